/*
 * Fund-position inbound declaration form with a buy amount, start-interest and redeem timing
 * labels, and one of two income panels: money-market seven-day and ten-thousand-unit yields, or
 * other-fund unit and cumulative values. The host calls initDate, which sets input limits, wires
 * the two timing pickers and runs resetData. resetData fills the form from orderDetail according
 * to the isEditor and isApply flags, or clears it to T+1 defaults. The timing positions are shared
 * between resetData and the picker dialogs opened by onClick. checkCanSubmit validates the visible
 * panel and getData packs it into an AssetsDecRequestBean; which panel shows follows the host
 * activity's fund type, onTypeRefresh or a direction-change event.
 */
package com.tordara.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;
import com.tordara.R2;
import com.tordara.entity.bean.AssetsDecRequestBean;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.event.AssetsDeclareDirectionChangeEvent;
import com.tordara.listern.AssetsChildActionListern;
import com.tordara.local_data.LocalData;
import com.tordara.ui.activity.AssetsDeclareMainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基金仓位：入库
 */
public class AssetsFundDecINFragment extends AssetsBaseDecaFragment implements View.OnClickListener {

    //入库切换：货币基金
    @BindView(R2.id.out_huobi_line)
    LinearLayout outHuobiLine;
    //入库切换：其他基金
    @BindView(R2.id.out_other_line)
    LinearLayout outOtherLine;
    //购买规模
    @BindView(R2.id.buy_amount)
    PrutilsInputEdittext buyAmount;
    //起息类型
    @BindView(R2.id.start_rate_type)
    TextView startRateType;
    //赎回类型
    @BindView(R2.id.end_rate_type)
    TextView endRateType;
    //七日年化
    @BindView(R2.id.seven_rate)
    PrutilsInputEdittext sevenRate;
    //万份收益
    @BindView(R2.id.million_rate)
    PrutilsInputEdittext millionRate;
    //单位净值
    @BindView(R2.id.unit_count)
    PrutilsInputEdittext unitCount;
    //累计净值
    @BindView(R2.id.sum_count)
    PrutilsInputEdittext sumCount;

    //起息类型选择position,默认T+1
    private int startRateTypePosition = 2;
    //赎回类型选择position,默认T+1
    private int endRateTypePosition = 2;
    //类型选择器
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;

    //上下文类引用
    private Context mcontext;
    /**
     * The most recently built picker; each picker callback dismisses whatever dialog this field
     * holds when it fires.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Holds the bean from the latest getData call and is replaced on every call.
     */
    AssetsDecRequestBean assetsDecRequestBean;
    /**
     * Together with isApply this picks one of four fill modes in resetData, and it is written to
     * saved state so it survives recreation.
     */
    private boolean isEditor;
    /**
     * Must be non-null whenever isEditor or isApply is true, since resetData reads it without a
     * null check in those modes; only the plain new-declaration mode leaves it untouched.
     */
    private AssetsNewTradeBusinessBean orderDetail;

    private AssetsChildActionListern childListern;
    /**
     * When true and not editing, the timing labels come from orderDetail and both pickers are
     * locked.
     */
    private boolean isApply;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsFundDecINFragment() {
    }

    /**
     * Used when the page is created in code; the flags and order set here drive resetData, and
     * onSaveInstanceState stores them so the no-argument path can restore them.
     */
    public AssetsFundDecINFragment(AssetsChildActionListern childListern, boolean isApply, boolean isEditor,AssetsNewTradeBusinessBean orderDetail) {
        this.childListern = childListern;
        this.isApply = isApply;
        this.isEditor = isEditor;
        this.orderDetail = orderDetail;
    }

    @Override
    protected void initDate() {
        // initListern must run before resetData: setOnClickListener makes a view clickable again,
        // which would undo the lock that resetData applies to the timing labels in apply mode.
        super.initDate();
        initDataView();
        initListern();
        resetData();
    }

    private void initListern() {
        startRateType.setOnClickListener(this);
        endRateType.setOnClickListener(this);
    }

    private void initDataView() {
        // All four yield and value inputs accept at most four decimals and values up to 99.9999;
        // the buy amount's limit is set in resetData instead, because it depends on the mode.
        sevenRate.setDecLen(4);
        sevenRate.setMax(99.9999);
        millionRate.setDecLen(4);
        millionRate.setMax(99.9999);
        unitCount.setDecLen(4);
        unitCount.setMax(99.9999);
        sumCount.setDecLen(4);
        sumCount.setMax(99.9999);

    }

    @Override
    public void resetData() {
        if (isEditor) {//编辑
            // When editing, the amount may go up to 9999.9999 with four decimals, whatever the
            // order holds.
            buyAmount.setMax(9999.9999);
            buyAmount.setDecLen(4);
            if (isApply) { //申请中
                buyAmount.setText(orderDetail.getScale());
                startRateType.setText(orderDetail.getInterest());
                // Maps the stored label to a picker position: T+0 to 1, T+1 to 2, T+2 to 3 and any
                // other label to -1, including 不限, which this list omits. getInterest() must not
                // be null here, because a switch on a null String throws NullPointerException.
                switch (orderDetail.getInterest()) {
                    case "T+0":
                        startRateTypePosition = 1;
                        break;
                    case "T+1":
                        startRateTypePosition = 2;
                        break;
                    case "T+2":
                        startRateTypePosition = 3;
                        break;
                    default:
                        startRateTypePosition = -1;
                        break;
                }

                endRateType.setText(orderDetail.getRedeem());
                switch (orderDetail.getRedeem()) {
                    case "T+0":
                        endRateTypePosition = 1;
                        break;
                    case "T+1":
                        endRateTypePosition = 2;
                        break;
                    case "T+2":
                        endRateTypePosition = 3;
                        break;
                    default:
                        endRateTypePosition = -1;
                        break;
                }
                // Both fund kinds carry their two values in the same bean fields. For a 货币型基金
                // order, getSevenIncome and getTenThousandIncome fill the seven-day and
                // ten-thousand-unit inputs; otherwise they fill the unit and cumulative value
                // inputs. getData writes them back the same way.
                if ("货币型基金".equals(orderDetail.getProductTypeDetail())) {
                    this.outHuobiLine.setVisibility(View.VISIBLE);
                    this.outOtherLine.setVisibility(View.GONE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());

                } else {
                    this.outHuobiLine.setVisibility(View.GONE);
                    this.outOtherLine.setVisibility(View.VISIBLE);
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }


            } else { //不限、T+0...
                buyAmount.setText(orderDetail.getScale());
                startRateType.setText(orderDetail.getInterest());
                // Only the start label is checked for emptiness; if it is empty, the position
                // keeps its earlier value, which is 2 on the first fill.
                if(StringUtils.isNotEmpty(orderDetail.getInterest())){
                    switch (orderDetail.getInterest()) {
                        // Non-apply edits also accept 不限, mapped to position 0.
                        case "不限":
                            startRateTypePosition = 0;
                            break;
                        case "T+0":
                            startRateTypePosition = 1;
                            break;
                        case "T+1":
                            startRateTypePosition = 2;
                            break;
                        case "T+2":
                            startRateTypePosition = 3;
                            break;
                        default:
                            startRateTypePosition = -1;
                            break;
                    }
                }


                endRateType.setText(orderDetail.getRedeem());
                // Unlike the start label, the redeem label is switched on without an emptiness
                // check, so getRedeem() must be non-null here.
                switch (orderDetail.getRedeem()) {
                    case "不限":
                        endRateTypePosition = 0;
                        break;
                    case "T+0":
                        endRateTypePosition = 1;
                        break;
                    case "T+1":
                        endRateTypePosition = 2;
                        break;
                    case "T+2":
                        endRateTypePosition = 3;
                        break;
                    default:
                        endRateTypePosition = -1;
                        break;
                }
                if ("货币型基金".equals(orderDetail.getProductTypeDetail())) {
                    outOtherLine.setVisibility(View.GONE);
                    outHuobiLine.setVisibility(View.VISIBLE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());
                } else {
                    outOtherLine.setVisibility(View.VISIBLE);
                    outHuobiLine.setVisibility(View.GONE);
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }
            }


        } else {//不是编辑

            if (isApply) {//申购时起息、赎回不可修改
                // The order's scale becomes the upper limit. For scale "5.5" the max is 5.5 and
                // the hint reads " 最多申购5.5亿". The text must parse as a double, or parseDouble
                // throws NumberFormatException; an empty scale falls back to the 9999.9999 limit.
                if (StringUtils.isNotEmpty(orderDetail.getScale())) {
                    Double aDouble = Double.parseDouble(orderDetail.getScale());
                    buyAmount.setMax(aDouble);
                    buyAmount.setDecLen(4);
                    buyAmount.setUnit(false);
                    buyAmount.setShowTo(true, " 最多申购" + orderDetail.getScale() + "亿");
                } else {
                    buyAmount.setMax(9999.9999);
                    buyAmount.setDecLen(4);
                }
                // The amount is prefilled with the full scale, so getData returns that value
                // unless the user changes it.
                buyAmount.setText(orderDetail.getScale());
                startRateType.setText(orderDetail.getInterest());
                switch (orderDetail.getInterest()) {
                    case "T+0":
                        startRateTypePosition = 1;
                        break;
                    case "T+1":
                        startRateTypePosition = 2;
                        break;
                    case "T+2":
                        startRateTypePosition = 3;
                        break;
                    default:
                        startRateTypePosition = -1;
                        break;
                }
                // A disabled, unclickable label never reaches onClick, so no picker opens and the
                // position stays as mapped from the order.
                startRateType.setEnabled(false);
                startRateType.setClickable(false);


                endRateType.setText(orderDetail.getRedeem());
                switch (orderDetail.getRedeem()) {
                    case "T+0":
                        endRateTypePosition = 1;
                        break;
                    case "T+1":
                        endRateTypePosition = 2;
                        break;
                    case "T+2":
                        endRateTypePosition = 3;
                        break;
                    default:
                        endRateTypePosition = -1;
                        break;
                }
                endRateType.setEnabled(false);
                endRateType.setClickable(false);


                if ("货币型基金".equals(orderDetail.getProductTypeDetail())) {
                    outHuobiLine.setVisibility(View.VISIBLE);
                    outOtherLine.setVisibility(View.GONE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());
                } else {
                    outHuobiLine.setVisibility(View.GONE);
                    outOtherLine.setVisibility(View.VISIBLE);
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }

            } else { //不是申购，可填写所有申报类型
                // For a new declaration, the panel follows the fund type chosen in the host
                // activity, where position 0 is the 货币型 choice. The context must be an
                // AssetsDeclareMainActivity, or the cast throws ClassCastException.
                if (0 == ((AssetsDeclareMainActivity) mcontext).getFundTypePosition()) {//货币型
                    outHuobiLine.setVisibility(View.VISIBLE);
                    outOtherLine.setVisibility(View.GONE);
                } else {
                    outHuobiLine.setVisibility(View.GONE);
                    outOtherLine.setVisibility(View.VISIBLE);
                }
                // Every input is cleared and both timings return to T+1 at position 2, matching
                // the field initial values, so each reset gives the same blank state.
                buyAmount.setMax(9999.9999);
                buyAmount.setDecLen(4);
                buyAmount.setText("");
                startRateType.setText("T+1");
                endRateType.setText("T+1");
                startRateTypePosition = 2;//默认T+1
                endRateTypePosition = 2;//默认T+1
                sevenRate.setText("");
                millionRate.setText("");
                unitCount.setText("");
                sumCount.setText("");
            }
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_fund_dec_in;
    }

    /**
     * 申报--基金类型切换刷新
     */
    public void onTypeRefresh(boolean isHuobi) {

        // Picks the panel from the caller's flag instead of the host activity. Only visibility
        // changes, so values typed into the hidden panel stay and reappear when switching back.
        if (isHuobi) {
            this.outHuobiLine.setVisibility(View.VISIBLE);
            this.outOtherLine.setVisibility(View.GONE);
        } else {
            this.outHuobiLine.setVisibility(View.GONE);
            this.outOtherLine.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        // Both labels open a picker over LocalData.rateTypeIn with the stored position
        // preselected. The chosen index becomes the new position, and the label text is read from
        // rateTypeIn at that index, so label and position stay in step.
        int id = v.getId();
        if (id == R.id.start_rate_type) {//起息类型选择
            // One builder is created lazily and reused, but every click still builds a new dialog
            // from it.
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.rateTypeIn, "起息"
                    , startRateTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {

                        @Override
                        public void back(int TypePosition) {
                            startRateTypePosition = TypePosition;
                            selectItemDialog.dismiss();
                            startRateType.setText(LocalData.rateTypeIn[TypePosition]);
                        }
                    });

            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        } else if (id == R.id.end_rate_type) {//赎回类型选择
            if (dialogBuild == null) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }
            selectItemDialog = dialogBuild.create(LocalData.rateTypeIn, "赎回"
                    , endRateTypePosition, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {

                        @Override
                        public void back(int TypePosition) {
                            endRateTypePosition = TypePosition;
                            selectItemDialog.dismiss();
                            endRateType.setText(LocalData.rateTypeIn[TypePosition]);
                        }
                    });

            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Runs for every click, including ids matched by neither branch, and reports the click to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Used later by the dialog builder and by the casts to AssetsDeclareMainActivity in
        // resetData and the event handler, so those paths need the fragment attached first.
        mcontext = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the no-argument constructor leaves the flags false and the order null,
        // so they are read back here from the keys written by onSaveInstanceState.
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
        // The order is stored as Serializable, and onCreate casts it back with getSerializable.
        outState.putSerializable("orderDetail", orderDetail);
    }


    @Override
    public AssetsDecRequestBean getData() {
        // Built from the current field texts, so the timing values sent are the label texts, not
        // the positions.
        assetsDecRequestBean = new AssetsDecRequestBean();
        assetsDecRequestBean.setScale(buyAmount.getText().toString());//买入规模
        assetsDecRequestBean.setInterest(startRateType.getText().toString());//起息
        assetsDecRequestBean.setRedeem(endRateType.getText().toString());//赎回

        // isShown() is true only when the view and all its ancestors are visible, so the pair read
        // here follows the money-market panel's actual on-screen state and otherwise falls back to
        // the unit and cumulative values.
        if (outHuobiLine.isShown()) {
            assetsDecRequestBean.setSevenIncome(sevenRate.getText().toString());
            assetsDecRequestBean.setTenThousandIncome(millionRate.getText().toString());

        } else {
            assetsDecRequestBean.setSevenIncome(unitCount.getText().toString());
            assetsDecRequestBean.setTenThousandIncome(sumCount.getText().toString());
        }
        return assetsDecRequestBean;

    }

    @Override
    public boolean checkCanSubmit() {
        // An empty amount passes; only a non-empty amount that parses to zero, such as "0.0000",
        // is rejected. Checks stop at the first failure, which shows a toast and returns false.
        if (StringUtils.isNotEmpty(buyAmount.getText().toString()) && 0 == Double.parseDouble(buyAmount.getText().toString())) {
            ToastUtils.getInstance().showMessage("买入规模不能为0");
            return false;
        }
        if (StringUtils.isEmpty(startRateType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择起息");
            return false;
        }
        if (StringUtils.isEmpty(endRateType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择赎回");
            return false;
        }


        // Each panel is checked for blank text first and for zero second, so parseDouble never
        // sees blank text. For example, a seven-day value of "0.00" passes the blank check and is
        // then rejected as zero.
        if (outHuobiLine.isShown()) {//货币型基金
            if (StringUtils.isBlank(sevenRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入七日年化");
                return false;
            }
            if (StringUtils.isBlank(millionRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入万份收益");
                return false;
            }
            if (0 == Double.parseDouble(sevenRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("七日年化不能为0");
                return false;
            }
            if (0 == Double.parseDouble(millionRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("万份收益不能为0");
                return false;
            }
        } else {//其他基金
            if (StringUtils.isBlank(unitCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入单位净值");
                return false;
            }
            if (StringUtils.isBlank(sumCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入累计净值");
                return false;
            }
            if (0 == Double.parseDouble(unitCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("单位净值不能为0");
                return false;
            }
            if (0 == Double.parseDouble(sumCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("累计净值不能为0");
                return false;
            }
        }
        return true;
    }


    /**
     * 获取修改切换信息（货币/其他）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsDeclareDirectionChangeEvent event) {
        // The event's content is not read; the panel is decided again from the host activity's
        // fund type position, with 0 showing the 货币型 panel. EventBus delivers it on the main
        // thread, which the visibility changes need.
        if (0 == ((AssetsDeclareMainActivity) mcontext).getFundTypePosition()) {//货币型基金
            outHuobiLine.setVisibility(View.VISIBLE);
            outOtherLine.setVisibility(View.GONE);
        } else {
            outHuobiLine.setVisibility(View.GONE);
            outOtherLine.setVisibility(View.VISIBLE);
        }

    }
}
