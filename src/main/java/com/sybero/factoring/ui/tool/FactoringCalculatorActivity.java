package com.sybero.factoring.ui.tool;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.sybero.factoring.R;
import com.sybero.factoring.databinding.ActivityFactoringCalculatorBinding;
import com.sybero.factoring.ui.FactoringDeclareActivity;
import com.sybero.factoring.viewmodel.FactoringCalculatorViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Calculator screen. Its spinner picks between the two factoring types in the order they are
 * listed in initView.
 */
public class FactoringCalculatorActivity extends BaseMvvmActivity<ActivityFactoringCalculatorBinding, FactoringCalculatorViewModel> {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_factoring_calculator;
    }

    @Override
    protected void initView() {
        mBinding.includeTitle.tvTitle.setText("计算器");

        // Position 0 is "保理" and position 1 is "再保理". The selection handler looks labels up by
        // these positions, so reordering this array changes what each position means.
        String[] array = new String[]{"保理","再保理"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mBinding.spFactoringType.setAdapter(adapter);

        mBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvBackClicked();
                // Tracking runs after the handler, so it reports the click even when the handler
                // has finished the activity.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.includeTitle.ivDeclare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onIvDeclareClicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.spFactoringType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Android also reports the initial selection (position 0) once the spinner is laid
                // out, not only user picks.
                onSpFactoringTypeItemSelected(i);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onSyncLiveDataInit(int requestCode) {

    }

    public void onIvBackClicked() {
        finish();
    }
    public void onIvDeclareClicked() {
        FactoringDeclareActivity.startDeclareUI(this);
    }

    /**
     * Reads the label back from the spinner's own adapter, so it always matches the array set in
     * initView.
     */
    public void onSpFactoringTypeItemSelected(int position) {
        Object item = mBinding.spFactoringType.getAdapter().getItem(position);
        if (item != null) {
            if (item instanceof String) {
                String type = (String) item;

            }
        }
    }
}
