/*
 * Fetches one deal record for id and applyId from the opponents endpoint and publishes it as a
 * JSONObject. Only the first element of the response's data array is used, and its issueDate and
 * orderTime are rewritten through DateUtils.getDate before it is set on mData. A failed request
 * publishes null, while a missing or empty array publishes nothing. isRefreshing blocks
 * overlapping calls.
 */
package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.sybero.form.R;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormPurchaseBusinessDealVm extends BaseViewModel {
    private MutableLiveData<JSONObject> mData = new MutableLiveData<>();
    private String id;
    private String applyId;
    private boolean isRefreshing;
    private JSONObject content;


    public FormPurchaseBusinessDealVm(Application application) {
        super(application);
    }

    public MutableLiveData<JSONObject> getData() {
        return mData;
    }

    public void setData(JSONObject mData) {
        this.mData.setValue(mData);
    }


    @Override
    public boolean parseIntentData(Bundle bundle) {
        id = bundle.getString("id");
        applyId = bundle.getString("applyId");
        return false;
    }

    public void opponents() {
        showLoadingDialog(getUi().getString(R.string.loading));
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("applyId", applyId);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_opponents), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                // With no items, mData keeps its previous value and observers are not notified.
                if (jsonArray != null && jsonArray.length() > 0) {
                    JSONObject priceForm = jsonArray.optJSONObject(0);
                    // A first element that is not an object becomes an empty object, so getDate
                    // below receives empty strings from optString.
                    if (priceForm == null) {
                        priceForm = new JSONObject();
                    }
                    priceForm.put("issueDate", DateUtils.getDate(priceForm.optString("issueDate")));
                    priceForm.put("orderTime", DateUtils.getDate(priceForm.optString("orderTime")));
                    setData(priceForm);
                }
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                cancelLoadingDialog();
                // Observers must handle null, which here marks a failed request.
                setData(null);
            }
        });
    }




}
