/*
 * Turns a list of chosen structure details into a JSON array string of trade details. Each
 * SDetailChooseBean is first copied into a new TradeDetailBean: subFile goes to trade_subFile,
 * scale to trade_amount and inquiryInterval to trade_yield. Each bean is then written through Gson
 * into an org.json array, and an empty list yields "[]".
 */
package com.tordara.utils;

import com.google.gson.Gson;
import com.tordara.entity.bean.SDetailChooseBean;
import com.tordara.entity.bean.TradeDetailBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssetsTradeBeanToHasMapUtils {
    public static String onStructToHap(ArrayList<SDetailChooseBean> list) {
        ArrayList<TradeDetailBean> tradeDetailList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            TradeDetailBean tDBean = new TradeDetailBean();
            tDBean.setTrade_subFile(list.get(i).getSubFile());
            tDBean.setTrade_amount(list.get(i).getScale());
            tDBean.setTrade_yield(list.get(i).getInquiryInterval());
            tradeDetailList.add(tDBean);
        }
        JSONArray jsonArray = new JSONArray();
        Gson gs = new Gson();
        // As in AssetsBeanToHasMap, one parse failure ends the loop, and the partial array is
        // still returned.
        try {
            for (int i = 0; i < tradeDetailList.size(); i++) {
                TradeDetailBean detailBean = tradeDetailList.get(i);
                JSONObject jobect = new JSONObject(gs.toJson(detailBean, TradeDetailBean.class));
                jsonArray.put(jobect);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }
}
