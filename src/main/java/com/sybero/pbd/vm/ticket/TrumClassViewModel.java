/*
 * Loads one level of the ticket classification catalog. getSortTicktList sends
 * loadTicketCatalogAction with the given parent code through TicketMainModel and posts the
 * Gson-parsed TrumTicketClassifyBean list to menuData. Errors become a toast through the base
 * class.
 */
package com.sybero.pbd.vm.ticket;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.pbd.model.ticket.TicketMainModel;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrumClassViewModel extends BaseAndroidViewModel {
    private TicketMainModel ticketMainModel = new TicketMainModel();

    /**
     * The field is public and written only by getSortTicktList, and each call replaces the
     * previous level's list.
     */
    public MutableLiveData<ArrayList<TrumTicketClassifyBean>> menuData = new MutableLiveData<ArrayList<TrumTicketClassifyBean>>();

    public TrumClassViewModel(Application application) {
        super(application);
    }

    //获取票据分类目录
    public void getSortTicktList(String parentCatalogCode) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", "loadTicketCatalogAction");
        params.put("parentCatalogCode", parentCatalogCode);
        // catalogModule is fixed to "101" for every call, and only the parent code varies.
        params.put("catalogModule", "101");
        ticketMainModel.getTickMenuList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject responseObj) {
                JSONArray jsonArray = responseObj.optJSONArray("data");
                List<TrumTicketClassifyBean> TrumTicketBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TrumTicketClassifyBean>>() {
                }.getType());
                // The raw cast relies on Gson building an ArrayList for a List target type, which
                // is its default. No copy is made, so observers receive the parsed list itself.
                menuData.postValue((ArrayList) TrumTicketBeans);
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }
}
