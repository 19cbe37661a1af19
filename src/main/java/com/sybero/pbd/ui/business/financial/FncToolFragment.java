/*
 * Three tool entries, each opening its own activity with a plain Intent and then reporting the tap
 * to the analytics SDK. The fragment holds no state; all of its work is in the click listeners set
 * in setViewNew.
 */
package com.sybero.pbd.ui.business.financial;

import android.content.Intent;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 理财工具: entries for the product query, the rankings and the product attestation.
 */
public class FncToolFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_fnc_tool;
    }

    @Override
    protected void setViewNew(View mView) {
        // No entry adds extras, so each target activity opens in its default state.
        mView.findViewById(R.id.fnc_tool_query).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FncQueryActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mView.findViewById(R.id.fnc_tool_bg).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FncBGActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mView.findViewById(R.id.fnc_tool_attestation).setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FncAttestationActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
