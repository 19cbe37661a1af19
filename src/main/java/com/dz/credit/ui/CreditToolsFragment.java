/*
 * Shows the credit tools screen. It hides the title bar's back button, sets the title, and wires
 * two buttons: the declare icon opens the declaration screen and the product-match button opens
 * the credit search screen. Each click is passed to the SensorsData tracker after its handler
 * runs.
 */
package com.dz.credit.ui;

import android.view.View;

import com.dz.credit.R;
import com.dz.credit.databinding.FragmentCreditToolsBinding;
import com.dz.credit.ui.declare.CreditDeclareActivity;
import com.dz.credit.viewmodel.CreditToolsViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CreditToolsFragment extends BaseMvvmFragment<FragmentCreditToolsBinding, CreditToolsViewModel> {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_credit_tools;
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.back.setVisibility(View.GONE);
        // The title comes from a string resource, so it follows the device language.
        mBinding.includeTitle.tvTitle.setText(R.string.title_credit_tool);

        mBinding.includeTitle.ivDeclare.setOnClickListener(v -> {
            onIvDeclareClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.btnProductMatch.setOnClickListener(v -> {
            onBtnProductMatchClicked();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both LiveData hooks are left empty, so nothing from CreditToolsViewModel is observed by this
     * screen.
     */
    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int message) {

    }

    //region 事件及跳转

    public void onIvDeclareClicked() {
        CreditDeclareActivity.startDeclareUI(getContext());
    }

    public void onBtnProductMatchClicked() {
        ARouterGoHelper.goCreditSearchActivity();
    }

    //endregion
}
