// Stand-in for the XhsEmoticons emoji library (com.sj.emoji), which no registry serves.
package com.sj.emoji;

import android.content.Context;
import android.text.Spannable;

/**
 * Shows one matched emoticon in a spannable, between start and end, at the given size.
 */
public interface EmojiDisplayListener {

    void onEmojiDisplay(Context context, Spannable spannable, String emojiHex, int fontSize, int start, int end);
}
