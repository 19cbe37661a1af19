/*
 * Shows a menu of bill tools. Each click on an entry posts a tracking event with a label and the
 * fragment TAG, then opens the matching activity. onViewClicked branches on the clicked view's id.
 * The separate binding class attaches the listeners that call it.
 */
package com.sybero.pbd.ui.business.bill.tool;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.business.bill.Bill4OnlineBankExample;
import com.sybero.pbd.ui.business.bill.Bill4StraightLineOperateRuleActivity;
import com.sybero.pbd.ui.business.bill.BillActivityDiscountCalculatorNewActivity;
import com.sybero.pbd.ui.business.bill.CalendarActivity;
import com.sybero.pbd.ui.business.bill.HolidaysActivity;
import com.sybero.pbd.ui.business.bill.QueryECDSBankNoActivity;
import com.sybero.pbd.ui.main.mine.aboutus.ContactUsActivity;

import org.greenrobot.eventbus.EventBus;

public class BillToolFragment extends BaseFragment {




    @Override
    protected int setLayoutId() {
        // The fragment inflates the layout named as an activity layout.
        return R.layout.activity_bill_tool;
    }

    /**
     * Every id listed here gets a listener in the binding class; R.id.back has no case in the
     * switch, so its click does nothing in this method.
     */
    @OnClick({R.id.back,  R.id.calculator, R.id.holiday, R.id.calendar,
            R.id.bank_query, R.id.contact_us, R.id.online_bank_demo, R.id.straight_line_operation_manual})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.calculator:
                // The event is posted before the activity starts, so the click is tracked even if
                // the start fails.
                EventBus.getDefault().post(new BaseMaidianEvent("click", "票据计算器", TAG));
                startActivity(new Intent(getContext(), BillActivityDiscountCalculatorNewActivity.class));
                break;
            case R.id.holiday:
                EventBus.getDefault().post(new BaseMaidianEvent("click", "节假日加天", TAG));
                startActivity(new Intent(getContext(), HolidaysActivity.class));
                break;
            case R.id.calendar:
                EventBus.getDefault().post(new BaseMaidianEvent("click", "开票日历", TAG));
                startActivity(new Intent(getContext(), CalendarActivity.class));
                break;
            case R.id.bank_query:
                // Here the activity is started before the event is posted, the reverse of the
                // other cases.
                startActivity(new Intent(getContext(), QueryECDSBankNoActivity.class));
                EventBus.getDefault().post(new BaseMaidianEvent("click", "行号查询", TAG));
                break;
            // Contact us opens its screen without posting a tracking event.
            case R.id.contact_us:
                startActivity(new Intent(getContext(), ContactUsActivity.class));
                break;
            case R.id.online_bank_demo:
                EventBus.getDefault().post(new BaseMaidianEvent("click", "秒贴--操作示例", TAG));
                startActivity(new Intent(getContext(), Bill4OnlineBankExample.class));
                break;
            case R.id.straight_line_operation_manual:
                EventBus.getDefault().post(new BaseMaidianEvent("click", "直贴行操作手册", TAG));
                startActivity(new Intent(getContext(), Bill4StraightLineOperateRuleActivity.class));
                break;
        }
    }

}
