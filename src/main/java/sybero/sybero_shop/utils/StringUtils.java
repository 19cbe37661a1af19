/*
 * Formats price strings into sized SpannableStrings for display, and sets HTML text on a TextView.
 */
package sybero.sybero_shop.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import sybero.sybero_shop.R;

public class StringUtils {

    /**
     * A price that does not parse falls back to 0 after printing the stack trace; a null price
     * throws NullPointerException instead, since only NumberFormatException is caught.
     */
    public static SpannableString getPriceText(Context context, String price) {
        float num = 0;
        try {
            num = Float.parseFloat(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String priceText = context.getString(R.string.rmb_price, num);
        SpannableString span = new SpannableString(priceText);
        int length = priceText.length();
        // The true flag makes the size 16 dp rather than 16 px.
        AbsoluteSizeSpan sizeSpanA = new AbsoluteSizeSpan(16, true);
        // The formatted text is split three characters from its end into two spans of equal size
        // here; text shorter than three characters makes setSpan throw.
        span.setSpan(sizeSpanA, 0, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpanB = new AbsoluteSizeSpan(16, true);
        span.setSpan(sizeSpanB, length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * This is an instance method, so it needs a StringUtils object; a null TextView is ignored.
     */
    public void setHtmlTips(TextView tv, String string) {
        if (tv != null) {
            tv.setText(Html.fromHtml(string));
        }
    }

    /**
     * Works like getPriceText, but applies the caller's fontSize, in dp, to both spans.
     */
    public static SpannableString getFloatMoney(Context context, String price, int fontSize) {
        float num = 0;
        try {
            num = Float.parseFloat(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String priceText = context.getString(R.string.rmb_price, num);

        SpannableString span = new SpannableString(priceText);
        int length = priceText.length();
        AbsoluteSizeSpan sizeSpanA = new AbsoluteSizeSpan(fontSize, true);
        span.setSpan(sizeSpanA, 0, length - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpanB = new AbsoluteSizeSpan(fontSize, true);
        span.setSpan(sizeSpanB, length - 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
