/*
 * Loads a list of deal records for the id taken from the launching Bundle and publishes it through
 * LiveData for an observer. opponents() posts the id to the opponents endpoint, rewrites each
 * item's orderTime through DateUtils.getDate, converts the array to BusinessDealBean objects and
 * sets them on mData. A failed request publishes an empty list instead. parseIntentData must run
 * first so that id is set, and isRefreshing stops a second request while one is pending.
 */
package com.sybero.form.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.sybero.form.R;
import com.sybero.form.bean.BusinessDealBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.JSONUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormDeclareBusinessDealVm extends BaseViewModel {
    /**
     * Observed by the UI and set with setValue from both callbacks, which LiveData only allows on
     * the main thread.
     */
    private MutableLiveData<List<BusinessDealBean>> mData = new MutableLiveData<>();
    private String id;
    private String applyId;
    /**
     * True from the moment a request is sent until either callback fires.
     */
    private boolean isRefreshing;

    public FormDeclareBusinessDealVm(Application application) {
        super(application);
    }

    public MutableLiveData<List<BusinessDealBean>> getData() {
        return mData;
    }

    public void setData(List<BusinessDealBean> mData) {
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
        // A call made while a request is pending returns here without sending another.
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.form_opponents), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(final JSONObject jsonObject) throws JSONException {
                isRefreshing = false;
                cancelLoadingDialog();
                // A missing or non-array data field is treated as an empty array, so observers get
                // an empty list rather than no update.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject data = jsonArray.optJSONObject(i);
                    if (data != null) {
                        // Replaces the raw orderTime value in place with the result of
                        // DateUtils.getDate, so the beans built below carry the converted form.
                        data.put("orderTime", DateUtils.getDate(data.optString("orderTime")));
                    }
                }
                List<BusinessDealBean> priceForm = (List) JSONUtil.jArray2list(BusinessDealBean.class, jsonArray);
                setData(priceForm);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                cancelLoadingDialog();
                // On failure observers receive an empty list, the same shape as a response with no
                // data.
                setData(new ArrayList<>());
            }
        });
    }
}
