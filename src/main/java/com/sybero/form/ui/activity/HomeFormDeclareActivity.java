/*
 * Hosts either the declaration form or the purchase form, chosen from the view model's getType():
 * 0 or -1 shows FormDeclareFragment, and any other value shows FormPurchaseFragment, which gets
 * the view model's DetailsBean as an argument. The activity registers with EventBus in initView,
 * unregisters in onDestroy, and finishes when a MyBusiPurchaseBackEvent arrives. It posts
 * BaseMaidianEvent tracking events in initDate and in onDestroy. The my-business button opens
 * KeepFormMyBusinessActivity with a type flag mapped the same way as the tab choice.
 */
package com.sybero.form.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.form.R;
import com.sybero.form.bean.MyBusiPurchaseBackEvent;
import com.sybero.form.databinding.ActivityFormDeclareBinding;
import com.sybero.form.ui.fragment.FormDeclareFragment;
import com.sybero.form.ui.fragment.FormPurchaseFragment;
import com.sybero.form.vm.FormDeclareActivityVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers this path, so other modules can open the screen by the path string instead of
 * the class.
 */
@Route(path = "/form/HomeFormDeclareActivity")
public class HomeFormDeclareActivity extends BaseMvvmActivity<ActivityFormDeclareBinding, FormDeclareActivityVm> {
    private static final int REQUEST_CODE = 1001;
    private FormDeclareFragment mDeclareFragment;
    private FormPurchaseFragment mPurchaseFragment;

    /**
     * Copied from the view model in initDate and read by the my-business click handler. A click
     * before that assignment sees the default 0, which maps to type 0.
     */
    private int mType;

    private boolean purchaseChangeState;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_form_declare;
    }

    @Override
    protected void initView() {
        super.initView();
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivMyBusiness.setOnClickListener(view -> {
            // Users without this permission get a toast instead of the navigation.
            if (PermissionHelper.getUserPermission().isNcdBusiness()) {//判断权限
                Intent intent = new Intent(this, KeepFormMyBusinessActivity.class);
                // The extra follows the tab rule: mType 0 or -1 sends 0, and any other value, for
                // example 2, sends 1.
                if (mType == 0 || mType == -1) {
                    intent.putExtra("type", 0);
                } else {
                    intent.putExtra("type", 1);
                }
                //设置标志位reorderToFront
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            } else {
                ToastUtils.getInstance().showMessage("您暂无存单权限");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initDate() {
        super.initDate();
        EventBus.getDefault().post(new BaseMaidianEvent("HomeFormDeclareActivity"));//埋点
        // The type must be read before checkTab, which chooses the fragment and title from it.
        mType = mViewModel.getType();
        checkTab(mType);
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    /**
     * Each fragment is created lazily and then reused. If it is already added it is only shown;
     * otherwise it is added to fl_fragment under a tag. The indicator views and the gray text
     * color are set on the tab that is not chosen.
     */
    private void checkTab(int type) {
        if (type == 0 || type == -1) {
            if (mDeclareFragment == null) {
                mDeclareFragment = new FormDeclareFragment();
            }
            mBinding.tvTitle.setText("同业存单申报");
            if (mDeclareFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(mDeclareFragment).commit();
            } else {
                // commitAllowingStateLoss lets the add go through even after instance state is
                // saved, at the cost of the transaction possibly being lost on restore.
                getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, mDeclareFragment, "FormDeclareFragment").commitAllowingStateLoss();
            }
            mBinding.indicatorDeclare.setVisibility(View.GONE);
            mBinding.indicatorIssue.setVisibility(View.VISIBLE);
            mBinding.tvPurchase.setTextColor(getResources().getColor(R.color.gray1));
        } else {
            if (mPurchaseFragment == null) {
                mPurchaseFragment = new FormPurchaseFragment();
            }
            mBinding.tvTitle.setText("同业存单申购");

            Bundle bundle = new Bundle();
            // The arguments are set before the fragment is added or shown, so the fragment can
            // read the bean from them.
            bundle.putParcelable("HomeKeepFormBean.DetailsBean", mViewModel.getDetailsBean());
            mPurchaseFragment.setArguments(bundle);
            if (mPurchaseFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(mPurchaseFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, mPurchaseFragment, "FormPurchaseFragment").commitAllowingStateLoss();
            }
            mBinding.indicatorDeclare.setVisibility(View.VISIBLE);
            mBinding.indicatorIssue.setVisibility(View.GONE);
            mBinding.tvDeclare.setTextColor(getResources().getColor(R.color.gray1));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A second tracking event, carrying a label and the class name, is posted while this
        // subscriber is still registered.
        EventBus.getDefault().post(new BaseMaidianEvent("HomeFormDeclareActivity", "存单-经济-申报", HomeFormDeclareActivity.class.getName()));//埋点

        // Unregistering here means the bus keeps no reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * 从我的存单业务-跳转回来
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyBusiPurchaseBackEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, so finish() is called from the UI
        // thread.
        this.finish();
    }

}
