/*
 * Issues the bond screens' network requests. Each public method builds an HttpHelper request from
 * the caller's parameter map and a server path, runs it, and passes the outcome to the caller's
 * OnDataCallBackListener. On success the listener gets the parsed result: a list of beans for the
 * news, category and recommendation calls, and a JSONObject for the rest. On failure it gets the
 * code and message unchanged. baseJsonRequest is the shared JSON path that updateDisBondData uses
 * with a caller-chosen URL, and no state is kept between calls.
 */
package com.dz.sybero_bond.data.model;

import android.util.Log;

import com.dz.base.helper.HttpHelper;
import com.dz.base.http.CallBack;
import com.dz.sybero_bond.bean.BondRateTypeBean;
import com.dz.sybero_bond.bean.BondSelectionBean;
import com.dz.sybero_bond.data.entity.HomeMenuTopNewsEntity;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BondModel {


    //获取债券新闻列表
    public void getBondTopNews(Map<String,String> params,final OnDataCallBackListener callBack)
    {
        // The listener is taken without a type argument, so onSuccess receives the List of
        // HomeMenuTopNewsEntity as a plain Object and the caller must cast it.
        new HttpHelper.Builder().params(params).url("/info/mobile/view/bondNewsList.htm").build().executeList(HomeMenuTopNewsEntity.class, new CallBack<List<HomeMenuTopNewsEntity>>() {

            @Override
            public void reqSuccess(List<HomeMenuTopNewsEntity> response) {
                // The whole list is written to the debug log before the listener is called.
                Log.d("okLog", "response:--->" + response.toString());
                callBack.onSuccess(response);
            }

            @Override
            public void reqFaild(int code, String message) {
                callBack.onFailed(code,message);
            }
        });
    }

    //获取债券分类数据
    public void getBondType(Map<String,String> params,final OnDataCallBackListener callBackListener)
    {

        // Each element of the response is mapped to the nested BondRateTypeBean.BondRateBean type.
        // The listener is again untyped.
        new HttpHelper.Builder().params(params).url("/bond/mobile/view/tradeIndexStatistic.htm").build().executeList(BondRateTypeBean.BondRateBean.class, new CallBack<List<BondRateTypeBean.BondRateBean>>() {
            //债券分类获取成功
            @Override
            public void reqSuccess(List<BondRateTypeBean.BondRateBean> response) {
                Log.d("okLog", "response:--->" + response.toString());
                callBackListener.onSuccess(response);
            }
            //债券分类获取失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });
    }

    //获取债券推荐数据
    public void getBondRecommendData(Map<String,String> params,final OnDataCallBackListener<List<BondSelectionBean>> callBackListener)
    {


        // Unlike the two calls above, the listener is typed to List<BondSelectionBean>, and the
        // response is passed on without logging.
        new HttpHelper.Builder().params(params).url("/bond/mobile/view/getBondTypeQuoteIndex.htm").build().executeList(BondSelectionBean.class, new CallBack<List<BondSelectionBean>>() {
            //债券推荐数据获取成功
            @Override
            public void reqSuccess(List<BondSelectionBean> response) {
                callBackListener.onSuccess(response);
            }
            //债券推荐数据获取失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });

    }

    //提交折价询量数据
    public void submitDiscoountBondData(Map<String,String> params,final OnDataCallBackListener<JSONObject> callBackListener)
    {
        // Uses execute rather than executeList, so the reply is parsed as a single JSONObject.
        new HttpHelper.Builder().params(params).url("/bond/mobile/insertBondQuote.htm").build().execute(JSONObject.class, new CallBack<JSONObject>() {
            //提交数据成功
            @Override
            public void reqSuccess(JSONObject response) {
                callBackListener.onSuccess(response);
            }
            //提交数据失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });
    }

    //更新折价询量
    public void updateDisBondData(Map<String, String> params, String base0, OnDataCallBackListener<JSONObject> listener) {
        // base0 is the request path. baseJsonRequest takes the URL first and the parameters
        // second, the reverse of this method's order.
        baseJsonRequest(base0,params,listener);
    }



    //获取经纪商列表
    public void getAgentList(Map<String,String> params,final OnDataCallBackListener<JSONObject> callBackListener)
    {


        new HttpHelper.Builder().params(params).url("/bond/mobile/listBondBroker.htm").build().execute(JSONObject.class, new CallBack<JSONObject>() {
            //经纪商列表获取成功
            @Override
            public void reqSuccess(JSONObject response) {
                callBackListener.onSuccess(response);
            }
            //经纪商列表获取失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });
    }


    //通用JSON请求
    public void baseJsonRequest(String url, Map<String,String> params, final OnDataCallBackListener<JSONObject> callBackListener)
    {

        // The url goes to the builder as given, so callers supply the same kind of path string the
        // other methods hard-code.
        new HttpHelper.Builder().params(params).url(url).build().execute(JSONObject.class, new CallBack<JSONObject>() {
            //请求成功
            @Override
            public void reqSuccess(JSONObject response) {
                callBackListener.onSuccess(response);
            }
            //请求失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });
    }

    //查询交易员列表
    public void searchDealple(Map<String,String> params,final OnDataCallBackListener<JSONObject> callBackListener)
    {
        // Same single-JSONObject pattern as getAgentList, against the trader list path.
        new HttpHelper.Builder().params(params).url("/bond/mobile/listBondTrader.htm").build().execute(JSONObject.class, new CallBack<JSONObject>() {
            //交易员列表获取成功
            @Override
            public void reqSuccess(JSONObject response) {
                callBackListener.onSuccess(response);
            }
            //交易员列表获取失败
            @Override
            public void reqFaild(int code, String message) {
                callBackListener.onFailed(code,message);
            }
        });
    }




    /**
     * Result contract for every method here. reqSuccess forwards to onSuccess, reqFaild forwards
     * to onFailed with its code and message, and T is the parsed type, a List or a JSONObject.
     */
    public interface OnDataCallBackListener <T>{
        void onSuccess(T data);
        void onFailed(int code, String message);
    }



}
