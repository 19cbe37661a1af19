/*
 * Backs the add-customer screen. It submits a new customer and searches banks or companies for
 * candidate names. Adding reports success as a Boolean, wrapped in the loading dialog. Both
 * searches parse the response's data array with Gson into CustomSearchBean lists and post them to
 * one shared resultData. Because the list is shared, an observer sees whichever search response
 * arrived last.
 */
package com.sybero.pbd.vm.customer;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.customer.CustomSearchBean;
import com.sybero.pbd.model.MyCustomerModel;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerAddViewModel extends BaseViewModel {
    private MyCustomerModel customerModel = new MyCustomerModel();
    /**
     * Set to true after a successful add; a failure produces a toast instead and this stays
     * unchanged.
     */
    private MutableLiveData<Boolean> result = new MutableLiveData<>();
    /**
     * Written by both doSearchBank and doSearchCompany.
     */
    private MutableLiveData<ArrayList<CustomSearchBean>> resultData = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CustomSearchBean>> getResultData() {
        return resultData;
    }

    public MutableLiveData<Boolean> getResult() {
        return result;
    }

    public CustomerAddViewModel(Application application) {
        super(application);
    }


    //新增客户
    public void addCustomer(String unitType, String companyName,
                            String name, String position, String mobile){
        showLoadingDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("unitType",unitType);
        // replaceAll removes every ASCII space, so "Acme Co" becomes "AcmeCo". Only companyName
        // and name are stripped, and a null value for either throws NullPointerException before
        // the request is sent.
        params.put("companyName",companyName.replaceAll(" ",""));
        params.put("name",name.replaceAll(" ",""));
        // position, mobile and unitType are sent exactly as given.
        params.put("position",position);
        params.put("mobile",mobile);
        customerModel.addCustomerData(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                result.postValue(true);
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                setToastMsgData(msg);
            }
        });
    }

    /**
     * No loading dialog here. type is passed through to the server alongside the bank name.
     */
    public void doSearchBank(String type,String bankName){
        HashMap<String,Object> params = new HashMap<>();
        params.put("bankName",bankName);
        params.put("type",type);
        customerModel.searchBankData(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                ArrayList<CustomSearchBean> list = new ArrayList<>();
                // optJSONArray returns null when "data" is missing or is not an array. In that
                // case nothing is posted and observers keep the previous list.
                JSONArray dataUrls = object.optJSONArray("data");
                if (dataUrls != null) {
                    // Gson replaces the empty list created above with the parsed elements.
                    list =  new Gson().fromJson(dataUrls.toString(), new TypeToken<ArrayList<CustomSearchBean>>() {
                    }.getType());
                    resultData.postValue(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }

    /**
     * Same flow as the bank search, but keyed only by companyName and sharing the same resultData.
     */
    public void doSearchCompany(String companyName){
        HashMap<String,Object> params = new HashMap<>();
        params.put("companyName",companyName);
        customerModel.searchCompanyData(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                ArrayList<CustomSearchBean> list = new ArrayList<>();
                JSONArray dataUrls = object.optJSONArray("data");
                // Missing or non-array data posts nothing, leaving the last results in place.
                if (dataUrls != null) {
                    list =  new Gson().fromJson(dataUrls.toString(), new TypeToken<ArrayList<CustomSearchBean>>() {
                    }.getType());
                    resultData.postValue(list);
                }
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }
}
