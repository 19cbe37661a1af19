/*
 * Shows a list of strings as a three-column grid in a dimmed dialog. The back view dismisses this
 * instance directly and reports the tap to Sensors Data click tracking.
 */
package com.sybero.pbd.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.adapters.DeclareAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DeclareDialog extends Dialog {
    private Context context;
    private List<String> data;

    /**
     * The list is kept by reference and read only in onCreate when the adapter is built.
     */
    public DeclareDialog(Context context, List<String> data) {
        super(context, R.style.advertiseDailogstyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_declare);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recycle_view);

        // FLAG_DIM_BEHIND is needed for the 0.7 dim amount to darken the screen behind the dialog.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Three columns per row; five strings, for example, fill a row of three and a row of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        DeclareAdapter declareAdapter = new DeclareAdapter(context, data);
        mRecyclerView.setAdapter(declareAdapter);
    }

    RecyclerView mRecyclerView;
    private static Handler handler;
}
