package com.sybero.pbd.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Dialog with three numeric inputs (rate, money, day). Instances come from Builder.create(), which
 * attaches the layout that the range setters look up.
 */
public class MyDepsoitApplyBuyDialog extends Dialog {


    public MyDepsoitApplyBuyDialog(Context context) {
        super(context);
    }

    public MyDepsoitApplyBuyDialog(Context context, int theme) {
        super(context, theme);
    }

    protected MyDepsoitApplyBuyDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Works only after create() has added the layout; before that the lookup returns null. Values
     * given here replace the defaults set in create().
     */
    public void setRateRang(double max, int dec) {
        ((InputEdittext) findViewById(R.id.dialog_rate)).setMax(max);
        ((InputEdittext) findViewById(R.id.dialog_rate)).setDecLen(dec);
    }

    public void setMoneyRang(double max, int dec) {
        ((InputEdittext) findViewById(R.id.dialog_money)).setMax(max);
        ((InputEdittext) findViewById(R.id.dialog_money)).setDecLen(dec);
    }

    /**
     * Sets only the upper limit; the decimal length of the day input is left as it is.
     */
    public void setDayRange(double max) {
        ((InputEdittext) findViewById(R.id.dialog_day)).setMax(max);
    }

    /**
     * Values set here are copied into the inputs during create(). The getters read the live inputs
     * of the dialog made by the most recent create().
     */
    public static class Builder {
        private Context context;
        boolean isHaveEdit;
        private String message;
        private String title;
        private String leftText;
        private String rightText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        private View contentView;

        private String rate;
        private String money;
        private String day;

        /**
         * Assigned only in create(), so calling getRate(), getMoney() or getDay() before create()
         * throws NullPointerException.
         */
        InputEdittext mRate, mMoney, mDay;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean isHaveEdit) {
            this.context = context;
            this.isHaveEdit = isHaveEdit;
        }


        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setRate(String rate) {
            this.rate = rate;
            return this;
        }

        public Builder setMoney(String money) {
            this.money = money;
            return this;
        }

        public Builder setDay(String day) {
            this.day = day;
            return this;
        }

        /**
         * Returns what the user has typed now, not the value passed to setRate().
         */
        public String getRate() {
            return "" + mRate.getText().toString();
        }

        public String getMoney() {
            return "" + mMoney.getText().toString();
        }

        public String getDay() {
            return "" + mDay.getText().toString();
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // getText returns a CharSequence, so the resource must be plain text; styled text is
            // not a String and the cast throws.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the left button text from resource
         *
         * @param leftText
         * @param listener
         *            the set the listener of the left button to be used in the dialog
         */
        public Builder setLeftText(int leftText, OnClickListener listener) {
            // The left button is wired to the positive listener and reports
            // DialogInterface.BUTTON_POSITIVE.
            this.leftText = (String) context.getText(leftText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the left button text from String
         *
         * @param leftText
         * @param listener
         *            the set the listener of the left button to be used in the dialog
         */
        public Builder setLeftText(String leftText, OnClickListener listener) {
            this.leftText = leftText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the right button text from resource
         *
         * @param rightText
         * @param listener
         *            the set the listener of the right button to be used in the dialog
         */
        public Builder setRightText(int rightText, OnClickListener listener) {
            // The right button is wired to the negative listener and reports
            // DialogInterface.BUTTON_NEGATIVE.
            this.rightText = (String) context.getText(rightText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the right button text from String
         *
         * @param rightText
         * @param listener
         *            the set the listener of the right button to be used in the dialog
         */
        public Builder setRightText(String rightText, OnClickListener listener) {
            this.rightText = rightText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public MyDepsoitApplyBuyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final MyDepsoitApplyBuyDialog dialog = new MyDepsoitApplyBuyDialog(context, R.style.MyDialog);
            // Inflated without a parent, so the width and height come from the params passed to
            // addContentView below.
            View layout = inflater.inflate(R.layout.dialog_depsoit_layout, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            mRate = (InputEdittext) layout.findViewById(R.id.dialog_rate);
            mMoney = (InputEdittext) layout.findViewById(R.id.dialog_money);
            mDay = (InputEdittext) layout.findViewById(R.id.dialog_day);
            mRate.setText(rate);
            mMoney.setText(money);
            mDay.setText(day);

            // Default limits: rate up to 100 and money up to 1000, both with 2 decimals, and day
            // up to 10000. The dialog's set...Rang methods can change them afterwards.
            mRate.setMax(100);
            mRate.setDecLen(2);
            mMoney.setMax(1000);
            mMoney.setDecLen(2);
            mDay.setMax(10000);

            // set the dialog title
            if (title != null) {
                ((TextView) layout.findViewById(R.id.mydialog_title)).setText(title);
            }

            // set the left button
            if (leftText != null) {
                ((TextView) layout.findViewById(R.id.mydialog_left_tab)).setText(leftText);
                // Without a listener the button is still shown but does nothing on click. The
                // dialog never closes itself, so the listener must dismiss it.
                if (positiveButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mydialog_left_tab)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The callback runs before the click is tracked and receives the
                            // dialog so it can dismiss it.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                // if no left button just set the visibility to GONE
                layout.findViewById(R.id.mydialog_left_tab).setVisibility(View.GONE);
            }
            // set the right button
            if (rightText != null && !rightText.equals("")) {
                ((TextView) layout.findViewById(R.id.mydialog_right_tab)).setText(rightText);
                if (negativeButtonClickListener != null) {
                    ((TextView) layout.findViewById(R.id.mydialog_right_tab)).setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else {
                // if no right button just set the visibility to GONE
                layout.findViewById(R.id.mydialog_right_tab).setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            return dialog;
        }

    }

}
