/*
 * Hosts a BondCalendarFragment, placing a new one into container_fr when the view is set up.
 */
package com.dz.sybero_bond.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.ZhaiQuanCalenderLayoutBinding;
import com.dz.sybero_bond.viewmodel.BondChangeBuyViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;

public class ZhaiQuanCalenderActivity extends BaseMvvmActivity<ZhaiQuanCalenderLayoutBinding, BondChangeBuyViewModel> {
    @Override
    protected void initView() {
        super.initView();

        BondCalendarFragment bondCalendarFragment = new BondCalendarFragment();
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        // 开启一个Fragment事务
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        transaction2.replace(R.id.container_fr, bondCalendarFragment);
        // 提交事务
        transaction2.commitNowAllowingStateLoss();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.zhai_quan_calender_layout;
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }
}
