/*
 * Builds and shows a confirmation dialog with a title, an optional image, content text, up to two
 * buttons and an optional close icon. Callers chain Builder setters, which only store values, and
 * then call create or show. createDialog then reads the stored values to inflate the layout and
 * configure each view. It also attaches click handlers that dismiss the dialog, run the caller's
 * listener and report the click to the Sensors Data tracker.
 */
package com.sybero.pbd_common.weight.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonConfirmDialog {

    /**
     * The constructor throws, so the class serves only as a holder for Builder and createDialog.
     */
    private CommonConfirmDialog() {
        throw new IllegalArgumentException("unable to new object!");
    }

    /**
     * Collects dialog settings; every setter returns the builder so that calls can be chained.
     */
    public static class Builder {

        private Context mContext;
        private String mTitle;
        private String mContent;
        /**
         * Content given as a CharSequence; when it is non-null it replaces mContent in the dialog.
         */
        private CharSequence charSequenceContent;
        private String mLeftText;
        private String mRightText;
        /**
         * Drawable resource for the image, where 0 means no image is shown.
         */
        private int mImageRes;
        private boolean isCloseButtonVisible;
        private boolean mCancelable;
        private boolean mCancelableOutside;
        private int mLeftTextColor;
        private int mRightTextColor;
        /**
         * Background resource for the left button. It stays 0 unless set, and passing 0 to
         * setBackgroundResource removes the button's background.
         */
        private int mLeftBackgroundRes;
        /**
         * Whether a click on the left button closes the dialog before its listener runs.
         */
        private boolean isDismissOnLeftClicked;
        private boolean isDismissOnRightClicked;
        private int contentGravity;
        private boolean contentIsHtml;
        private View.OnClickListener mLeftOnClickListener;
        private View.OnClickListener mRightOnClickListener;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private DialogInterface.OnDismissListener mOnDismissListener;

        /**
         * Defaults: title "提示", left button "取消" and right button "确定" with fixed colors, the back
         * key cancels but an outside touch does not, both buttons dismiss, and the content is
         * centered plain text.
         */
        public Builder(Context context) {
            this.mContext = context;
            this.charSequenceContent = null;
            this.mTitle = "提示";
            this.mLeftText = "取消";
            this.mLeftTextColor = 0XFF999999;
            this.mRightText = "确定";
            this.mRightTextColor = 0XFF70B642;
            this.mCancelable = true;
            this.mCancelableOutside = false;
            this.isDismissOnLeftClicked = true;
            this.isDismissOnRightClicked = true;
            this.contentGravity = Gravity.CENTER;
            this.contentIsHtml = false;
        }

        public Builder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        /**
         * Resource overloads resolve the string through the context and delegate to the String
         * setter.
         */
        public Builder setTitle(int titleId) {
            setTitle(mContext.getString(titleId));
            return this;
        }

        /**
         * When true, mContent is rendered through Html.fromHtml; CharSequence content is never
         * treated as HTML.
         */
        public Builder setHtml(boolean html) {
            this.contentIsHtml = html;
            return this;
        }

        public Builder setImageResource(int imageId) {
            this.mImageRes = imageId;
            return this;
        }

        public Builder setContent(String content) {
            this.mContent = content;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setContent(int contentId) {
            setContent(mContext.getString(contentId));
            return this;
        }

        /**
         * Java picks this overload only for CharSequence arguments that are not Strings, such as
         * Spanned text; a String argument goes to setContent(String).
         */
        public Builder setContent(CharSequence string) {
            this.charSequenceContent = string;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.mLeftText = leftText;
            return this;
        }

        public Builder setLeftText(int leftTextId) {
            setLeftText(mContext.getString(leftTextId));
            return this;
        }

        public Builder setLeftTextColor(int textColor) {
            this.mLeftTextColor = textColor;
            return this;
        }

        public Builder setLeftBackgroundResource(int backgroundResId) {
            this.mLeftBackgroundRes = backgroundResId;
            return this;
        }

        public Builder isDismissOnLeftClicked(boolean onLeftClicked) {
            this.isDismissOnLeftClicked = onLeftClicked;
            return this;
        }

        public Builder setLeftOnClickListener(View.OnClickListener listener) {
            this.mLeftOnClickListener = listener;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.mRightText = rightText;
            return this;
        }

        public Builder setRightText(int rightTextId) {
            setRightText(mContext.getString(rightTextId));
            return this;
        }

        public Builder setRightTextColor(int textColor) {
            this.mRightTextColor = textColor;
            return this;
        }

        public Builder isDismissOnRightClicked(boolean onRightClicked) {
            this.isDismissOnRightClicked = onRightClicked;
            return this;
        }

        public Builder setRightOnClickListener(View.OnClickListener listener) {
            this.mRightOnClickListener = listener;
            return this;
        }

        public Builder setTipButton() {
            return setTipButton(null);
        }

        /**
         * Turns the dialog into a single-button notice. The left button reads "确认", gets its own
         * color and background and runs the given listener, which may be null. The right button is
         * hidden because its text becomes null.
         */
        public Builder setTipButton(View.OnClickListener listener) {
            return setLeftText("确认")
                    .setLeftTextColor(Color.parseColor("#EAFDDB"))
                    .setLeftBackgroundResource(R.drawable.base_bg_dialog_confirm_btn)
                    .setLeftOnClickListener(listener)
                    .setRightText(null);
        }

        /**
         * Shows the number as the content and makes the right button dial it through
         * PhoneUtils.call. The right button still dismisses first unless
         * isDismissOnRightClicked(false) was set.
         */
        public Builder setPhoneClick(final String tel) {
            return setContent(tel)
                    .setRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhoneUtils.call(tel);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
        }

        public Builder setPhoneClick(int telId) {
            return setPhoneClick(mContext.getString(telId));
        }

        public Builder setCancelable(boolean cancelable) {
            this.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean outside) {
            this.mCancelableOutside = outside;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.mOnCancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        /**
         * Only turns the close icon on; without this call the icon keeps the visibility set in the
         * layout.
         */
        public Builder setCloseButtonVisible() {
            this.isCloseButtonVisible = true;
            return this;
        }

        public Dialog create() {
            return createDialog(this);
        }

        /**
         * Builds a new dialog through create, shows it and returns it so the caller can dismiss it
         * later.
         */
        public Dialog show() {
            Dialog dialog = create();
            dialog.show();
            return dialog;
        }

    }

    /**
     * Inflates common_dialog_confirm without a parent, wraps it in an AppCompat AlertDialog and
     * applies the builder's settings one view at a time.
     */
    private static Dialog createDialog(final Builder builder) {
        View view = LayoutInflater.from(builder.mContext).inflate(R.layout.common_dialog_confirm, null);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvLeft = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_confirm);
        ImageView closeImg = (ImageView) view.findViewById(R.id.iv_close);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(builder.mContext).setView(view);
        final Dialog dialog = alertBuilder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(builder.mCancelableOutside);
        // setCancelable runs after setCanceledOnTouchOutside because
        // Dialog.setCanceledOnTouchOutside(true) also turns cancelable on. With this order,
        // mCancelable set to false still blocks cancelling.
        dialog.setCancelable(builder.mCancelable);
        dialog.setOnCancelListener(builder.mOnCancelListener);
        dialog.setOnDismissListener(builder.mOnDismissListener);
        // A null or empty title hides the title view, as with setTitle("") or setTitle(null).
        if (TextUtils.isEmpty(builder.mTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(builder.mTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (builder.mImageRes == 0) {
            ivImage.setVisibility(View.GONE);
        } else {
            ivImage.setImageResource(builder.mImageRes);
            ivImage.setVisibility(View.VISIBLE);
        }
        // Plain or HTML content is set first, and a non-null CharSequence content then overwrites
        // it, so setContent(CharSequence) wins whenever both are given.
        if (builder.contentIsHtml) {
            tvContent.setText(Html.fromHtml(builder.mContent, null, null));
        } else {
            tvContent.setText(builder.mContent);
        }
        tvContent.setGravity(builder.contentGravity);
        if (builder.charSequenceContent != null) {
            tvContent.setText(builder.charSequenceContent);
        }
        // A null or empty left text hides the left button, and the right button follows the same
        // rule, which is what setTipButton relies on.
        if (!TextUtils.isEmpty(builder.mLeftText)) {
            tvLeft.setText(builder.mLeftText);
            tvLeft.setTextColor(builder.mLeftTextColor);
            tvLeft.setBackgroundResource(builder.mLeftBackgroundRes);
            tvLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismiss happens before the caller's listener, so the listener runs after
                    // the dialog has been asked to close.
                    if (builder.isDismissOnLeftClicked) {
                        dialog.dismiss();
                    }
                    if (builder.mLeftOnClickListener != null) {
                        builder.mLeftOnClickListener.onClick(v);
                    }
                    // Each button handler ends by reporting the click to the Sensors Data
                    // auto-track helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tvLeft.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(builder.mRightText)) {
            tvRight.setText(builder.mRightText);
            tvRight.setTextColor(builder.mRightTextColor);
            tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.isDismissOnRightClicked) {
                        dialog.dismiss();
                    }
                    if (builder.mRightOnClickListener != null) {
                        builder.mRightOnClickListener.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            tvRight.setVisibility(View.GONE);
        }

        // 添加关闭按钮点击
        if (builder.isCloseButtonVisible) {
            // The close icon calls dismiss, so mOnDismissListener fires but mOnCancelListener does
            // not.
            closeImg.setVisibility(View.VISIBLE);
            closeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        return dialog;
    }
}
