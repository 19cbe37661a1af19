/*
 * Loads three bill-exchange lists from the queryBIllTradeTicketExchange endpoint one after
 * another, keyed by searchType, and publishes each through its own LiveData. obtainData sends a
 * single request and passes the parsed list, or an empty list on failure, to request. request
 * stores the list in the LiveData for that type and starts the next type in the chain.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.market.entity.QuoteExchangeBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.JSONUtil;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Quote2ndMenuFragment4Vm extends BaseViewModel {
    public Quote2ndMenuFragment4Vm(@NonNull Application application) {
        super(application);
    }

    //转贴现
    public MutableLiveData<List<QuoteExchangeBean>> mLiveData = new MutableLiveData<>();

    //质押式回购
    public MutableLiveData<List<QuoteExchangeBean>> mLiveData2 = new MutableLiveData<>();

    //贴现通
    public MutableLiveData<List<QuoteExchangeBean>> mLiveData3 = new MutableLiveData<>();
    public static final String ZYSHG = "质押式回购";
    public static final String TXT = "贴现通";
    public static final String ZTX = "转贴现";


    public void obtainData(String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("searchType", type);
        // All requests in this chain share request code 9999. The callback captures type, so each
        // response is routed by the type that was requested.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryBIllTradeTicketExchange), RequestMethod.GET, map, 9999, new FastCallBack() {
            @Override
            public void onFastFailed(int requestCode, String msg) {
                // A failure still goes through request with an empty list, so the later types in
                // the chain are requested anyway.
                request(new ArrayList<>(), type);
            }

            @Override
            public void doWithJson(JSONObject json) throws JSONException {
                JSONArray data = json.optJSONArray("data");
                List<QuoteExchangeBean> list = JSONUtil.jArray2list(QuoteExchangeBean.class, data);
                request(list, type);
            }
        });
    }

    // 依次请求 2 -> 1 -> 3
    private void request(List<QuoteExchangeBean> list, String type) {
        // Type "2" leads to "1" and then to "3", where the chain stops. Calling obtainData("1")
        // loads only the last two lists, and any other value publishes nothing. type must not be
        // null.
        if (type.equals("2")) {
            mLiveData.setValue(list);
            obtainData("1");
        } else if (type.equals("1")) {
            mLiveData2.setValue(list);
            obtainData("3");
        } else if (type.equals("3")) {
            mLiveData3.setValue(list);
        }
    }

}
