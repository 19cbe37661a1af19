/*
 * Dialog with a title, a message and one button, themed with MDialog and built through its nested
 * Builder. The setters store values, and create inflates the layout, fills its three views and
 * wires the button. Each create call makes a new dialog from the current values, so one Builder
 * can produce several dialogs. Clicking the button dismisses the dialog before calling the
 * caller's listener.
 */
package com.sybero.pbd.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sybero.pbd.R;

/**
 * 会员业务的提示框：标题、内容和一个按钮，点按钮先关闭提示框再执行按钮动作
 */
public class VipTipDialog extends Dialog {

    public VipTipDialog(Context context) {
        super(context, R.style.MDialog);
    }

    /**
     * Any field that is never set stays null and is passed as null to setText or treated as no
     * listener.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String btnText;
        private View.OnClickListener btnListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBtn(String btnText, View.OnClickListener listener) {
            this.btnText = btnText;
            this.btnListener = listener;
            return this;
        }

        public VipTipDialog create() {
            final VipTipDialog dialog = new VipTipDialog(context);
            // The layout is inflated with no parent and then given to setContentView as the
            // dialog's whole content.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_vip_tip_pbd_start, null);
            ((TextView) view.findViewById(R.id.vip_tip_title)).setText(title);
            ((TextView) view.findViewById(R.id.vip_tip_message)).setText(message);
            TextView btn = view.findViewById(R.id.vip_tip_btn);
            btn.setText(btnText);
            // Dismissal happens first, so the listener runs after the dialog is closed; with no
            // listener, the button only closes the dialog.
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (btnListener != null) {
                        btnListener.onClick(v);
                    }
                }
            });
            dialog.setContentView(view);
            return dialog;
        }
    }
}
