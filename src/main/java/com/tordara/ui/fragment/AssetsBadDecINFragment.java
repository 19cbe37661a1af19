/*
 * Fragment form for one type of asset declaration: an area, an amount, a handling type chosen from
 * LocalData.manageTypeIn, a credit-support text, a limit length, and a limit unit chosen from
 * LocalData.limitType. resetData fills the form in one of four modes chosen by isEditor and
 * isApply, using orderDetail in three of them, and locks some fields in the two apply-related
 * modes. The area comes from a routed city picker whose answer arrives in onActivityResult under
 * request code 1104. The two list fields open a shared selection dialog and record the chosen
 * index in manageTypePosition or limitTypePosition. getData packs the current texts into a request
 * bean, and checkCanSubmit checks them one by one with a toast on the first failure.
 */
package com.tordara.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AssetsBadDecINFragment extends AssetsBaseDecaFragment implements View.OnClickListener {
    @BindView(R2.id.amount)
    PrutilsInputEdittext amount;
    @BindView(R2.id.area)
    TextView area;
    @BindView(R2.id.manage_type)
    TextView manageType;
    @BindView(R2.id.credit_type)
    PrUtilsNoEmojiEditText creditType;
    @BindView(R2.id.limit_day)
    PrutilsInputEdittext limitDay;
    /**
     * Replaced with a new bean on every getData call.
     */
    AssetsDecRequestBean assetsDecRequestBean;

    @BindView(R2.id.limit_type)
    TextView limitType;

    private Context mcontext;
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Indexes into LocalData.manageTypeIn and LocalData.limitType; getData sends limitTypePosition
     * + 1 as the limit type code, so 0, 1 and 2 become "1", "2" and "3".
     */
    private int manageTypePosition = 0, limitTypePosition = 0;
    private AssetsChildActionListern childListern;
    private boolean isApply, isEditor;
    /**
     * Source of every prefilled value; the three modes other than the blank new form read it
     * without a null check.
     */
    private AssetsNewTradeBusinessBean orderDetail;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsBadDecINFragment() {
    }

    /**
     * Sets the listener, the mode flags and the order that resetData reads when initView runs.
     */
    public AssetsBadDecINFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }


    @Override
    protected void initView() {
        super.initView();
        initListern();
        resetData();
    }


    private void initListern() {
        area.setOnClickListener(this);
        manageType.setOnClickListener(this);
        limitType.setOnClickListener(this);
    }

    @Override
    public void resetData() {
        // In every mode the limit length takes whole numbers only, up to 9999.
        limitDay.setMax(9999);
        limitDay.setDecLen(0);
        // With both flags true, the form shows an existing application: area, handling type and
        // credit text are locked and lose their side icons, while amount and limit stay editable.
        if (isEditor) {
            amount.setMax(99999.99);
            amount.setDecLen(2);
            if (isApply) {
                // The sentinel area "不限" is shown as empty, so getData later sends an empty area
                // for it.
                if ("不限".equals(orderDetail.getArea())) {
                    area.setText("");
                } else {
                    area.setText(orderDetail.getArea());
                }
                area.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                area.setEnabled(false);

               
                
                amount.setText(orderDetail.getBadTotal());

                manageType.setText(orderDetail.getManageType());
                manageType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                manageType.setEnabled(false);


               
                
                creditType.setText(orderDetail.getCreditType());
                creditType.setEnabled(false);
                
                
                limitDay.setText(orderDetail.getLimitDay());
                // Code "1" selects unit position 0, "2" position 1, "3" position 2, and any other
                // non-empty code falls back to position 1. An empty code leaves both the label and
                // the position as they were.
                if (StringUtils.isNotEmpty(orderDetail.getLimitType())) {
                    switch (orderDetail.getLimitType()) {
                        case "1":
                            limitType.setText("天");
                            limitTypePosition = 0;
                            break;
                        case "2":
                            limitType.setText("月");
                            limitTypePosition = 1;
                            break;
                        case "3":
                            limitType.setText("年");
                            limitTypePosition = 2;
                            break;
                        default:
                            limitType.setText("月");
                            limitTypePosition = 1;
                            break;
                    }
                }
            } else {
                //编辑页面
                
                
                area.setText(orderDetail.getArea());

                
                
                amount.setText(orderDetail.getBadTotal());

                manageType.setText(orderDetail.getManageType());
                // Stays -1 when no entry of LocalData.manageTypeIn equals the saved type; if
                // several match, the last one wins.
                manageTypePosition = -1;
                for (int i = 0; i < LocalData.manageTypeIn.length; i++) {
                    if (LocalData.manageTypeIn[i].equals(orderDetail.getManageType())) {
                        manageTypePosition = i;
                    }
                }

                
                creditType.setText(orderDetail.getCreditType());
                limitDay.setText(orderDetail.getLimitDay());
               
                
                
                // The comparisons call equals on the constants, so a null code simply takes the
                // default branch, which is position 1.
                if ("1".equals(orderDetail.getLimitType())) {
                    limitType.setText("天");
                    limitTypePosition = 0;
                } else if ("2".equals(orderDetail.getLimitType())) {
                    limitType.setText("月");
                    limitTypePosition = 1;
                } else if ("3".equals(orderDetail.getLimitType())) {
                    limitType.setText("年");
                    limitTypePosition = 2;
                } else {
                    limitType.setText("月");
                    limitTypePosition = 1;
                }
            }
        } else {
            //申请
            if (isApply) {
                // The order's total becomes the amount cap and appears in the hint; for example
                // "12.5" allows at most 12.5. A total that is not a number makes
                // Double.parseDouble throw NumberFormatException.
                if (StringUtils.isNotEmpty(orderDetail.getBadTotal())) {
                    double maxAmount = Double.parseDouble(orderDetail.getBadTotal());

                    amount.setMax(maxAmount);
                    amount.setDecLen(2);
                    amount.setUnit(false);
                    amount.setShowTo(true, " 最多申购" + orderDetail.getBadTotal() + "亿");
                } else {

                    amount.setMax(99999.99);
                    amount.setDecLen(2);
                }
                if ("不限".equals(orderDetail.getArea())) {
                    area.setText("");
                } else {
                    area.setText(orderDetail.getArea());
                }

                area.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                area.setEnabled(false);

               
                // The amount starts at the order's total, which in the capped case is also the
                // highest value allowed.
                amount.setText(orderDetail.getBadTotal());

                manageType.setText(orderDetail.getManageType());
                manageType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                manageType.setEnabled(false);

                
                creditType.setText(orderDetail.getCreditType());
                creditType.setEnabled(false);

                // The day is filled whenever it is present; the unit only when both are present.
                // If only the day is present, the unit keeps its current value.
                if (StringUtils.isNotEmpty(orderDetail.getLimitDay())) {
                    limitDay.setText(orderDetail.getLimitDay());
                    if (StringUtils.isNotEmpty(orderDetail.getLimitType())) {
                        switch (orderDetail.getLimitType()) {
                            case "1":
                                limitType.setText("天");
                                limitTypePosition = 0;
                                break;
                            case "2":
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                            case "3":
                                limitType.setText("年");
                                limitTypePosition = 2;
                                break;
                            default:
                                limitType.setText("月");
                                limitTypePosition = 1;
                                break;
                        }
                    }
                } else {
                    // With no limit length, the unit goes back to position 1, whatever code the
                    // order holds.
                    limitType.setText("月");
                    limitTypePosition = 1;
                }


            } else {
                // Blank new form: nothing is read from orderDetail; area and handling type start
                // at "不限" with handling position 0, and the unit starts at position 1.
                amount.setMax(99999.99);
                amount.setDecLen(2);


                area.setText("不限");

                
                amount.setText("");

                manageType.setText("不限");
                manageTypePosition = 0;

                creditType.setText("");
                limitDay.setText("");

                limitType.setText("月");
                limitTypePosition = 1;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_bad_dec_in;
    }

   

    @Override
    public AssetsDecRequestBean getData() {
        // Values are read straight from the shown texts, so a locked area that was shown empty
        // goes out as "" and an empty limit length is sent as it is.
        assetsDecRequestBean = new AssetsDecRequestBean();

        assetsDecRequestBean.setArea(area.getText().toString());
        assetsDecRequestBean.setBadTotal(amount.getText().toString());
        assetsDecRequestBean.setManageType(manageType.getText().toString());
        assetsDecRequestBean.setCreditType(creditType.getText().toString());
        assetsDecRequestBean.setLimitDay(limitDay.getText().toString());
        // For example, a unit chosen at position 2 is sent as "3".
        assetsDecRequestBean.setLimitType((limitTypePosition + 1) + "");
        return assetsDecRequestBean;
    }

    @Override
    public boolean checkCanSubmit() {
        // The area is required only while it is editable, so the locked modes pass with an empty
        // area. The limit length and unit are never checked here.
        if (area.isEnabled() && StringUtils.isBlank(area.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入区域");
            return false;
        }
        
        if (StringUtils.isBlank(amount.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (StringUtils.isBlank(manageType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入处置方式");
            return false;
        }

        
        if (StringUtils.isBlank(creditType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入增信措施");
            return false;
        }
        return true;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is later cast to AssetsDeclareMainActivity for the city picker, so a
        // different host activity makes that click throw ClassCastException.
        this.mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the page through the no-argument constructor, the modes and
        // the order come back here before initView runs; the keys must match onSaveInstanceState.
        if (savedInstanceState != null) {
            isApply = savedInstanceState.getBoolean("isApply");
            isEditor = savedInstanceState.getBoolean("isEditor");
            orderDetail = (AssetsNewTradeBusinessBean) savedInstanceState.getSerializable("orderDetail");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isApply", isApply);
        outState.putBoolean("isEditor", isEditor);
        // putSerializable accepts it, so the order bean is Serializable.
        outState.putSerializable("orderDetail", orderDetail);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.area) {
            // The chosen area comes back in onActivityResult under the same request code, 1104.
            ARouter.getInstance().build("/common/selectCity")
                    .withInt("type", 2)
                    .navigation(((AssetsDeclareMainActivity) mcontext), 1104);
        } else if (id == R.id.manage_type) {
            // The builder is created on first use and shared by both selection dialogs.
            if (dialogBuild == null)
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            // The dialog opens at the current index. Choosing an entry stores the new index,
            // closes the dialog and shows the entry, so the label and the index stay in step.
            selectItemDialog = dialogBuild.create(LocalData.manageTypeIn, "处置方式", manageTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    manageTypePosition = position;
                    selectItemDialog.dismiss();
                    manageType.setText(LocalData.manageTypeIn[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);

        } else if (id == R.id.limit_type) {
            if (dialogBuild == null)
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            // Same pattern for the unit; its index is what getData turns into the limit type code.
            selectItemDialog = dialogBuild.create(LocalData.limitType, "请选择期限单位", limitTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    limitTypePosition = position;
                    selectItemDialog.dismiss();
                    limitType.setText(LocalData.limitType[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Runs for every click, including ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The area changes only for request 1104 with RESULT_OK and a non-null intent; any other
        // result leaves it as it was.
        if (requestCode == 1104) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                area.setText(data.getStringExtra("name"));
            }
        }
    }
}
