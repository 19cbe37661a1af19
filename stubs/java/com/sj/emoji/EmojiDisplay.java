// Stand-in for the XhsEmoticons emoji library (com.sj.emoji), which no registry serves.
package com.sj.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;

/**
 * Replaces emoji characters in a text with the app's emoji images, the mipmaps named
 * emoji_0x followed by the code point in lower-case hex (e.g. emoji_0x1f601). Emoji without an
 * image stay as text.
 */
public final class EmojiDisplay {

    /** code point to mipmap id, 0 when the app has no image for it */
    private static final Map<Integer, Integer> RES_IDS = new HashMap<>();

    private EmojiDisplay() {
    }

    /**
     * Marks each emoji of text in spannable, which holds the same characters, with its image
     * drawn size pixels square (at the image's own size when size is not positive).
     */
    public static Spannable spannableFilter(Context context, Spannable spannable, CharSequence text, int size) {
        int length = Math.min(text.length(), spannable.length());
        int i = 0;
        while (i < length) {
            int codePoint = Character.codePointAt(text, i);
            int charCount = Character.charCount(codePoint);
            if (isEmojiRange(codePoint)) {
                int resId = resIdFor(context, codePoint);
                if (resId != 0 && i + charCount <= length) {
                    Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
                    if (drawable != null) {
                        if (size > 0) {
                            drawable.setBounds(0, 0, size, size);
                        } else {
                            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        }
                        spannable.setSpan(new ImageSpan(drawable), i, i + charCount, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            i += charCount;
        }
        return spannable;
    }

    /** symbols and pictographs; leaves letters and CJK text alone */
    private static boolean isEmojiRange(int codePoint) {
        return codePoint >= 0x1F000 || (codePoint >= 0x2100 && codePoint < 0x2C00);
    }

    private static int resIdFor(Context context, int codePoint) {
        synchronized (RES_IDS) {
            Integer cached = RES_IDS.get(codePoint);
            if (cached != null) {
                return cached;
            }
            int id = context.getResources().getIdentifier("emoji_0x" + Integer.toHexString(codePoint),
                    "mipmap", context.getPackageName());
            RES_IDS.put(codePoint, id);
            return id;
        }
    }
}
