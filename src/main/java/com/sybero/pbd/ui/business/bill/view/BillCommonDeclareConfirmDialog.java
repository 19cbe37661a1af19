/*
 * Shows a confirm dialog whose body is a fixed set of row layouts in the content view, revealed
 * one by one with key and value text. Callers chain addLine calls after clearAll, then wire the
 * two buttons. The lineCount cursor shared by clearAll and addLine decides which row is filled
 * next.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;

/**
 * @Description 公用的确认 dialog
 */
public class BillCommonDeclareConfirmDialog extends Dialog {
    LinearLayout dialogLines;
    Button confirm;
    Button cancel;
    /**
     * Index of the next hidden row that addLine will fill; it never exceeds the number of rows in
     * dialogLines.
     */
    private int lineCount = 0;

    public BillCommonDeclareConfirmDialog(Context context){
        this(context, R.style.BillDiscountConfirmDialogStyle);
    }

    public BillCommonDeclareConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.setContentView(R.layout.dialog_confirm_bill_common);

        this.dialogLines = (LinearLayout) findViewById(R.id.dialog_lines);
        this.confirm = (Button) findViewById(R.id.confirm);
        this.cancel = (Button) findViewById(R.id.cancel);
        this.lineCount = 0;
    }


    /**
     * 清除所有行
     */
    public void clearAll() {
        // Rows are only hidden, not removed, so their old text stays until addLine overwrites it
        // starting from row 0 again.
        lineCount = 0;
        for (int i = 0; i < dialogLines.getChildCount(); i++) {
            ((LinearLayout)dialogLines.getChildAt(i)).setVisibility(View.GONE);
        }
    }


    public BillCommonDeclareConfirmDialog setText(int viewId, String text) {
        TextView tv = (TextView) this.findViewById(viewId);
        tv.setText(text);
        return this;
    }

    public BillCommonDeclareConfirmDialog addLine(String key, String value) {
        // Rows beyond the layout are dropped silently: with five rows, a sixth addLine returns
        // without change.
        if (lineCount >= dialogLines.getChildCount()) {
            return this;
        }
        LinearLayout line = (LinearLayout) dialogLines.getChildAt(lineCount);
        line.setVisibility(View.VISIBLE);
        // Each row must hold a key TextView at index 0 and a value TextView at index 1.
        TextView tvKey = (TextView) line.getChildAt(0);
        TextView tvValue = (TextView) line.getChildAt(1);
        tvKey.setText(CommonUtils.formatNull(key));
        // "--" is passed as the fallback for the value, while the key uses formatNull's default.
        tvValue.setText(CommonUtils.formatNull(value, "--"));
        lineCount++;
        return this;
    }

    public BillCommonDeclareConfirmDialog addLine(boolean isAdd, String key, String value) {
        // Lets callers keep a chain unbroken while skipping a row conditionally; a skipped row
        // uses no slot.
        if (!isAdd) {
            return this;
        }
        return addLine(key, value);
    }

    public BillCommonDeclareConfirmDialog setConfirmClick(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
        return this;
    }

    public BillCommonDeclareConfirmDialog setCancelClick(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
        return this;
    }
}
