/*
 * Loads mood figures per trade type and for the whole market through two separate POST requests,
 * each writing the raw response JSON as a string into its own LiveData. getMoodData routes by
 * type: "承兑" fills qianPiao_Data, "贴现" fills tieXian_Data and "转贴" fills jiaoYi_Data.
 * getMarketMood alone fills market_Data. An empty string marks a failed load.
 */
package com.sybero.data.vm

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.sybero.data.R
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataMoodVm(application: Application) : BaseViewModel(application){
    /**
     * Each of these holds the last response for one type, or an empty string after that type
     * failed. A repeat call overwrites it.
     */
    var qianPiao_Data = MutableLiveData<String>()
    var tieXian_Data = MutableLiveData<String>()
    var jiaoYi_Data = MutableLiveData<String>()
    var market_Data = MutableLiveData<String>()

    fun getMoodData(type:String) {
        val map = mutableMapOf<String,String>()
        map["type"] = type
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.mood_trade_url),
                RequestMethod.POST,map,9999,object : FastCallBack() {
            override fun doWithJson(json: JSONObject) {
                // Logging and assignment switch on the same type. Any other type still sends the
                // request but updates nothing.
                when (type) {
                    "承兑" -> {
                        Log.i("情绪数据","----承兑----$json")
                    }
                    "贴现" -> {
                        Log.i("情绪数据","----贴现----$json")
                    }
                    "转贴" -> {
                        Log.i("情绪数据","----转贴----$json")
                    }
                }
                when (type) {
                    "承兑" -> qianPiao_Data.value = json.toString()
                    "贴现" -> tieXian_Data.value = json.toString()
                    "转贴" -> jiaoYi_Data.value = json.toString()
                }
            }
            // A failure empties only the trade LiveData of the requested type.
            override fun onFastFailed(code: Int, message: String) {
                Log.i("情绪数据","----贴现--333--$message")
                when (type) {
                    "承兑" -> qianPiao_Data.value = ""
                    "贴现" -> tieXian_Data.value = ""
                    "转贴" -> jiaoYi_Data.value = ""
                }
            }
        })
    }

    /**
     * Sends an empty parameter map. Its success and failure touch only market_Data, so it does not
     * disturb the per-type values.
     */
    fun getMarketMood(){
        val map = mutableMapOf<String,String>()
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.mood_market_url),
                RequestMethod.POST,map,10000,object : FastCallBack() {
            override fun doWithJson(json: JSONObject) {
                Log.i("情绪数据","----市场55----$json")
                market_Data.value = json.toString()
            }
            override fun onFastFailed(code: Int, message: String) {
                Log.i("情绪数据","---市场66--$message")
                market_Data.value = ""
            }
        })
    }
}
