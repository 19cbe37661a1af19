/*
 * Shows a list of strings in a single-column vertical RecyclerView inside a dimmed dialog. Tapping
 * the background view closes it through DeclareUtil.dismissDeclareDialog rather than dismissing
 * this instance directly, and each tap is reported to Sensors Data click tracking.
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
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.widget.adapters.Declare2Adapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class Declare2Dialog extends Dialog {
    private Context context;
    private List<String> data;

    /**
     * The list is kept by reference and read only in onCreate, so it must be filled before the
     * dialog is first shown.
     */
    public Declare2Dialog(Context context, List<String> data) {
        super(context, R.style.advertiseDailogstyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_declare2);
        findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeclareUtil.dismissDeclareDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.recycle_view);

        // dimAmount takes effect only together with FLAG_DIM_BEHIND, so both steps are needed; 0.7
        // darkens what lies behind the dialog to 70%.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // A grid with span count 1 lays the items out as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        Declare2Adapter declareAdapter = new Declare2Adapter(context, data);
        mRecyclerView.setAdapter(declareAdapter);
    }

    RecyclerView mRecyclerView;
    private static Handler handler;
}
