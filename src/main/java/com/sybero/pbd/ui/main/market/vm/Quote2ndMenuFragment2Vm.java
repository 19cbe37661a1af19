/*
 * Fetches two paged display-board lists from the queryDisplayBoardPaste endpoint with GET
 * requests, searchType "1" for mLiveData and "2" for mLiveData2. Before parsing, each JSON entry
 * is given isExpand false so every row starts collapsed. In the second list, the server's field
 * values are also copied under the names DisplayBoardBean2 uses. Each list has its own success and
 * failure path, so one failing does not clear the other.
 */
package com.sybero.pbd.ui.main.market.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.ui.main.market.entity.DisplayBoardBean;
import com.sybero.pbd.ui.main.market.entity.DisplayBoardBean2;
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

public class Quote2ndMenuFragment2Vm extends BaseViewModel {

    public Quote2ndMenuFragment2Vm(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<DisplayBoardBean>> mLiveData = new MutableLiveData<>();
    public MutableLiveData<List<DisplayBoardBean2>> mLiveData2 = new MutableLiveData<>();


    public void obtainData(int pageIndex, int pageSize) {
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "1");
        // Page values go out as decimal strings: pageIndex 1 and pageSize 20 become "1" and "20".
        param.put("pageIndex", "" + pageIndex);
        param.put("pageSize", "" + pageSize);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryDisplayBoardPaste), RequestMethod.GET, param, 9999
                , new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        JSONArray dataArray = json.optJSONArray("data");
                        // A missing "data" array is treated as empty, so the observer gets an
                        // empty list instead of null.
                        if (dataArray == null) {
                            dataArray = new JSONArray();
                        }
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject obj = dataArray.optJSONObject(i);
                            // Entries that are not JSON objects get no flag but stay in the array
                            // handed to jArray2list.
                            if (obj != null) obj.put("isExpand", false);
                        }
                        List<DisplayBoardBean> dataList = JSONUtil.jArray2list(DisplayBoardBean.class, dataArray);
                        mLiveData.setValue(dataList);
                    }

                    @Override
                    public void onFastFailed(int msgCode, String msg) {
                        mLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    /**
     * Same request shape as obtainData, except for searchType "2", a different request code and
     * the field remapping below.
     */
    public void obtainData2(int pageIndex, int pageSize) {
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "2");
        param.put("pageIndex", "" + pageIndex);
        param.put("pageSize", "" + pageSize);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getUi().getString(R.string.queryDisplayBoardPaste), RequestMethod.GET, param, 9998
                , new FastCallBack() {
                    @Override
                    public void doWithJson(JSONObject json) throws JSONException {
                        JSONArray dataArray = json.optJSONArray("data");
                        if (dataArray == null) {
                            dataArray = new JSONArray();
                        }
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject obj = dataArray.optJSONObject(i);
                            if (obj != null) {
                                obj.put("isExpand", false);
                                // 按DisplayBoardBean2的字段名重新映射数据
                                obj.put("pubDate", obj.optString("createTime"));
                                // optString returns "" for a missing key, so a target field
                                // becomes an empty string rather than staying absent; the source
                                // keys are kept alongside the copies.
                                obj.put("queteDirection", obj.optString("direction"));
                                obj.put("orgName", obj.optString("bankName"));
                                obj.put("limitDay", obj.optString("deadLine"));
                                // Example: an entry with bankName "X" and deadLine "90" gets
                                // orgName "X" and limitDay "90" before parsing.
                                obj.put("mobile", obj.optString("phone"));
                            }
                        }
                        List<DisplayBoardBean2> dataList = JSONUtil.jArray2list(DisplayBoardBean2.class, dataArray);
                        mLiveData2.setValue(dataList);
                    }

                    @Override
                    public void onFastFailed(int msgCode, String msg) {
                        // Failure empties only mLiveData2, so the first list stays on screen.
                        mLiveData2.setValue(new ArrayList<>());
                    }
                });
    }


}
