/*
 * Wraps an EditText and a delete icon inflated from a layout. The icon shows only while the field
 * has focus and holds text, and tapping it clears the field. On every text change the text size is
 * resized between the original and a styled minimum through ViewUtil.resizeText. The input is then
 * rewritten: only ASCII letters, digits and hyphens are kept, hyphens are stripped, the rest is
 * regrouped into 8-character blocks joined by '-', uppercased, capped at 35 characters, and the
 * cursor is repositioned. The rewrite's own setText re-enters the watcher, and the isRun flag
 * makes that nested call return early.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.ViewUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 带删除图标的编辑框
 */
public class AutoResizeEditText extends LinearLayout {

    private EditText mEditText;
    private ImageView mImageView;
    /**
     * Text size in pixels read from the freshly inflated EditText; it is the upper bound passed to
     * resizing.
     */
    private final int mOriginalTextSize;
    /**
     * Lower bound for resizing, read from the first ResizingText attribute; it equals the original
     * size when the attribute is absent.
     */
    private final int mMinTextSize;
    /**
     * Mirrors the EditText's focus so the watcher shows the icon only while the field is focused.
     */
    private boolean mHasFocus;
    private static final String TAG = "HPEditText";
    /**
     * True only between the watcher's own setText and the nested onTextChanged call that it
     * triggers.
     */
    private boolean isRun = false;
    private String formattedText = "";
    /**
     * Tested against one character at a time, so it admits a single ASCII letter, digit or '-'.
     */
    private String reg = "^[A-Za-z0-9-]+$";



    public AutoResizeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        View bView = LayoutInflater.from(context).inflate(R.layout.layout_edittext_del, this, true);
        mEditText = bView.findViewById(R.id.et);
        mImageView = bView.findViewById(R.id.iv_del);
        mOriginalTextSize = (int) mEditText.getTextSize();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ResizingText);
        mMinTextSize = (int) ta.getDimension(0, mOriginalTextSize);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                if (hasFocus) {
                    // On gaining focus the icon reflects whether text is already present.
                    setDelIconVisible(mEditText.getText().length() > 0);
                } else {
                    setDelIconVisible(false);
                }
            }
        });
        ta.recycle();
        init();
    }

    private void init() {
        setDelIconVisible(false);
        setBankCardTypeOn();
        // Starts from the full original size; later edits and size changes shrink it as needed.
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mOriginalTextSize);
    }

    private void setDelIconVisible(boolean isVisible) {
        if (isVisible) {
            mImageView.setVisibility(VISIBLE);
        } else {
            mImageView.setVisibility(GONE);
        }
    }

    /*
     * 设置银行卡样式
     *
     * */
    private void setBankCardTypeOn() {

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 根据内容调整字号
                ViewUtil.resizeText(mEditText, mOriginalTextSize, mMinTextSize);
                if (mHasFocus) {
                    setDelIconVisible(s.length() > 0);
                }
                // setText 会再次触发本回调，跳过这一次
                if (isRun) {
                    isRun = false;
                    return;
                }
                isRun = true;
                // Reset so the grouping below builds from scratch on each edit.
                formattedText = "";

                String nowStr = s.toString();

                StringBuilder tmpStr = new StringBuilder();
                // Drops every character that is not an ASCII letter, digit or hyphen, including
                // spaces and non-ASCII text.
                for (int i = 0; i < nowStr.length(); i++) {
                    String str = String.valueOf(nowStr.charAt(i));
                    if (str.matches(reg)) {
                        tmpStr.append(str);
                    }
                }
                // Removing the old separators lets groups be rebuilt after an insert or delete in
                // the middle.
                String tmpStr2 = tmpStr.toString().replace("-", "");
                int i = 0;
                // Strict less-than leaves no trailing hyphen. For example, 20 characters give
                // "ABCDEFGH-IJKLMNOP-QRST", while exactly 16 give "ABCDEFGH-IJKLMNOP".
                while ((i + 8) < tmpStr2.length()) {
                    String substring = tmpStr2.substring(i, i + 8);
                    formattedText = formattedText + substring + "-";
                    i = i + 8;
                }
                String substring = tmpStr2.substring(i, tmpStr2.length());
                formattedText = formattedText + substring;
                String upperText = formattedText.toUpperCase();
                // 限制长度
                final int formattedTextMaxNum = 35;
                String limitedText = upperText.length() > formattedTextMaxNum
                        ? upperText.substring(0, formattedTextMaxNum) : upperText;

                // Read before setText, because setText moves the cursor.
                int beforTextLength = mEditText.getSelectionStart();
                mEditText.setText(limitedText);
                formattedText = limitedText;

                try {
                    // before == 0 means characters were inserted. On a cursor index divisible by
                    // 9, the cursor moves one further, capped at the formatted length.
                    if (beforTextLength % 9 == 0 && before == 0) {
                        if ((beforTextLength + 1) <= formattedText.length()) {
                            mEditText.setSelection(beforTextLength + 1);
                        } else {
                            mEditText.setSelection(formattedText.length());
                        }
                    } else {
                        // before == 1 means one character was deleted, so the cursor stays where
                        // it was if that position still exists.
                        if (before == 1 && beforTextLength < formattedText.length()) {
                            mEditText.setSelection(beforTextLength);
                        } else if (before == 0 && beforTextLength < formattedText.length()) {
                            // Any other insertion moves the cursor to the end of the rewritten
                            // text.
                            String string = mEditText.getText().toString();
                            mEditText.setSelection(string.length());
                        } else {
                            mEditText.setSelection(formattedText.length());
                        }
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 在光标处插入字符串
     */
    private void insertText(EditText et, String insertText) {
        et.getText().insert(mEditText.getSelectionStart(), insertText);
    }


    public void setShakeAnimation() {
        // Attaches a five-cycle shake to this whole layout.
        this.setAnimation(shakeAnimation(5));
    }

    public String getInputText() {
        if (mEditText==null)
            return "";

        return mEditText.getText().toString();
    }

    /**
     * CycleInterpolator runs the 10px translation as a sine wave, so the view swings up to 10px to
     * either side, counts full cycles in 1000 ms.
     */
    public static Animation shakeAnimation(int counts) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Resizing also runs whenever the layout's size changes, not only on text edits.
        ViewUtil.resizeText(mEditText, mOriginalTextSize, mMinTextSize);

    }

}
