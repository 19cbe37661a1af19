/*
 * Changes how a TextView draws its text: it adds an underline or strike-through line, clears
 * either line, or loads a font from assets. Each method returns without effect for a null view.
 */
package com.sybero.sybero_utils.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Function: TextView工具类
 */

public class TextViewUtils {

    /**
     * 添加下划线
     */
    public static void addUnderLine(TextView tv){
        if(tv == null){
            return;
        }
        // setFlags replaces every paint flag, so this drops a strike-through set by
        // addStrikeThrough, and the reverse also holds.
        tv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }



    /**
     * 添加删除线
     */
    public static void addStrikeThrough(TextView tv){
        if(tv == null){
            return;
        }
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }

    /**取消绘制线条*/
    public static void cancelDrawLine(TextView tv){
        if(tv == null){
            return;
        }
        // Replacing all flags with 1 clears both the underline and the strike-through set above.
        tv.getPaint().setFlags(1);
    }

    /**
     * 设置字体样式
     * @param tv
     * @param path assets目录下的路径
     */
    public static void setTypeface(TextView tv,String path){
        if(tv == null){
            return;
        }
        // A new Typeface is loaded on every call; path is relative to the assets folder.
        Typeface tf = Typeface.createFromAsset(tv.getContext().getAssets(), path);
        tv.setTypeface(tf);
    }
}
