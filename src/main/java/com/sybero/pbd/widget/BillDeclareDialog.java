/*
 * Shows a dimmed dialog with the given declare options in a two-column grid. It may also show a
 * fast-link entry that opens the contact screen. Tapping the background closes the dialog through
 * DeclareUtil rather than calling dismiss on itself. The fast-link entry is shown or hidden once,
 * in onCreate, from the option list, a business switch and the user's permission.
 */
package com.sybero.pbd.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillBCLinkContactActivity;
import com.sybero.pbd.utils.BusinessSwitcher;
import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd.widget.adapters.BillDeclareAdapter;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class BillDeclareDialog extends Dialog {

    private Context context;
    private List<String> data;
    private static Handler handler;
    RecyclerView mRecyclerView;

    public BillDeclareDialog(Context context, List<String> data) {
        // The dialog's look comes from the advertiseDailogstyle theme resource.
        super(context, R.style.advertiseDailogstyle);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bill_declare);

        // Background taps go through DeclareUtil.dismissDeclareDialog, so which dialog actually
        // closes depends on that helper and not on this instance.
        findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeclareUtil.dismissDeclareDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mRecyclerView = findViewById(R.id.recycle_view);

        // A dim amount of 0.7 only takes effect together with FLAG_DIM_BEHIND, which is added
        // right after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Two columns, filled row by row from top to bottom, so options 0 and 1 share the first
        // row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        BillDeclareAdapter billDeclareAdapter = new BillDeclareAdapter(context, data);
        mRecyclerView.setAdapter(billDeclareAdapter);

        // Records whether any option is exactly "秒贴". The loop does not stop early, but the result
        // is the same.
        boolean isDeclareTicketFastLink = false;
        for (String string : data) {
            if ("秒贴".equals(string)) {
                isDeclareTicketFastLink = true;
            }
        }
        View fastLink = findViewById(R.id.bc_link);
        // The user's fast-link permission is always required, plus either the company-declare
        // switch being open or no "秒贴" option in the list. For example, a list that contains "秒贴"
        // with the switch closed hides the entry even for a permitted user.
        if ((BusinessSwitcher.isBillCompanyDeclareBuyOpen() || !isDeclareTicketFastLink) && PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
            fastLink.setVisibility(View.VISIBLE);
            fastLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the contact screen first, then closes this dialog.
                    context.startActivity(new Intent(context, BillBCLinkContactActivity.class));
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            fastLink.setVisibility(View.GONE);
        }
    }
}
