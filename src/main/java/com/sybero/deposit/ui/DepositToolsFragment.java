/*
 * Shows a set of deposit tool entries and sends each tap to its screen or to a message. The
 * declaration entry first checks login, profile verification and declaration permissions, then
 * opens the declaration screen in one of two modes. The profile check reads the context captured
 * in onAttach.
 */
package com.sybero.deposit.ui;

import android.content.Context;
import android.view.View;

import com.dz.base.helper.LoginHelper;
import com.sybero.deposit.R;
import com.sybero.deposit.databinding.FragmentDepositNewToolsBinding;
import com.sybero.deposit.viewmodel.DepositToolsViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 存款新工具
 */
public class DepositToolsFragment extends BaseMvvmFragment<FragmentDepositNewToolsBinding, DepositToolsViewModel>
    implements View.OnClickListener{

    /**
     * Set in onAttach and read by the profile check in onClick; it stays null until the fragment
     * is attached.
     */
    private Context mcontext;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_deposit_new_tools;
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

    private void initListern() {
        // Only these four views are routed to onClick.
        mBinding.declareClick.setOnClickListener(this);
        mBinding.toolOne.setOnClickListener(this);
        mBinding.toolTwo.setOnClickListener(this);
        mBinding.toolFour.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tool_one) {
            ARouterGoHelper.goDepositNewCalculateActivity("3");
        } else if (id == R.id.tool_two) {
            ARouterGoHelper.goDepositQueryActivity();
        } else if (id == R.id.tool_four) {
            ToastUtils.getInstance().showMessage("暂无更多工具");
        } else if (id == R.id.declare_click) {
            // When isLoginAndLogin returns false, the flow ends here. Each early return records
            // the click itself, because the shared tracking call at the end is skipped.
            if(!LoginHelper.isLoginAndLogin()){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if(LoginHelper.isLogin() && !UserInfoUtil.getInstance().getUserPerfectType(mcontext)){
                DialogManager.showVerifyDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Any one of the three permissions allows entry: cds or cdsj opens mode 0, and cdse
            // alone opens mode 1.
            if(PermissionHelper.getUserPermission().getCdsApply() ||
                    PermissionHelper.getUserPermission().isCdseApply() ||
                    PermissionHelper.getUserPermission().isCdsjApply() ){
                if(PermissionHelper.getUserPermission().getCdsApply() || PermissionHelper.getUserPermission().isCdsjApply()){
                    ARouterGoHelper.goDepositSilverActivity(0);
                }else{
                    ARouterGoHelper.goDepositSilverActivity(1);
                }
            }else{
                ToastUtils.getInstance().showMessage("您暂无银存申报权限");
            }
        }
        // Reached by every branch except the two early returns above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mcontext = context;
    }

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    public void onSyncLiveDataInit(int i) {
    }
}
