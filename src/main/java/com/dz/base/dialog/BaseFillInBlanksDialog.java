/*
 * Shows a modal dialog that asks for a short reason, with a title, an optional prompt, a
 * length-limited input box with a live "typed/max" counter, and cancel and confirm buttons.
 * Callers configure it through the chained setters before it is first shown, because onCreate
 * copies the stored title, prompt and limit into the views only once, in initView. Confirm hands
 * the text to the OnCloseListener. When filling in is required and the box is empty, confirm shows
 * a toast instead, and when the text is accepted in that mode the dialog stays open so the
 * listener decides when to close it.
 */
package com.dz.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.utils.CommonUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class BaseFillInBlanksDialog extends Dialog {

    private Context context;
    private OnCloseListener onCloseListener;
    private TextView tvTitle;
    private TextView tvPrompt;
    private EditText edtContent;
    private TextView tvStatisticsLength;
    private TextView tvCancel;
    private TextView tvCheck;
    // Maximum number of characters that can be entered
    private int emsLengthDefault = 30;
    /**
     * Used when no title is set; a blank title hides the title view in initView.
     */
    private String titleDefault = "为了更好改进平台服务，请您简述原因：";
    /**
     * Empty by default, so the prompt view is hidden unless a prompt is set.
     */
    private String promptDefault = "";
    // Whether confirming requires non-empty input
    private Boolean isMustFillIn = false;
    // Toast shown when input is required but empty
    private String mustFillInSay = "请填写原因";

    public BaseFillInBlanksDialog(Context context) {
        super(context, R.style.dialogMap);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_fill_in_blanks);

        // Touches outside the window do not dismiss the dialog, so it closes through its buttons
        // or the back key.
        setCanceledOnTouchOutside(false);
        // findView must run first, because initEvent and initView both dereference the view fields
        // it assigns.
        findView();
        initEvent();
        initView();
    }

    private void findView() {
        tvTitle = findViewById(R.id.tv_title);
        tvPrompt = findViewById(R.id.tv_prompt);
        edtContent = findViewById(R.id.edt_content);
        tvStatisticsLength = findViewById(R.id.tv_statistics_length);
        tvCancel = findViewById(R.id.tv_cancel);
        tvCheck = findViewById(R.id.tv_check);
    }

    private void initEvent() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm handler calls onCloseListener without a null check, so a listener
                // must be set before the dialog is shown.
                if (isMustFillIn) {
                    // Only length is checked, so input of just spaces counts as filled in.
                    if (edtContent.getText().toString().length() <= 0) {
                        ToastUtils.getInstance().showMessage(mustFillInSay);
                    } else {
                        // In required mode the dialog is not closed here; the listener receives
                        // the dialog and must dismiss it itself.
                        onCloseListener.onConfirm(BaseFillInBlanksDialog.this, edtContent.getText().toString());
                    }
                } else {
                    onCloseListener.onConfirm(BaseFillInBlanksDialog.this, edtContent.getText().toString());
                    // The dialog closes only after the listener has read the content.
                    cancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initView() {
        if (CommonUtils.isNotBlank(titleDefault)) {
            tvTitle.setText(titleDefault);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (CommonUtils.isNotBlank(promptDefault)) {
            tvPrompt.setText(promptDefault);
        } else {
            tvPrompt.setVisibility(View.GONE);
        }

        // With the default limit of 30, the counter starts as "0/30".
        edtContent.setHint(emsLengthDefault + "字以内");
        tvStatisticsLength.setText("0/" + emsLengthDefault);
        // LengthFilter cuts typed or pasted text at the limit, so the counter never goes past the
        // maximum.
        InputFilter[] filtersNull = {new InputFilter.LengthFilter(emsLengthDefault)};
        edtContent.setFilters(filtersNull);
        // One extra line for every 15 allowed characters
        edtContent.setMinLines(emsLengthDefault / 15 + 1);
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the EditText itself, which already holds the changed text when this
                // callback runs.
                String editStr = edtContent.getText().toString();
                tvStatisticsLength.setText(editStr.length() + "/" + emsLengthDefault);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Zero or negative values are ignored, so the previous limit (30 by default) stays in force.
     */
    public BaseFillInBlanksDialog setEms(int ems) {
        if (ems > 0) {
            emsLengthDefault = ems;
        }
        return this;
    }

    /**
     * A blank string is ignored, so this overload cannot hide the title.
     */
    public BaseFillInBlanksDialog setWordTitle(String wordTitle) {
        if (CommonUtils.isNotBlank(wordTitle)) {
            titleDefault = wordTitle;
        }
        return this;
    }

    public BaseFillInBlanksDialog setWordTitle(int wordTitle) {
        try {
            // getString throws for an unknown id; the catch then clears the title, which hides the
            // title view.
            titleDefault = context.getResources().getString(wordTitle);
        } catch (Exception e) {
            titleDefault = "";
        }
        return this;
    }

    public BaseFillInBlanksDialog setPrompt(String prompt) {
        if (CommonUtils.isNotBlank(prompt)) {
            promptDefault = prompt;
        }
        return this;
    }

    public BaseFillInBlanksDialog setIsMustFillIn(Boolean isMustFillIn) {
        this.isMustFillIn = isMustFillIn;
        return this;
    }

    public BaseFillInBlanksDialog setMustFillInSay(String mustFillInSay) {
        if (CommonUtils.isNotBlank(mustFillInSay)) {
            this.mustFillInSay = mustFillInSay;
        }
        return this;
    }

    public BaseFillInBlanksDialog setPrompt(int prompt) {
        try {
            // An unknown id clears the prompt, which hides the prompt view.
            promptDefault = context.getResources().getString(prompt);
        } catch (Exception e) {
            promptDefault = "";
        }
        return this;
    }

    /**
     * A null listener is ignored and the earlier one is kept.
     */
    public BaseFillInBlanksDialog setOnCloseListener(OnCloseListener listener) {
        if (listener != null) {
            onCloseListener = listener;
        }
        return this;
    }

    public interface OnCloseListener {
        /**
         * Receives the dialog so the listener can dismiss it, which it must do in required mode.
         */
        void onConfirm(Dialog dialog, String content);
    }
}
