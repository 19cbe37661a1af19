/*
 * Hosts a deposit screen that swaps three child fragments in one container, depending on which of
 * three radio buttons is checked, and also offers declaration and tool shortcuts. Each radio
 * listener calls a matching switch method. That method creates its fragment on first use and adds
 * it, shows it on later uses, and hides whichever of the other two already exist. The fragment
 * fields are the state that all three switch methods share. The declaration button and
 * onIvDeclareClicked both check login and permission flags before routing to the silver deposit
 * screen with mode 0 or 1.
 */
package com.sybero.deposit.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.helper.LoginHelper;
import com.dz.base.utils.PopupWindowUtil;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.FragmentDepositNewRateBinding;
import com.sybero.deposit.tools.DepositNewCalculateActivity;
import com.sybero.deposit.viewmodel.DepositNewRateViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.CommonDeclareHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositNewRateFragment extends BaseMvvmFragment<FragmentDepositNewRateBinding, DepositNewRateViewModel> {
    private boolean isOffline;
    /**
     * Child fragments are created on first selection and kept here, so later selections show and
     * hide the same instances instead of adding new ones.
     */
    private DepositMainFragment mDepositMainFragment;
    private DepositOfflineFundFragment mOfflineFundFragment;
    private DepositPlatformPriceFragment mPlatformPriceFragment;
    /**
     * Set in onAttach and passed to the profile-completeness check in the declaration click
     * handler.
     */
    private Context mContext;
    /**
     * Index of the tool popup entry last picked, passed back as the popup's selection on the next
     * open; 0 is the calculator entry.
     */
    private int currentIndex=0;
    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_new_rate;

    }

    @Override
    protected void initDate() {
        // This same arguments bundle is later handed to the main child fragment in
        // onRbXinxiTingCheckedChanged.
        Bundle argument=getArguments();
        if(null!=argument){
            isOffline=argument.getBoolean("isOffline");
        }

    }

    @Override
    public void onSyncLiveDataInit(int isError) {

    }

    @Override
    protected void initView() {
        // Each radio callback switches the content first and then reports the click to analytics.
        mBinding.rbOfflineFund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbOfflineFundCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.rbPlatformPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbPlatformPriceCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.titleLeftRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onRbXinxiTingCheckedChanged(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        mBinding.shenbaoClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets only the analytics call; a logged-in user whose
                // profile is incomplete gets the verify dialog instead of navigation.
                if(LoginHelper.isLoginAndLogin()){
                    if(LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)){
                        DialogManager.showVerifyDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Any one of the three permission flags allows entry. Mode 0 is chosen when
                    // the first or third flag is set, and mode 1 only when the second flag is the
                    // sole one; for example, flags false/true/false route with 1, while
                    // true/true/false route with 0.
                    if(PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                        if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                            ARouterGoHelper.goDepositSilverActivity(0);
                        } else {
                            ARouterGoHelper.goDepositSilverActivity(1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }else{
                        // A user holding none of the three flags gets a toast message and no
                        // navigation.
                        ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }else{
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
        });
        mBinding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The listener is registered before this call, so if the check state changes here, the
        // main child fragment is added as the initial content.
        mBinding.titleLeftRb.setChecked(true);
        mBinding.toolTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] strings=new String[]{"银存计算器","产品速配"};
                // The popup is anchored to the tool text, with the last chosen entry preselected.
                PopupWindowUtil.showPopupWindowSpinnerNew_Blue_bg(getActivity(), mBinding.toolTv, strings, currentIndex
                        , new PopupWindowUtil.onItemClickListener() {
                            @Override
                            public void onItemClick(int position, String data) {
                                currentIndex=position;
                                switch (position){
                                    case 0:
                                        Intent intent=new Intent(getActivity(), DepositNewCalculateActivity.class);
                                        // The calculator activity receives the action extra "3".
                                        intent.putExtra("action","3");
                                        getActivity().startActivity(intent);
                                        break;
                                    case 1:
                                        ARouter.getInstance().build("/deposit/DepositQueryActivity").navigation();
                                        break;
                                }
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void onRbPlatformPriceCheckedChanged(boolean checked) {
        // Unchecked callbacks do nothing; the newly checked sibling's method performs the whole
        // swap in one transaction.
        if (checked) {
            FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The first selection adds the fragment to the container; later selections only show
            // the kept instance, so its state survives switching.
            if (null == mPlatformPriceFragment) {
                mPlatformPriceFragment = new DepositPlatformPriceFragment();
                transaction.add(R.id.fl_fragment, mPlatformPriceFragment);
            } else {
                transaction.show(mPlatformPriceFragment);
            }
            if (null != mOfflineFundFragment) {
                transaction.hide(mOfflineFundFragment);
            }
            if (null != mDepositMainFragment) {
                transaction.hide(mDepositMainFragment);
            }
            transaction.commit();
        }
    }

    public void onRbXinxiTingCheckedChanged(boolean checked) {
        if (checked) {
            // Unlike the other two tabs, this one passes this fragment's arguments to its child,
            // and reapplies them even when the child already exists.
            Bundle bundle=getArguments();
            FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (null == mDepositMainFragment) {
                mDepositMainFragment = new DepositMainFragment();
                mDepositMainFragment.setArguments(bundle);
                transaction.add(R.id.fl_fragment, mDepositMainFragment);
            } else {
                mDepositMainFragment.setArguments(bundle);
                transaction.show(mDepositMainFragment);
            }
            if (null != mOfflineFundFragment) {
                transaction.hide(mOfflineFundFragment);
            }
            if (null != mPlatformPriceFragment) {
                transaction.hide(mPlatformPriceFragment);
            }
            transaction.commit();
        }
    }

    public void onRbOfflineFundCheckedChanged(boolean checked) {
        if (checked) {
            FragmentManager fragmentManager = getChildFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (null == mOfflineFundFragment) {
                mOfflineFundFragment = new DepositOfflineFundFragment();
                transaction.add(R.id.fl_fragment, mOfflineFundFragment);
            } else {
                transaction.show(mOfflineFundFragment);
            }
            if (null != mPlatformPriceFragment) {
                transaction.hide(mPlatformPriceFragment);
            }
            if (null != mDepositMainFragment) {
                transaction.hide(mDepositMainFragment);
            }
            transaction.commit();
        }
    }

    public void onIvDeclareClicked(View v) {
        if (LoginHelper.isLoginAndLogin()) {
            // When the helper returns true, navigation stops here.
            if (CommonDeclareHelper.showCompleteDetail(getContext())) {
                return;
            }
            if(PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdseApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                // Relies on the platform price fragment existing, which means its tab must have
                // been selected at least once. Its type position is shifted by one, so position 0
                // is sent as 1, while the direction position is passed unchanged.
                int typePos = mPlatformPriceFragment.getTypePos()+1;
                int directionPos = mPlatformPriceFragment.getDirectionPos();
                // Mode selection follows the same flag rule as the declaration button: mode 0 for
                // the first or third flag, otherwise mode 1.
                if (PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()) {
                    ARouterGoHelper.goDepositSilverActivity(0, typePos, directionPos);
                } else {
                    ARouterGoHelper.goDepositSilverActivity(1, typePos, directionPos);
                }
            }else{
                ToastUtils.getInstance().showMessage("您暂无银存申报权限");
                return;
            }
        }
    }

    /**
     * Subscribed on the main thread for common HTTP events; the handler body takes no action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the profile-completeness check, which runs later from a click after attachment.
        mContext=context;
    }
}
