/*
 * Wraps four BondModel requests: submitDiscoountBondData, updateDisBondData, getAgentList and
 * searchDealple. Each success is published to its own LiveData for the UI to observe. Failures are
 * handled differently per request: submit flags result and toasts, edit goes through
 * setToastMsgData, and the other two ignore them.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.sybero_bond.data.model.BondModel;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.Map;

import org.json.JSONObject;

public class DiscountBondViewModel extends BaseViewModel{
    private BondModel bondModel = new BondModel();
    /**
     * Only a failed submit sets this, and always to true, so observers can treat it as a
     * submit-failure signal.
     */
    public MutableLiveData<Boolean> result = new MutableLiveData<>();

    public MutableLiveData<JSONObject> submitLiveData = new MutableLiveData();
    public MutableLiveData<JSONObject> updateLiveData = new MutableLiveData();
    public MutableLiveData<JSONObject> agentListLiveData = new MutableLiveData();
    public MutableLiveData<JSONObject> searchDealLiveData = new MutableLiveData();

    public DiscountBondViewModel(@NonNull Application application) {
        super(application);
    }

    public void submitData(Map<String, String> data) {
        bondModel.submitDiscoountBondData(data, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                // setValue throws when called off the main thread, unlike the postValue used in
                // onFailed below.
                submitLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // postValue can be called from any thread and delivers the value later on the main
                // thread.
                result.postValue(true);
                ToastUtils.getInstance().showMessage(errorMsg);
            }
        });
    }

    /**
     * The record id goes to BondModel as a separate argument after the field map.
     */
    public void editerData(String id, Map<String, String> data) {
        bondModel.updateDisBondData(data, id, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                updateLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // Unlike submitData, the error goes through BaseViewModel's setToastMsgData rather
                // than a direct toast.
                setToastMsgData(errorMsg);
            }
        });
    }

    public void getAgentList(Map<String, String> data) {
        bondModel.getAgentList(data, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                agentListLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }


    public void doSearchDealPeople(Map<String, String> data) {
        bondModel.searchDealple(data, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                searchDealLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
            }
        });
    }
}
