/*
 * Shows a risk-manager fragment inside this routed screen. After the base setup, initDate adds a
 * RiskManagerFragment to fragment_content with position 1 and isshowNum 5, and makes the back view
 * close the screen.
 */
package com.dz.sybero_bond.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.ui.fragment.RiskManagerFragment;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.ActivityBondRatingQueryBinding;
import com.dz.sybero_bond.viewmodel.BondRatingQueryViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = "/bond/BondRatingQueryActivity")
public class BondRatingQueryActivity extends BaseMvvmActivity<ActivityBondRatingQueryBinding,BondRatingQueryViewModel> {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_rating_query;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        Fragment fragment = new RiskManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        bundle.putInt("isshowNum", 5);
        fragment.setArguments(bundle);
        // commit() is asynchronous, so the fragment is attached after initDate returns, not within
        // this call.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_content, fragment).commit();
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // finish() only schedules the close, so the analytics click call still runs
                // afterwards.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * This screen observes no view-model LiveData, so vmId is ignored.
     */
    @Override
    public void onSyncLiveDataInit(int vmId) {

    }
}
