/*
 * Chooses the values stored on entities for search and sorting: the given name when non-empty,
 * otherwise the fallback, and for sorting the Cn2Spell pinyin of that same choice. The
 * single-argument overloads return or convert the phone number unchanged.
 */
package com.telrenix.service.util;

import android.text.TextUtils;

import com.telrenix.tool.Cn2Spell;

/**
 * 用于获取存储至Entity中的字段，如拼音等
 */
public class EntityHelper {
    public static String getNameForSearch(String fName,String def){
        // TextUtils.isEmpty is true for both null and "", so either one falls back to def.
        if(!TextUtils.isEmpty(fName)){
            return fName;
        }else{
            return def;
        }
    }
    public static String getNameForSearch(String phone){
        return phone;
    }
    public static String getNonNullName(String phone){
        return phone;
    }
    /**
     * Mirrors getNameForSearch, so the sort key is always the pinyin of the name that is shown for
     * search.
     */
    public static String getOrderNamePinYin(String fName,String def){
        if(!TextUtils.isEmpty(fName)){
            return Cn2Spell.getPinYin(fName);
        }
        return Cn2Spell.getPinYin(def);
    }
    public static String getOrderNamePinYin(String phone){
        return Cn2Spell.getPinYin(phone);
    }
}
