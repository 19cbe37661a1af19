/*
 * Shows the last step of a course-customization order: a summary of the chosen courses, a voucher
 * picker, flower and points checkboxes, the amount still to pay, and a submit button. The order
 * data and the list of added courses come from the host CourseCustomizationActivity in initDate.
 * initRefresh starts two requests, one for the payment figures and one for the voucher list. Their
 * replies arrive in onEventMainThread, matched by request tag, and fill the numeric fields.
 * calculateSelectStatus turns the current voucher, flower and points choices into the deduction
 * and remaining-amount labels. dosubmit reads those labels back as the amounts it posts, so they
 * must be current before submitting.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.event.CourseCustomizationSubmitEvent;
import com.sybero.pbd.entity.local.CourseCustomizationClassBean;
import com.sybero.pbd.entity.local.CourseCustomizationSubmitBean;
import com.sybero.pbd.entity.local.CourseDiscountMoneyBean;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.CourseCustomizationStepThreeAdapter;
import com.sybero.pbd.widget.view.ConsumerVoucherPopupWindows;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every click, dispatching by view id; initRefresh registers the five views it
 * handles.
 */
public class CourseCustomizationStepThreeFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.up_step)
    TextView upStep;
    @BindView(R.id.next_step)
    TextView nextStep;
    @BindView(R.id.class_data_rec)
    RecyclerView classDataRec;
    @BindView(R.id.coupon_right)
    ImageView couponRight;
    @BindView(R.id.main)
    LinearLayout main;
    @BindView(R.id.deductible)
    TextView deductible;
    @BindView(R.id.deductible_tips)
    TextView deductibleTips;
    @BindView(R.id.user_coupon_line)
    LinearLayout userCouponLine;
    @BindView(R.id.flower_top)
    TextView flowerTop;
    @BindView(R.id.flower_bottom)
    TextView flowerBottom;
    @BindView(R.id.flower_check)
    TextView flowerCheck;
    @BindView(R.id.jifen_top)
    TextView jifenTop;
    @BindView(R.id.jifen_bottom)
    TextView jifenBottom;
    @BindView(R.id.jifen_check)
    TextView jifenCheck;
    @BindView(R.id.left_money_top)
    TextView leftMoneyTop;
    @BindView(R.id.order_amount)
    TextView orderAmount;
    @BindView(R.id.preferential_amount)
    TextView preferentialAmount;
    @BindView(R.id.preferential_value)
    TextView preferentialValue;
    @BindView(R.id.left_money_bottom)
    TextView leftMoneyBottom;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.actual_coping)
    TextView actualCoping;
    @BindView(R.id.other_remarks)
    TextView otherRemarks;
    @BindView(R.id.new_discount_card)
    CardView newDiscountCard;
    @BindView(R.id.card_one)
    CardView cardOne;
    @BindView(R.id.card_two)
    CardView cardTwo;
    @BindView(R.id.custom_remarks)
    TextView customRemarks;
    @BindView(R.id.card_top)
    CardView cardTop;
    /**
     * Only a placeholder until initDate replaces it with the object the host activity returns;
     * getDiscountMoney, initRec and initDateView read its course list.
     */
    private CourseCustomizationClassBean hasAddClassData = new CourseCustomizationClassBean();
    /**
     * Also replaced in initDate. The payment-figures response writes discount, payable and
     * course-discount values into it, and dosubmit reads the form fields from it.
     */
    private CourseCustomizationSubmitBean submitData = new CourseCustomizationSubmitBean();
    /**
     * These three strings come from the payment-figures response; initDateView shows totalMoney
     * and needPay exactly as received.
     */
    private String disCountMoney; //优惠金额
    private String totalMoney;  //课程总额
    private String needPay;     //实付金额
    /**
     * initDateView shows a discount label only when this equals "0" or "1"; any other value,
     * including null, hides the label.
     */
    public String discountType;     //0.线上优惠 1.会员优惠
    private ConsumerVoucherPopupWindows consumerVoucherPopupWindows;
    /**
     * Null until the voucher-list response arrives, so the picker can be opened with null before
     * that.
     */
    private ArrayList<MyCouponCardBean> dataList;
    private Context mcontext;
    /**
     * Taken from the payment-figures response and sent as courseIds on submit.
     */
    private String courseIdStr;
    private CourseCustomizationStepThreeAdapter adapter;
    /**
     * Order-submit endpoint, built once in initDate.
     */
    private String url;
    /**
     * Created lazily by showLoadingDialog and shared by all requests; each response branch
     * dismisses it.
     */
    private Dialog mDialog;
    /**
     * Amount still to pay after deductions; written only by calculateSelectStatus.
     */
    private double leftMoney;
    /**
     * Base for every deduction. It stays 0 until the payment-figures response parses a numeric
     * needPay, and a non-numeric value keeps the previous one.
     */
    public double needPayValue = 0.0;// 实付金额
    public int yuejiValue = 0;// 月季、玫瑰、牡丹、格桑 花朵数，每朵分别抵扣 1、3、6、9 元
    public int meiguiValue = 0;
    public int mudanValue = 0;
    public int gesangValue = 0;
    public double jifenValue = 0;      //100个积分等于1元
    /**
     * Null means no voucher is in use; set from the picker callback and read by dosubmit.
     */
    private MyCouponCardBean selectItem = null;
    @Override
    protected void initDate() {
        super.initDate();
        // mcontext is set in onAttach, so this must run after attach, and the host must be
        // CourseCustomizationActivity or the cast throws ClassCastException.
        submitData = ((CourseCustomizationActivity) mcontext).getSubmitData();
        hasAddClassData = ((CourseCustomizationActivity) mcontext).getHasClassData();
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url);
        consumerVoucherPopupWindows = new ConsumerVoucherPopupWindows(mcontext);
        // The picker reports the chosen voucher, or null when the user picks none.
        consumerVoucherPopupWindows.setConsumerVoucherSelect(new ConsumerVoucherPopupWindows.ConsumerVoucherSelect() {
            @Override
            public void onItemClick(MyCouponCardBean item) {
                selectItem = item;
                if (item==null){
                    //不选择不使用
                    deductible.setVisibility(View.GONE);
                    deductibleTips.setVisibility(View.VISIBLE);
                    couponRight.setVisibility(View.VISIBLE);
                    // With no voucher chosen, the row goes back to showing how many vouchers are
                    // available, or 0 before the list has loaded.
                    deductibleTips.setText((dataList == null ? 0 : dataList.size())+"个可用");
                }else {
                    deductible.setVisibility(View.VISIBLE);
                    deductibleTips.setVisibility(View.GONE);
                    couponRight.setVisibility(View.VISIBLE);
                    // Deduction way "1" shows the voucher amount as given. Way "2" caps it at the
                    // payable amount: amount 50 against needPayValue 30 shows -￥30.0. Any other
                    // way leaves the previous text.
                    if ("1".equals(item.getDeductionWayForDK())){
                        deductible.setText("-"+"￥" + item.getDeductionAmountForDK());
                    }else if ("2".equals(item.getDeductionWayForDK())){
                        double deductionAmountForDK = 0;
                        if (CheckUtils.isNumber(item.getDeductionAmountForDK())){
                            deductionAmountForDK = Double.parseDouble(item.getDeductionAmountForDK());
                        }
                        if (deductionAmountForDK >= needPayValue){
                            deductible.setText("-"+"￥" + needPayValue);
                        }else {
                            deductible.setText("-"+"￥" + item.getDeductionAmountForDK());
                        }
                    }
                }
                // The voucher amount is read back from the deductible text and its visibility, so
                // those must be set before recomputing.
                calculateSelectStatus();
            }
        });

    }
    /**
     * For non-VIP users the voucher row is greyed out and disabled. The voucher-list response
     * later sets the row's enabled state again from the list size, without checking VIP.
     */
    public void initRefresh() {
        if (CommonUserTypeUtil.isVip()) {
            userCouponLine.setClickable(true);
            userCouponLine.setEnabled(true);
        } else {
            userCouponLine.setEnabled(false);
            userCouponLine.setClickable(false);
            deductible.setVisibility(View.GONE);
            deductibleTips.setVisibility(View.VISIBLE);
            couponRight.setVisibility(View.GONE);
            deductibleTips.setText("不可用");
            deductibleTips.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            deductibleTips.setBackgroundResource(R.drawable.round_gary_shape);
        }
        // Both requests run on every refresh. The payment reply recomputes the totals and the
        // voucher reply resets the voucher row.
        getDiscountMoney();

        getDiscountVoucher();
        // With courses added, the course list and its two cards are shown. Otherwise only the top
        // card is shown, for a custom-requirement order.
        if (submitData.isHasClass()){
            initRec();
            cardOne.setVisibility(View.VISIBLE);
            cardTwo.setVisibility(View.VISIBLE);
            cardTop.setVisibility(View.GONE);
        }else {
            cardTop.setVisibility(View.VISIBLE);
            cardOne.setVisibility(View.GONE);
            cardTwo.setVisibility(View.GONE);
        }
        nextStep.setOnClickListener(this);
        upStep.setOnClickListener(this);
        userCouponLine.setOnClickListener(this);
        flowerCheck.setOnClickListener(this);
        jifenCheck.setOnClickListener(this);
        if (submitData.isHasClass()){
            newDiscountCard.setVisibility(View.VISIBLE);
        }else {
            newDiscountCard.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Nested scrolling is turned off so the list scrolls with its parent rather than on its own;
     * the adapter is given hasAddClassData.
     */
    private void initRec() {
        classDataRec.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        classDataRec.setLayoutManager(manager);
        adapter = new CourseCustomizationStepThreeAdapter(mcontext,hasAddClassData);
        classDataRec.setAdapter(adapter);
    }

    /**
     * Runs after the payment-figures response has filled the money strings.
     */
    private void initDateView() {
        orderAmount.setText(totalMoney+"元");
        // When the discount is not numeric, the amount shows " 0元" and the discount label's
        // visibility is left as it was.
        if (CheckUtils.isNumber(disCountMoney)) {
            preferentialAmount.setText(disCountMoney + "元");
            // A zero discount hides the discount-type label.
            if (0 == Double.parseDouble(disCountMoney)) {
                preferentialValue.setVisibility(View.GONE);
            } else {
                if ("0".equals(discountType)) {
                    preferentialValue.setVisibility(View.VISIBLE);
                    preferentialValue.setText("线上优惠");
                } else if ("1".equals(discountType)) {
                    preferentialValue.setVisibility(View.VISIBLE);
                    preferentialValue.setText("会员优惠");
                } else {
                    preferentialValue.setVisibility(View.GONE);
                }
            }
        }else {
            preferentialAmount.setText(" 0元");
        }
        actualCoping.setText(needPay+"元");
        otherRemarks.setText(submitData.getRemark());
        customRemarks.setText(submitData.getCustomRequirementDesc());

        // Adds up getCourseHour over the added courses and skips blank values; hours "1.5" and "2"
        // show "3.5天". A non-blank hour must be numeric.
        double courseDays = 0.0;
        for (int i = 0; i < hasAddClassData.getData().size(); i++) {
            if (CommonUtils.isNotBlank(hasAddClassData.getData().get(i).getCourseHour())){
                courseDays = courseDays + Double.parseDouble(hasAddClassData.getData().get(i).getCourseHour());
            }
        }
        orderTime.setText(courseDays+"天");
    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_customization_three;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Going back is done by posting a ChangeFragmentEvent on the default EventBus with
            // fixed current, target and code values.
            case R.id.up_step:
                ChangeFragmentEvent event = new ChangeFragmentEvent();
                event.setCurrentId(11003);
                event.setTargetId(11002);
                event.setCode(110102);
                EventBus.getDefault().post(event);
                break;
            case R.id.next_step:
                dosubmit();
                break;
            case R.id.user_coupon_line:
                // The picker receives dataList as it is, which may still be null.
                consumerVoucherPopupWindows.setData(dataList);
                consumerVoucherPopupWindows.showAtLocation(main, Gravity.BOTTOM,0,0);
                break;
            case R.id.flower_check:
                // Toggling the selected state is what calculateSelectStatus reads, so the toggle
                // must come before recomputing.
                flowerCheck.setSelected(!flowerCheck.isSelected());
                calculateMoney();
                break;
            case R.id.jifen_check:
                jifenCheck.setSelected(!jifenCheck.isSelected());
                calculateMoney();
                break;
        }
        // Reports every click to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void calculateMoney() {
        calculateSelectStatus();
    }

    /**
     * Sends the order to the submit endpoint under tag 110005; the reply is handled in
     * onEventMainThread.
     */
    private void dosubmit() {
        Map map = new HashMap();
        map.put("action", "saveOrderAction");
        map.put("companyName", submitData.getCompanyName());
        map.put("teachingObject", submitData.getTeachingObject());
        map.put("teachingTime", submitData.getTeachingTime());
        map.put("teachingPlace", submitData.getTeachingPlace());
        map.put("projectName", submitData.getProjectName());
        map.put("teachingNum", submitData.getTeachingNum());
        map.put("courseDays", submitData.getCourseDays());
        map.put("accountManager", submitData.getAccountManager());
        map.put("contacts", submitData.getContacts());
        map.put("contacts", submitData.getContacts());
        map.put("contactPosition", submitData.getContactPosition());
        map.put("cellPhone", submitData.getCellPhone());
        map.put("contactWeChat", submitData.getContactWeChat());
        // In the course-order branch, most amounts are parsed back from the on-screen labels, so
        // calculateSelectStatus must have run first.
        if (submitData.isHasClass()) {
            map.put("orderType", "1001");
            map.put("courseIds", courseIdStr);
            map.put("courseDiscountAmt", ""+submitData.getCourseDiscountAmt());
            // needPay is the remaining amount, taken from the bottom label. orderMoney is the full
            // payable amount. With needPayValue 100 and 30 deducted, this sends needPay from
            // "70元", orderMoney from 100.0 and deductionMoney from "-30元".
            map.put("needPay", StringUtils.subZeroAndDot(leftMoneyBottom.getText().toString().replaceAll("元","")));//实付金额
            map.put("disCount", disCountMoney);
            map.put("orderMoney", StringUtils.subZeroAndDot(""+needPayValue)); //订单总金额
            map.put("deductionMoney", StringUtils.subZeroAndDot(leftMoneyTop.getText().toString().replaceAll("元","").replaceAll("-","")));   //抵扣金额
            //消费券
            if (selectItem!=null){
                double deductionAmountForDK = 0;
                String s = selectItem.getDeductionAmountForDK();
                if (CheckUtils.isNumber(s)){
                    deductionAmountForDK = Double.parseDouble(s);
                }
                if (deductionAmountForDK > needPayValue){
                    map.put("voucherCount", ""+needPayValue); //使用优惠券金额
                    map.put("couponId", selectItem.getCouponId()); //优惠券标识
                }else if (deductionAmountForDK == 0){
                    map.put("voucherCount", "0"); //使用优惠券金额
                }else {
                    map.put("voucherCount", ""+deductionAmountForDK); //使用优惠券金额
                    map.put("couponId", selectItem.getCouponId()); //优惠券标识
                }
            }else {
                map.put("voucherCount", "0"); //使用优惠券金额
            }
            //花朵抵扣金额
            map.put("flowerCount",flowerTop.getText().toString().replaceAll("花朵抵扣:","")
                    .replaceAll("元",""));
            String s = jifenTop.getText().toString().replaceAll("积分抵扣:", "")
                    .replaceAll("元","");
            //扣除积分金额
            if (CommonUtils.isNotBlank(s) && CheckUtils.isNumber(s)){
                map.put("pointCount", StringUtils.subZeroAndDot(""+Double.parseDouble(s))); //积分抵扣金额
            }
            // A positive remaining amount sends payStatus "1001" and zero or less sends "1002". If
            // the label is not numeric, payStatus is left out.
            if (CheckUtils.isNumber(StringUtils.subZeroAndDot(leftMoneyBottom.getText().toString().replaceAll("元", "")))){
                if (Double.parseDouble(StringUtils.subZeroAndDot(leftMoneyBottom.getText().toString().replaceAll("元", "")))>0){
                    map.put("payStatus", "1001"); //付款状态
                }else {
                    map.put("payStatus", "1002"); //付款状态
                }
            }
        } else {
            // A custom-requirement order sends the requirement text and always uses payStatus
            // "1001".
            map.put("customRequirementDesc", submitData.getCustomRequirementDesc());
            map.put("orderType", "1002");
            map.put("payStatus", "1001"); //付款状态
        }
        // discountType is always sent as "0", whatever the field holds.
        map.put("discountType", "0");
        map.put("remark", submitData.getRemark());
        RequestManager.setStringRequest(url, RequestMethod.POST, map, 110005, new CommonCallBack());
        // The dialog is shown after the request is queued and is dismissed by the 110005 response
        // branch.
        showLoadingDialog();
    }
    private void showLoadingDialog() {
        // Built only on the first call and reused afterwards.
        if (null == mDialog) {
            mDialog = DialogManager.createLoadingDialog(mcontext, "正在加载...");
        }
        mDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for initDate, the picker and the dialog, which all need it after attach.
        mcontext = context;
    }

    /**
     * Delivered on the main thread, so the branches can update views directly; getWhat matches the
     * tag each request was sent with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        //提交订单
        if (110005==event.getWhat()){
            mDialog.dismiss();
            JSONObject jObj = null;
            // Only state code 2 with a response code of 0 or less is parsed as a normal reply;
            // everything else goes to the else branch.
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The success field must be the string "true"; then submitSuccess hands the whole
                // response on.
                if (null != jObj && "true".equals(jObj.optString("success"))) {
                    submitSuccess(jObj);
                } else {
                    // On a returned error, the flower and points boxes are cleared and both
                    // figures are fetched again, so the totals are recomputed from scratch.
                    // Without errorMsg only the dialog is dismissed.
                    if (null != jObj && jObj.has("errorMsg")){
                        String errorMsg = jObj.optString("errorMsg");
                        ToastUtils.getInstance().showMessage(errorMsg);
                        jifenCheck.setSelected(false);
                        flowerCheck.setSelected(false);
                        getDiscountMoney();

                        getDiscountVoucher();
                    }
                }
            }else {
                try {
                    jObj = new JSONObject(event.getjObj());
                    if (jObj.has("errorMsg")){
                        String errorMsg = jObj.optString("errorMsg");
                        ToastUtils.getInstance().showMessage(errorMsg);
                        jifenCheck.setSelected(false);
                        flowerCheck.setSelected(false);
                        // Unlike the branch above, this also disables the voucher row; a non-empty
                        // voucher reply re-enables it.
                        userCouponLine.setEnabled(false);
                        userCouponLine.setClickable(false);
                        getDiscountMoney();

                        getDiscountVoucher();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else if (110007==event.getWhat()){
            mDialog.dismiss();
            JSONObject jObj = null;
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An unparseable reply, or one with no data object, leaves every field unchanged.
                if (null != jObj){
                    try {
                        JSONObject data = jObj.getJSONObject("data");
                        courseIdStr = data.optString("courseIds");
                        totalMoney = data.optString("totalMoney");
                        disCountMoney = data.optString("disCountMoney");
                        // The discount and payable values are also stored in submitData for later
                        // use.
                        submitData.setDisCount(disCountMoney);
                        needPay = data.optString("needPay");
                        submitData.setNeedPay(needPay);
                        submitData.setCourseDiscountAmt(data.optString("courseDiscountAmt")); //课程优惠金额
                        // The local name hides the field, hence the explicit this.needPayValue.
                        String needPayValue = data.optString("needPay");
                        if (CommonUtils.isNotBlank(needPayValue) && CheckUtils.isNumber(needPayValue)){
                            this.needPayValue = Double.parseDouble(needPayValue);
                        }
                        // Each flower count keeps its previous value when the reply gives a blank
                        // or non-numeric string.
                        String yueji = data.optString("flowerCountForYueJi");
                        if (CommonUtils.isNotBlank(yueji) && CheckUtils.isNumber(yueji)){
                            yuejiValue = Integer.parseInt(yueji);
                        }
                        String meigui = data.optString("flowerCountForMeiGui");
                        if (CommonUtils.isNotBlank(meigui) && CheckUtils.isNumber(meigui)){
                            meiguiValue = Integer.parseInt(meigui);
                        }
                        String mudan = data.optString("flowerCountForMuDan");
                        if (CommonUtils.isNotBlank(mudan) && CheckUtils.isNumber(mudan)){
                            mudanValue = Integer.parseInt(mudan);
                        }
                        String gesang = data.optString("flowerCountForGeSang");
                        if (CommonUtils.isNotBlank(gesang) && CheckUtils.isNumber(gesang)){
                            gesangValue = Integer.parseInt(gesang);
                        }
                        String jifen = data.optString("totalPoint");
                        if (CommonUtils.isNotBlank(jifen) && CheckUtils.isNumber(jifen)){
                            jifenValue = Double.parseDouble(jifen);
                        }
                        String flowerStr = "(月季"+yuejiValue+"朵、玫瑰"+meiguiValue+"朵、牡丹"+mudanValue+"朵、格桑"+gesangValue+"朵)";
                        flowerBottom.setText(flowerStr);

                        // Grouping is off so large totals print without separators, for example
                        // 12345 rather than 12,345.
                        NumberFormat df1 = NumberFormat.getInstance();
                        df1.setGroupingUsed(false);
                        jifenBottom.setText("剩余积分:"+StringUtils.subZeroAndDot(""+df1.format(jifenValue))+"积分");
                        // Recomputed only after needPayValue, the flower counts and the points
                        // total are all set, because the deduction math reads all of them.
                        calculateSelectStatus();
                        initDateView();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (110009 == event.getWhat()) {
            mDialog.dismiss();

            JSONObject jObj = null;
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An unparseable voucher reply returns early and keeps the previous dataList.
                if (jObj == null) return;

                try {
                    JSONArray mJsonArray = jObj.getJSONArray("data");
                    // A fresh list replaces the old one each time, so repeated refreshes do not
                    // collect duplicates.
                    dataList = new ArrayList<>();
                    for (int i = 0; i < mJsonArray.length(); i++) {
                        JSONObject jsonObject = mJsonArray.getJSONObject(i);
                        MyCouponCardBean bean = gson.fromJson(String.valueOf(jsonObject), MyCouponCardBean.class);
                        dataList.add(bean);
                    }
                    if (dataList.size() > 0){
                        // A voucher chosen before the refresh is cleared in the picker, and the
                        // row goes back to showing the count of available vouchers.
                        if (selectItem!=null){
                            consumerVoucherPopupWindows.noUseConsumerCoupon();
                        }
                        deductible.setVisibility(View.GONE);
                        deductibleTips.setVisibility(View.VISIBLE);
                        couponRight.setVisibility(View.VISIBLE);
                        deductibleTips.setText(dataList.size()+"个可用");
                        Drawable drawable = getResources().getDrawable(R.drawable.class_coupon_has_icon);
                        deductibleTips.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                        deductibleTips.setBackgroundResource(R.drawable.round_red_shape);
                        userCouponLine.setClickable(true);
                        userCouponLine.setEnabled(true);
                    }else {
                        deductible.setVisibility(View.GONE);
                        deductibleTips.setVisibility(View.VISIBLE);
                        couponRight.setVisibility(View.INVISIBLE);
                        deductibleTips.setText("暂无消费券");
                        deductibleTips.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                        deductibleTips.setBackgroundResource(R.drawable.round_red_shape);
                        userCouponLine.setClickable(false);
                        userCouponLine.setEnabled(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds a three-character key, voucher then flowers then points, with 1 for in use.
     * Deductions are applied in that order, each capped at what is still owed.
     */
    private void calculateSelectStatus() {
        // The voucher amount is parsed from the on-screen text; non-numeric text counts as 0.
        String replace = deductible.getText().toString().replaceAll("-￥", "");
        Double deDouble = 0.0;
        if (CheckUtils.isNumber(replace)){
            deDouble = Double.parseDouble(replace);
        }
        String selectStatus = "";
        // isShown is true only when the view and all its ancestors are visible, so the voucher
        // counts only while its amount is displayed.
        if (deductible.isShown()){
            selectStatus = selectStatus + "1";
        }else {
            selectStatus = selectStatus + "0";
        }
        if (flowerCheck.isSelected()){
            selectStatus = selectStatus + "1";
        }else {
            selectStatus = selectStatus + "0";
        }
        if (jifenCheck.isSelected()){
            selectStatus = selectStatus + "1";
        }else {
            selectStatus = selectStatus + "0";
        }
        // Both labels are reset first, so an unselected option shows 0 and dosubmit sends 0 for
        // it.
        allNotSelectValue();
        switch (selectStatus){
            case "000"://全不选
                leftMoney = needPayValue;
                break;
            case "001"://只选积分
                // At 100 points per yuan, 40 owed needs 4000 points; with 2500 points this deducts
                // 25 and leaves 15.
                if (jifenValue >= needPayValue * 100){
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+needPayValue)+"元");
                    leftMoney = 0;
                }else {
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+jifenValue/100.0)+"元");
                    leftMoney = needPayValue - jifenValue/100.0;
                }
                break;
            case "010"://只选择花朵
                // Each flower kind is weighted 1, 3, 6 and 9: 2 yueji and 3 mudan give 2 + 18 =
                // 20.
                int allFlower = yuejiValue*1 + meiguiValue*3 + mudanValue*6 + gesangValue*9;
                if (allFlower >= needPayValue){
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+needPayValue)+"元");
                    leftMoney = 0;
                }else {
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+allFlower)+"元");
                    leftMoney = needPayValue - allFlower;
                }
                break;
            case "100"://只选择消费券
                // A voucher worth more than the amount owed only brings it down to 0.
                if (deDouble >= needPayValue){
                    leftMoney = 0;
                }else {
                    leftMoney = needPayValue - deDouble;
                }
                break;
            case "101"://消费券+积分
                // Once the voucher covers everything, points are not touched and their label stays
                // at 0.
                if (deDouble >= needPayValue){
                    leftMoney = 0;
                    break;
                }
                leftMoney = needPayValue - deDouble;
                if (jifenValue >= leftMoney * 100){
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+leftMoney)+"元");
                    leftMoney = 0;
                }else {
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+jifenValue/100.0)+"元");
                    leftMoney = leftMoney - jifenValue/100.0;
                }
                break;
            case "110"://消费券+花朵
                if (deDouble >= needPayValue){
                    leftMoney = 0;
                    break;
                }
                // Flowers cover only what the voucher left. Owing 100 with a 30 voucher and 50
                // flower value leaves 20.
                leftMoney = needPayValue - deDouble;
                int allFlower2 = yuejiValue*1 + meiguiValue*3 + mudanValue*6 + gesangValue*9;
                if (allFlower2 >= leftMoney){
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+leftMoney)+"元");
                    leftMoney = 0;
                }else {
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+allFlower2)+"元");
                    leftMoney = leftMoney - allFlower2;
                }
                break;
            case "011"://花朵+积分
                int allFlower3 = yuejiValue*1 + meiguiValue*3 + mudanValue*6 + gesangValue*9;
                if (allFlower3 >= needPayValue){
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+needPay)+"元");
                    leftMoney = 0;
                    break;
                }
                flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+allFlower3)+"元");
                leftMoney = needPayValue - allFlower3;
                if (jifenValue >= leftMoney * 100){
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+leftMoney)+"元");
                    leftMoney = 0;
                }else {
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+jifenValue/100.0)+"元");
                    leftMoney = leftMoney - jifenValue/100.0;
                }
                break;
            // With needPayValue 100, voucher 20, flowers 20 and 5000 points: 80 is left after the
            // voucher and 60 after the flowers. 5000 points is less than 6000, so the points
            // deduct 50 and 10 remains.
            case "111"://消费券+花朵+积分
                if (deDouble >= needPayValue){
                    leftMoney = 0;
                    break;
                }
                leftMoney = needPayValue - deDouble;
                int allFlower4 = yuejiValue*1 + meiguiValue*3 + mudanValue*6 + gesangValue*9;
                if (allFlower4 >= leftMoney){
                    flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+leftMoney)+"元");
                    leftMoney = 0;
                    break;
                }
                flowerTop.setText("花朵抵扣:"+StringUtils.subZeroAndDot(""+allFlower4)+"元");
                leftMoney = needPayValue - deDouble - allFlower4;
                if (jifenValue >= leftMoney * 100){
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+leftMoney)+"元");
                    leftMoney = 0;
                }else {
                    jifenTop.setText("积分抵扣:"+StringUtils.subZeroAndDot(""+jifenValue/100.0)+"元");
                    leftMoney = needPayValue - deDouble - allFlower4 - jifenValue/100.0;
                }
                break;
        }
        // The total deduction is needPayValue minus leftMoney, formatted to two decimals. The
        // example above gives "-90元" on top and "10元" at the bottom.
        DecimalFormat df = new DecimalFormat("0.00");
        String subMoney = df.format(needPayValue - leftMoney);
        leftMoneyTop.setText("-"+StringUtils.subZeroAndDot(subMoney)+"元");
        leftMoneyBottom.setText(StringUtils.subZeroAndDot(df.format(leftMoney))+"元");
    }

    private void allNotSelectValue() {
        flowerTop.setText("花朵抵扣:0元");
        jifenTop.setText("积分抵扣:0元");
    }

    /**
     * Posts the submit result with the response JSON on the default EventBus for a subscriber to
     * continue the flow.
     */
    public void submitSuccess(JSONObject jsonObject) {
        CourseCustomizationSubmitEvent event = new CourseCustomizationSubmitEvent();
        event.setSubmit(true);
        event.setData(jsonObject);
        EventBus.getDefault().post(event);
    }

    /**
     * Sends one entry per added course with attendNum fixed at "1" and showType taken from the
     * course classification, serialised as JSON. The reply comes back under tag 110007.
     */
    public void getDiscountMoney(){
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadDyWishCartPaymoney");
        ArrayList<CourseDiscountMoneyBean> list = new ArrayList<>();
        for (int i = 0; i < hasAddClassData.getData().size(); i++) {
            CourseDiscountMoneyBean bean = new CourseDiscountMoneyBean();
            bean.setShowType(""+hasAddClassData.getData().get(i).getCourseClassify());
            bean.setAttendNum("1");
            bean.setCourseId(hasAddClassData.getData().get(i).getId());
            list.add(bean);
        }
        params.put("courseSignUpArray", gson.toJson(list));
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 110007, new CommonCallBack());
        showLoadingDialog();
    }

    /**
     * Asks for the vouchers that apply to the order's course ids and classification codes, with
     * course type "dzk", under tag 110009. No loading dialog is shown for this request.
     */
    public void getDiscountVoucher(){
        String url = RootApplication.getBaseUrl() + getString(R.string.url_coupon_interface_query_by_login);
        Map<String, String> params = new HashMap<>();
        params.put("action", "loadCouponListAction");
        params.put("courseId", submitData.getCourseIds());
        params.put("classificationCode", submitData.getClassificationCodes());
        params.put("courseType","dzk");
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 110009, new CommonCallBack());
    }
}
