/*
 * A numeric input field that watches its own text. beforeTextChanged saves the text as it was, and
 * afterTextChanged cleans up, limits and reports the new text. A maximum value and a maximum count
 * of fraction digits come from XML attributes or setters. An edit that goes over the maximum is
 * put back to the saved text, with an optional toast. Each rewrite of the text happens while the
 * watcher is detached. A decLen of 0 switches to a separate whole-number path that never calls the
 * listener.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.listeners.PrUtilsInputEdittextEndListern;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;

public class PrutilsInputEdittext extends AppCompatEditText implements TextWatcher {

    
    /**
     * Compared against Double.parseDouble of the text. The default 1E09 is 1,000,000,000, and only
     * values strictly greater than it are rejected.
     */
    private double maxValue = 1E09;

    
    /**
     * The largest count of digits kept after the decimal point. A value of 0 selects the
     * whole-number branch of afterTextChanged, and the default of 99 leaves nearly any fraction
     * untouched.
     */
    private int decLen = 99;

    
    /**
     * When true, an edit over the maximum shows tips as a toast. unit adds maxValue to the end of
     * that message.
     */
    private boolean showTo = false;
    
    private boolean unit = false;

    
    /**
     * Receives the cleaned-up text through inputEnd. It gets an empty string for blank input and
     * for text that is not a number.
     */
    private PrUtilsInputEdittextEndListern textChangeListener;

    private String tips;


    public void setUnit(boolean unit) {
        this.unit = unit;
    }

    public boolean isShowTo() {
        return showTo;
    }

    /**
     * tips is shown only while showTo is true.
     */
    public void setShowTo(boolean showTo, String tips) {
        this.showTo = showTo;
        this.tips = tips;
    }

    public PrutilsInputEdittext(Context context) {
        super(context);
        addTextWatch();
    }

    /**
     * The input_max attribute goes through Double.parseDouble, so a non-numeric value throws
     * NumberFormatException during inflation. An empty or missing value keeps 1E09.
     */
    public PrutilsInputEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray prutilsEdit = context.obtainStyledAttributes(attrs, R.styleable.PrutilsInputEdittext);
            String prEditMax = prutilsEdit.getString(R.styleable.PrutilsInputEdittext_input_max);
            if (StringUtils.isNotEmpty(prEditMax)) {
                maxValue = Double.parseDouble(prEditMax);
            }
            decLen = prutilsEdit.getInt(R.styleable.PrutilsInputEdittext_input_decl, 99);
            prutilsEdit.recycle();
        }
        addTextWatch();
    }

    public PrutilsInputEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextWatch();
    }

    public void setMax(double max) {
        this.maxValue = max;
    }

    public void setDecLen(int decLen) {
        this.decLen = decLen;
    }

    
    public void setListener(PrUtilsInputEdittextEndListern textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    /**
     * A copy of the text taken before each edit. The over-maximum branches of afterTextChanged put
     * it back.
     */
    private String oldValue;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        oldValue = this.getText().toString();
        // Sets previousValue to the parsed text, or to 0 when the text is blank or not a number.
        if (CheckUtils.isNumber(oldValue)) {
            if(CommonUtils.isBlank(oldValue)){
                previousValue=0;
            }else{
                previousValue=Double.parseDouble(oldValue);
            }
        } else {
            previousValue=0;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank input is reported as an empty string and left as it is.
        if (s == null || CommonUtils.isBlank(s.toString())) {
            if (textChangeListener != null) {
                textChangeListener.inputEnd("");
            }
            return;
        }
        
        // Whole-number mode: the listener is not called anywhere in this branch.
        if (decLen == 0) {
            if (!CheckUtils.isNumber(s.toString())) {
                return;
            }
            // Any text that parses to zero, such as "0" or "00", is wiped, so no value can start
            // with zero.
            if ("0".equals(s.toString()) || Double.parseDouble(s.toString()) == 0) {
                // The watcher is detached around setText; otherwise setText would call
                // afterTextChanged again from inside itself. Every rewrite below follows the same
                // detach, set, reattach order.
                removeTextChangedListener(this);
                setText("");
                setSelection(this.length());
                addTextWatch();
                return;
            } else if (Double.parseDouble(s.toString()) > maxValue) {
                if (showTo) {
                    if(unit) {
                        // String concatenation of a double: a tips value of "Max " gives "Max
                        // 1.0E9" with the default maximum.
                        ToastUtils.getInstance().showMessage(tips + maxValue);
                    }else{
                        ToastUtils.getInstance().showMessage(tips);
                    }
                }
                removeTextChangedListener(this);
                setText(oldValue);
                setSelection(this.length());
                addTextWatch();
            }
        } else {
            // A lone "." is cleared, not turned into "0.".
            if (".".equals(s.toString())) {
                removeTextChangedListener(this);
                setText("");
                addTextWatch();
                if (textChangeListener != null) {
                    textChangeListener.inputEnd("");
                }
                return;
            }
            if (s.length() == 0) {
                if (textChangeListener != null) {
                    textChangeListener.inputEnd("");
                }
                return;
            }
            // The exact text "O/N" stays in the field, but the listener gets an empty string.
            if ("O/N".equals(s.toString())) {
                if (textChangeListener != null) {
                    textChangeListener.inputEnd("");
                }
                return;
            }
            // Two-character inputs "00" to "09" collapse to "0". Typing "0" and then "7" gives "0"
            // again, so when digits are typed one at a time a leading zero is never followed by
            // another digit.
            if ("00".equals(s.toString()) || "01".equals(s.toString()) || "02".equals(s.toString()) || "03".equals(s.toString()) || "04".equals(s.toString()) || "05".equals(s.toString()) || "06".equals(s.toString()) || "07".equals(s.toString()) || "08".equals(s.toString()) || "09".equals(s.toString())) {
                removeTextChangedListener(this);
                setText("0");
                setSelection(this.length()); //焦点跟随
                addTextWatch();
                if (textChangeListener != null) {
                    textChangeListener.inputEnd("0");
                }
                return;
            }
            if (s.toString().startsWith(".")) {
                // A leading dot gets a zero in front: ".5" becomes "0.5". The listener receives
                // the new text.
                String editContStrNew = "0" + s.toString();
                removeTextChangedListener(this);
                setText(editContStrNew);
                setSelection(this.length()); //焦点跟随
                addTextWatch();
                if (textChangeListener != null) {
                    textChangeListener.inputEnd(editContStrNew);
                }
                return;
            }
            if (!CheckUtils.isNumber(s.toString())) {
                if (textChangeListener != null) {
                    textChangeListener.inputEnd("");
                }
                return;
            } else {
                // Over the maximum: the text goes back to oldValue, and the listener gets that
                // restored value, not the rejected one.
                if (Double.parseDouble(s.toString()) > maxValue) {
                    
                    String editContStrNew = oldValue;
                    if (showTo) {
                        if(unit) {
                            ToastUtils.getInstance().showMessage(tips + maxValue);
                        }else{
                            ToastUtils.getInstance().showMessage(tips);
                        }
                    }
                    removeTextChangedListener(this);
                    setText(editContStrNew);
                    setSelection(this.length()); //焦点跟随
                    addTextWatch();

                    if (textChangeListener != null) {
                        textChangeListener.inputEnd(editContStrNew);
                    }
                } else {
                    String editText = s.toString();
                    String prefix = "";
                    // String.split drops trailing empty parts, so "5." gives a single element and
                    // falls through to report "5." unchanged.
                    String[] split = editText.split("\\.");
                    if (editText.contains(".")) {
                        if (split.length >= 2) {
                            // With decLen 2, "3.14159" splits into "3" and "14159" and is cut to
                            // "3.14", which is both written back and reported.
                            if (split[1].length() > decLen) {
                                prefix = split[0] + "." + split[1].substring(0, decLen);
                                removeTextChangedListener(this);
                                setText(prefix);
                                addTextWatch();
                                // Moving the cursor after reattaching triggers no TextWatcher
                                // callback, because it changes no text.
                                setSelection(this.getText().length());
                                if (textChangeListener != null) {
                                    textChangeListener.inputEnd(prefix);
                                    return;
                                }
                            } else {
                                if (textChangeListener != null) {
                                    textChangeListener.inputEnd(editText);
                                }
                            }
                        } else {
                            if (textChangeListener != null) {
                                textChangeListener.inputEnd(editText);
                            }
                        }
                    } else {
                        if (textChangeListener != null) {
                            textChangeListener.inputEnd(editText);
                        }
                    }
                }
            }
        }
    }

    double previousValue=0;
    

    /**
     * The widget registers itself as its own TextWatcher. Every constructor calls this once, and
     * afterTextChanged pairs it with removeTextChangedListener.
     */
    public void addTextWatch() {
        this.addTextChangedListener(this);
    }

    public void removeTextWatch() {
        this.removeTextChangedListener(this);
    }
}
