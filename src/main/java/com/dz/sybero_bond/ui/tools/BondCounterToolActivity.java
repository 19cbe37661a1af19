/*
 * Hosts one BondToolFragment in the frame_content container; the screen is opened through the
 * "/bond/BondCounterToolActivity" route.
 */
package com.dz.sybero_bond.ui.tools;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.sybero_bond.R;
import com.sybero.capital.databinding.ActivityBondCounterToolBinding;
import com.dz.sybero_bond.ui.BondToolFragment;
import com.dz.sybero_bond.viewmodel.BondCounterToolViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;

@Route(path = "/bond/BondCounterToolActivity")
public class BondCounterToolActivity extends BaseMvvmActivity<ActivityBondCounterToolBinding, BondCounterToolViewModel> {
    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_counter_tool;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // If the container already holds a fragment, for example one the fragment manager restored
        // after the activity was recreated, adding again would stack a second copy, so setup stops
        // here.
        if (fragmentManager.findFragmentById(R.id.frame_content) != null) {
            return;
        }
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        BondToolFragment counterFragment = new BondToolFragment();
        fragTransaction.add(R.id.frame_content, counterFragment);
        // Allowing state loss lets the add go through even after the activity state was saved, but
        // then the fragment may be missing after a restore.
        fragTransaction.commitAllowingStateLoss();


    }

}
