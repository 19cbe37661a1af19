/*
 * Shows and collects a declaration form for transferring out bad assets: region, total amount,
 * disposal method, credit enhancement, creditor, term length and term unit. resetData fills the
 * form from orderDetail according to isEditor and isApply, or clears it for a new entry. The
 * pickers in onClick and onActivityResult then change the index fields and their labels together.
 * The host calls checkCanSubmit to check required fields and getData to read the form into an
 * AssetsDecRequestBean, while isApply, isEditor and orderDetail survive recreation through the
 * saved-instance Bundle.
 */
package com.tordara.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

/**
 * desc:转出不良资产申报
 *
 */
public class AssetsBadDecOUTFragment extends AssetsBaseDecaFragment implements View.OnClickListener {


    /**
     * These views are assigned by AssetsBadDecOUTFragment_ViewBinding, which looks each one up by
     * its id in the inflated layout and sets it back to null on unbind.
     */
    @BindView(R2.id.area)
    TextView area;
    @BindView(R2.id.bad_total)
    PrutilsInputEdittext badTotal;
    @BindView(R2.id.manage_type)
    TextView manageType;
    @BindView(R2.id.credit_type)
    PrUtilsNoEmojiEditText creditType;
    @BindView(R2.id.custodian)
    PrUtilsNoEmojiEditText custodian;
    @BindView(R2.id.limit_day)
    PrutilsInputEdittext limitDay;
    @BindView(R2.id.limit_type)
    TextView limitType;


    /**
     * Request code for the city picker opened from the area field; onActivityResult only accepts
     * results carrying this code.
     */
    private static final int CITY = 1103;
    /**
     * Set in onAttach; used to build the picker dialogs and, cast to AssetsDeclareMainActivity, to
     * start the city picker.
     */
    private Context mcontext;
    /**
     * Index into LocalData.manageTypeOut, or -1 when no disposal method is chosen or the stored
     * text matches no entry.
     */
    private int manageTypePosition = -1;//处置方式
    /**
     * Zero-based index of the term unit; getData sends it plus one, so index 1 goes out as "2".
     */
    private int limitTypePosition = 0;//期限单位
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Created on the first picker click and then reused by both the disposal-method and term-unit
     * pickers.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    AssetsDecRequestBean assetsDecRequestBean;
    private AssetsChildActionListern childListern;
    private boolean isApply;//申报类型
    private AssetsNewTradeBusinessBean orderDetail;
    private boolean isEditor;//明细状态：true可修改；false只读

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsBadDecOUTFragment() {
    }

    /**
     * Used when the host creates the page; isApply, isEditor and orderDetail set here are written
     * to the saved state in onSaveInstanceState, while childListern is not.
     */
    public AssetsBadDecOUTFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor, AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.orderDetail = orderDetail;
        this.isEditor = isEditor;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        // Input limits and click listeners are set before resetData fills the fields.
        initDataView();
        initListern();
        resetData();
    }

    private void initDataView() {
        // The total amount accepts at most 99999.99 with two decimal places.
        badTotal.setMax(99999.99);
        badTotal.setDecLen(2);
    }

    private void initListern() {
        area.setOnClickListener(this);
        manageType.setOnClickListener(this);
        limitType.setOnClickListener(this);
    }

    @Override
    public void resetData() {
        // Term length is a whole number up to 9999; it is set here, so every reset applies it
        // again.
        limitDay.setDecLen(0);
        limitDay.setMax(9999);

        // orderDetail must be non-null in every branch except the last one (not editable, not
        // reuse), which only clears the form.
        if (isEditor) {//可编辑状态
            if (isApply) {//复用
                // A stored region of "不限" is shown as empty, so checkCanSubmit asks for a region
                // before the form can be sent again.
                if ("不限".equals(orderDetail.getArea())) {
                    area.setText("");
                } else {
                    area.setText(orderDetail.getArea());
                }
                badTotal.setText(orderDetail.getBadTotal());
                // Only the three known disposal methods are kept, each with its fixed index; any
                // other or empty value clears the label and sets the index to -1.
                if (StringUtils.isNotEmpty(orderDetail.getManageType())) {
                    switch (orderDetail.getManageType()) {
                        case "买断":
                            manageType.setText("买断");
                            manageTypePosition = 0;
                            break;
                        case "抵押":
                            manageType.setText("抵押");
                            manageTypePosition = 1;
                            break;
                        case "其他":
                            manageType.setText("其他");
                            manageTypePosition = 2;
                            break;
                        default:
                            manageType.setText("");
                            manageTypePosition = -1;
                            break;
                    }
                } else {
                    manageType.setText("");
                    manageTypePosition = -1;
                }
                creditType.setText(orderDetail.getCreditType());
                custodian.setText(orderDetail.getCustodian());
                limitDay.setText(orderDetail.getLimitDay());
                // An empty stored unit skips this switch and leaves label and index as they were;
                // on a fresh fragment the index is still 0, so getData would send "1". An unknown
                // code falls back to 月 with index 1.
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
            } else {//修改
                // The edit branch shows the stored disposal method as it is and looks up its index
                // in LocalData.manageTypeOut; text missing from that array keeps -1, and if an
                // entry repeats, the last match wins.
                if ("不限".equals(orderDetail.getArea())) {
                    area.setText("");
                } else {
                    area.setText(orderDetail.getArea());
                }
                badTotal.setText(orderDetail.getBadTotal());
                manageType.setText(orderDetail.getManageType());
                manageTypePosition = -1;
                for (int i = 0; i < LocalData.manageTypeOut.length; i++) {
                    if (LocalData.manageTypeOut[i].equals(orderDetail.getManageType())) {
                        manageTypePosition = i;
                    }
                }
                creditType.setText(orderDetail.getCreditType());
                custodian.setText(orderDetail.getCustodian());
                limitDay.setText(orderDetail.getLimitDay());
                // Here a missing or unknown unit code also falls back to 月 with index 1, where the
                // reuse branch would leave the unit unchanged when it is empty.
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
        } else {//不可编辑状态
            // Read-only reuse fills the fields the same way as editable reuse.
            if (isApply) {//复用
                if ("不限".equals(orderDetail.getArea())) {
                    area.setText("");
                } else {
                    area.setText(orderDetail.getArea());
                }
                badTotal.setText(orderDetail.getBadTotal());
                if (StringUtils.isNotEmpty(orderDetail.getManageType())) {
                    switch (orderDetail.getManageType()) {
                        case "买断":
                            manageType.setText("买断");
                            manageTypePosition = 0;
                            break;
                        case "抵押":
                            manageType.setText("抵押");
                            manageTypePosition = 1;
                            break;
                        case "其他":
                            manageType.setText("其他");
                            manageTypePosition = 2;
                            break;
                        default:
                            manageType.setText("");
                            manageTypePosition = -1;
                            break;
                    }
                } else {
                    manageType.setText("");
                    manageTypePosition = -1;
                }
                creditType.setText(orderDetail.getCreditType());
                custodian.setText(orderDetail.getCustodian());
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
            } else {//新增
                // A new declaration clears every field and defaults the unit to 月, index 1.
                area.setText("");
                badTotal.setText("");
                manageType.setText("");
                manageTypePosition = -1;
                creditType.setText("");
                custodian.setText("");
                limitDay.setText("");
                limitType.setText("月");
                limitTypePosition = 1;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_bad_dec_out;
    }

    @Override
    public AssetsDecRequestBean getData() {
        // A new bean is built on each call from what the views show now, so edits made after
        // resetData are included.
        assetsDecRequestBean = new AssetsDecRequestBean();
        assetsDecRequestBean.setArea(area.getText().toString());
        assetsDecRequestBean.setBadTotal(badTotal.getText().toString());
        // The disposal method is sent as its label text, not as manageTypePosition.
        assetsDecRequestBean.setManageType(manageType.getText().toString());
        assetsDecRequestBean.setCreditType(creditType.getText().toString());
        assetsDecRequestBean.setCustodian(custodian.getText().toString());
        assetsDecRequestBean.setLimitDay(limitDay.getText().toString());
        // The term unit goes out as a one-based code: index 0, 1 or 2 becomes "1", "2" or "3", the
        // same codes resetData reads back.
        assetsDecRequestBean.setLimitType((limitTypePosition + 1) + "");
        return assetsDecRequestBean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building dialogs and for navigation; it is the host activity.
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the page, the no-argument constructor leaves the mode flags
        // and order unset, so they are read back here and resetData sees the same state.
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
        // orderDetail goes in as a Serializable and is cast back to AssetsNewTradeBusinessBean in
        // onCreate.
        outState.putSerializable("orderDetail", orderDetail);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.area) {
            // Opens the city picker with type 2 for a result under CITY; mcontext must be an
            // AssetsDeclareMainActivity or the cast throws. The chosen name is applied in
            // onActivityResult.
            ARouter.getInstance().build("/common/selectCity")
                    .withInt("type", 2)
                    .navigation((AssetsDeclareMainActivity) mcontext, CITY);
        } else if (id == R.id.manage_type) {
            // The builder is made only once and is shared by both pickers.
            if (null == dialogBuild) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // The dialog opens on the current index, and the callback stores the chosen index and
            // sets the label from the same array, so the text and index that getData reads stay in
            // step.
            selectItemDialog = dialogBuild.create(LocalData.manageTypeOut, "处置方式", manageTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                @Override
                public void back(int position) {
                    manageTypePosition = position;
                    selectItemDialog.dismiss();
                    manageType.setText(LocalData.manageTypeOut[position]);
                }
            });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.limit_type) {
            if (null == dialogBuild) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            // Same pattern for the term unit, whose index getData turns into the unit code.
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
        // Every click, including one on an id not listed above, is reported to the analytics
        // helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean checkCanSubmit() {
        // Checks run in form order and stop at the first empty field with a single toast; term
        // length and term unit are not checked.
        if (StringUtils.isBlank(area.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入区域");
            return false;
        }
        if (StringUtils.isBlank(badTotal.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入不良总额");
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
        // The creditor is checked with isEmpty, where the other fields use isBlank.
        if (StringUtils.isEmpty(custodian.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入债权人");
            return false;
        }
        return true;
    }

    //选择地区
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful city-picker result that carries data changes the area; a cancel or a
        // null intent leaves it as it was.
        if (requestCode == CITY) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == data)
                    return;
                area.setText(data.getStringExtra("name"));
            }
        }
    }
}
