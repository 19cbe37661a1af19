/*
 * Runs a form for declaring an outgoing fund trade. The form holds the fund name, code,
 * establishment date, scale, custodian, interest-start and redemption settlement choices, and one
 * of two pairs of income fields chosen by fund type. initDate configures the numeric inputs,
 * registers click handlers, builds the date picker and then fills the form through resetData.
 * resetData picks its branch from the isEditor and isApply flags and draws its values from the
 * passed order. checkCanSubmit validates the visible inputs, and getData copies the same views
 * into a new request bean, with the visible income block deciding which pair supplies the
 * seven-day and ten-thousand income values.
 */
package com.tordara.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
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

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends the shared declaration base fragment and serves as the click listener for the date,
 * custodian and two settlement-type views registered in initListern.
 */
public class AssetsFundDecOUTFragment extends AssetsBaseDecaFragment implements View.OnClickListener {
    /**
     * Money-fund income block holding sevenRate and millionRate; wherever visibility is set,
     * exactly one of this block and outOtherLine is made visible.
     */
    @BindView(R2.id.out_huobi_line)
    LinearLayout outHuobiLine;
    /**
     * Net-value block for other fund types, holding unitCount and sumCount.
     */
    @BindView(R2.id.out_other_line)
    LinearLayout outOtherLine;
    @BindView(R2.id.start_time)
    TextView startTime;
    @BindView(R2.id.amount)
    PrutilsInputEdittext amount;
    @BindView(R2.id.fund_trustee)
    TextView fundTrustee;
    @BindView(R2.id.start_rate_type)
    TextView startRateType;
    @BindView(R2.id.end_rate_type)
    TextView endRateType;
    @BindView(R2.id.seven_rate)
    PrutilsInputEdittext sevenRate;
    @BindView(R2.id.million_rate)
    PrutilsInputEdittext millionRate;
    @BindView(R2.id.unit_count)
    PrutilsInputEdittext unitCount;
    @BindView(R2.id.sum_count)
    PrutilsInputEdittext sumCount;
    @BindView(R2.id.fund_abbreviation)
    PrUtilsNoEmojiEditText fundAbbreviation;
    @BindView(R2.id.fund_code)
    EditText fundCode;
    /**
     * Index into LocalData.rateTypeOut for the chosen interest-start option, passed to the
     * selection dialog as its preselected item; the non-editor apply branch of resetData may set
     * it to -1.
     */
    private int startRateTypePosition = 1;//0 T+0  1 T+1  2 T+2
    /**
     * Redemption counterpart of startRateTypePosition, with the same values and the same -1 case.
     */
    private int endRateTypePosition = 1;
    /**
     * Set in onAttach; the date picker, the selection dialogs and the casts to
     * AssetsDeclareMainActivity all use it, so initDate must run after attachment.
     */
    private Context mcontext;
    /**
     * Holds the most recently created selection dialog so that its callback can dismiss it; both
     * settlement handlers overwrite it.
     */
    private SyberoUtilsSelectItemDialog selectItemDialog;
    private AssetsChildActionListern childListern;

    private DatePickerDialog mDatePicker;
    private Calendar calendar;
    /**
     * Created on the first settlement tap and reused for both dialogs after that.
     */
    private SyberoUtilsSelectItemDialog.Builder dialogBuild;
    /**
     * Replaced with a new instance on every getData call.
     */
    AssetsDecRequestBean assetsDecRequestBean;
    /**
     * Order whose values prefill the form in three of the four resetData branches; it is written
     * to and read from the instance state as a Serializable.
     */
    private AssetsNewTradeBusinessBean orderDetail;
    /**
     * Together with isEditor this selects the resetData branch; only when both are false is the
     * form reset instead of filled from orderDetail.
     */
    private boolean isApply;
    private boolean isEditor;

    /** For the system, which recreates the page; its modes and order come back from the saved state. */
    public AssetsFundDecOUTFragment() {
    }

    /**
     * Receives the child-action listener, the two mode flags and the order to prefill. Only the
     * flags and the order go into the instance state, so a recreated fragment has a null
     * childListern.
     */
    public AssetsFundDecOUTFragment(AssetsChildActionListern childListern,boolean isApply,boolean isEditor,AssetsNewTradeBusinessBean orderDetail) {
        super();
        this.childListern = childListern;
        this.orderDetail=orderDetail;
        this.isApply=isApply;
        this.isEditor=isEditor;
    }

    @Override
    protected void initDate() {
        // The base class runs first. Inputs are then configured and listeners and the date picker
        // set up, all before resetData writes values into the views.
        super.initDate();
        initDataView();
        initListern();
        initCalendar();
        resetData();
    }

    private void initCalendar() {
        //日历
        calendar = Calendar.getInstance();
        // Built once per fragment instance, so later initDate calls keep the first dialog and the
        // initial date it was created with.
        if (null == mDatePicker) {
            mDatePicker = new DatePickerDialog(mcontext, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    // DatePicker months are zero-based, so month + 1 is printed, and the format
                    // pads to two digits: month index 0 with day 7 gives "-01-07". This matches
                    // the yyyy-MM-dd pattern resetData uses for today.
                    startTime.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    private void initListern() {
        // All four clicks go to this fragment's onClick, which dispatches on the view id.
        startTime.setOnClickListener(this);
        fundTrustee.setOnClickListener(this);
        startRateType.setOnClickListener(this);
        endRateType.setOnClickListener(this);
    }

    private void initDataView() {
        // Scale allows four decimals and at most 9999.9999; the four income fields below share
        // four decimals and a cap of 99.9999.
        amount.setMax(9999.9999);
        amount.setDecLen(4);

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

        // Edit mode: the isApply and non-isApply sub-branches below perform the same steps.
        if (isEditor){
            if (isApply){
                fundAbbreviation.setText(orderDetail.getFundAbbreviation());
                fundCode.setText(orderDetail.getFundCode());
                if (StringUtils.isEmpty(orderDetail.getEstablishDate()))
                    startTime.setText(DateUtils.getCurDateStr("yyyy-MM-dd"));
                else
                    startTime.setText(orderDetail.getEstablishDate());

                amount.setText(orderDetail.getScale());
                fundTrustee.setText(orderDetail.getCustodian());
               startRateType.setText(orderDetail.getInterest());
                // Example: an order with interest "T+2" gives startRateTypePosition 2, so the
                // dialog opens with T+2 preselected; an empty value leaves the previous position
                // unchanged.
                if (StringUtils.isNotEmpty(orderDetail.getInterest()))
                    switch (orderDetail.getInterest()) {
                        case "T+0":
                            startRateTypePosition = 0;
                            break;
                        case "T+1":
                            startRateTypePosition = 1;
                            break;
                        case "T+2":
                            startRateTypePosition = 2;
                            break;
                        default:
                            startRateTypePosition = 0;
                            break;
                    }
                    // The unbraced if above covers only the switch, so this line runs whatever the
                    // interest value is.
                    endRateType.setText(orderDetail.getRedeem());
                if (StringUtils.isNotEmpty(orderDetail.getRedeem()))
                    switch (orderDetail.getRedeem()) {
                        case "T+0":
                            endRateTypePosition = 0;
                            break;
                        case "T+1":
                            endRateTypePosition = 1;
                            break;
                        case "T+2":
                            endRateTypePosition = 2;
                            break;
                        default:
                            endRateTypePosition = 0;
                            break;
                    }

                // The income pair goes into the money-fund fields when the product type detail
                // equals the money-fund label, and into the net-value fields otherwise.
                if ("货币型基金".equals(orderDetail.getProductTypeDetail())){
                    outOtherLine.setVisibility(View.GONE);
                    outHuobiLine.setVisibility(View.VISIBLE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());
                }else {
                    outOtherLine.setVisibility(View.VISIBLE);
                    outHuobiLine.setVisibility(View.GONE);
                    // For non-money funds, unit and accumulated net value are read from the same
                    // two order getters that hold the money-fund yields.
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }
            }else {
                fundAbbreviation.setText(orderDetail.getFundAbbreviation());
                fundCode.setText(orderDetail.getFundCode());
                if (StringUtils.isEmpty(orderDetail.getEstablishDate()))
                    startTime.setText(DateUtils.getCurDateStr("yyyy-MM-dd"));
                else
                    startTime.setText(orderDetail.getEstablishDate());

                amount.setText(orderDetail.getScale());
                fundTrustee.setText(orderDetail.getCustodian());
                startRateType.setText(orderDetail.getInterest());
                if (StringUtils.isNotEmpty(orderDetail.getInterest()))
                    switch (orderDetail.getInterest()) {
                        case "T+0":
                            startRateTypePosition = 0;
                            break;
                        case "T+1":
                            startRateTypePosition = 1;
                            break;
                        case "T+2":
                            startRateTypePosition = 2;
                            break;
                        default:
                            startRateTypePosition = 0;
                            break;
                    }
                endRateType.setText(orderDetail.getRedeem());
                if (StringUtils.isNotEmpty(orderDetail.getRedeem()))
                    switch (orderDetail.getRedeem()) {
                        case "T+0":
                            endRateTypePosition = 0;
                            break;
                        case "T+1":
                            endRateTypePosition = 1;
                            break;
                        case "T+2":
                            endRateTypePosition = 2;
                            break;
                        default:
                            endRateTypePosition = 0;
                            break;
                    }

                if ("货币型基金".equals(orderDetail.getProductTypeDetail())){
                    outOtherLine.setVisibility(View.GONE);
                    outHuobiLine.setVisibility(View.VISIBLE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());
                }else {
                    outOtherLine.setVisibility(View.VISIBLE);
                    outHuobiLine.setVisibility(View.GONE);
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }
            }

        }else {
            // Apply but not edit: same as the edit branches, except that the no-limit label or any
            // value other than T+0/T+1/T+2 leaves the settlement choice unset.
            if (isApply){
                fundAbbreviation.setText(orderDetail.getFundAbbreviation());
                fundCode.setText(orderDetail.getFundCode());
                if (StringUtils.isEmpty(orderDetail.getEstablishDate()))
                    startTime.setText(DateUtils.getCurDateStr("yyyy-MM-dd"));
                else
                    startTime.setText(orderDetail.getEstablishDate());

                amount.setText(orderDetail.getScale());
                fundTrustee.setText(orderDetail.getCustodian());
                startRateType.setText(orderDetail.getInterest());
                if (StringUtils.isNotEmpty(orderDetail.getInterest()))
                    if ("不限".equals(orderDetail.getInterest())){
                        // Empty text makes checkCanSubmit stop with a prompt until the user picks
                        // an option, and -1 is handed to the dialog as its preselected index.
                        startRateType.setText("");
                        startRateTypePosition = -1;
                    }else {
                        switch (orderDetail.getInterest()) {
                            case "T+0":
                                startRateTypePosition = 0;
                                break;
                            case "T+1":
                                startRateTypePosition = 1;
                                break;
                            case "T+2":
                                startRateTypePosition = 2;
                                break;
                            default:
                                startRateTypePosition = -1;
                                break;
                        }
                    }
                endRateType.setText(orderDetail.getRedeem());
                if (StringUtils.isNotEmpty(orderDetail.getRedeem()))
                    if ("不限".equals(orderDetail.getRedeem())){
                        endRateType.setText("");
                        endRateTypePosition = -1;
                    }else {
                        switch (orderDetail.getRedeem()) {
                            case "T+0":
                                endRateTypePosition = 0;
                                break;
                            case "T+1":
                                endRateTypePosition = 1;
                                break;
                            case "T+2":
                                endRateTypePosition = 2;
                                break;
                            default:
                                endRateTypePosition = -1;
                                break;
                        }
                    }

                if ("货币型基金".equals(orderDetail.getProductTypeDetail())){
                    outOtherLine.setVisibility(View.GONE);
                    outHuobiLine.setVisibility(View.VISIBLE);
                    sevenRate.setText(orderDetail.getSevenIncome());
                    millionRate.setText(orderDetail.getTenThousandIncome());
                }else {
                    outOtherLine.setVisibility(View.VISIBLE);
                    outHuobiLine.setVisibility(View.GONE);
                    unitCount.setText(orderDetail.getSevenIncome());
                    sumCount.setText(orderDetail.getTenThousandIncome());
                }
            }else {
                // 初始化清空
                fundAbbreviation.setText("");
                fundCode.setText("");
                // A new declaration starts with today's date and T+1 for both settlement choices,
                // matching the field initialisers.
                startTime.setText(DateUtils.getCurDateStr("yyyy-MM-dd"));
                amount.setText("");
                fundTrustee.setText("");
                startRateType.setText("T+1");
                endRateType.setText("T+1");
                startRateTypePosition = 1;
                endRateTypePosition =1;

                sevenRate.setText("");
                millionRate.setText("");
                unitCount.setText("");
                sumCount.setText("");

                // Without an order, the visible block follows the host activity's fund type
                // position, with 0 selecting the money-fund block; the cast needs the fragment to
                // be attached to AssetsDeclareMainActivity.
                if (((AssetsDeclareMainActivity)mcontext).getFundTypePosition()==0){
                    outHuobiLine.setVisibility(View.VISIBLE);
                    outOtherLine.setVisibility(View.GONE);
                }else {
                    outHuobiLine.setVisibility(View.GONE);
                    outOtherLine.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.assets_fragment_fund_dec_out;
    }

    /**
     * Lets the host switch blocks directly: true shows the money-fund block and false the
     * net-value block. No values are cleared, so getData reads whatever the newly visible pair
     * holds.
     */
    public void onTypeRefresh(boolean needRefresh) {
        if (needRefresh) {
            outHuobiLine.setVisibility(View.VISIBLE);
            outOtherLine.setVisibility(View.GONE);
        } else {
            outHuobiLine.setVisibility(View.GONE);
            outOtherLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any id not listed below reach only the analytics call at the end.
        int i = view.getId();
        if (i == R.id.start_time) {
            mDatePicker.show();

        } else if (i == R.id.fund_trustee) {
            // Opens the institution search with request code 1107; onActivityResult writes its
            // result into the custodian field.
            ARouterGoHelper.goBondSearchJGActivity(AssetsFundDecOUTFragment.this, 1107, true);

        } else if (i == R.id.start_rate_type) {
            if (null == dialogBuild) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }

            // A new dialog is built on each tap with the current position preselected. The
            // callback stores the chosen index and displays LocalData.rateTypeOut at that index,
            // so position and text stay in step.
            selectItemDialog = dialogBuild.create(LocalData.rateTypeOut, "起息", startRateTypePosition,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            startRateTypePosition = position;
                            selectItemDialog.dismiss();
                            startRateType.setText(LocalData.rateTypeOut[position]);
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);

        } else if (i == R.id.end_rate_type) {
            if (null == dialogBuild) {
                dialogBuild = new SyberoUtilsSelectItemDialog.Builder(mcontext);
            }

            selectItemDialog = dialogBuild.create(LocalData.rateTypeOut, "赎回", endRateTypePosition,
                    new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int position) {
                            endRateTypePosition = position;
                            selectItemDialog.dismiss();
                            endRateType.setText(LocalData.rateTypeOut[position]);
                        }
                    });
            selectItemDialog.show();
            selectItemDialog.setCanceledOnTouchOutside(true);
        }
        // Every click is reported to the analytics helper, including clicks not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the context-dependent work done later in initDate and onClick.
        mcontext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation through the no-argument constructor, the flags and order come back from
        // here; on first creation the constructor arguments are used.
        if (savedInstanceState != null) {
            isApply = savedInstanceState.getBoolean("isApply");
            isEditor = savedInstanceState.getBoolean("isEditor");
            orderDetail = (AssetsNewTradeBusinessBean) savedInstanceState.getSerializable("orderDetail");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putBoolean("isApply", isApply);
        outState.putBoolean("isEditor", isEditor);
        outState.putSerializable("orderDetail", orderDetail);
    }

    @Override
    public AssetsDecRequestBean getData() {
        // Each call builds a new bean from the current view texts, so callers should run
        // checkCanSubmit first; the settlement fields carry the displayed label, not the position.
        assetsDecRequestBean = new AssetsDecRequestBean();
        assetsDecRequestBean.setFundAbbreviation(fundAbbreviation.getText().toString());
        assetsDecRequestBean.setFundCode(fundCode.getText().toString());

        assetsDecRequestBean.setEstablishDate(startTime.getText().toString());
        assetsDecRequestBean.setScale(amount.getText().toString());
        assetsDecRequestBean.setCustodian(fundTrustee.getText().toString());
        assetsDecRequestBean.setInterest(startRateType.getText().toString());
        assetsDecRequestBean.setRedeem(endRateType.getText().toString());

        // isShown is true only when the block and all its ancestors are visible; when it is false,
        // the net-value pair fills both income values.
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
        //金额
        if (StringUtils.isNotEmpty(amount.getText().toString())){
            // Compares the parsed number, so "0", "0.0" and "0.0000" all count as zero.
            if (0==Double.parseDouble(amount.getText().toString())){
                ToastUtils.getInstance().showMessage("基金规模不能为0");
                return false;
            }
        }

        if (StringUtils.isBlank(fundAbbreviation.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入基金简称");
            return false;
        }
        if (StringUtils.isBlank(fundCode.getText().toString())) {
            ToastUtils.getInstance().showMessage("请输入基金代码");
            return false;
        }
        if (fundCode.getText().toString().length()!=6){
            ToastUtils.getInstance().showMessage("请输入正确的基金代码");
            return false;
        }

        // Empty here can come from the no-limit mapping in resetData.
        if (StringUtils.isEmpty(startRateType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择起息");
            return false;
        }
        if (StringUtils.isEmpty(endRateType.getText().toString())) {
            ToastUtils.getInstance().showMessage("请选择赎回");
            return false;
        }

        // Which pair is required follows the same isShown test as getData, so validation and
        // submission read the same fields.
        if (outHuobiLine.isShown()) {
            if (StringUtils.isBlank(sevenRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入七日年化");
                return false;
            }
            if (StringUtils.isBlank(millionRate.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入万份收益");
                return false;
            }
            //七日年化
            if (0==Double.parseDouble(sevenRate.getText().toString())){
                ToastUtils.getInstance().showMessage("七日年化不能为0");
                return false;
            }
            //万份收益
            if (0==Double.parseDouble(millionRate.getText().toString())){
                ToastUtils.getInstance().showMessage("万份收益不能为0");
                return false;
            }
        } else {
            if (StringUtils.isBlank(unitCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入单位净值");
                return false;
            }
            if (StringUtils.isBlank(sumCount.getText().toString())) {
                ToastUtils.getInstance().showMessage("请输入累计净值");
                return false;
            }
//单位净值
            if (0==Double.parseDouble(unitCount.getText().toString())){
                ToastUtils.getInstance().showMessage("单位净值不能为0");
                return false;
            }
            //累计净值
            if (0==Double.parseDouble(sumCount.getText().toString())){
                ToastUtils.getInstance().showMessage("累计净值不能为0");
                return false;
            }
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the custodian search request is handled. The outcome depends only on the returned
        // intent: a non-empty name extra replaces the custodian text, and anything else leaves it
        // unchanged.
        switch (requestCode) {
            case 1107:
                if (null == data) {
                    return;
                }
                if (null != data && data.hasExtra("name")) {
                    Bundle extras = data.getExtras();
                    String result = extras.getString("name");
                    if (StringUtils.isNotEmpty(result)) {
                        fundTrustee.setText(result);
                    }
                }
                break;
            default:
                break;
        }
    }

    //  监听资管申报类型转换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AssetsDeclareDirectionChangeEvent event) {
        // Each direction-change event recomputes the visible block from the host's fund type
        // position, using the same rule resetData uses for a new declaration; field values are
        // kept.
        if (((AssetsDeclareMainActivity)mcontext).getFundTypePosition()==0){
            outHuobiLine.setVisibility(View.VISIBLE);
            outOtherLine.setVisibility(View.GONE);
        }else {
            outHuobiLine.setVisibility(View.GONE);
            outOtherLine.setVisibility(View.VISIBLE);
        }
    }
}
