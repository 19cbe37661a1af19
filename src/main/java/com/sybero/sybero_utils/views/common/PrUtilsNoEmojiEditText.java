/*
 * Edit text that removes characters in certain Unicode ranges as they are typed or pasted. Every
 * constructor registers the view as its own TextWatcher. After each change, afterTextChanged
 * checks the text with contailEmoji. If anything matches, it replaces the whole text with
 * filterEmoji's result and moves the cursor to the end. Both static helpers use the same pattern
 * and work on any string.
 */
package com.sybero.sybero_utils.views.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;

/**
 * 输入框禁止输入表情（彩色），
 */
public class PrUtilsNoEmojiEditText extends AppCompatEditText implements TextWatcher {

    public PrUtilsNoEmojiEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public PrUtilsNoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(this);
    }

    public PrUtilsNoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && !CommonUtils.isBlank(s.toString()) && contailEmoji(s.toString())) {

            // The watcher is detached around setText; otherwise setText would fire
            // afterTextChanged again from inside itself.
            removeTextChangedListener(this);
            setText(filterEmoji(s.toString()));
            // Replacing the text resets the cursor, so it goes to the end; a cursor in the middle
            // of the text is not kept.
            setSelection(getText().length());
            addTextChangedListener(this);
        }
    }

    /**
     * 检测是否有emoji表情
     *
     * @param source
     * @return 含有则返回true
     */
    public static boolean contailEmoji(String source) {
        if (CommonUtils.isNotBlank(source)) {
            String tmp = source.replaceAll("\u2B55", "");
            // Supplementary characters are matched as high and low surrogate pairs, so each is
            // removed whole.
            tmp = tmp.replaceAll("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]", "");
            if (StringUtils.isEmpty(tmp)) {
                // Text made only of matched characters ends up empty and counts as containing
                // emoji.
                return true;
            } else {
                // Any shortening means something matched: "ab" plus one two-unit match goes from
                // length 4 to 2.
                return tmp.length() != source.length();
            }
        }

        return false;
    }

    /**
     * 过滤emoji 或者 其他非文字类型的字符
     *
     * @param source
     * @return
     */
    public static String filterEmoji(String source) {

        if (CommonUtils.isNotBlank(source)) {
            source = source.replaceAll("\u2B55", "");
            return source.replaceAll("[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]", "");
        }
        // Null or blank input is returned as it came.
        return source;
    }
}
