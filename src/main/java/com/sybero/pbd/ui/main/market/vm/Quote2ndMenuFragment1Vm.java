/*
 * Fetches prices in two chained steps from the queryPriceEveryTime endpoint. obtainData posts the
 * list into mLiveData, then uses the first entry's deadline as the term for obtainLineData.
 * obtainLineData posts its result into mLineLiveData. Only the second step shows a loading dialog.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.main.market.entity.PriceEveryTimeBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Quote2ndMenuFragment1Vm extends BaseViewModel {

    public Quote2ndMenuFragment1Vm(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<PriceEveryTimeBean>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<List<PriceEveryTimeBean>> mLineLiveData = new MutableLiveData<>();


    public void obtainData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "1");
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryPriceEveryTime), RequestMethod.POST, param, 9999
                , new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) {
                        // optJSONArray gives null when "data" is missing; the check below guards
                        // the chained call against a null or empty result.
                        List<PriceEveryTimeBean> dataList = JSONUtil.jArray2list(PriceEveryTimeBean.class, json.optJSONArray("data"));
                        mLiveData.setValue(dataList);
                        if (dataList != null && dataList.size() > 0) {
                            // The chain uses only the first entry: if its deadline is "30",
                            // obtainLineData("30") sends term "30".
                            obtainLineData(dataList.get(0).getDeadLine());
                        }
                    }

                    @Override
                    public void onFastFailed(int msgCode, String msg) {
                        // A failed list request empties mLiveData and skips the line request, so
                        // mLineLiveData keeps its previous value.
                        mLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    public void obtainLineData(String days) {
        // The dialog is cancelled in both callbacks, so it stays up for as long as the request is
        // pending.
        showLoadingDialog("加载中...");
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "1");
        // Only the added term separates this request from the list request; both use the same
        // endpoint, method and searchType "1".
        param.put("term", days);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryPriceEveryTime), RequestMethod.POST, param, 9999
                , new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) {
                        cancelLoadingDialog();
                        List<PriceEveryTimeBean> dataList = JSONUtil.jArray2list(PriceEveryTimeBean.class, json.optJSONArray("data"));
                        mLineLiveData.setValue(dataList);
                    }

                    @Override
                    public void onFastFailed(int msgCode, String msg) {
                        cancelLoadingDialog();
                        mLineLiveData.setValue(new ArrayList<>());
                    }
                });

    }

}
