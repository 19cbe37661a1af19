/*
 * Fetches quote price data over HTTP for the market screens and publishes it through three
 * LiveData fields: current quotes, a summary and a trend list. Each getter builds a POST parameter
 * map from its filters, calls RequestManager.setStringRequest with its own URL, and in the
 * FastCallBack turns the "data" array into beans with Gson. On failure each getter publishes an
 * empty value rather than nothing, so observers still run, for example to stop a refresh spinner.
 * The calls are independent, and results arrive in whatever order the requests finish.
 */
package com.sybero.pbd.ui.main.market;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.view.QuotePriceChartView;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuotePriceVM extends BaseViewModel {

    /**
     * Current quotes for QuotePriceCurrFragment; set to an empty list on failure.
     */
    public MutableLiveData<List<QuotePriceCurrFragment.QuotePriceBean>> mCurrList = new MutableLiveData<>();

    /**
     * Trend entries in server order; the trend fragment reverses them for its list.
     */
    public MutableLiveData<List<QuotePriceChartView.ChartBean>> mTrendList = new MutableLiveData<>();

    /**
     * Summary for the latest filters. A blank bean, with every field null, stands for no data or a
     * failure.
     */
    public MutableLiveData<QuoteGeneralBean> mGeneralBean = new MutableLiveData<>();

    public QuotePriceVM(Application application) {
        super(application);
    }

    /**
     * Sends only the two discount parameters, with no trade type or date limit.
     */
    public void getCurrData(Context context,String publisher,String post){
        HashMap<String,String> param = new HashMap<>();
        param.put("acceptDisconut",publisher);
        param.put("directDisconut",post);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_quote_price_total), RequestMethod.POST, param, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                // A missing "data" array becomes an empty one, so the result is an empty list
                // rather than a skipped update.
                JSONArray array = jsonObject.optJSONArray("data");
                if(array==null){
                    array = new JSONArray();
                }
                List<QuotePriceCurrFragment.QuotePriceBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into JSON text and parsed by a new Gson
                    // instance.
                    QuotePriceCurrFragment.QuotePriceBean bean = new Gson().fromJson(array.optJSONObject(i).toString(), QuotePriceCurrFragment.QuotePriceBean.class);
                    list.add(bean);
                }
                mCurrList.setValue(list);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                mCurrList.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Sends the same four filters as getTrendData, but uses only the first element of "data".
     */
    public void getGenData(Context context,String mTradeType,String publisher,String post,String limit){
        HashMap<String,String> param = new HashMap<>();
        param.put("acceptDisconut",publisher);
        param.put("directDisconut",post);
        param.put("tradeType",mTradeType);
        param.put("dateLimit",limit);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_quote_price_general), RequestMethod.POST, param, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                JSONArray array = jsonObject.optJSONArray("data");
                if(array==null){
                    array = new JSONArray();
                }
                List<QuotePriceCurrFragment.QuotePriceBean> list = new ArrayList<>();
                // The summary keeps only element 0 and ignores any extra elements; an empty array
                // publishes a blank bean.
                if(array!=null&&array.length()>0){
                    QuoteGeneralBean generalBean = new Gson().fromJson(array.optJSONObject(0).toString(), QuoteGeneralBean.class);
                    mGeneralBean.setValue(generalBean);
                }else{
                    mGeneralBean.setValue(new QuoteGeneralBean());
                }
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                mGeneralBean.setValue(new QuoteGeneralBean());
            }
        });
    }

    /**
     * Trend request with the same parameters as getGenData, sent to the trend URL.
     */
    public void getTrendData(Context context,String mTradeType,String publisher,String post,String limit){
        HashMap<String,String> param = new HashMap<>();
        param.put("acceptDisconut",publisher);
        param.put("directDisconut",post);
        param.put("tradeType",mTradeType);
        param.put("dateLimit",limit);

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + context.getString(R.string.url_quote_price_trend), RequestMethod.POST, param, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject jsonObject) throws JSONException {
                JSONArray array = jsonObject.optJSONArray("data");
                if(array==null){
                    array = new JSONArray();
                }
                List<QuotePriceChartView.ChartBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    QuotePriceChartView.ChartBean bean = new Gson().fromJson(array.optJSONObject(i).toString(), QuotePriceChartView.ChartBean.class);
                    list.add(bean);
                }
                mTrendList.setValue(list);
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                // Publishing an empty list on failure lets the trend observer run and stop the
                // refresh spinner.
                mTrendList.setValue(new ArrayList<>());
            }
        });
    }

    /**
     * Summary returned by the general quote endpoint. Every field is a String, so callers parse
     * numbers themselves. Gson fills fields by name, so the field names must match the JSON keys.
     */
    public class QuoteGeneralBean{
        private String dateTime;
        private String tradeType;
        private String acceptDisconut;
        private String directDisconut;
        private String dateLimit;
        private String upToDatePrice;
        private String closePrice;
        private String riseAndFall;
        private String avgPrice;
        private String maxPrice;
        private String minPrice;
        private String beforeAvgPrice;
        private String beforeClosePrice;
        private String beforeMaxPrice;
        private String beforeMinPrice;

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public String getAcceptDisconut() {
            return acceptDisconut;
        }

        public void setAcceptDisconut(String acceptDisconut) {
            this.acceptDisconut = acceptDisconut;
        }

        public String getDirectDisconut() {
            return directDisconut;
        }

        public void setDirectDisconut(String directDisconut) {
            this.directDisconut = directDisconut;
        }

        public String getDateLimit() {
            return dateLimit;
        }

        public void setDateLimit(String dateLimit) {
            this.dateLimit = dateLimit;
        }

        public String getUpToDatePrice() {
            return upToDatePrice;
        }

        public void setUpToDatePrice(String upToDatePrice) {
            this.upToDatePrice = upToDatePrice;
        }

        public String getClosePrice() {
            return closePrice;
        }

        public void setClosePrice(String closePrice) {
            this.closePrice = closePrice;
        }

        public String getRiseAndFall() {
            return riseAndFall;
        }

        public void setRiseAndFall(String riseAndFall) {
            this.riseAndFall = riseAndFall;
        }

        public String getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            this.avgPrice = avgPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getBeforeAvgPrice() {
            return beforeAvgPrice;
        }

        public void setBeforeAvgPrice(String beforeAvgPrice) {
            this.beforeAvgPrice = beforeAvgPrice;
        }

        public String getBeforeClosePrice() {
            return beforeClosePrice;
        }

        public void setBeforeClosePrice(String beforeClosePrice) {
            this.beforeClosePrice = beforeClosePrice;
        }

        public String getBeforeMaxPrice() {
            return beforeMaxPrice;
        }

        public void setBeforeMaxPrice(String beforeMaxPrice) {
            this.beforeMaxPrice = beforeMaxPrice;
        }

        public String getBeforeMinPrice() {
            return beforeMinPrice;
        }

        public void setBeforeMinPrice(String beforeMinPrice) {
            this.beforeMinPrice = beforeMinPrice;
        }
    }
}
