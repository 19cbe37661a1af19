/*
 * Builds a JSON string from a map of string fields plus an apply id, rewriting a tradeDate field
 * from the yyyyMMdd pattern to yyyy-MM-dd along the way.
 */
package com.sybero.deposit;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存款相关的工具类
 *
 */
public class DepositCommentUtil {
    /**
     * Returns "" for a null map. Otherwise "applyId" is put first, so a map key with that name
     * overwrites it, and org.json drops any key whose value is null.
     */
    public static String packageDeclareDataToUpdate(Map<String,String> map,String appId){
        if(map==null){
            return "";
        }
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject jsonObject = new JSONObject();
        Set<String> keyMap = map.keySet();
        Iterator iterator = keyMap.iterator();
        // A tradeDate that does not parse is put as it came.
        try {
            jsonObject.put("applyId",appId);
            while (iterator.hasNext()){
                String key = (String) iterator.next();
                if("tradeDate".equals(key)){
                    String v = map.get(key);
                    // The ParsePosition form returns null on failure instead of throwing.
                    // SimpleDateFormat is lenient by default, so a month field of 13 rolls into
                    // the next year rather than being rejected.
                    Date date = sdf1.parse(v, new ParsePosition(0));
                    String newValue = date == null ? v : sdf2.format(date);
                    jsonObject.put(key,newValue);
                }else {
                    jsonObject.put(key,map.get(key));
                }
            }
        } catch (JSONException e) {
            // A JSONException is only printed; fields put before it stay, and the partial object
            // is still returned.
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
