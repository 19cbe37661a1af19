/*
 * Removes from its own text every character matched by two fixed patterns, then passes the current
 * text to an optional listener. The view is its own watcher from construction onward.
 * afterTextChanged uses the static contailEmoji to decide whether anything matched and filterEmoji
 * to build the replacement text. It removes the watcher around setText so the rewrite does not run
 * the check again.
 */
package com.dz.base.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;

/**
 * 禁止输入emoji表情
 */
public class NoEmojiEditText extends EditText implements TextWatcher {

    public NoEmojiEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangedListener(this);
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public interface OnTextChangeListener {
        void afterChanged(Editable s);
    }

    /**
     * Optional callback; while it is null, filtering still happens but nothing is notified.
     */
    private OnTextChangeListener mOnTextChangeListener;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank text skips both the filtering and the callback.
        if (s == null || StringUtils.isBlank(s.toString())) {
            return;
        }

        if (contailEmoji(s.toString())) {
            removeTextChangedListener(this);
            setText(filterEmoji(s.toString()));
            // Moves the cursor to the end of the filtered text so typing continues there.
            setSelection(getText().length());
            addTextChangedListener(this);
        }
        if (null != this.mOnTextChangeListener) {
            mOnTextChangeListener.afterChanged(getText());
        }
    }

    public static boolean contailEmoji(String string) {
        if (CommonUtils.isNotBlank(string)) {
            String re_emoji = "\u2B55";
            String re_emoji1 = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
            String filtered = string.replaceAll(re_emoji, "");
            filtered = filtered.replaceAll(re_emoji1, "");
            // A non-blank string made only of matched characters is empty after filtering and
            // counts as containing them.
            if (StringUtils.isEmpty(filtered)) {
                return true;
            }
            char[] oldChar = string.toCharArray();
            // Otherwise any removal shows up as a shorter length, e.g. "ab" plus one matched
            // character gives 2 against 3, so true.
            return filtered.length() != oldChar.length ? true : false;
        } else {
            return false;
        }
    }

    public static String filterEmoji(String content) {
        if (StringUtils.isNotBlank(content)) {
            String re_emoji = "\u2B55";
            String re_emoji1 = "[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]";
            String filtered = content.replaceAll(re_emoji, "");
            filtered = filtered.replaceAll(re_emoji1, "");
            return filtered;
        }
        // Null or blank content is returned unchanged.
        return content;
    }

    public void addMyCustomTextChangedListener(OnTextChangeListener textChangeListener) {
        mOnTextChangeListener = textChangeListener;
    }
}
