/*
 * Builds styled copies of a CharSequence by wrapping it in a SpannableStringBuilder or
 * SpannableString and attaching size, color, strikethrough, underline or typeface spans over index
 * ranges. Each single-span method throws NullPointerException on null text and returns a new
 * builder with one span. changeWithPoint splits text into a leading label, the numeric run, an
 * optional fractional part and a trailing label, using the two private digit-index helpers to find
 * the numeric run's bounds. spannableText resizes only the part after the dot, or else the
 * non-digit tail after the last digit.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CharSequence帮助类
 */
public class CharSequenceUtils {
	/**文本风格*/
	public enum TextStyle {
		/**加粗*/
		BOLD,
		/**加粗倾斜*/
		BOLD_ITALIC,
		/**倾斜*/
		ITALIC,
		/**普通风格*/
		NORMAL
	}

	/**
	 * 转换大小
	 * @param text 原始文本
	 * @param textSize 文本大小（像素）
	 * @param start 起始部位
	 * @param end 结束部位
	 * @return CharSequence
	 */
	public static CharSequence changeTextSize(CharSequence text,
			int textSize, int start, int end) {
		if (text == null) {
			throw new NullPointerException("CharSequenceUtils.class,text == null");
		}
		// start and end must satisfy 0 <= start <= end <= length or setSpan throws;
		// EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the span.
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.setSpan(new AbsoluteSizeSpan(textSize), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

	/**
	 * 转换字符颜色
	 * @param text 原始文本
	 * @param color 颜色（举例：Color.RED）
	 * @param start 起始部位
	 * @param end 结束部位
	 * @return CharSequence
	 */
	public static CharSequence changeTextColor(CharSequence text,
			int color, int start, int end) {
		if (text == null) {
			throw new NullPointerException("CharSequenceUtils.class,text == null");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.setSpan(new ForegroundColorSpan(color), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

	/**
	 * 转换字符中间线
	 * @param text 原始文本
	 * @param start 起始部位
	 * @param end 结束部位
	 * @return CharSequence
	 */
	public static CharSequence strikeText(CharSequence text, int start, int end) {
		if (text == null) {
			throw new NullPointerException("CharSequenceUtils.class,text == null");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.setSpan(new StrikethroughSpan(), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

	/**
	 * 转换字符下划线
	 * @param text 原始文本
	 * @param start 起始部位
	 * @param end 结束部位
	 * @return CharSequence
	 */
	public static CharSequence underLineText(CharSequence text, int start, int end) {
		if (text == null) {
			throw new NullPointerException("CharSequenceUtils.class,text == null");
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.setSpan(new UnderlineSpan(), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

    /**
     * 转换字体风格(加粗，倾斜，普通等)
     * @param text 原始文本
     * @param style 选择的风格
     * @param start 起始部位
     * @param end 结束部位
     * @return CharSequence
     */
	public static CharSequence changeTextStyle(CharSequence text, TextStyle style, int start, int end) {
		if (text == null) {
			throw new NullPointerException("CharSequenceUtils.class,text == null");
		}
		// NORMAL and a null style both fall through to Typeface.NORMAL.
		int sstyle = Typeface.NORMAL;
		if(style == TextStyle.BOLD) {
			sstyle = Typeface.BOLD;
		}else if(style == TextStyle.BOLD_ITALIC) {
			sstyle = Typeface.BOLD_ITALIC;
		}else if(style == TextStyle.ITALIC) {
			sstyle = Typeface.ITALIC;
		}
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		ssb.setSpan(new StyleSpan(sstyle), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}
	/**
	 * 小数点前比小数点后大
	 * @param text  原文本
	 * @param numberSize  数字的大小(像素)
	 * @param pointSize    小数点后的字数大小(像素)
	 * @param otherSize    乱起八糟说明性文字大小
	 * @return 设置好尺寸的文本，不符合条件时返回原文本
	 */
	public static CharSequence changeWithPoint(CharSequence text, int numberSize, int pointSize, int otherSize){

		if(text == null || text.length() == 0){
			return text;
		}
		// Text with two or more dots is returned unchanged; with no dot both calls give -1, so it
		// passes on.
		if(text.toString().indexOf(".") != text.toString().lastIndexOf(".")){
			return text;
		}
		Pattern p = Pattern.compile("[0-9]");
		Matcher m = p.matcher(text);
		// Past this check the text has a digit, so the index helpers below never return -1.
		if(!m.find()){
			return text;
		}
		// A missing dot (index -1) or a dot outside the digit run selects the whole-number layout.
		// For example, "12元" has first digit 0 and last digit 1, so 0..0 gets otherSize, 0..2
		// numberSize and 2..3 otherSize.
		if(text.toString().indexOf(".") < getFirstNumIndex(text.toString()) || text.toString().indexOf(".") > getLastNumIndex(text.toString())){
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);
			ssb.setSpan(new AbsoluteSizeSpan(otherSize), 0, getFirstNumIndex(text.toString()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new AbsoluteSizeSpan(numberSize), getFirstNumIndex(text.toString()), getLastNumIndex(text.toString()) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Skipped when the text ends with a digit, since the tail would be empty.
			if(getLastNumIndex(text.toString()) + 1 < text.toString().length()){
				ssb.setSpan(new AbsoluteSizeSpan(otherSize), getLastNumIndex(text.toString()) + 1, text.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return ssb;
		}else{
			// Worked case "¥12.50元": first digit 1, dot 3, last digit 5, so 0..1 gets otherSize,
			// 1..3 numberSize, 3..6 pointSize and 6..7 otherSize.
			SpannableStringBuilder ssb = new SpannableStringBuilder(text);
			ssb.setSpan(new AbsoluteSizeSpan(otherSize), 0, getFirstNumIndex(text.toString()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new AbsoluteSizeSpan(numberSize), getFirstNumIndex(text.toString()), text.toString().indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The dot itself is included in the pointSize span.
			ssb.setSpan(new AbsoluteSizeSpan(pointSize), text.toString().indexOf("."), getLastNumIndex(text.toString()) + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if(getLastNumIndex(text.toString()) + 1 < text.toString().length()){
				ssb.setSpan(new AbsoluteSizeSpan(otherSize), getLastNumIndex(text.toString()) + 1, text.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			return ssb;
		}
	}   

    /**
     * 取得字符串中第一个数字的index
     * @param text
     * @return 第一个数字的index，没有数字时返回-1
     */
    private static int getFirstNumIndex(String text){
		if(text == null || text.length() == 0){
			return -1;
		}
        ArrayList<Integer> list = new ArrayList<Integer>();
		for(int i = 0; i < 10; i++){
	        int index = text.indexOf(String.valueOf(i));
	        if(index != -1){
	        	list.add(index);
	        }
		}
    	if(list.size() == 0){
    		return -1;
    	}
    	Collections.sort(list, new Comparator<Integer>() {
			@Override
			public int compare(Integer lhs, Integer rhs) {
				// Positions are non-negative, so subtraction cannot overflow and sorts ascending.
				return lhs - rhs;
			}
		});
    	return list.get(0);
    }
    /**
     * 取得字符串中最后一个数字的index
     * @param text
     * @return 最后一个数字的index，没有数字时返回-1
     */
    private static int getLastNumIndex(String text){
		if(text == null || text.length() == 0){
			return -1;
		}
        ArrayList<Integer> list = new ArrayList<Integer>();
		for(int i = 0; i < 10; i++){
	        int index = text.lastIndexOf(String.valueOf(i));
	        if(index != -1){
	        	list.add(index);
	        }
		}
    	if(list.size() == 0){
    		return -1;
    	}
    	Collections.sort(list, new Comparator<Integer>() {
			@Override
			public int compare(Integer lhs, Integer rhs) {
				// Reversed operands sort descending so the first element is the largest position.
				return rhs - lhs;
			}
		});
    	return list.get(0);
	}


	/**
     * 在我们显示薪资时，小数点后面的内容要比小数点前面的内容小，
     * 用尺寸区分。这里设置小数点后面的尺寸 而取得spannable
     * 输入时单位跟薪资不遵从同一尺寸时最好在此方法后调用
     * 在{@link}changeWithPoint
     * @param text
     * @param textSize 小数点后的尺寸
     * @param ignoreNoPoint 设置是否以去除没有小数点而统一设置
     * ignoreNoPoint==true之后输入最后一个单位时最好跟薪资遵从
     * 同一个尺寸否则就选用在{@link}changeWithPoint方法
     * @return 设置好尺寸的文本，无需设置时返回原文本
     */
    public static CharSequence spannableText(String text, int textSize, boolean ignoreNoPoint) {

        int index = text.indexOf(".");
        // With a dot and ignoreNoPoint false, everything after the dot is resized in dip; for
        // "12.50" the span covers 3..5, the dot keeping its size, unlike changeWithPoint.
        if (index != -1 && !ignoreNoPoint) {
            SpannableString sblh = new SpannableString(text);
            sblh.setSpan(new AbsoluteSizeSpan(textSize, true), index + 1, text.length(), 33);
            return sblh;
        }
        // Reached when there is no dot or ignoreNoPoint is true; the dot is then ignored and only
        // the tail after the last digit is resized.
        int lastPosition = text.length();
        int startPosition = -1;
        int cusorPosition = lastPosition - 1;

        // Scans backward for the last digit; empty text skips the loop and keeps startPosition at
        // -1.
        while(cusorPosition >= 0){

            char ch = text.charAt(cusorPosition);
            if(ch >= '0' && ch <= '9'){
                startPosition = cusorPosition + 1;
                break;
            }
            cusorPosition --;
        }

        // No digit leaves startPosition at -1, and a text ending in a digit makes startPosition
        // equal lastPosition; both return the text unstyled. For "8000元" the span is 4..5.
        if(startPosition != -1 && startPosition < lastPosition){
            SpannableString sblh = new SpannableString(text);
            sblh.setSpan(new AbsoluteSizeSpan(textSize, true), startPosition, lastPosition, 33);
            return sblh;
        }
        return text;
    }

    /**
     * 在我们显示薪资时，小数点后面的内容要比小数点前面的内容小，
     * 用尺寸区分。这里设置小数点后面的尺寸 而取得spannable
     * 输入时单位跟薪资不遵从同一尺寸时最好在此方法后调用
     * 在{@link}changeWithPoint
     * @param text
     * @param textSize 小数点后的尺寸
     * @return 设置好尺寸的文本，无需设置时返回原文本
     */
    public static CharSequence spannableText(String text, int textSize) {
        // Passing false resizes the fraction whenever the text contains a dot.
        return spannableText(text, textSize,false);
    }
}
