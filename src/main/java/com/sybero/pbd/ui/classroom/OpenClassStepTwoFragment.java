/*
 * Prices and submits the second step of an open-class sign-up, with the course, participants and
 * form data all read from the host OpenClassActivity. initRefresh starts three discount loads
 * (flowers and points, per-participant deduction vouchers, consumer coupons) and a pricing
 * request; every reply comes back through onEventMainThread, keyed by its request code. Each
 * pricing reply is reworked locally by calculateSelectStatus, which spends coupon, flowers and
 * points in that order. The resulting fields and labels are what doSubmit later sends. Any change
 * to the checkboxes, voucher count or coupon sends a new pricing request.
 */
package com.sybero.pbd.ui.classroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.event.ChangeFragmentEvent;
import com.sybero.pbd.entity.local.MyCouponCardBean;
import com.sybero.pbd.entity.local.OpenClassPeopleBean;
import com.sybero.pbd.entity.local.OpenClassSubmitBean;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.view.ConsumerVoucherPopupWindows;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.text.DecimalFormat;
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
 * Second step of the open-class sign-up. It shows the course summary and loads three discount
 * sources: flowers, deduction vouchers counted per participant, and consumer coupons. It asks the
 * server to price the order after every change, adds the points by its own estimate to each reply,
 * then submits the sign-up with the amounts of the last one.
 */
public class OpenClassStepTwoFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.up_step)
    TextView upStep;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.place)
    TextView place;
    @BindView(R.id.teacher)
    TextView teacher;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.peole_num)
    TextView peoleNum;
    @BindView(R.id.money_one)
    TextView moneyOne;
    @BindView(R.id.money_two)
    TextView moneyTwo;
    @BindView(R.id.money_three)
    TextView moneyThree;
    @BindView(R.id.deductible)
    TextView deductible;
    @BindView(R.id.deductible_tips)
    TextView deductibleTips;
    @BindView(R.id.coupon_right)
    ImageView couponRight;
    @BindView(R.id.user_coupon_line)
    LinearLayout userCouponLine;
    @BindView(R.id.flower_check)
    TextView flowerCheck;
    @BindView(R.id.flower_top)
    TextView flowerTop;
    @BindView(R.id.flower_bottom)
    TextView flowerBottom;
    @BindView(R.id.jifen_check)
    TextView jifenCheck;
    @BindView(R.id.jifen_top)
    TextView jifenTop;
    @BindView(R.id.jifen_bottom)
    TextView jifenBottom;
    @BindView(R.id.left_money_top)
    TextView leftMoneyTop;
    @BindView(R.id.left_money_bottom)
    TextView leftMoneyBottom;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.ll_dikouquan)
    LinearLayout llDikouquan;
    @BindView(R.id.dikouquan_bottom)
    TextView dikouquanBottom;
    @BindView(R.id.ll_dikou_people)
    LinearLayout llDikoPeople;
    @BindView(R.id.left_dikou_middle)
    TextView leftDikouMiddle;
    @BindView(R.id.dikouquan_add)
    RelativeLayout dikouAdd;
    @BindView(R.id.dikouquan_count)
    TextView dikouCount;
    @BindView(R.id.dikouquan_remove)
    RelativeLayout dikouRemove;
    @BindView(R.id.main)
    LinearLayout main;
    /**
     * Participants from the host activity; its size is the attendance count sent in both the
     * pricing and the submit requests.
     */
    private ArrayList<OpenClassPeopleBean> arrayList;
    private OpenClassSubmitBean openClassSubmitBean;
    /**
     * Set in onAttach and cast to OpenClassActivity throughout, so the fragment only works while
     * attached to that activity.
     */
    private Context mcontext;
    private Dialog mDialog;
    /**
     * Base URL plus a string resource; only doSubmit posts to it, while the three discount loads
     * use urlRead.
     */
    private String url;
    private String urlRead;
    private JSONObject detailData;
    /**
     * Number of deduction vouchers as a string, set only by a non-empty voucher reply; the add
     * button compares it with the counter label.
     */
    private String canDikouSum;
    private String oderMoney;//线上优惠后的总金额
    private String disCountFlowerMoney;// 花朵抵扣的金额
    private String disCountCouponMoney; //消费券抵扣的金额
    /**
     * Set from the pricing reply, then replaced by the local total once calculateSelectStatus has
     * run.
     */
    private Double totalDisCountMoney;//抵扣的总金额
    private Double totalPaymoney; //订单实际应支付的金额
    /**
     * Copied from the participant count in initRefresh; the voucher counter may not exceed it.
     */
    private int joinPeoleCount;
    /**
     * Built from the consumer coupon reply and handed to the popup each time it opens; it is null
     * before that reply arrives.
     */
    private ArrayList<MyCouponCardBean> dataList;
    private ConsumerVoucherPopupWindows consumerVoucherPopupWindows;
    /**
     * Amount left after the online discount and the deduction vouchers; it is the starting point
     * for the local coupon, flower and point estimate.
     */
    public double needPay = 0;
    public String totalMoneyValue;

    /**
     * Flower counts and point balance from the flower reply; each stays at its last parsed value,
     * zero at first, when a field is blank or not numeric.
     */
    public int yuejiValue = 0;
    public int meiguiValue = 0;
    public int mudanValue = 0;
    public int gesangValue = 0;
    public double jifenValue = 0;
    /**
     * Remainder after the local estimate; submitted as the amount to pay.
     */
    private double leftMoney; //剩余的金额
    /**
     * Coupon chosen in the popup, or null for none; its id is sent when pricing and when
     * submitting.
     */
    private MyCouponCardBean selectItem = null;

    /**
     * Voucher counter; doDikouAddRemove writes it into the dikouCount label, which the click
     * guards and doSubmit read back.
     */
    private int usedDikouCount = 0;
    public String discountType;

    @Override
    protected void initDate() {
        super.initDate();
        arrayList = ((OpenClassActivity) mcontext).getOpenClassPeople();
        openClassSubmitBean = ((OpenClassActivity) mcontext).getOpenSubmitData();
        url = RootApplication.getBaseUrl() + getString(R.string.classroom_base_write_url);
        urlRead = RootApplication.getBaseUrl() + getString(R.string.classroom_base_need_login);
        detailData = ((OpenClassActivity) mcontext).getDataJson();
        consumerVoucherPopupWindows = new ConsumerVoucherPopupWindows(mcontext);
        consumerVoucherPopupWindows.setConsumerVoucherSelect(new ConsumerVoucherPopupWindows.ConsumerVoucherSelect() {
            @Override
            public void onItemClick(MyCouponCardBean myCouponCardBean) {
                // The popup reports null when no coupon is chosen; the row then shows the
                // available count again.
                selectItem = myCouponCardBean;
                if (myCouponCardBean == null) {
                    deductible.setVisibility(View.GONE);
                    deductibleTips.setVisibility(View.VISIBLE);
                    couponRight.setVisibility(View.VISIBLE);
                    deductibleTips.setText(dataList.size() + "个可用");
                } else {
                    deductible.setVisibility(View.VISIBLE);
                    deductibleTips.setVisibility(View.GONE);
                    couponRight.setVisibility(View.VISIBLE);
                    // Deduction way "1" shows the coupon amount as is. Way "2" caps the shown
                    // amount at needPay, e.g. amount "300" with needPay 250.0 shows "-￥250.0".
                    // calculateSelectStatus later parses this label back.
                    if ("1".equals(myCouponCardBean.getDeductionWayForDK())) {
                        deductible.setText("-￥" + myCouponCardBean.getDeductionAmountForDK());
                    } else if ("2".equals(myCouponCardBean.getDeductionWayForDK())) {
                        String deductionAmountForDK = myCouponCardBean.getDeductionAmountForDK();
                        double deductionAmount = 0.0;
                        // A non-numeric amount leaves 0 here, so for way "2" the raw string is
                        // shown unless needPay is 0 or less.
                        if (CheckUtils.isNumber(deductionAmountForDK)) {
                            deductionAmount = Double.parseDouble(deductionAmountForDK);
                        }
                        if (deductionAmount >= needPay) {
                            deductible.setText("-￥" + needPay);
                        } else {
                            deductible.setText("-￥" + myCouponCardBean.getDeductionAmountForDK());
                        }
                    }
                }
                // Every coupon change asks the server to price the order again.
                calculateSelectStatuss();

            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_open_class_step_two;
    }

    /**
     * Public entry point that starts the discount loads; the bound views and the participant list
     * must already exist.
     */
    public void initRefresh() {
        peoleNum.setText(arrayList.size() + "人");
        joinPeoleCount = arrayList.size();
        // Flowers start checked, so the first pricing request already asks to pay with flowers.
        flowerCheck.setSelected(true);
        getDiscountInfo();
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
        // optString yields an empty string for a missing key, so absent course fields show blank
        // rather than failing.
        title.setText(detailData.optString("shortName"));
        time.setText(detailData.optString("courseDate"));
        place.setText(detailData.optString("courseAddress"));
        teacher.setText(detailData.optString("mainTeacher"));
        money.setText(detailData.optString("courseCost"));
    }

    private void initListern() {
        submit.setOnClickListener(this);
        upStep.setOnClickListener(this);
        userCouponLine.setOnClickListener(this);
        flowerCheck.setOnClickListener(this);
        jifenCheck.setOnClickListener(this);
        dikouRemove.setOnClickListener(this);
        dikouAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The points checkbox is not sent to the server; repricing matters because its reply
            // reruns the local estimate, which reads this checkbox.
            case R.id.jifen_check:
                jifenCheck.setSelected(!jifenCheck.isSelected());
                calculateSelectStatuss();
                break;
            case R.id.flower_check:
                flowerCheck.setSelected(!flowerCheck.isSelected());
                calculateSelectStatuss();
                break;
            case R.id.submit:
                doSubmit();
                break;
            case R.id.up_step:
                // Back navigation is an EventBus post with fixed current and target ids and a
                // code, and this fragment takes no other action.
                ChangeFragmentEvent event = new ChangeFragmentEvent();
                event.setCurrentId(12002);
                event.setTargetId(12001);
                event.setCode(110102);
                EventBus.getDefault().post(event);
                break;
            case R.id.user_coupon_line:
                // The popup receives the current list each time it opens, so a reload of coupons
                // is reflected on the next open.
                consumerVoucherPopupWindows.setData(dataList);
                consumerVoucherPopupWindows.showAtLocation(main, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dikouquan_add:
                // Adding is refused when the counter already equals the available vouchers or none
                // exist, and while the counter is below the participant count. Example: 2 vouchers
                // and 3 participants let it reach 2; 5 vouchers and 3 participants stop it at 3.
                if (!canDikouSum.equals(dikouCount.getText().toString()) && !"0".equals(canDikouSum)) {
                    if (joinPeoleCount > Integer.valueOf(dikouCount.getText().toString())) {
                        usedDikouCount++;
                        doDikouAddRemove();
                    }
                }
                break;
            case R.id.dikouquan_remove:
                // The counter never goes below zero.
                if (!"0".equals(dikouCount.getText().toString())) {
                    usedDikouCount--;
                    doDikouAddRemove();
                }
                break;
        }
        // Every click, handled or not, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Once vouchers cover every participant the coupon row is disabled. Each change also unchecks
     * flowers and calls noUseConsumerCoupon when coupons exist, and both happen before repricing
     * so the request carries the reset state.
     */
    private void doDikouAddRemove() {
        dikouCount.setText(String.valueOf(usedDikouCount));
        if (usedDikouCount == joinPeoleCount) {
            userCouponLine.setEnabled(false);
            userCouponLine.setClickable(false);
        } else {
            userCouponLine.setEnabled(true);
            userCouponLine.setClickable(true);
        }
        flowerCheck.setSelected(false);
        if (dataList.size() > 0) {
            consumerVoucherPopupWindows.noUseConsumerCoupon();
        }
        calculateSelectStatuss();
    }

    private void doSubmit() {
        // Builds the sign-up form from the host's data and from the amounts of the last pricing
        // reply as the local estimate adjusted them; the reply arrives as request 120010.
        Map<String, String> list = new HashMap<>();
        list.put("action", "saveCourseSignUp");
        list.put("courseId", openClassSubmitBean.getCourseId());
        list.put("companyName", openClassSubmitBean.getCompanyName());
        list.put("contact", openClassSubmitBean.getContact());
        list.put("telephone", openClassSubmitBean.getTelephone());
        list.put("cusManager", openClassSubmitBean.getCusManager());
        list.put("attendNum", "" + arrayList.size());
        list.put("invoiceReceiveMode", openClassSubmitBean.getInvoiceReceiveMode()); //(0:"物流配送",1:"到店自取")
        list.put("remark", openClassSubmitBean.getRemark());
        // Participants are serialized with the gson instance, so the JSON follows
        // OpenClassPeopleBean's fields.
        list.put("courseParticipatorInfo", gson.toJson(arrayList));
        // Image data comes from the host as JSON strings.
        list.put("businessLicenseImage", ((OpenClassActivity) mcontext).getImgOnejSON());
        list.put("qualification", ((OpenClassActivity) mcontext).getImgTwojSON());
        list.put("invoiceInformation", ((OpenClassActivity) mcontext).getImgThreejSON());

        list.put("ifInvoice", openClassSubmitBean.getIfInvoice()); //1 不开发票 0 开发票
        // Invoice fields are sent only when ifInvoice is "0", and the mailing fields only when the
        // receive mode is also "0".
        if ("0".equals(openClassSubmitBean.getIfInvoice())) { //开发票
            list.put("invoiceHeader", openClassSubmitBean.getInvoiceHeader());  //发票抬头
            list.put("invoiceType", openClassSubmitBean.getInvoiceType()); //发票类型
            list.put("invoiceContent", openClassSubmitBean.getInvoiceContent()); //发票内容
            list.put("taxNumber", openClassSubmitBean.getTaxNumber()); //税务登记证
            if ("0".equals(openClassSubmitBean.getInvoiceReceiveMode())) { //物流配送
                list.put("mailingAddress", openClassSubmitBean.getMailingAddress()); //邮寄地址
                list.put("receviedName", openClassSubmitBean.getReceviedName()); //收件人姓名
                list.put("receviedPhone", openClassSubmitBean.getReceviedPhone()); //收件人电话
            }
        }
        // orderMoney is the server's paymoney string from the last pricing reply.
        list.put("orderMoney", StringUtils.subZeroAndDot(oderMoney));
        // The Double fields start null, so a pricing reply must have set them before submit.
        // DecimalFormat pads to two places, e.g. 123.4 becomes "123.40".
        list.put("discountMoney", new DecimalFormat("0.00").format(totalDisCountMoney));
        // voucherCount carries the coupon's deducted money only when a coupon is chosen; otherwise
        // it is "0".
        if (selectItem != null) {
            list.put("voucherCount", disCountCouponMoney);
            list.put("couponId", selectItem.getCouponId());
        } else {
            list.put("voucherCount", "0");
        }
        // Voucher count is read back from the counter label, which mirrors usedDikouCount.
        list.put("useOpenCourseCouponNum", dikouCount.getText().toString());
        list.put("flowerCount", StringUtils.subZeroAndDot(disCountFlowerMoney));
        // The points amount is parsed back out of its label, e.g. "积分抵扣:12.5元" gives "12.5". It is
        // sent only when what remains is non-blank and numeric; an unchecked box leaves the label
        // at 0.
        String integralCont = jifenTop.getText().toString().replaceAll("积分抵扣:", "").replaceAll("元", "");
        if (CommonUtils.isNotBlank(integralCont) && CheckUtils.isNumber(integralCont)) {
            list.put("pointCount", StringUtils.subZeroAndDot("" + Double.parseDouble(integralCont)));
        }
        list.put("discountType", StringUtils.subZeroAndDot("" + discountType));
        // payMoney is the local remainder that the pricing reply stored in totalPaymoney.
        list.put("payMoney", new DecimalFormat("0.00").format(totalPaymoney));
        // The loading dialog stays up until the 120010 branch of onEventMainThread dismisses it.
        RequestManager.setStringRequest(url, RequestMethod.POST, list, 120010, new CommonCallBack());
        showLoadingDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }


    private void showLoadingDialog() {
        // The dialog is created once and reused; the submit and pricing reply branches dismiss it.
        if (mDialog == null) {
            mDialog = DialogManager.createLoadingDialog(mcontext, "正在加载...");
        }
        mDialog.show();
    }

    /**
     * All four requests go out at once, and their replies can arrive in any order. The pricing
     * request sent here uses whatever discount state exists at that moment, and each discount
     * reply reprices again once all three flags are set.
     */
    public void getDiscountInfo() {
        getDiscountInfoforFlower();
        getDiscountInfoforCoupon();
        getDiscountInfoforConsumption();
        calculateSelectStatuss();
    }

    /**
     * Set by the flower, voucher and coupon replies. The shown code never clears them, so after
     * the first full round each later discount reply reprices on its own.
     */
    boolean isGetInfo1;
    boolean isGetInfo2;
    boolean isGetInfo3;

    /**
     * Loads flower counts and the point balance; handled under code 1200015.
     */
    public void getDiscountInfoforFlower() {
        Map<String, String> list = new HashMap<>();
        list.put("action", "loadFlowerAction");
        RequestManager.setStringRequest(urlRead, RequestMethod.POST, list, 1200015, new CommonCallBack());
    }

    /**
     * Loads deduction vouchers for this course and its classification; the reply, code 1200017, is
     * counted per entry.
     */
    public void getDiscountInfoforCoupon() {
        Map<String, String> list = new HashMap<>();
        list.put("action", "loadCouponRenCiListAction");
        list.put("courseId", openClassSubmitBean.getCourseId());
        list.put("classificationCode", detailData.optString("courseClassifyId")); //培训大类
        list.put("courseType", "gkk"); //课程的类型 公开课gkk
        RequestManager.setStringRequest(urlRead, RequestMethod.POST, list, 1200017, new CommonCallBack());
    }

    /**
     * Loads consumer coupons for the same course and classification; handled under code 1200016.
     */
    public void getDiscountInfoforConsumption() {
        // 可用的消费券
        Map<String, String> list = new HashMap<>();
        list.put("action", "loadCouponListAction");
        list.put("courseId", openClassSubmitBean.getCourseId());
        list.put("classificationCode", detailData.optString("courseClassifyId")); //培训大类
        list.put("courseType", "gkk");  //课程的类型 公开课gkk
        RequestManager.setStringRequest(urlRead, RequestMethod.POST, list, 1200016, new CommonCallBack());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        JSONObject object = null;
        if (120010 == event.getWhat()) {
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    object = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Success needs the string "true"; the whole reply then goes to the host.
                if (object != null && "true".equals(object.optString("success"))) {
                    submitSuccess(object);
                } else {
                    // On a failure with errorMsg, the message is shown, the coupon row is disabled
                    // and the discounts reload, which reprices. A failure without errorMsg changes
                    // nothing.
                    if (object != null && object.has("errorMsg")) {
                        String msg = object.optString("errorMsg");
                        ToastUtils.getInstance().showMessage(msg);
                        userCouponLine.setEnabled(false);
                        userCouponLine.setClickable(false);
                        getDiscountInfo();
                    }

                }
            }
        } else if (1200015 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    // A reply without a "data" object throws, and the catch leaves every value and
                    // label as it was.
                    JSONObject data = new JSONObject(event.getjObj()).getJSONObject("data");
                    String yuejiV = data.optString("flowerCountForYueJi");
                    // Each count is parsed only when non-blank and numeric; otherwise the previous
                    // value stays.
                    if (CommonUtils.isNotBlank(yuejiV) && CheckUtils.isNumber(yuejiV)) {
                        yuejiValue = Integer.parseInt(yuejiV);
                    }
                    String meiguiV = data.optString("flowerCountForMeiGui");
                    if (CommonUtils.isNotBlank(meiguiV) && CheckUtils.isNumber(meiguiV)) {
                        meiguiValue = Integer.parseInt(meiguiV);
                    }
                    String mudanV = data.optString("flowerCountForMuDan");
                    if (CommonUtils.isNotBlank(mudanV) && CheckUtils.isNumber(mudanV)) {
                        mudanValue = Integer.parseInt(mudanV);
                    }
                    String gesangV = data.optString("flowerCountForGeSang");
                    if (CommonUtils.isNotBlank(gesangV) && CheckUtils.isNumber(gesangV)) {
                        gesangValue = Integer.parseInt(gesangV);
                    }

                    String priceV = data.optString("totalPoint");
                    if (CommonUtils.isNotBlank(priceV) && CheckUtils.isNumber(priceV)) {
                        jifenValue = Double.parseDouble(priceV);
                    }
                    String bottomTips = "(月季" + yuejiValue + "朵、玫瑰" + meiguiValue + "朵、牡丹" + mudanValue + "朵、格桑" + gesangValue + "朵)";
                    flowerBottom.setText(bottomTips);
                    jifenBottom.setText("剩余积分:" + StringUtils.subZeroAndDot("" + jifenValue) + "积分");

                    // Reprices only when the voucher and coupon replies have both arrived as well.
                    isGetInfo1 = true;
                    if (true && isGetInfo2 && isGetInfo3) {
                        calculateSelectStatuss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (1200017 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    // The number of voucher entries becomes the available count. The counter
                    // resets to 0 so a reload cannot leave more vouchers in use than exist. An
                    // empty list only hides the rows, leaving canDikouSum as before.
                    JSONArray jsonArray = new JSONObject(event.getjObj()).getJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        llDikouquan.setVisibility(View.VISIBLE);
                        llDikoPeople.setVisibility(View.VISIBLE);
                        canDikouSum = jsonArray.length() + "";
                        dikouquanBottom.setText("共有抵扣券 " + canDikouSum + " 张");
                        dikouCount.setText("0");
                        usedDikouCount = 0;
                    } else {
                        llDikouquan.setVisibility(View.GONE);
                        llDikoPeople.setVisibility(View.GONE);
                    }
                    isGetInfo2 = true;
                    if (isGetInfo1 && true && isGetInfo3) {
                        calculateSelectStatuss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else if (1200016 == event.getWhat()) {
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    JSONArray jsonArray = new JSONObject(event.getjObj()).getJSONArray("data");
                    // The coupon list is rebuilt on every reply, and an earlier coupon choice is
                    // dropped.
                    dataList = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        MyCouponCardBean bean = gson.fromJson(String.valueOf(jObject), MyCouponCardBean.class);
                        dataList.add(bean);
                    }
                    if (dataList.size() > 0) {
                        // An earlier choice is cleared through the popup while coupons exist; with
                        // none left, selectItem is cleared directly.
                        if (selectItem != null) {
                            consumerVoucherPopupWindows.noUseConsumerCoupon();
                        }
                        deductible.setVisibility(View.GONE);
                        deductibleTips.setVisibility(View.VISIBLE);
                        couponRight.setVisibility(View.VISIBLE);
                        deductibleTips.setText(dataList.size() + "个可用");

                        Drawable drawable = getResources().getDrawable(R.drawable.class_coupon_has_icon);
                        deductibleTips.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        deductibleTips.setBackgroundResource(R.drawable.round_red_shape);
                        // The row is re-enabled here even if vouchers had disabled it.
                        userCouponLine.setClickable(true);
                        userCouponLine.setEnabled(true);
                    } else {
                        selectItem = null;
                        deductible.setVisibility(View.GONE);
                        deductibleTips.setVisibility(View.VISIBLE);
                        couponRight.setVisibility(View.INVISIBLE);
                        deductibleTips.setText("暂无消费券");
                        deductibleTips.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        deductibleTips.setBackgroundResource(R.drawable.round_red_shape);
                        userCouponLine.setClickable(false);
                        userCouponLine.setEnabled(false);
                    }
                    isGetInfo3 = true;
                    if (isGetInfo1 && isGetInfo2 && true) {
                        calculateSelectStatuss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (120014 == event.getWhat()) {
            // Pricing reply: stores the server's amounts, shows its labels, then overrides part of
            // them with the local estimate.
            mDialog.dismiss();
            if (event.getStateCode() == 2 && event.getResponseCode() <= 0) {
                try {
                    object = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (object != null) {
                    try {
                        JSONObject data = object.getJSONObject("data");
                        String amountType = data.optString("amountType"); //优惠类型 0 线上 1 会员
                        String allamount = data.optString("totalMoney");
                        oderMoney = data.optString("paymoney"); //线上优惠后的总金额
                        String discountamount = data.optString("disCountMoney"); //线上优惠的金额
                        disCountFlowerMoney = data.optString("disCountFlowerMoney"); // 花朵抵扣的金额
                        disCountCouponMoney = data.optString("disCountCouponMoney");// 消费券抵扣的金额
                        // optDouble gives NaN for a missing key, and that NaN would carry into the
                        // local totals and the formatted labels.
                        totalDisCountMoney = data.optDouble("totalDisCountMoney");  //抵扣的总金额
                        String openCourseCouponNum = data.optString("useOpenCourseCouponNum");
                        totalPaymoney = data.optDouble("totalPaymoney"); //订单实际应支付的金额

                        if ("0".equals(amountType)) {
                            // The discount label names its kind from amountType; any other value
                            // shows the bare amount.
                            moneyTwo.setText(discountamount + "元 (线上优惠)");
                        } else if ("1".equals(amountType)) {
                            moneyTwo.setText(discountamount + "元 (会员优惠)");
                        } else {
                            moneyTwo.setText(discountamount + "元");
                        }
                        moneyOne.setText(allamount + "元");
                        moneyThree.setText(oderMoney + "元");
                        flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot(disCountFlowerMoney) + "元");
                        String leftT = new DecimalFormat("0.00").format(totalDisCountMoney);
                        leftMoneyTop.setText("-" + leftT + "元");
                        // Shows the server's count of participants covered by vouchers.
                        leftDikouMiddle.setText("-" + openCourseCouponNum + "人");
                        String leftB = new DecimalFormat("0.00").format(totalPaymoney);
                        leftMoneyBottom.setText(leftB + "元");
                        // The page's own estimate against the amount after the online discount
                        // and the deduction vouchers (the server's deductions less its coupon and
                        // flowers) adds the points, which the labels and the amounts submitted
                        // then hold, the vouchers counted in the deductions.
                        double dikouMoney = data.optDouble("totalDisCountMoney", 0) - data.optDouble("disCountCouponMoney", 0) - data.optDouble("disCountFlowerMoney", 0);
                        // Example: paymoney 1000, totalDisCountMoney 450, coupon 100, flowers 50
                        // give dikouMoney 300 and needPay 700.
                        needPay = data.optDouble("paymoney") - dikouMoney;
                        // Must run after the labels above: it resets and rewrites the flower,
                        // points and total labels from local values, replacing the server's flower
                        // amount.
                        calculateSelectStatus();
                        // Continuing the example, a local remainder of 200 gives deductions of 700
                        // + 300 - 200 = 800 and a payment of 200.
                        totalDisCountMoney = needPay + dikouMoney - leftMoney;
                        totalPaymoney = leftMoney;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Local estimate against needPay. A three-character key records whether the coupon amount is
     * shown, flowers are checked and points are checked. Sources are applied in the order coupon,
     * flowers, points, each capped by what is still owed, and the result is left in leftMoney and
     * the labels.
     */
    private void calculateSelectStatus() {
        // The coupon amount is read back from its label; a non-numeric label counts as 0.
        String codV = deductible.getText().toString().replaceAll("-￥", "");
        Double deductionAmount = 0.0;
        if (CheckUtils.isNumber(codV)) {
            deductionAmount = Double.parseDouble(codV);
        }

        String isSelect = "";
        // isShown also needs every ancestor visible, so a hidden coupon row counts as no coupon.
        if (deductible.isShown()) {
            isSelect += "1";
        } else {
            isSelect += "0";
        }
        if (flowerCheck.isSelected()) {
            isSelect += "1";
        } else {
            isSelect += "0";
        }
        if (jifenCheck.isSelected()) {
            isSelect += "1";
        } else {
            isSelect += "0";
        }
        // Both labels are reset first, so a source that is unchecked or unused shows 0.
        allNotSelectValue();
        leftMoney = needPay;
        // Weighted flower total used directly as yuan, e.g. counts 2, 1, 0, 1 give 2 + 3 + 0 + 9 =
        // 14.
        int totalFlowerValue = yuejiValue + meiguiValue * 3 + mudanValue * 6 + gesangValue * 9;
        int status = -1;
        // Key to status: 000→0, 001→1 points, 010→2 flowers, 100→3 coupon, 101→4, 110→5, 011→6,
        // 111→7; the status numbers do not follow the key order.
        switch (isSelect) {
            case "000":
                status = 0;
                break;
            case "001":
                status = 1;
                break;
            case "010":
                status = 2;
                break;
            case "011":
                status = 6;
                break;
            case "100":
                status = 3;
                break;
            case "101":
                status = 4;
                break;
            case "110":
                status = 5;
                break;
            case "111":
                status = 7;
                break;
        }
        switch (status) {
            case 0:
                break;
            case 1:
                // 100 points make one yuan. Example: needPay 30 with 2500 points deducts 25 yuan
                // and leaves 5.
                if (jifenValue >= (needPay * 100)) {
                    jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + needPay) + "元");
                    leftMoney = 0.0;
                } else {
                    jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + jifenValue / 100.0) + "元");
                    leftMoney = needPay - jifenValue / 100.0;
                }
                break;
            case 2:
                if (totalFlowerValue >= needPay) {
                    flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + needPay) + "元");
                    leftMoney = 0.0;
                } else {
                    flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + totalFlowerValue) + "元");
                    leftMoney = needPay - totalFlowerValue;
                }
                break;
            case 3:
                // The coupon alone changes no label here, since its amount already sits in its own
                // label.
                if (deductionAmount >= needPay) {
                    leftMoney = 0.0;
                } else {
                    leftMoney = needPay - deductionAmount;
                }
                break;
            case 4:
                if (deductionAmount >= needPay) {
                    leftMoney = 0.0;
                } else {
                    leftMoney = needPay - deductionAmount;
                    // Points only cover what the coupon left, e.g. needPay 80 and coupon 50 leave
                    // 30, needing 3000 points to reach 0.
                    if (jifenValue >= (leftMoney * 100)) { //选中积分
                        jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + leftMoney) + "元");
                        leftMoney = 0.0;
                    } else {
                        jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + jifenValue / 100.0) + "元");
                        leftMoney = leftMoney - jifenValue / 100.0;
                    }
                }
                break;
            case 5:
                if (deductionAmount >= needPay) {
                    leftMoney = 0.0;
                } else {
                    leftMoney = needPay - deductionAmount;
                    // Flowers cover what the coupon left, capped by their weighted total.
                    if (totalFlowerValue >= leftMoney) { //选中花朵
                        flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + leftMoney) + "元");
                        leftMoney = 0.0;
                    } else {
                        flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + totalFlowerValue) + "元");
                        leftMoney = leftMoney - totalFlowerValue;
                    }
                }


                break;
            case 6:
                if (totalFlowerValue >= needPay) {
                    flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + needPay) + "元");
                    leftMoney = 0.0;
                } else {
                    flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + totalFlowerValue) + "元");
                    leftMoney = needPay - totalFlowerValue;
                    // Points only see what the flowers left, e.g. needPay 30 and flower total 14
                    // leave 16, needing 1600 points.
                    if (jifenValue >= (leftMoney * 100)) {
                        jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + leftMoney) + "元");
                        leftMoney = 0.0;
                    } else {
                        jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + jifenValue / 100.0) + "元");
                        leftMoney = leftMoney - jifenValue / 100.0;
                    }
                }
                break;
            case 7:
                // Full chain. Example: needPay 100, coupon 40, flowers 14 and 3000 points leave
                // 46, then 16 after points.
                if (deductionAmount >= needPay) {
                    leftMoney = 0.0;
                } else {
                    leftMoney = needPay - deductionAmount;
                    if (totalFlowerValue >= leftMoney) { //选中花朵
                        flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + leftMoney) + "元");
                        leftMoney = 0.0;
                    } else {
                        flowerTop.setText("花朵抵扣:" + StringUtils.subZeroAndDot("" + totalFlowerValue) + "元");
                        leftMoney = needPay - deductionAmount - totalFlowerValue;
                        if (jifenValue >= (leftMoney * 100)) { //选中积分
                            jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + leftMoney) + "元");
                            leftMoney = 0.0;
                        } else {
                            jifenTop.setText("积分抵扣:" + StringUtils.subZeroAndDot("" + jifenValue / 100.0) + "元");
                            leftMoney = needPay - deductionAmount - totalFlowerValue - jifenValue / 100.0;
                        }
                    }

                }
                break;
        }
        // Used amount is needPay minus the remainder, both shown to two decimals.
        String usedT = new DecimalFormat("0.00").format(needPay - leftMoney);
        leftMoneyTop.setText("-" + usedT + "元");
        String leftB = new DecimalFormat("0.00").format((leftMoney));
        leftMoneyBottom.setText(leftB + "元");
    }

    /**
     * Server-side pricing; its result arrives as request 120014. No coupon is sent as an empty
     * couponId. The points checkbox state is not part of this request, only the flower flag and
     * the voucher count; the reply's handling adds the points by the local estimate.
     */
    private void calculateSelectStatuss() {
        String url = RootApplication.getBaseUrl() + getString(R.string.classroom_open_calculate_sum);
        Map<String, String> list = new HashMap<>();
        list.put("action", "loadOpenCoursePaymoneyAction");
        list.put("courseId", openClassSubmitBean.getCourseId());
        list.put("showtype", detailData.optString("showType"));
        list.put("attendNum", "" + arrayList.size());
        // unit is always sent as "0".
        list.put("unit", "0");
        if (selectItem != null) {
            list.put("couponId", selectItem.getCouponId());
        } else {
            list.put("couponId", "");
        }
        if (flowerCheck.isSelected()) {
            list.put("useFlowerToPay", "1");
        } else {
            list.put("useFlowerToPay", "0");
        }
        // The server prices vouchers from this count, which the reply's dikouMoney later reflects.
        list.put("useOpenCourseCouponNum", String.valueOf(usedDikouCount));
        RequestManager.setStringRequest(url, RequestMethod.POST, list, 120014, new CommonCallBack());
        showLoadingDialog();
    }

    private void allNotSelectValue() {
        // Base labels the estimate overwrites for each source it actually uses.
        flowerTop.setText("花朵抵扣:0元");
        jifenTop.setText("积分抵扣:0元");
    }

    /**
     * Hands the server's success reply to the host activity.
     */
    public void submitSuccess(JSONObject object) {
        ((OpenClassActivity) mcontext).OnSuccessSubmit(object);
    }
}
