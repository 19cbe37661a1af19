/*
 * Loads paged customer lists for two tabs, traded customers and added customers, each filtered by
 * unitType. Both requests send the page index as a string with a fixed page size of 10, show the
 * loading dialog and post Gson-parsed lists to their own LiveData. The two differ on failure: the
 * trade list posts an empty list, while the added list shows a toast and posts nothing.
 */
package com.sybero.pbd.vm.customer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.customer.CustomerAddClientBean;
import com.sybero.pbd.entity.customer.CustomerTradeClientBean;
import com.sybero.pbd.model.MyCustomerModel;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyCustomerViewModel extends BaseViewModel {
    private MyCustomerModel customerModel = new MyCustomerModel();
    private MutableLiveData<ArrayList<CustomerTradeClientBean>> tradeList = new MutableLiveData<>();
    private MutableLiveData<ArrayList<CustomerAddClientBean>> addList = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CustomerTradeClientBean>> getTradeList() {
        return tradeList;
    }

    public MyCustomerViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<ArrayList<CustomerAddClientBean>> getAddList() {
        return addList;
    }



    //交易客户
    public void getTradeCustomer(String unitType,int pageIndex){
        showLoadingDialog();
        // A raw HashMap is created from a String-to-String map, so the model call receives string
        // values only.
        HashMap params = new HashMap<String,String>();
        params.put("unitType",unitType);
        // Converts the index to text, e.g. 2 becomes "2".
        params.put("pageIndex",""+pageIndex);
        // Page size is fixed at ten items per request.
        params.put("pageSize","10");
        customerModel.getTradeCustomerList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                ArrayList<CustomerTradeClientBean> list = new ArrayList<>();
                // optJSONArray yields null when "data" is absent or not an array; then no list is
                // posted, although the dialog is already closed.
                JSONArray dataUrls = object.optJSONArray("data");
                if (dataUrls != null) {
                    list =  new Gson().fromJson(dataUrls.toString(), new TypeToken<ArrayList<CustomerTradeClientBean>>() {
                    }.getType());
                    tradeList.postValue(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                // An empty list on failure gives observers a value to end their loading state, but
                // the error message is not shown.
                tradeList.postValue(new ArrayList<>());
            }
        });
    }

    public void getAddCustomer(String unitType,int pageIndex){
        showLoadingDialog();
        HashMap params = new HashMap<String,String>();
        params.put("unitType",unitType);
        // Same string paging as the trade list: the given index with ten items per page.
        params.put("pageIndex",""+pageIndex);
        params.put("pageSize","10");
        customerModel.getAddCustomerList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                JSONArray dataUrls = object.optJSONArray("data");
                ArrayList<CustomerAddClientBean> list = new ArrayList<>();
                if (dataUrls != null) {
                    list =  new Gson().fromJson(dataUrls.toString(), new TypeToken<ArrayList<CustomerAddClientBean>>() {
                    }.getType());
                    // Posted only when a data array was present.
                    addList.postValue(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                // Unlike the trade list, a failure here shows the message and leaves addList
                // unchanged.
                setToastMsgData(msg);
            }
        });
    }
}
