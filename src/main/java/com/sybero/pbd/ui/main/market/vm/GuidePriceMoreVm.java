/*
 * Loads discount guide prices filtered by acceptor, amount and term with a GET request, and
 * publishes the parsed list through mLiveData2. The isRefreshing2 flag allows only one request in
 * flight, and a loading dialog covers the wait.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.market.entity.GuidePriceMT;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GuidePriceMoreVm extends BaseViewModel {

    /**
     * True from the start of a request until either callback runs; if neither callback ever fires,
     * every later obtainData call is ignored.
     */
    private boolean isRefreshing2;

    public GuidePriceMoreVm(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<GuidePriceMT>> mLiveData2 = new MutableLiveData<>();


    // 贴现
    public void obtainData(String acceptor, String amount, String deadLine) {
        // A call made while a request is pending returns at once, with no dialog and no request,
        // so its filter values are dropped.
        if (isRefreshing2) return;
        isRefreshing2 = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "1");
        param.put("acceptor", acceptor);
        param.put("amount", amount);
        param.put("deadLine", deadLine);

        showLoadingDialog(getUi().getString(R.string.loading));
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryMarketPaste), RequestMethod.GET, param, 9998
                , new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        cancelLoadingDialog();
                        isRefreshing2 = false;
                        JSONArray dataArray = json.optJSONArray("data");
                        // A response without a "data" array becomes an empty list, so observers
                        // get an empty list rather than null.
                        if (dataArray == null) {
                            dataArray = new JSONArray();
                        }
                        List<GuidePriceMT> dataList = JSONUtil.jArray2list(GuidePriceMT.class, dataArray);
                        mLiveData2.setValue(dataList);
                    }

                    @Override
                    public void onFastFailed(int msgCode, String msg) {
                        cancelLoadingDialog();
                        isRefreshing2 = false;
                        // On failure the observer still gets a value, an empty list, which clears
                        // any earlier results.
                        mLiveData2.setValue(new ArrayList<>());
                    }
                });
    }


}
