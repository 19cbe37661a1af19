/*
 * Turns the hall filters into POST parameters, sends them to the list address built from the base
 * URL and a string resource, and turns the reply's "data" array into beans. The boolean passed to
 * obtainData decides which of the two LiveData holders gets the list. Observers can therefore tell
 * whether to replace the list or append to it from which holder fires. Nothing is cached between
 * calls: each call sends a fresh request with only the filters given.
 */
package com.sybero.form.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.http.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.form.R;
import com.sybero.form.bean.HomeKeepFormBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the NCD hall list for the chosen levels, terms and sort order. A first load is published
 * through initData and a further load through loadMoreData.
 */
public class HomeKeepFormFragmentVm extends BaseViewModel {
    /**
     * Receives pages asked for with isLoadMore false.
     */
    private MutableLiveData<List<HomeKeepFormBean>> initData = new MutableLiveData<>();
    /**
     * Receives pages asked for with isLoadMore true.
     */
    private MutableLiveData<List<HomeKeepFormBean>> loadMoreData = new MutableLiveData<>();

    public HomeKeepFormFragmentVm(Application application) {
        super(application);
    }

    public MutableLiveData<List<HomeKeepFormBean>> getInitData() {
        return initData;
    }

    public MutableLiveData<List<HomeKeepFormBean>> getLoadMoreData() {
        return loadMoreData;
    }

    /**
     * The level and term lists are sent as JSON arrays. A failed request publishes an empty first
     * page, so the refresh spinner of the list always stops.
     */
    public void obtainData(String[] limitDay, String[] orgLevel, String isBest, String orderbyLimitDay,
                           String orderbyRate, boolean isLoadMore) {
        HashMap<String, String> params = new HashMap<>();
        // Gson writes each array as JSON array text, so {"30","90"} is sent as ["30","90"] and a
        // null array as null.
        params.put("limitDay", new Gson().toJson(limitDay));
        params.put("orgLevel", new Gson().toJson(orgLevel));
        params.put("isBest", isBest);
        params.put("orderbyLimitDay", orderbyLimitDay);
        params.put("orderbyRate", orderbyRate);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.displayboard_list), RequestMethod.POST, params, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // A missing or non-array "data" becomes an empty array, so observers get an empty
                // list rather than no update.
                JSONArray jsonArray = jsonObject.optJSONArray("data");
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                // The TypeToken keeps the element type, so Gson builds HomeKeepFormBean objects
                // rather than generic maps.
                List<HomeKeepFormBean> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<HomeKeepFormBean>>() {
                }.getType());
                // isLoadMore is captured from the call, so the reply goes to the holder its own
                // request asked for.
                if (isLoadMore) {
                    loadMoreData.setValue(list);
                } else {
                    initData.setValue(list);
                }
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                // When a further load fails, neither holder gets a value.
                if (!isLoadMore) {
                    initData.setValue(new ArrayList<>());
                }
            }
        });
    }
}
