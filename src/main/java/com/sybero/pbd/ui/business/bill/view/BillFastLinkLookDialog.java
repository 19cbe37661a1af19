/*
 * Shows a quote preview dialog where a comma-separated text becomes a run of blue chips with white
 * text inside a LineBreakLayout, which wraps them across lines. Callers set texts and click
 * handlers through chained setters, and setInfo turns the text into chips through setAddTextView.
 * The context passed in is kept because the chips are built from it, and it must be an Activity
 * for setInfo to work.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.view.LineBreakLayout;
import com.sybero.pbd.R;
import com.sybero.sybero_utils.util.StringUtils;

/**
 * @Description 快速连接  查看报价
 */
public class BillFastLinkLookDialog extends Dialog {

    Context context;
    TextView confirm;
    TextView cancel;

    public BillFastLinkLookDialog(Context context) {
        this(context, R.style.BillDiscountConfirmDialogStyle);
        // Repeats the assignment the two-argument constructor already made.
        this.context  =context;
    }

    public BillFastLinkLookDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.setContentView(R.layout.dialog_fast_link_look_price);
        this.confirm = (TextView) findViewById(R.id.confirm);
        this.cancel = (TextView) findViewById(R.id.cancel);
        this.context = context;
    }

    public BillFastLinkLookDialog setText(int viewId, String text) {
        TextView tv = (TextView) this.findViewById(viewId);
        tv.setText(text);
        return this;
    }

    public BillFastLinkLookDialog setInfo(int viewId, String info) {
        // Returns before any view lookup when StringUtils.isEmpty reports the info empty, so the
        // target layout is left as is.
        if (StringUtils.isEmpty(info)){
            return this;
        }
        // viewId must refer to a LineBreakLayout.
        LineBreakLayout view = (LineBreakLayout) findViewById(viewId);
        // String.split drops trailing empty pieces, so "a,b," yields two chips while "a,,b" yields
        // three, the middle one blank.
        String util[] = info.split(",");
        // The cast throws ClassCastException when the dialog was built with a non-Activity
        // context. Chips are appended, so calling setInfo twice on the same view shows both sets.
        setAddTextView(view, (Activity) context,util);
        return this;
    }

    public BillFastLinkLookDialog setConfirmClick(View.OnClickListener listener) {
        confirm.setOnClickListener(listener);
        return this;
    }

    public BillFastLinkLookDialog setCancelClick(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
        return this;
    }

    private void setAddTextView(LineBreakLayout linearLayout, Activity context, String content[]) {
        ViewGroup.LayoutParams prams = null;
        LinearLayout layout = null;
        LinearLayout.LayoutParams msgPrams = null;
        // Wraps each chip in its own LinearLayout so that the LineBreakLayout lays out one wrapper
        // per entry.
        for (int i = 0; i < content.length; i++) {
            layout = new LinearLayout(context);
            TextView msgText = new TextView(context);
            msgText.setText(content[i]);
            msgPrams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixels, not dp, so chip spacing differs by screen
            // density; text size 16 is in sp.
            msgPrams.setMargins(12, 6, 12, 6);
            msgText.setPadding(16, 10, 16, 10);
            msgText.setSingleLine();
            msgText.setLayoutParams(msgPrams);
            msgText.setBackgroundResource(R.drawable.bill_blue_price);
            msgText.setTextColor(Color.WHITE);
            msgText.setTextSize(16);

            layout.addView(msgText, msgPrams);

            prams = new ViewGroup.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(prams);

            linearLayout.addView(layout, prams);
        }
    }
}
