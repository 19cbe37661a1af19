/*
 * Fills a read-only summary of an open class order from the OpenClassGetInfo supplied by the host
 * OpenClassEditorActivity. The host context is stored in onAttach, and initFirst must be called
 * only after that and after the TextView fields are bound, because it reads the activity's data
 * and writes every view. Money figures go through toAmount, so blank or non-numeric strings count
 * as zero. The voucher, flower and coupon texts fall back to zero-valued labels when their source
 * is blank, non-numeric or zero.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.OpenClassGetInfo;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;

public class OpenClassEditorStepOneFragment extends BaseFragment {

    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_time)
    TextView classTime;
    @BindView(R.id.class_teacher)
    TextView classTeacher;
    @BindView(R.id.class_plcae)
    TextView classPlcae;
    @BindView(R.id.per_people_cost)
    TextView perPeopleCost;
    @BindView(R.id.people_num)
    TextView peopleNum;
    @BindView(R.id.total_money)
    TextView totalMoney;
// 优惠减免
    @BindView(R.id.preferential_money)
    TextView preferentialMoney;
    @BindView(R.id.need_pay)
    TextView needPay;
    // 付款状态
    @BindView(R.id.pay_state)
    TextView payState;
    @BindView(R.id.is_online)
    TextView isOnline;
    @BindView(R.id.deductible_value)
    TextView deductibleValue;
    @BindView(R.id.deductible_money)
    TextView deductibleMoney;
    @BindView(R.id.deductible_people)
    TextView deductiblePeople;
    @BindView(R.id.deductible_value_people)
    TextView deductibleValuePeople;

    private OpenClassGetInfo openClassGetInfo;
    /**
     * Host context kept from onAttach; initFirst casts it to OpenClassEditorActivity, so any other
     * host throws ClassCastException.
     */
    private Context mcontext;
    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * Call only while attached and after view binding; before that mcontext or the views are null.
     */
    public void initFirst() {

        openClassGetInfo = ((OpenClassEditorActivity)mcontext).getData();
        className.setText (openClassGetInfo.getShortName ());
        classTime.setText (openClassGetInfo.getCourseDate ());
        classTeacher.setText (openClassGetInfo.getMainTeacher ());
        classPlcae.setText (openClassGetInfo.getCourseAddress ());
        perPeopleCost.setText (openClassGetInfo.getCourseCost ()+"元");
        peopleNum.setText (openClassGetInfo.getAttendNum ()+"人");
       // 总金额
        String integer = StringUtils.subZeroAndDot (toAmount (openClassGetInfo.getOrderMoney ()).toPlainString ());
        // getOrderMoney may be an integer or a decimal such as "12.5"; a blank or non-numeric value
        // is shown as 0.
        totalMoney.setText (integer+"元");
        // 计算优惠
        BigDecimal preferentialMoneyInt =
                toAmount (openClassGetInfo.getCourseCost ()).multiply (toAmount (openClassGetInfo.getAttendNum ()))
                        .subtract (toAmount (openClassGetInfo.getOrderMoney ()));
        // The discount is courseCost × attendNum − orderMoney, e.g. 100 × 3 − 250 = 50, shown as
        // "-50元". A negative result already carries its own minus sign, so the prefix is added
        // only for zero or positive values; zero shows "-0元".
        preferentialMoney.setText ((preferentialMoneyInt.signum ()<0?"":"-")+StringUtils.subZeroAndDot (preferentialMoneyInt.toPlainString ())+"元");
        // 抵扣金额
        deductibleMoney.setText ("-"+StringUtils.subZeroAndDot(openClassGetInfo.getDiscountMoney ())+"元");
        String voucherCountString = "消费券抵扣 0元";
        // Short-circuiting && makes parseDouble run only after the blank and number checks pass; a
        // zero voucher count keeps the "0元" label.
        if(CommonUtils.isNotBlank (openClassGetInfo.getVoucherCount ())&&CheckUtils.isNumber (openClassGetInfo.getVoucherCount ())&&0!= Double.parseDouble (openClassGetInfo.getVoucherCount ())){
            voucherCountString = "消费券抵扣 -"+StringUtils.subZeroAndDot (openClassGetInfo.getVoucherCount ()) + "元";
        }

        String CreditCountString = "";
        // The flower part is always appended. For example, voucher "5" and flower "0" give "消费券抵扣
        // -5元  花朵 0元".
        if(CommonUtils.isNotBlank (openClassGetInfo.getFlowerCount ())&&CheckUtils.isNumber (openClassGetInfo.getFlowerCount ())){
            if(0!= Double.parseDouble (openClassGetInfo.getFlowerCount ())){
                CreditCountString = "  花朵 -"+ StringUtils.subZeroAndDot (openClassGetInfo.getFlowerCount ()) + "元";
            }else {
                CreditCountString = "  花朵 0元";
            }
            voucherCountString += CreditCountString;
        } else {
            voucherCountString += "  花朵 0元";
        }


        String openClassCounponString = "抵扣券 0人次";

        // A numeric count is always written to deductiblePeople, even zero ("-0人"), but the coupon
        // label changes only for a nonzero count.
        if (CommonUtils.isNotBlank (openClassGetInfo.getUseOpenCourseCouponNum ())&&CheckUtils.isNumber (openClassGetInfo.getUseOpenCourseCouponNum ())){
            deductiblePeople.setText ("-"+StringUtils.subZeroAndDot (openClassGetInfo.getUseOpenCourseCouponNum ())+"人");

            if(0!= Double.parseDouble (openClassGetInfo.getUseOpenCourseCouponNum ())){

                openClassCounponString =  "抵扣券 -"+ StringUtils.subZeroAndDot (openClassGetInfo.getUseOpenCourseCouponNum ()) + "人次";

            }
        }else {
            deductiblePeople.setText ("-0人");
        }
        // 需付款
        needPay.setText (""+StringUtils.subZeroAndDot (openClassGetInfo.getPayMoney ()));
        deductibleValue.setText (voucherCountString);

        deductibleValuePeople.setText (openClassCounponString);
        // Only the exact string "0" means unpaid; any other value, including null, shows as paid,
        // and "0".equals avoids a null dereference.
        if ("0".equals(openClassGetInfo.getPayStatus ())){
            payState.setText ("待支付");
        }else {
            payState.setText ("已支付");
        }
        // Same rule for the payment method: only "0" is offline, and every other value shows as
        // online.
        if ("0".equals(openClassGetInfo.getPayMethod ())){
            isOnline.setText ("线下支付");
        }else {
            isOnline.setText ("线上支付");
        }

    }

    private static BigDecimal toAmount(String value) {
        // BigDecimal.valueOf(double) goes through Double.toString, so "12.50" becomes 12.5; blank
        // or non-numeric input becomes BigDecimal.ZERO rather than throwing.
        return CommonUtils.isNotBlank (value)&&CheckUtils.isNumber (value)?BigDecimal.valueOf (Double.parseDouble (value)):BigDecimal.ZERO;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_open_class_editor_step_one;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach (context);
        mcontext = context;
    }
}
