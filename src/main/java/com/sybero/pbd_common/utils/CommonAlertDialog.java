/*
 * The setters only record what should show in four flags and write text into views. show() turns
 * the flags into visibility, adds a default button when none was set and shows the divider only
 * between two buttons. builder() must run before any setter or show(), since it inflates the views
 * they use and creates the Dialog. setGone() may run earlier and then only clears the flags.
 */
package com.sybero.pbd_common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sybero.pbd_common.R;

/**
 * Centered confirm dialog with an optional title, a message and one or two buttons. Build it with
 * builder(), fill it with the setters (each returns the dialog) and call show(). A button dismisses
 * the dialog only when no click listener is given for it.
 */
public class CommonAlertDialog {
    private final Context context;
    private Dialog dialog;
    private LinearLayout lLayoutBg;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View imgLine;
    /**
     * These flags are set by the setters and applied only in show(); setGone() clears them.
     */
    private boolean showTitle = false;
    private boolean showMsg = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;

    public CommonAlertDialog(Context context) {
        this.context = context;
    }

    public CommonAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.common_alert_dialog, null);
        lLayoutBg = view.findViewById(R.id.lLayout_bg);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnNeg = view.findViewById(R.id.btn_neg);
        btnPos = view.findViewById(R.id.btn_pos);
        imgLine = view.findViewById(R.id.img_line);
        // Starts from a blank state: every part hidden and every flag false.
        setGone();

        dialog = new Dialog(context);
        // Must precede setContentView, since window features cannot be requested once content is
        // set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the window's default background so only the panel's own layout background
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The panel takes 85% of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // On a screen 1080 px wide the panel gets 918 px; the height follows its content.
        lLayoutBg.setLayoutParams(new android.widget.FrameLayout.LayoutParams((int) (width * 0.85),
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Hides the title, message and both buttons, so only what is set afterwards shows.
     */
    public CommonAlertDialog setGone() {
        showTitle = false;
        showMsg = false;
        showPosBtn = false;
        showNegBtn = false;
        // Views exist only after builder(); before that only the flags are reset.
        if (lLayoutBg != null) {
            txtTitle.setVisibility(View.GONE);
            txtMsg.setVisibility(View.GONE);
            btnNeg.setVisibility(View.GONE);
            btnPos.setVisibility(View.GONE);
            imgLine.setVisibility(View.GONE);
        }
        return this;
    }

    public CommonAlertDialog setTitle(String title) {
        showTitle = true;
        // A null title becomes empty text, yet the title row still shows.
        txtTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        return this;
    }

    public CommonAlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public CommonAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        showPosBtn = true;
        setButton(btnPos, text, listener);
        return this;
    }

    /**
     * @param color color resource of the button text
     */
    public CommonAlertDialog setPositiveButton(String text, int color, View.OnClickListener listener) {
        setPositiveButton(text, listener);
        // color is a resource id, resolved to a color value through the context.
        btnPos.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public CommonAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        showNegBtn = true;
        setButton(btnNeg, text, listener);
        return this;
    }

    /**
     * @param color color resource of the button text
     */
    public CommonAlertDialog setNegativeButton(String text, int color, View.OnClickListener listener) {
        setNegativeButton(text, listener);
        btnNeg.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    private void setButton(TextView button, String text, final View.OnClickListener listener) {
        // A null or empty label falls back to the fixed default text.
        button.setText(TextUtils.isEmpty(text) ? "确定" : text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener the dialog stays open; the listener must call dismiss() itself
                // if the dialog should close.
                if (listener != null) {
                    listener.onClick(v);
                } else {
                    dialog.dismiss();
                }
            }
        });
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        if (!showPosBtn && !showNegBtn) {
            // A dialog without buttons still gets one that closes it.
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        // The divider separates two buttons, so it shows only when both are set.
        imgLine.setVisibility(showPosBtn && showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when builder() never ran or the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
