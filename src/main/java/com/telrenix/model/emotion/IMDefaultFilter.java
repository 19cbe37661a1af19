/*
 * Finds bracketed tokens of letters, digits or CJK characters and looks each one up in
 * IMEmotions.IMDefaultEmotionHashMap. Each token found in the map gets an EmojiSpan built from an
 * asset drawable. filter re-scans an EditText from the edit position on each change, after
 * clearing the spans there. spannableFilter decorates any Spannable in one pass and can hand each
 * match to an EmojiDisplayListener instead. Both routes end in emoticonDisplay, which sizes the
 * drawable and attaches the span.
 */
package com.telrenix.model.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.telrenix.tool.IMEmotions;
import com.telrenix.tool.IMUtils;
import com.sj.emoji.EmojiDisplayListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 默认EmoticonFilter实现类（仅支持符合[表情名]形式的表情）
 */
public class IMDefaultFilter extends EmoticonFilter {

    /**
     * 表情正则
     */
    public static final Pattern XHS_RANGE = Pattern.compile("\\[[a-zA-Z0-9\\u4E00-\\u9FA5]+\\]");

    /* WRAP_DRAWABLE：使用图片原始大小,
    * Space：图片和文字左边距
    * */
    public static final int WRAP_DRAWABLE = -1;
    /**
     * Left inset in pixels for each drawable. Because the spans report bounds.right as their
     * width, this inset becomes a gap before the image.
     */
    private final static int Space = 5;
    /**
     * Side length of the emoticon in pixels, or WRAP_DRAWABLE until filter first resolves it.
     */
    private int emoticonSize = WRAP_DRAWABLE;

    public static Matcher getMatcher(CharSequence text) {
        return XHS_RANGE.matcher(text);
    }

    @Override
    public void filter(EditText editText, CharSequence text, int start, int before, int count) {
        // This is resolved only once. After the first call the field holds a real size and the
        // font height is not read again. Example: a font height of 30 gives 20-pixel emoticons.
        emoticonSize = emoticonSize == WRAP_DRAWABLE ? IMUtils.getFontHeight(editText) - 10 : emoticonSize;
        // Spans from start to the end of the text are removed before rescanning, so edited or
        // deleted tokens lose their images. Spans before start are kept.
        clearSpan(editText.getText(), start, text.toString().length());
        // Only the suffix from start is scanned, so match offsets are relative to it and are
        // shifted back by start below.
        Matcher matcher = getMatcher(text.toString().substring(start, text.toString().length()));
        if (matcher != null) {
            while (matcher.find()) {
                String faceText = matcher.group();
                String key = IMEmotions.IMDefaultEmotionHashMap.get(faceText);
                if (!TextUtils.isEmpty(key)) {
                    // Example: with start 4, a match at 0..5 in the suffix covers 4..9 in the full
                    // text.
                    int s = start + matcher.start();
                    int e = start + matcher.end();
                    emoticonDisplay(editText.getContext(), editText.getText(), key, emoticonSize, s, e);
                }
            }
        }
    }

    /**
     * Unlike filter, this scans the whole text and uses size exactly as given. text and spannable
     * must hold the same characters, because offsets found in text are applied to spannable.
     */
    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int size, EmojiDisplayListener displayListener) {
        Matcher matcher = getMatcher(text);
        if (matcher != null) {
            while (matcher.find()) {
                String faceText = matcher.group();
                String key = IMEmotions.IMDefaultEmotionHashMap.get(faceText);
                // With a listener, every match is handed over, even one with no map entry, in
                // which case key is null. Without a listener, unknown names are skipped.
                if (displayListener == null) {
                    if (!TextUtils.isEmpty(key)) {
                        int start = matcher.start();
                        int end = matcher.end();
                        emoticonDisplay(context, spannable, key, size, start, end);
                    }
                } else {
                    displayListener.onEmojiDisplay(context, spannable, key, size, matcher.start(), matcher.end());
                }
            }
        }
        // The same Spannable that was passed in is returned, with the spans added to it in place.
        return spannable;
    }

    /**
     * 通过下标清空 表情映射的标签
     */
    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) return;
        // Both span types are removed from the range, although this class only attaches EmojiSpan.
        EmoticonSpan[] spans = spannable.getSpans(start, end, EmoticonSpan.class);
        for (int i = 0; i < spans.length; i++) {
            spannable.removeSpan(spans[i]);
        }
        EmojiSpan[] emojiSpans = spannable.getSpans(start, end, EmojiSpan.class);
        for (int i = 0; i < emojiSpans.length; i++) {
            spannable.removeSpan(emojiSpans[i]);
        }
    }

    /**
     * 表情转义 -- 默认Emoji加载方式 从Asset中加载
     *
     * @param context    上下文
     * @param spannable  转换原文
     * @param emojiName  表情名
     * @param size       宽高，WRAP_DRAWABLE 时使用图片原始大小
     * @param startIndex 替换开始
     * @param endIndex   替换结束
     */
    public static void emoticonDisplay(Context context, Spannable spannable, String emojiName, int size, int startIndex, int endIndex) {
        Drawable drawable = getDrawableFromAssets(context, emojiName);
        // When the asset lookup returns null, the token stays plain text.
        if (drawable != null) {
            int width = size;
            int height = size;
            // WRAP_DRAWABLE uses the drawable's intrinsic width and height; any other size forces
            // a square of that side.
            if (size == WRAP_DRAWABLE) {
                height = drawable.getIntrinsicHeight();
                width = drawable.getIntrinsicWidth();
            }
            // Example: with size 20, the bounds run from 5 to 25 horizontally, so the span's
            // advance, taken from bounds.right, is 25.
            drawable.setBounds(Space, 0, width + Space, height);
            EmojiSpan span = new EmojiSpan(drawable);
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the token's start joins the span,
            // but text inserted at its end does not.
            spannable.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
