/*
 * Hosts the capital tool fragment in frame_content and adds it once, with the argument isShowBack
 * set to true. On recreation the restored fragment is found in the container and no new one is
 * added.
 */
package com.sybero.capital.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.capital.R;
import com.sybero.capital.databinding.ActivityBondCounterToolBinding;
import com.sybero.capital.viewmodel.CapitalToolViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;

/**
 * Registered under this path so the router can open the activity by its path string.
 */
@Route(path = "/capital/CaptialToolActivity")
public class CaptialToolActivity extends BaseMvvmActivity<ActivityBondCounterToolBinding, CapitalToolViewModel> {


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
        // A fragment already in the container means the system restored it, so adding another
        // would stack two.
        if (fragmentManager.findFragmentById(R.id.frame_content) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        fragmentManager.getBackStackEntryCount();
        Fragment toolFragment = new CapitalToolFragment();
        Bundle checkBundle = new Bundle();
        checkBundle.putBoolean("isShowBack",true);
        toolFragment.setArguments(checkBundle);
        transaction.add(R.id.frame_content, toolFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }
}
