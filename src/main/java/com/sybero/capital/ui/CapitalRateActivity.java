/*
 * Hosts one CapitalRateFragment in the container_fr view, and that fragment supplies all of the
 * screen's content and controls.
 */
package com.sybero.capital.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybero.capital.R;
import com.sybero.capital.databinding.CapitalRateLayoutBinding;
import com.sybero.capital.viewmodel.CapitalRateViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 资金利率
 */
public class CapitalRateActivity extends BaseMvvmActivity<CapitalRateLayoutBinding, CapitalRateViewModel> implements View.OnClickListener {


    @Override
    protected void initView() {
        super.initView();
        CapitalRateFragment rateFragment = new CapitalRateFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment gets no arguments, so its getArguments returns null and it opens on the
        // first tab. replace removes anything already in the container.
        ft.replace(R.id.container_fr, rateFragment);
        // Runs the transaction at once, and does not throw if the activity's state is already
        // saved.
        ft.commitNowAllowingStateLoss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.capital_rate_layout;
    }

    @Override
    public void onSyncLiveDataInit(int eventType) {

    }

    /**
     * Only records the click for analytics.
     */
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
