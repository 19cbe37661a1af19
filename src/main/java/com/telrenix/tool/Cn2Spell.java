package com.telrenix.tool;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Chinese characters to pinyin, used for sorting and searching names. Characters that are not
 * Chinese are kept as they are.
 */
public class Cn2Spell {

    private static Transliterator sTransliterator;

    private static synchronized Transliterator transliterator() {
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");
        }
        return sTransliterator;
    }

    /**
     * Lower-case pinyin without tones or separators, e.g. "张三" gives "zhangsan".
     */
    public static String getPinYin(String chinese) {
        if (TextUtils.isEmpty(chinese)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chinese.length(); ) {
            int codePoint = chinese.codePointAt(i);
            String ch = new String(Character.toChars(codePoint));
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                builder.append(transliterator().transliterate(ch).replace(" ", "").toLowerCase());
            } else {
                builder.append(ch);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    /**
     * Upper-case first letter of the pinyin, or "#" when it is not a letter.
     */
    public static String getPinYinFirstLetter(String chinese) {
        return IMUtils.getFirstLetter(getPinYin(chinese));
    }
}
