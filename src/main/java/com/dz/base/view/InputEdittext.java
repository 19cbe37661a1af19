/*
 * Keeps a text field's numeric input within a maximum value and a limit on decimal places, and
 * reports the resulting text to an optional listener after each edit. The view registers itself as
 * its own watcher in every constructor. beforeTextChanged saves the current text and its numeric
 * value. afterTextChanged then sorts the new text into cases, rewrites it when needed and passes
 * the final text to inputEnd. Each rewrite removes the watcher around setText, so the programmatic
 * change does not run this handling a second time.
 */
package com.dz.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.dz.base.callback.InputEdittextEndListern;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;

/**
 * 输入框
 * 此控件可以做如下处理：
 * 1、超出允许的值时恢复为上次输入的值
 * 2、输入字符串“.”时恢复空字符串
 * 3、限制输入小数点后多少位
 */
public class InputEdittext extends EditText implements TextWatcher {

    // 最大值
    private double maxValue = 1000000000.0;
    /**
     * Receives the final text after each edit; while it is null, edits are still corrected but
     * nobody is told.
     */
    private InputEdittextEndListern textChangeListener;
    // 修改前的值
    private String oldValue;
    //double数值类型
    double oldNumber = 0.0;
    //小数点后位数
    private int decLen = 99;
    /**
     * When true, going over the maximum shows a toast of tips followed by maxValue, e.g. tips "max
     * " with 100.0 gives "max 100.0".
     */
    private boolean showTo = false;
    private String tips;

    public boolean isShowTo() {
        return showTo;
    }

    //是否显示超出最大额度的错误提示 最后一个参数为提示文本
    public void setShowTo(boolean showTo, String tips) {
        this.showTo = showTo;
        this.tips = tips;
    }

    /**
     * Only values strictly greater than max are rejected; a value equal to it is kept.
     */
    public void setMax(double max) {
        this.maxValue = max;
    }

    /**
     * With 2, typing "3.145" is cut back to "3.14".
     */
    public void setDecLen(int decLen) {
        this.decLen = decLen;
    }

    public InputEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(this);
    }

    public InputEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public InputEdittext(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public void setListener(InputEdittextEndListern listener){
        this.textChangeListener = listener;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Runs before every edit made while the watcher is attached, so oldValue always holds the
        // text from just before the latest change.
        oldValue = getText().toString();
        //判断是否是数字
        if (CheckUtils.isNumber(oldValue)) {
            if (StringUtils.isBlank(oldValue)) {
                oldNumber = 0.0;
            } else {
                //将之前的值转为double类型
                oldNumber = Double.parseDouble(oldValue);
            }
        }else{
            oldNumber = 0.0;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text is left as it is and reported as an empty string.
        if (s == null || StringUtils.isBlank(s.toString())) {
            if (null != textChangeListener) {
                textChangeListener.inputEnd("");
            }
            return;
        }
        // A lone decimal point is cleared rather than kept as an unparseable value.
        if (".".equals(s.toString())) {
            removeTextChangedListener(this);
            setText("");
            addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.inputEnd("");
            }
            return;
        }
        if (s.length() == 0) {
            if (null != textChangeListener) {
                textChangeListener.inputEnd("");
            }
            return;
        }
        // This literal text is left in the field but reported as empty.
        if ("O/N".equals(s.toString())) {
            if (null != textChangeListener) {
                textChangeListener.inputEnd("");
            }
            return;
        }
        // A leading zero followed by one digit collapses to "0", so typing "05" leaves "0", not
        // "5".
        if ("00".equals(s.toString()) || "01".equals(s.toString()) || "02".equals(s.toString())
                || "03".equals(s.toString()) || "04".equals(s.toString()) || "05".equals(s.toString())
                || "06".equals(s.toString()) || "07".equals(s.toString()) || "08".equals(s.toString())
                || "09".equals(s.toString())) {
            removeTextChangedListener(this);
            setText("0");
            setSelection(length());
            addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.inputEnd("0");
            }
            return;
        }
        // Returns right after the rewrite, so on this pass the prefixed text skips the maximum and
        // decimal checks below.
        if (s.toString().startsWith(".")) {
            //如果是以小数点开头的，则在前面加个0
            String smallNum = "0" + s.toString();
            removeTextChangedListener(this);
            setText(smallNum);
            setSelection(length());
            addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.inputEnd(smallNum);
            }
            return;
        }

        // Text that fails the number check stays visible but is reported as empty.
        if (!CheckUtils.isNumber(s.toString())) {
            if (null != textChangeListener) {
                textChangeListener.inputEnd("");
            }
            return;
        }

        // Example: with maxValue 100 and old text "100", typing another "0" gives 1000 > 100, so
        // the field goes back to "100" with the cursor at the end.
        if (Double.parseDouble(s.toString()) > maxValue) {
            //如果大于设置的最大值则输入无效
            if (showTo) {
                ToastUtils.getInstance().showMessage(tips + maxValue);
            }
            removeTextChangedListener(this);
            setText(oldValue);//恢复上次输入的字符
            setSelection(length());
            addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.inputEnd(oldValue);
            }
        } else if ((Double.parseDouble(s.toString()) == oldNumber)
                && (Double.parseDouble(s.toString()) == maxValue)) {
            removeTextChangedListener(this);
            setText(oldValue);//恢复上次输入的字符
            setSelection(length());
            addTextChangedListener(this);
            if (null != textChangeListener) {
                textChangeListener.inputEnd(oldValue);
            }
        } else {
            //判断数据精度
            String text = s.toString();
            //拆分“.”并返回数组,用此函数split("\\.")
            String[] num = text.split("\\.");
            //判断输入的是不是小数
            if (text.contains(".")) {

                if (num.length >= 2) {
                    //若以小数点结尾，则num数组长度为1；否则数组长度是2
                    int l = num[1].length();
                    // Keeps only the first decLen fractional digits and rebuilds the text around
                    // the unchanged integer part.
                    if (l > decLen) {//小数点位数超过decLen位，截取保留decLen位，再拼接上整数
                        String end = num[1].substring(0, decLen);
                        String tempText = num[0] + "." + end;
                        removeTextChangedListener(this);
                        setText(tempText);//更新文本
                        addTextChangedListener(this);
                        setSelection(getText().length());
                        if (null != textChangeListener) {
                            textChangeListener.inputEnd(tempText);
                        }
                    } else {
                        if (null != textChangeListener) {
                            textChangeListener.inputEnd(text);
                        }
                    }
                } else {
                    if (null != textChangeListener) {
                        textChangeListener.inputEnd(text);
                    }
                }

            } else {
                if (null != textChangeListener) {
                    textChangeListener.inputEnd(text);
                }
            }
        }
    }

    /**
     * Together with removeTextWatch, lets callers pause all correction and listener calls, e.g.
     * while they set text themselves.
     */
    public void addTextWatch() {
        addTextChangedListener(this);
    }

    public void removeTextWatch() {
        removeTextChangedListener(this);
    }
}
