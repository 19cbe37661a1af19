/*
 * Reuses the declaration screen's layout and view model to edit an existing entry. It reads the
 * "content_json" string from the launching intent and passes it to the chosen fragment as an
 * argument under the same key. The fragment is chosen from getType() as in
 * HomeFormDeclareActivity: 0 or -1 gives FormDeclareFragment, and any other value gives
 * FormPurchaseFragment. The my-business button is hidden in both cases. Unlike the declaration
 * screen, this activity does not register with EventBus and posts no tracking events.
 */
package com.sybero.form.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.sybero.form.R;
import com.sybero.form.databinding.ActivityFormDeclareBinding;
import com.sybero.form.ui.fragment.FormDeclareFragment;
import com.sybero.form.ui.fragment.FormPurchaseFragment;
import com.sybero.form.vm.FormDeclareActivityVm;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 同业申报修改
 */
public class HomeFormDeclareChangeActivity extends BaseMvvmActivity<ActivityFormDeclareBinding, FormDeclareActivityVm> {
    private static final int REQUEST_CODE = 1001;
    private FormDeclareFragment mDeclareFragment;
    private FormPurchaseFragment mPurchaseFragment;

    private int mType;

    private boolean purchaseChangeState;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_form_declare;
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.ivBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void initDate() {
        super.initDate();
        // This is null if the intent has no such extra; the value is passed through unchanged
        // either way.
        String json = getIntent().getStringExtra("content_json");
        checkTab(mViewModel.getType(), json);
    }

    @Override
    public void onSyncLiveDataInit(int position) {

    }

    /**
     * 修改页面
     *
     * @param type
     * @param json
     */
    private void checkTab(int type, String json) {
        // The same mapping as the declaration screen: 0 or -1 means declaration, and any other
        // value means purchase.
        if (type == 0 || type == -1) {
            if (mDeclareFragment == null) {
                mDeclareFragment = new FormDeclareFragment();
            }
            mBinding.tvTitle.setText("同业存单申报修改");
            // Hidden in edit mode, so no path leads to the business list from here.
            mBinding.ivMyBusiness.setVisibility(View.GONE);

            // A new Bundle on each call replaces any arguments the fragment had before.
            Bundle bundle = new Bundle();
            bundle.putString("content_json",json);
            mDeclareFragment.setArguments(bundle);

            // Show if the fragment is already attached, otherwise add it to fl_fragment under its
            // tag, as on the declaration screen.
            if (mDeclareFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(mDeclareFragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, mDeclareFragment, "FormDeclareFragment").commitAllowingStateLoss();
            }
            mBinding.indicatorDeclare.setVisibility(View.GONE);
            mBinding.indicatorIssue.setVisibility(View.VISIBLE);
            mBinding.tvPurchase.setTextColor(getResources().getColor(R.color.gray1));
        } else {
            if (mPurchaseFragment == null) {
                mPurchaseFragment = new FormPurchaseFragment();
            }

            Bundle bundle = new Bundle();
            mBinding.tvTitle.setText("同业存单申购修改");
            mBinding.ivMyBusiness.setVisibility(View.GONE);
            // The purchase fragment gets only the JSON string here, not the DetailsBean that the
            // declaration screen passes.
            bundle.putString("content_json",json);
            mPurchaseFragment.setArguments(bundle);

            // The arguments are set before the show or add, so the fragment receives the JSON
            // along with the transaction.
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


}
