/*
 * Test screen with one button that shows a fixed sample notice dialog through
 * DialogUtils.showMDialog, with a confirm label and an empty second label.
 */
package com.sybero.pbd.ui.business.bill;

import android.content.DialogInterface;
import android.view.View;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BillTestActivity extends BaseActivity {
    @Override
    protected void initView() {
        findViewById(R.id.test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showMDialog("NULL",
                        "尊敬的客户:\n\n\t\t示例商贸集团 初审已被驳回，我们已通知对方尽快补正资料，请您耐心等待，谢谢！",
                        "确认", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm handler only closes the dialog and records the tap for
                        // analytics.
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected int setLayoutId() {
        // initView looks up the view with id test, so this layout must contain it.
        return R.layout.activity_bill_test;
    }
}
