/*
 * Shows the bond tools entry screen and sends each tapped tile to its target. The counter tool is
 * opened by route and the search screen by Intent. The fourth tile only shows a toast. The declare
 * entry passes three gates in order: the login check, the profile check and the bond-apply
 * permission. Only after all three does it route to the discount bond screen. Every click is
 * reported to the analytics tracker exactly once, whichever branch it takes.
 */
package com.dz.sybero_bond.ui.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.helper.LoginHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.databinding.FragmentBondNewToolsBinding;
import com.dz.sybero_bond.viewmodel.BondNewToolsViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BondNewToolsFragment extends BaseMvvmFragment<FragmentBondNewToolsBinding, BondNewToolsViewModel> implements View.OnClickListener {

    /**
     * Set in onAttach and used by the profile check, so it is only valid while the fragment is
     * attached.
     */
    private Context mContext;

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bond_new_tools;
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    @Override
    protected void initView() {
        super.initView();
        initListern();
    }

    @Override
    public void initLiveDataObserver() {

    }

    /**
     * Only these four views send clicks here; onClick's branches match exactly these ids.
     */
    private void initListern() {
        mBinding.declareClick.setOnClickListener(this);
        mBinding.toolOne.setOnClickListener(this);
        mBinding.toolTwo.setOnClickListener(this);
        mBinding.toolFour.setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tool_one){
            ARouter.getInstance().build("/bond/BondCounterToolActivity").navigation();
        }else if (v.getId() == R.id.tool_two){
            Intent intent = new Intent(getActivity(), BondToolsSearchActivity.class);
            startActivity(intent);
        }else if(v.getId() == R.id.tool_four){
            ToastUtils.getInstance().showMessage("暂无更多工具");
        }else if(v.getId() == R.id.declare_click){
            // When this check reports false, the click is tracked and handling ends without any
            // dialog or navigation here.
            boolean loginAndLogin = LoginHelper.isLoginAndLogin();
            if (!loginAndLogin) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // A logged-in user whose profile check returns false gets the verify dialog instead of
            // the declaration screen.
            if (LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mContext)) {
                DialogManager.showVerifyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The bond-apply permission is checked last, so a user without it is told so only
            // after passing both login checks.
            boolean isBond = PermissionHelper.getUserPermission().getBondApply();
            if(!isBond){
                ToastUtils.getInstance().showMessage("您暂无债券申报权限");
            }else {
                ARouterGoHelper.goDiscountBondActivity();
            }
        }
        // Both early returns above track the click themselves, so every path records it once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        this.mContext = context;
    }
}
