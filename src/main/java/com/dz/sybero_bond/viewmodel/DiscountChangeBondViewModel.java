/*
 * Submits or edits discount bond records through BondModel and publishes each JSON response to its
 * own LiveData. Both requests report failures the same way, by passing the error message to
 * BaseViewModel's setToastMsgData, and they leave the LiveData unchanged.
 */
package com.dz.sybero_bond.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.sybero_bond.data.model.BondModel;
import com.sybero.pbd_common.vm.BaseViewModel;

import java.util.Map;

import org.json.JSONObject;

public class DiscountChangeBondViewModel extends BaseViewModel {
    private BondModel bondModel = new BondModel();

    /**
     * Fed only by submitData, and only on success.
     */
    public MutableLiveData<JSONObject> submitLiveData = new MutableLiveData();
    /**
     * Fed only by editerData, and only on success.
     */
    public MutableLiveData<JSONObject> updateLiveData = new MutableLiveData();
    private Application application;

    public DiscountChangeBondViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void submitData(Map<String, String> data) {
        bondModel.submitDiscoountBondData(data, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                // setValue throws when called off the main thread.
                submitLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                setToastMsgData(errorMsg);
            }
        });
    }

    /**
     * The record id goes to BondModel after the field map; a failure leaves updateLiveData
     * untouched.
     */
    public void editerData(String id, Map<String, String> data) {
        bondModel.updateDisBondData(data, id, new BondModel.OnDataCallBackListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject model) {
                updateLiveData.setValue(model);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                setToastMsgData(errorMsg);
            }
        });
    }

}
