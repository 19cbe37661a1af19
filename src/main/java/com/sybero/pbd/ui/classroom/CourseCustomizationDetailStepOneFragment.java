/*
 * Fills the first detail page from the record held by CourseCustomizationDetailActivity. initFirst
 * must run after the views are bound and the fragment is attached to that activity, because it
 * reads the record through the stored context. An empty course list shows only the
 * custom-requirement card; otherwise the course list and the payment card are filled. Pay status,
 * pay method, remark and account manager are set in both cases.
 */
package com.sybero.pbd.ui.classroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.entity.local.CourseCustomizationClassInfoBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.adapters.CourseCustomizationBaseInfoAdapter;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;

public class CourseCustomizationDetailStepOneFragment extends BaseFragment {
    @BindView(R.id.rec)
    RecyclerView rec;
    @BindView(R.id.class_time)
    TextView classTime;
    @BindView(R.id.class_money)
    TextView classMoney;
    @BindView(R.id.preferential_money)
    TextView preferentialMoney;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.pay_state)
    TextView payState;
    @BindView(R.id.other_remarks)
    TextView otherRemarks;
    @BindView(R.id.account_manager)
    TextView accountManager;
    @BindView(R.id.list_card)
    CardView listCard;
    @BindView(R.id.pay_card)
    CardView payCard;
    @BindView(R.id.custom_remarks)
    TextView customRemarks;
    @BindView(R.id.user_card)
    CardView userCard;
    @BindView(R.id.deductible_value)
    TextView deductibleValue;
    @BindView(R.id.deductible_money)
    TextView deductibleMoney;
    @BindView(R.id.pay_method)
    TextView payMethod;
    /**
     * Host context saved in onAttach; initFirst casts it to the activity and uses it for the list
     * adapter and layout manager.
     */
    private Context mcontext;
    private CourseCustomizationClassInfoBean classInfoData;
    private CourseCustomizationBaseInfoAdapter courseCustomizationBaseInfoAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_course_custonization_detail_setp_one;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public void initFirst() {
        classInfoData = ((CourseCustomizationDetailActivity) mcontext).getData();
            // Both branches set all three cards, so a later call with a different course list
            // switches the layout fully.
            if (classInfoData.getData().getCourseArray().size() == 0) {
                listCard.setVisibility(View.GONE);
                payCard.setVisibility(View.GONE);
                userCard.setVisibility(View.VISIBLE);
                customRemarks.setText(classInfoData.getData().getCustomRequirementDesc());
            } else {
                listCard.setVisibility(View.VISIBLE);
                payCard.setVisibility(View.VISIBLE);
                userCard.setVisibility(View.GONE);
                courseCustomizationBaseInfoAdapter = new CourseCustomizationBaseInfoAdapter(mcontext, classInfoData.getData().getCourseArray());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rec.setLayoutManager(linearLayoutManager);
                rec.setHasFixedSize(true);
                rec.setNestedScrollingEnabled(false);
                rec.setAdapter(courseCustomizationBaseInfoAdapter);
                classInfoData.getData().getCourseArray();
                classTime.setText(classInfoData.getData().getCourseDays() + "天");
                classMoney.setText(" " + StringUtils.subZeroAndDot(classInfoData.getData().getTotalMoney()) + "元");
                preferentialMoney.setText(" " + StringUtils.subZeroAndDot(classInfoData.getData().getDisCount()) + "元");
                payment.setText(" " + StringUtils.subZeroAndDot(classInfoData.getData().getNeedPay()));
                deductibleMoney.setText("- " + StringUtils.subZeroAndDot(classInfoData.getData().getDeductionMoney())+"元");
                // The deduction summary is built from two parts inside parentheses, voucher first,
                // then flower. Each count passes isNotBlank and isNumber before parseDouble, so
                // parseDouble only sees numeric text. A voucher count of "0.0" parses to 0 and
                // takes the zero wording, "5" puts a minus sign before the value, and a blank or
                // non-numeric count takes the else wording.
                String deductible = "";

                if (CommonUtils.isNotBlank(classInfoData.getData().getVoucherCount())&& CheckUtils.isNumber(classInfoData.getData().getVoucherCount())) {
                    if( 0 == Double.parseDouble(classInfoData.getData().getVoucherCount())){
                        deductible =deductible +"(消费券 0元";
                    }else {
                        deductible =deductible +"(消费券 -"+StringUtils.subZeroAndDot(classInfoData.getData().getVoucherCount())+"元";
                    }
                } else {
                    deductible = deductible + "(消费券抵扣 0元";
                }
                // Same three cases for the flower count, joined to the voucher part by two spaces;
                // here the blank or non-numeric case uses the same wording as a numeric zero.
                if (CommonUtils.isNotBlank(classInfoData.getData().getFlowerCount())&& CheckUtils.isNumber(classInfoData.getData().getFlowerCount())) {
                    if( 0 == Double.parseDouble(classInfoData.getData().getFlowerCount())){
                        deductible =deductible +"  花朵 0元";
                    }else {
                        deductible =deductible +"  花朵 -"+StringUtils.subZeroAndDot(classInfoData.getData().getFlowerCount())+"元";
                    }
                } else {
                    deductible = deductible + "  花朵 0元";
                }
                    deductible = deductible+")";
                deductibleValue.setText(deductible);
            }
        // Only the exact string "1001" gives the first status label; any other value, null
        // included, gives the second.
        if("1001".equals(classInfoData.getData().getPayStatus())){
            payState.setText("待支付");
        }else {
            payState.setText("已支付");
        }
        // Likewise, only "1" selects the first payment-method label.
        if("1".equals(classInfoData.getData().getPayMethod())){
            payMethod.setText("线上支付");
        }else {
            payMethod.setText("线下支付");
        }
        otherRemarks.setText(classInfoData.getData().getRemark());
        accountManager.setText(classInfoData.getData().getAccountManager());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mcontext = context;

    }

}
