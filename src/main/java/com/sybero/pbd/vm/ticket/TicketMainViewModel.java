/*
 * Backs the ticket main screen with three LiveData streams: banner images, a top recommendation
 * list and an information list. Each public loader sends one request through a shared
 * TicketMainModel, deserializes the response's "data" array with Gson into the matching bean type,
 * copies it into an ArrayList and posts it. getNewsInfoList and getSubInfoList both write
 * bottomInfoData, so whichever response arrives last decides what observers see. Every failure is
 * turned into a toast message via setToastMsgData.
 */
package com.sybero.pbd.vm.ticket;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd.model.ticket.TicketMainModel;
import com.sybero.pbd_common.entity.bean.CommonBannerImgBean;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class extends BaseViewModel rather than BaseAndroidViewModel, and the loading-dialog and
 * toast helpers used below are inherited from that base.
 */
public class TicketMainViewModel extends BaseViewModel {
    private TicketMainModel ticketMainModel = new TicketMainModel();
    /**
     * Each successful banner load replaces this value with a new list.
     */
    private MutableLiveData<ArrayList<CommonBannerImgBean>> bannerData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<TrumTicketBean>> topRecommendData = new MutableLiveData<>();
    private MutableLiveData<ArrayList<TrumInfoBean>> bottomInfoData = new MutableLiveData<>();

    public TicketMainViewModel(Application application) {
        super(application);
    }


    public MutableLiveData<ArrayList<TrumInfoBean>> getBottomInfoData() {
        return bottomInfoData;
    }

    public MutableLiveData<ArrayList<TrumTicketBean>> getTopRecommendData() {
        return topRecommendData;
    }

    public MutableLiveData<ArrayList<CommonBannerImgBean>> getBannerData() {
        return bannerData;
    }

    //获取banner图
    public void getTopBannerData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The request is sent with an empty parameter map, so the caller supplies no arguments.
        ticketMainModel.getTicketTopData(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray("data");
                // The TypeToken keeps the element type at runtime, so Gson builds
                // CommonBannerImgBean objects instead of generic maps.
                List<CommonBannerImgBean> TrumTicketBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<CommonBannerImgBean>>() {
                }.getType());
                ArrayList<CommonBannerImgBean> dataList = new ArrayList<>();
                // Copying into a new ArrayList matches the LiveData's ArrayList type, because
                // Gson's result is declared only as a List.
                dataList.addAll(TrumTicketBeans);
                bannerData.postValue(dataList);
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }


    //获取顶部推荐列表
    public void getTopActivityList() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        ticketMainModel.getTopRecommendList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray("data");
                // This is the same conversion as the banner load, typed for TrumTicketBean, and it
                // feeds topRecommendData.
                List<TrumTicketBean> TrumTicketBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TrumTicketBean>>() {
                }.getType());
                ArrayList<TrumTicketBean> dataList = new ArrayList<>();
                dataList.addAll(TrumTicketBeans);
                topRecommendData.postValue(dataList);
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }

    //获取资讯的列表
    public void getNewsInfoList() {
        ticketMainModel.getNewsInfoList(new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                JSONArray jsonArray = response.optJSONArray("data");
                // The unfiltered news request takes no parameter map, and its parsed TrumInfoBean
                // list replaces the current contents of bottomInfoData.
                List<TrumInfoBean> trumInfoBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TrumInfoBean>>() {
                }.getType());
                ArrayList<TrumInfoBean> dataList = new ArrayList<>();
                dataList.addAll(trumInfoBeans);
                bottomInfoData.postValue(dataList);
            }

            @Override
            public void onFailed(String msg) {
                setToastMsgData(msg);
            }
        });
    }

    /**
     * This is a filtered variant of the information list. The caller's params are passed unchanged
     * to getBottomInfoList, the results replace whatever bottomInfoData holds, and a loading
     * dialog stays up while the request is pending.
     */
    public void getSubInfoList(HashMap<String, Object> params) {
        showLoadingDialog();
        ticketMainModel.getBottomInfoList(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // The dialog is dismissed first in both callbacks, so it closes whether the
                // request succeeds or fails.
                cancelLoadingDialog();
                JSONArray jsonArray = response.optJSONArray("data");
                List<TrumInfoBean> trumInfoBeans = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TrumInfoBean>>() {
                }.getType());
                ArrayList<TrumInfoBean> dataList = new ArrayList<>();
                dataList.addAll(trumInfoBeans);
                bottomInfoData.postValue(dataList);
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                setToastMsgData(msg);
            }
        });
    }
}
