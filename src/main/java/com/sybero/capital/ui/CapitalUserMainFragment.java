/*
 * Shows the user-side home screen: two radio buttons switch between a dynamic child fragment and a
 * statistics child fragment inside fl_fragment, a declare button opens the declaration screen
 * after login, detail and permission checks, and a back row closes the host activity. Each switch
 * runs one child transaction that adds the chosen child on first use or shows it, and hides the
 * other, so both children stay alive once created. Both switch handlers share the two child fields
 * and refill them from the child fragment manager by tag before each transaction, so a recreated
 * screen does not add a second copy.
 */
package com.sybero.capital.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dz.base.callback.BusinessDataRefresher;
import com.dz.base.helper.LoginHelper;
import com.sybero.capital.R;
import com.sybero.capital.databinding.FragmentCapitalUserMainBinding;
import com.sybero.capital.viewmodel.CapitalUserMainViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

//用户端首页
public class CapitalUserMainFragment extends BaseMvvmFragment<FragmentCapitalUserMainBinding, CapitalUserMainViewModel> implements BusinessDataRefresher {
    /**
     * Cached child for the dynamic tab; null until first shown, or until it is looked up by
     * TAG_DYNAMIC after recreation.
     */
    private Fragment mDynamicFragment;//动态
    private Fragment mTableFragment;//统计
    /**
     * Tags under which the children are added; findRestoredChildFragments relies on them to find
     * children the system restored.
     */
    private static final String TAG_DYNAMIC = "CapitalUserDynamicFragment";
    private static final String TAG_TABLE = "CapitalUserMianTableFragment";
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_capital_user_main;
    }

    @Override
    protected void initView() {
        mBinding.rbDynamic.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbDynamicCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbStatistics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbStatisticsCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.ivDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onIvDeclareClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Checked only after the listeners are set, so the change reaches
        // onRbDynamicCheckedChanged and the dynamic child is added when the screen first opens.
        mBinding.rbDynamic.setChecked(true);

        mBinding.backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole host activity, not just this fragment.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void initLiveDataObserver() {

    }

    public void onRbDynamicCheckedChanged(boolean selected) {
        // Only a change to checked builds a transaction; an uncheck returns without touching the
        // children.
        if (!selected) {
            return;
        }
        // Must run before the null test below: after recreation the fields are null while the
        // children still exist, and adding again would stack a second copy in fl_fragment.
        findRestoredChildFragments();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mDynamicFragment == null) {
            mDynamicFragment = new CapitalUserDynamicFragment();
            fragmentTransaction.add(R.id.fl_fragment, mDynamicFragment, TAG_DYNAMIC);
        } else {
            fragmentTransaction.show(mDynamicFragment);
        }
        // The other child is hidden rather than removed, so its state survives switching back; it
        // is still null if that tab was never opened.
        if (mTableFragment != null){
            fragmentTransaction.hide(mTableFragment);
        }
        fragmentTransaction.commit();
    }

    public void onRbStatisticsCheckedChanged(boolean selected) {
        if (!selected) {
            return;
        }
        findRestoredChildFragments();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mTableFragment == null) {
            mTableFragment = new CapitalUserMianTableFragment();
            fragmentTransaction.add(R.id.fl_fragment, mTableFragment, TAG_TABLE);
        } else {
            fragmentTransaction.show(mTableFragment);
        }
        if (mDynamicFragment != null){
            fragmentTransaction.hide(mDynamicFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * Fills only the fields that are still null, so a child already held is never replaced; a tag
     * with no match leaves the field null, and the caller then creates and adds a new child.
     */
    private void findRestoredChildFragments() {
        if (mDynamicFragment == null) {
            mDynamicFragment = getChildFragmentManager().findFragmentByTag(TAG_DYNAMIC);
        }
        if (mTableFragment == null) {
            mTableFragment = getChildFragmentManager().findFragmentByTag(TAG_TABLE);
        }
    }

    public void onIvDeclareClicked() {
        // Each check ends the flow when it fails: first not logged in, then showCompleteDetail
        // returning true, then a missing fund-apply permission, which shows a toast instead.
        if (!LoginHelper.isLoginAndLogin()) {
            return;
        }
        if (CommonDeclareHelper.showCompleteDetail(getContext())) {
            return;
        }
        if (PermissionHelper.getUserPermission().getFundApply()) {
            Intent intent = new Intent(getContext(), CapitalDeclareActivity.class);
            // Marks the declaration screen as opened from the user side.
            intent.putExtra("From", "user");
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showMessage("暂无资金申报权限");
        }
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }

    @Override
    public void onDataRefresh(Bundle args) {
        // Returns to the dynamic tab; setChecked fires the listener only when the state changes,
        // so if dynamic is already checked no transaction runs.
        mBinding.rbDynamic.setChecked(true);
    }
}
