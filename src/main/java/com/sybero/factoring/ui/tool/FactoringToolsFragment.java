/*
 * Runs the factoring tools tab. It hides the title bar's back button and routes the declare icon
 * and two buttons to the declare screen, the interest calculator and the product matching search.
 * Each click handler first opens its screen and then reports the click to the analytics tracker.
 * The fragment has no observers or sync work of its own; those overrides are left empty.
 */
package com.sybero.factoring.ui.tool;

import android.content.Intent;
import android.view.View;

import com.sybero.factoring.R;
import com.sybero.factoring.databinding.FragmentFactoringToolsBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringToolsViewModel;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @Description: 保理工具
 */
public class FactoringToolsFragment extends BaseMvvmFragment<FragmentFactoringToolsBinding, FactoringToolsViewModel> {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_factoring_tools;
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.ivBack.setVisibility(View.GONE);

        mBinding.includeTitle.ivDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvDeclareClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.btnCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnCalculatorClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.btnProductMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBtnProductMatchClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    public void onIvDeclareClicked() {
        // Uses the fragment's context, because the declare screen is started from inside the
        // hosting activity.
        FactoringDeclareActivity.startDeclareUI(getContext());
    }

    public void onBtnCalculatorClicked() {
        // Each tap starts a new calculator screen with a plain explicit Intent that carries no
        // extras.
        startActivity(new Intent(getContext(), FactoringCalculatorActivity.class));
    }

    public void onBtnProductMatchClicked() {
        startActivity(new Intent(getContext(), FactoringSearchActivity.class));
    }
}
