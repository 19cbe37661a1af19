/*
 * EditText that watches its own text to keep it a plain number no larger than a maximum. Before
 * each edit it saves the old text. After each edit it removes all hyphens and then takes one of
 * four paths: it leaves only "-", clears the field, restores the old text when the value exceeds
 * maxValue, or writes the value back without its surplus leading zeros.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CommonAbsEdittext extends AppCompatEditText implements TextWatcher {
    private double maxValue = 1000000000;// 10亿
    /**
     * Text from before the current edit, restored when the new value exceeds maxValue.
     */
    private String oldValue;

    public CommonAbsEdittext(Context context) {
        super(context);
        this.addTextChangedListener(this);
    }

    public CommonAbsEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(this);
    }

    public CommonAbsEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.addTextChangedListener(this);
    }

    public void setMax(double max){
        this.maxValue = max;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        oldValue = getText().toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String origin = editable.toString();

        if (TextUtils.isEmpty(origin)){
            return;
        }
        boolean subtraction = origin.contains("-");
        String value = origin.replaceAll("(-+)", "");
        if (TextUtils.isEmpty(value)){
            if (subtraction){
                // The listener is removed around each setText so that the programmatic change does
                // not trigger afterTextChanged again.
                removeTextChangedListener(this);
                setText("-");
                setSelection(length());
                addTextChangedListener(this);
            }else {
                removeTextChangedListener(this);
                setText("");
                setSelection(length());
                addTextChangedListener(this);
            }
        }else {
            // A lone "." is skipped here because Double.parseDouble cannot parse it.
            if (!".".equals(value) && Double.valueOf(Double.parseDouble(value)) > maxValue) {
                removeTextChangedListener(this);
                setText(oldValue);
                setSelection(length());
                addTextChangedListener(this);
            } else {
                // Drops extra leading zeros but keeps one digit: "007" becomes "7" and "00.5"
                // becomes "0.5".
                String result = value.replaceFirst("^0+(\\d)", "$1");
                removeTextChangedListener(this);
                setText(result);
                setSelection(result.length());
                addTextChangedListener(this);
            }
        }
    }
}
