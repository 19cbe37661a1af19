/*
 * Hosts the Shibor screen: a toolbar whose back button finishes the activity and reports the click
 * to SensorsData, and a BaseRateMarketOneFragment placed in frame_content.
 */
package com.sybero.pbd.ui.main.market;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityShiborBinding;
import com.sybero.pbd.ui.main.market.vm.ShiborVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * shibor(上海银行间同业拆放利率)
 */
@Route(path = "/app/ShiborActivity")
public class ShiborActivity extends BaseMvvmActivity<ActivityShiborBinding,ShiborVm> {

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    @Override
    protected void initView() {
        mBinding.layoutToolbar.title.setText("Shibor");
        mBinding.layoutToolbar.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        FragmentManager fm = getSupportFragmentManager();
        // If frame_content already holds a fragment, such as one restored by the FragmentManager
        // after recreation, adding another would stack a duplicate, so setup stops here.
        if (fm.findFragmentById(R.id.frame_content) != null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();
        BaseRateMarketOneFragment fragment = new BaseRateMarketOneFragment();
        ft.add(R.id.frame_content, fragment, "");
        // commitAllowingStateLoss commits even after state has been saved. The add may then be
        // lost on restore, but no exception is thrown.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shibor;
    }


}
