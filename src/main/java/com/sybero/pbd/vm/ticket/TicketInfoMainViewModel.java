/*
 * Loads the information catalog menu by sending the loadInfoCatalogTreeAction request through
 * TicketMainModel. It converts the "data" array into TicketInfoMenuBean objects with Gson and
 * publishes at most the first eight through listMenu. Failures are forwarded as a toast message
 * through the base class.
 */
package com.sybero.pbd.vm.ticket;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.bean.TicketInfoMenuBean;
import com.sybero.pbd.model.ticket.TicketMainModel;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TicketInfoMainViewModel extends BaseAndroidViewModel {

    private TicketMainModel ticketInfoModel = new TicketMainModel();
    /**
     * This field is exposed only through getListMenu, and observers get a freshly built list after
     * every successful load.
     */
    private MutableLiveData<ArrayList<TicketInfoMenuBean>> listMenu = new MutableLiveData<>();

    public TicketInfoMainViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<TicketInfoMenuBean>> getListMenu() {
        return listMenu;
    }

    //获取加载资讯左侧目录
    public void getInfoMenu() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("action", "loadInfoCatalogTreeAction");
        ticketInfoModel.getInfoMenuList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray("data");
                // Substituting an empty array lets Gson produce an empty list, so observers still
                // receive an empty menu rather than nothing.
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                List<TicketInfoMenuBean> TrumTicketBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TicketInfoMenuBean>>() {
                }.getType());
                ArrayList<TicketInfoMenuBean> dataList = new ArrayList<>();
                for (int i = 0; i < TrumTicketBeans.size(); i++) {
                    // Indices 0 to 7 pass, so the menu is capped at eight items: a response with
                    // 10 entries yields 8, and one with 5 yields all 5.
                    if (i <= 7)
                        dataList.add(TrumTicketBeans.get(i));
                }
                listMenu.postValue(dataList);
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }
}
