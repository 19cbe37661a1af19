/*
 * Shows the offline fund content in a standalone activity by placing a single
 * DepositOfflineFundFragment in its container, and labels the screen with a business date.
 * initView adds the fragment, then requests the date, which arrives through a callback.
 */
package com.sybero.deposit.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.dz.base.utils.BusinessCalendarUtils;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.ActivityDepositOfflineFundBinding;
import com.sybero.deposit.viewmodel.DepositOfflineFundViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DateUtils;

import java.util.Calendar;

public class DepositOfflineFundActivity extends BaseMvvmActivity<ActivityDepositOfflineFundBinding, DepositOfflineFundViewModel> {

    @Override
    public void onSyncLiveDataInit(int isError) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_deposit_offline_fund;
    }

    @Override
    protected void initView() {
        // A new fragment instance is added only when the container does not already hold a
        // restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_fragment) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment, new DepositOfflineFundFragment())
                    .commit();
        }
        // The date label is filled asynchronously by the calendar helper's callback, not before
        // this method returns.
        updateCurrentDate();
    }

    public void onIvBackClicked(View view) {
        finish();
    }

    private void updateCurrentDate() {
        // Asks the calendar helper for the previous working day, passing "2" as given, and writes
        // the result as year-month-day text.
        BusinessCalendarUtils.getPreWorkingDay(this, "2", new BusinessCalendarUtils.IWorkDayCallBack() {
            @Override
            public void onResult(@NonNull Calendar dateCalendar) {
                mBinding.tvDate.setText(DateUtils.date2Str(dateCalendar, "yyyy-MM-dd"));
            }

            @Override
            public boolean onError(int errorCode) {
                // If the lookup fails, today's date is shown in the same format so the label still
                // gets a value.
                mBinding.tvDate.setText(DateUtils.date2Str(Calendar.getInstance(), "yyyy-MM-dd"));
                return false;
            }
        });
    }
}
