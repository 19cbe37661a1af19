/*
 * Limits an EditText to a number or a range of numbers, with one to three digits in each part. Any
 * edit that breaks this format, or that puts a three-digit part above a maximum, is undone. The
 * view is its own TextWatcher: beforeTextChanged saves the current text, and afterTextChanged
 * checks the new text and puts the saved text back through setOldValue. The view is also its own
 * focus listener, which trims a dangling dash when focus is lost.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.pbd.utils.CommonUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字范围输入，格式为 "数字" 或 "数字-数字"，每段最多三位
 */
public class DateTimeEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Only parts of exactly three digits are compared with this bound, so with the default 400 the
     * text "450" is rejected while "99" passes.
     */
    private double maxValue = 400d;
    /**
     * Holds the text as it was before the current edit, and afterTextChanged restores it when the
     * edit is rejected.
     */
    private String oldValue;

    public DateTimeEditText(Context context) {
        super(context);
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    public DateTimeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    public DateTimeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(this);
        setOnFocusChangeListener(this);
    }

    public void setMax(double max){
        maxValue = max;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every change, including programmatic setText, so oldValue always matches the
        // last text the watcher saw.
        oldValue = DateTimeEditText.this.getText().toString();
    }


    @Override
    public void afterTextChanged(Editable s) {
        String ss = s.toString();
        if (s != null && !CommonUtils.isBlank(ss)) {
            Pattern p1 = Pattern.compile("\\d{1,3}");
            Matcher m1 = p1.matcher(s);
            Pattern p2 = Pattern.compile("\\d{1,3}[-]");
            Matcher m2 = p2.matcher(s);
            Pattern p3 = Pattern.compile("\\d{1,3}[-]\\d{1,3}");
            Matcher m3 = p3.matcher(s);
            // The three patterns accept "5", "12-" and "12-345". Anything else, such as "12a",
            // "1234" or a second dash, goes to the else branch and is reverted.
            if (m1.matches() || m2.matches() || m3.matches()) {
                // A trailing dash is left alone so the user can go on to type the second number.
                if (ss.endsWith("-")) return;
                if (ss.contains("-")){
                    String[] split = ss.split("-");
                    for (int i = 0; i < split.length; i++) {
                        //判断最大值
                        String newValue = formatMaxValue(split[i]);
                        // formatMaxValue returns oldValue itself for a part that is over the
                        // maximum, so equality here marks a rejected part. For example, oldValue
                        // "12-40" plus "5" gives the part "405"; with a maximum of 400 the field
                        // goes back to "12-40".
                        if (oldValue.equals(newValue)) {
                            setOldValue();
                            return;
                        }
                    }
                }else{
                    // Leading zeros are removed only for the check, so "0450" is tested as "450"
                    // while the field text stays as typed.
                    String newValue = clearTextStart(ss);
                    newValue = formatMaxValue(newValue);
                    if (oldValue.equals(newValue)){
                        setOldValue();
                    }
                }
            } else {
                setOldValue();
            }
        }
    }

    /**
     * 判断最大值，三位数超过最大值时返回上一次的结果
     * @param value 待判断的数
     */
    private String formatMaxValue(String value){
        if (value == null || value.length() == 0){
            return value;
        }else if ( value.length() == 3){
            try {
                if (Integer.parseInt(value) > maxValue){
                    return oldValue;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    /**
     * 去掉起始位的 “0”
     */
    private String clearTextStart(String i){
        // Recurses once for each leading zero, so "007" becomes "7" and "000" becomes an empty
        // string.
        if (i.startsWith("0")) {
            if (i.length() > 0){
                return clearTextStart(i.substring(1,i.length()));
            }else return "";
        }
        else return i;
    }

    //还原上一次的结果
    private void setOldValue(){
        // The watcher is detached so that this setText does not run afterTextChanged again;
        // afterwards the cursor is placed after the last character.
        removeTextChangedListener(this);
        this.setText(oldValue);
        this.setSelection(this.length());
        addTextChangedListener(this);
    }

    public static String filterEmoji(String source) {
        if (CommonUtils.isNotBlank(source)) {
            // The character class spans the UTF-16 surrogate range, so every character outside the
            // Basic Multilingual Plane, which includes most emoji, is removed.
            return source.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
        } else {
            return source;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus){
            if (getText() != null && getText().length() > 0){
                String ss = getText().toString();
                // Turns "12-" into "12". This setText also passes through afterTextChanged, which
                // accepts the shorter text.
                if (ss.endsWith("-")) setText(ss.substring(0,ss.length()-1));
            }else return;
        }
    }
}
