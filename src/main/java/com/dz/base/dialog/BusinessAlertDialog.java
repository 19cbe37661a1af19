/*
 * Shows a styled alert with an optional title, subtitle, message, text input and up to two
 * outlined buttons. Builder collects the settings, and create hands the Builder itself to the
 * dialog, which reads it in onCreate to set up the views. Button clicks go through onTvBtn1Clicked
 * and onTvBtn2Clicked to the Builder's listeners, which receive the dialog as an IDialogListener
 * so they can read getInputText. dismiss hides the soft keyboard before closing.
 */
package com.dz.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.dz.base.R;
import com.dz.base.callback.IDialogListener;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BusinessAlertDialog extends Dialog implements IDialogListener {

    /**
     * These view references stay null until onCreate runs, which is why dismiss and getInputText
     * check edtContent for null.
     */
    TextView tvTitle;
    TextView tvSubtitle;
    TextView tvMessage;
    EditText edtContent;
    LinearLayout llContent;
    TextView tvBtn1;
    TextView tvBtn2;

    /**
     * The dialog keeps the Builder reference rather than copying its values, so onCreate and the
     * click handlers read whatever it holds at that time.
     */
    private Builder mBuilder;

    protected BusinessAlertDialog(@NonNull Builder builder) {
        super(builder.mContext, R.style.MyDialog);
        mBuilder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_business);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvMessage = findViewById(R.id.tv_message);
        edtContent = findViewById(R.id.edt_content);
        llContent = findViewById(R.id.ll_content);
        tvBtn1 = findViewById(R.id.tv_btn_1);
        tvBtn2 = findViewById(R.id.tv_btn_2);

        // TextUtils.isEmpty treats both null and "" as empty, so an unset title hides the view
        // rather than showing blank space.
        if (TextUtils.isEmpty(mBuilder.mTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(mBuilder.mTitle);
        }

        // A custom content view takes the place of the default content block
        if (mBuilder.mContentView != null) {
            // The custom view is inserted at llContent's own index in the same parent, so it takes
            // the default block's place in the order. The subtitle, message and input settings
            // below are then skipped.
            ViewGroup vg = (ViewGroup) llContent.getParent();
            int index = vg.indexOfChild(llContent);
            vg.addView(mBuilder.mContentView, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            llContent.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mBuilder.mSubtitle)) {
                tvSubtitle.setVisibility(View.GONE);
            } else {
                tvSubtitle.setText(mBuilder.mSubtitle);
            }

            if (TextUtils.isEmpty(mBuilder.mMessage)) {
                tvMessage.setVisibility(View.GONE);
            } else {
                tvMessage.setText(mBuilder.mMessage);
            }

            // The hint is applied even when the input is hidden; it only shows once
            // setEditTextDialog has made the field visible.
            edtContent.setVisibility(mBuilder.mEditTextDialog ? View.VISIBLE : View.GONE);
            edtContent.setHint(mBuilder.mHint);

            // The Builder defaults this to 30. A value of 0 or less installs no filter, so
            // setEditTextMaxLength(0) allows text of any length.
            if (mBuilder.mMaxLength > 0) {
                edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mBuilder.mMaxLength)});
            }
        }
        // Each button is shown only when its text is non-empty. With neither text set, no buttons
        // appear and the dialog can only be closed by cancel or by code.
        if (TextUtils.isEmpty(mBuilder.mBtn1Text)) {
            tvBtn1.setVisibility(View.GONE);
        } else {
            tvBtn1.setText(mBuilder.mBtn1Text);
            tvBtn1.setTextColor(mBuilder.mBtn1Color);
            // The outline drawn around the button uses the same color as its text.
            tvBtn1.setBackgroundDrawable(getButtonBackground(mBuilder.mBtn1Color));
        }
        if (TextUtils.isEmpty(mBuilder.mBtn2Text)) {
            tvBtn2.setVisibility(View.GONE);
        } else {
            tvBtn2.setText(mBuilder.mBtn2Text);
            tvBtn2.setTextColor(mBuilder.mBtn2Color);
            tvBtn2.setBackgroundDrawable(getButtonBackground(mBuilder.mBtn2Color));
        }

        // The cancel listener covers back press and outside touch; button clicks do not dismiss
        // the dialog by themselves.
        this.setOnCancelListener(mBuilder.mOnCancelListener);

        tvBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvBtn1Clicked();
                // The click is reported to the Sensors Data tracker after the handler runs, even
                // if the handler has dismissed the dialog.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTvBtn2Clicked();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Nothing happens when no listener was given, so the dialog stays open.
     */
    public void onTvBtn1Clicked() {
        if (mBuilder.mBtn1ClickListener != null) {
            mBuilder.mBtn1ClickListener.onClick(this);
        }
    }

    public void onTvBtn2Clicked() {
        if (mBuilder.mBtn2ClickListener != null) {
            mBuilder.mBtn2ClickListener.onClick(this);
        }
    }

    @Override
    public void dismiss() {

        // The keyboard is only hidden once onCreate has run, because edtContent is null before. The
        // value 2 is InputMethodManager.HIDE_NOT_ALWAYS.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && edtContent != null) {
            imm.hideSoftInputFromWindow(edtContent.getWindowToken(), 2);
        }

        // The keyboard is hidden first, while the window token is still valid, and then the dialog
        // is closed.
        super.dismiss();
    }

    /**
     * Builds a 1dp outline in the given color with 1dp rounded corners; no fill color is set, so
     * the inside is transparent.
     */
    private Drawable getButtonBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setStroke(DensityUtils.dp2px(getContext(), 1), color);
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 1));
        return drawable;
    }

    @Override
    public CharSequence getInputText() {
        // Returns the live Editable only while the input is visible. It returns null for dialogs
        // without input, when a custom content view replaced the block, or before onCreate.
        if (edtContent != null && edtContent.getVisibility() == View.VISIBLE) {
            return edtContent.getText();
        }

        return null;
    }

    /**
     * Chainable settings for BusinessAlertDialog. Values are kept as given and are read only when
     * the dialog is created and shown.
     */
    public static class Builder {

        private Context mContext;
        private String mTitle;
        private String mSubtitle;
        private CharSequence mMessage;
        private String mHint;
        private boolean mEditTextDialog;
        private View mContentView;
        private String mBtn1Text;
        private int mBtn1Color;
        private OnClickListener mBtn1ClickListener;
        private String mBtn2Text;
        private int mBtn2Color;
        private OnClickListener mBtn2ClickListener;
        private DialogInterface.OnCancelListener mOnCancelListener;
        private int mMaxLength;

        public Builder(Context context) {
            mContext = context;
            // Both buttons default to the blue2 color and the input to a 30-character limit until
            // they are overridden.
            mBtn1Color = mBtn2Color = mContext.getResources().getColor(R.color.blue2);
            mMaxLength = 30;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /**
         * The string resource is resolved now with the Builder's context, and the result is stored
         * like a plain title.
         */
        public Builder setTitle(@StringRes int titleId) {
            setTitle(mContext.getString(titleId));
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            mSubtitle = subtitle;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Calling this is the only way to turn the input on; there is no setter to turn it back
         * off.
         */
        public Builder setEditTextDialog(String hint) {
            mEditTextDialog = true;
            mHint = hint;
            return this;
        }

        public Builder setEditTextMaxLength(int maxLength) {
            mMaxLength = maxLength;
            return this;
        }

        public Builder setContentView(View contentView) {
            mContentView = contentView;
            return this;
        }

        public Builder setBtn1(String btnText, int btnColor, OnClickListener listener) {
            mBtn1Text = btnText;
            mBtn1Color = btnColor;
            mBtn1ClickListener = listener;
            return this;
        }

        /**
         * This overload leaves the color as it is, either the blue2 default or a color set by an
         * earlier call.
         */
        public Builder setBtn1(String btnText, OnClickListener listener) {
            mBtn1Text = btnText;
            mBtn1ClickListener = listener;
            return this;
        }

        public Builder setBtn2(String btnText, int btnColor, OnClickListener listener) {
            mBtn2Text = btnText;
            mBtn2Color = btnColor;
            mBtn2ClickListener = listener;
            return this;
        }

        public Builder setBtn2(String btnText, OnClickListener listener) {
            mBtn2Text = btnText;
            mBtn2ClickListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            mOnCancelListener = onCancelListener;
            return this;
        }

        public BusinessAlertDialog create() {
            return new BusinessAlertDialog(this);
        }

        /**
         * Builds a new dialog on each call and shows it without returning it, so the caller keeps
         * no reference for dismiss.
         */
        public void show() {
            create().show();
        }

    }

    /**
     * Button callback that receives the dialog through IDialogListener rather than as a Dialog.
     */
    public interface OnClickListener {
        void onClick(IDialogListener dialog);
    }
}
