/*
 * Builds a themed dialog from a fixed layout with a title, a message and up to two text buttons.
 * Builder setters only store values and return the builder for chaining; no view is touched until
 * create(), which inflates the layout, applies each stored value and returns the dialog without
 * showing it. Button clicks call the stored DialogInterface listener with the dialog and then
 * report the click to the analytics helper; they do not dismiss the dialog themselves.
 */
package com.sybero.pbd_common.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd_common.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MDialog extends Dialog {
    public MDialog(Context context) {
        super(context);
    }

    public MDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Collects dialog settings in fields; unset strings stay null and msgGravity stays 0, and
     * create() reads these as keeping the layout default or, for the buttons, hiding them.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String leftText;
        private String rightText;
        private String message;
        private int msgGravity;
        /**
         * When true, create() renders the message through Html.fromHtml instead of as plain text.
         */
        private boolean isDetialHtml;
        private View contentView;

        /**
         * The left button's listener is stored as the positive one and the right button's as the
         * negative, matching the BUTTON_POSITIVE and BUTTON_NEGATIVE codes passed to them in
         * create().
         */
        private DialogInterface.OnClickListener positiveButtonClickListener,negativeButtonClickListener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // Resolves the resource at once through the builder's context, so only the resulting
            // string is kept.
            this.message = (String) context.getText(message);
            return this;
        }
        /**
         * Takes a Gravity flag combination; create() applies it only when it is greater than zero,
         * so 0 keeps the layout's own gravity.
         */
        public Builder setMessageGravity(int gravity){
            this.msgGravity = gravity;
            return this;
        }
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder isDetialHtmlShow(boolean isHtml) {
            this.isDetialHtml = isHtml;
            return this;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the left button text and its click listener. If no left text is set, the left button is hidden.
         *
         * @param text
         * @param listener
         * @return
         */
        public Builder setLeftText(int text, DialogInterface.OnClickListener listener) {
            this.leftText = (String) context.getText(text);
            this.positiveButtonClickListener = listener;
            return this;
        }
        public Builder setLeftText(String text, DialogInterface.OnClickListener listener){
            this.leftText = text;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the right button text and its click listener. If the right text is null or empty, the right button is hidden.
         *
         * @param text
         * @param listener
         * @return
         */
        public Builder setRightText(int text, DialogInterface.OnClickListener listener) {
            this.rightText = (String) context.getText(text);
            this.negativeButtonClickListener = listener;
            return this;
        }
        public Builder setRightText(String text, DialogInterface.OnClickListener listener){
            this.rightText = text;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Call after all setters: values set on the builder afterwards do not reach the returned
         * dialog, and the caller still has to show it.
         */
        public MDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MDialog dialog = new MDialog(context, R.style.MDialog);
            View layout = inflater.inflate(R.layout.mdialog_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // if the incoming title is "NULL", the title bar is not displayed
            if ("NULL".equals(title)) {
                // Only the exact string "NULL" hides the title view; a null title leaves the
                // layout's default title visible.
                layout.findViewById(R.id.mdialog_title).setVisibility(
                        View.GONE);
            }
            // Set the title
            if (title != null) {
                ((TextView) layout.findViewById(R.id.mdialog_title))
                        .setText(title);
            }
            // Set the left button text
            if (leftText != null) {
                ((TextView) layout.findViewById(R.id.mdialog_left_tab))
                        .setText(leftText);
                // Only null hides the left button, so an empty string still shows it; without a
                // listener the button shows its text but gets no click handler here.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mdialog_left_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                // Runs the caller's listener first, then records the click for
                                // analytics; the dialog stays open unless that listener dismisses
                                // it.
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                // If the left button text is null, the left button is hiding
                layout.findViewById(R.id.mdialog_left_tab).setVisibility(
                        View.GONE);
            }
            // set the right button text
            if (rightText == null || rightText.equals("")) {
                // If the text of the right button is null, the right button is hidden
                layout.findViewById(R.id.mdialog_right_tab).setVisibility(
                        View.GONE);
                // The mdialog_line view is hidden together with the right button and stays visible
                // whenever the right text is non-empty.
                layout.findViewById(R.id.mdialog_line)
                        .setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(R.id.mdialog_right_tab))
                        .setText(rightText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mdialog_right_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                // Same order as the left button, but reports BUTTON_NEGATIVE.
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            }
            TextView contentTv = (TextView)layout.findViewById(R.id.mdialog_msg);
            // A null message leaves whatever text the layout defines; with HTML on, markup such as
            // <b>text</b> is shown bold rather than as literal tags.
            if(message != null) {
                if(isDetialHtml) {
                    contentTv.setText(Html.fromHtml(message));
                }else{
                    contentTv.setText(message);
                }
            }
            if (msgGravity > 0){
                contentTv.setGravity(msgGravity);
            }

            // set the dialog box display content
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
