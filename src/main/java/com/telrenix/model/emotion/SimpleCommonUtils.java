/*
 * Helpers for emoticon input. One sends a delete key press to an EditText. The other renders a
 * string into a TextView with emoji spans from the EmojiDisplay library, followed by
 * bracketed-emoticon spans from IMDefaultFilter.
 */
package com.telrenix.model.emotion;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.telrenix.tool.IMUtils;
import com.sj.emoji.EmojiDisplay;

public class SimpleCommonUtils {

    /**
     * 表情删除键事件
     *
     * @param editText
     */
    public static void delClick(EditText editText) {
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // Going through onKeyDown lets the EditText's own key handling perform the deletion, as a
        // hardware delete key would.
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event); //删除输入的内容
    }

    public static void spannableEmoticonFilter(TextView view, String spannableStr) {
        if (view == null) {
            return;
        }
        // Both passes work on one SpannableStringBuilder. The second pass receives the first
        // pass's result, so the emoji spans are kept. Both passes size images at the view's font
        // height minus 10.
        Spannable sp = new SpannableStringBuilder(spannableStr);
        Spannable spannable = EmojiDisplay.spannableFilter(view.getContext(), sp, spannableStr, IMUtils.getFontHeight(view) - 10);
        view.setText(IMDefaultFilter.spannableFilter(view.getContext(), spannable, spannableStr, IMUtils.getFontHeight(view) - 10, null));
    }
}
