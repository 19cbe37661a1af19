/*
 * Builds a two-button message dialog from the mdialog_layout resource in the MDialog style. The
 * nested Builder only stores settings. create inflates the layout, fills in the title, message and
 * the left and right buttons, and hides the parts left unset. A button click dismisses the dialog
 * first, then calls that button's listener and records the click for analytics.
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
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class VerifyUtilsDialog extends Dialog{

    public VerifyUtilsDialog(Context context, int theme) {
        super(context, theme);
    }

    public VerifyUtilsDialog(Context context) {
        super(context);
    }

    protected VerifyUtilsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Only collects texts, listeners and flags; nothing is inflated until create, so setters can
     * come in any order and a repeated setter overwrites the earlier value.
     */
    public static class Builder {

        public Builder(Context context) {
            this.context = context;
        }

        private String rightText;
        private String leftText;
        private Context  context;
        private String message;
        private String title;
        /**
         * When true, create parses the message as HTML instead of showing it verbatim.
         */
        private boolean isDetialHtml;
        /**
         * Stays 0 unless set, and create applies it only when positive.
         */
        private int msgGravity;

        /**
         * The positive listener belongs to the left button and the negative one to the right
         * button.
         */
        private OnClickListener positiveButtonClickListener,
                negativeButtonClickListener;

        private View contentView;


        /**
         * Set message of the dialog
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set message of the dialog
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set message gravity
         */
        public Builder setMessageGravity(int messageGravity){
            this.msgGravity = messageGravity;
            return this;
        }

        /**
         * Set the title with a resource id
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }


        /**
         * Set whether the message is shown as HTML
         */
        public Builder isDetialHtmlShow(boolean isDetialHtml) {
            this.isDetialHtml = isDetialHtml;
            return this;
        }

        /**
         * Set the title with a string
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the content view
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setLeftText(int positiveButtonText, OnClickListener listener) {
            this.leftText = (String) context.getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setLeftText(String positiveButtonText, OnClickListener listener) {
            this.leftText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setRightText(int negativeButtonText, OnClickListener listener) {
            this.rightText = (String) context.getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }


        public Builder setRightText(String negativeButtonText, OnClickListener listener) {
            this.rightText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public VerifyUtilsDialog create() {
            // Each call inflates a fresh layout and dialog, so one Builder can create several
            // independent dialogs.
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final VerifyUtilsDialog dialog = new VerifyUtilsDialog(context, R.style.MDialog);
            View layout = inflater.inflate(R.layout.mdialog_layout, null);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to content.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(-1, -2));

            // The title view is hidden for a null title, for one judged empty by
            // StringUtils.isEmpty, or for the literal text "NULL".
            if ("NULL".equals(title) || StringUtils.isEmpty(title))
                layout.findViewById(R.id.mdialog_title).setVisibility(View.GONE);

            // The text is still set on a hidden title, e.g. "NULL", but does not show.
            if (title != null)
                ((TextView) layout.findViewById(R.id.mdialog_title)).setText(title);
            // Any non-null left text, even an empty string, keeps the left button visible; only
            // null hides it.
            if (leftText != null) {
                ((TextView) layout.findViewById(R.id.mdialog_left_tab)).setText(leftText);
                // Without a listener the button shows but has no click handler, so tapping it does
                // not dismiss the dialog.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mdialog_left_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {

                                    // Dismissing before the callback means the listener runs with
                                    // the dialog already closed, so it cannot keep the dialog
                                    // open.
                                    dialog.dismiss();

                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.mdialog_left_tab).setVisibility(View.GONE);
            }
            // Unlike the left button, the right button is hidden for an empty string as well as
            // null, and so is the divider line beside it.
            if (rightText != null && !rightText.equals("")) {
                ((TextView) layout.findViewById(R.id.mdialog_right_tab)).setText(rightText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mdialog_right_tab))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {

                                    dialog.dismiss();

                                    // The right button reports BUTTON_NEGATIVE while the left
                                    // reports BUTTON_POSITIVE, so one shared listener can tell
                                    // them apart.
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.mdialog_line).setVisibility(View.GONE);
                layout.findViewById(R.id.mdialog_right_tab).setVisibility(View.GONE);
            }
            TextView msgTxt = (TextView) layout.findViewById(R.id.mdialog_msg);
            // With a null message the message view keeps whatever text the layout gives it.
            if (message != null) {
                if(isDetialHtml){
                    msgTxt.setText(Html.fromHtml(message));
                }else{
                    msgTxt.setText(message);
                }
            }

            // 0 or a negative value leaves the layout's own gravity in place.
            if(msgGravity>0){
                msgTxt.setGravity(msgGravity);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }

}
