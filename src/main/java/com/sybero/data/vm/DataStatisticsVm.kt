/*
 * Sends POST requests that each carry a single type parameter and stores the whole response,
 * serialized back to JSON text, in a LiveData for the observer to parse. On failure an empty
 * string is stored instead, so observers must treat "" as no data. The chart request feeds
 * chart_Data and the list request feeds chengDui_Data.
 */
package com.sybero.data.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.sybero.data.R
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataStatisticsVm(application: Application) : BaseViewModel(application) {

    var tieXian_Data: MutableLiveData<String> = MutableLiveData()
    var zhuanTieXian_Data: MutableLiveData<String> = MutableLiveData()
    var chengDui_Data: MutableLiveData<String> = MutableLiveData()
    var chart_Data: MutableLiveData<String> = MutableLiveData()

    /**
     * 日统计图表数据
     */
    fun getDayStatisticChartData(type: String) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        // The path comes from a string resource read through ui and is appended to the base URL,
        // so changing the endpoint means editing the resource, not this code.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.statistics_day_chart_url), RequestMethod.POST,
                params,
                10000, object : FastCallBack() {
            override fun onFastFailed(code: Int, message: String) {
                chart_Data.value = ""
            }

            override fun doWithJson(json: JSONObject) {
                // The full response object is kept, not just one field, so the observer must pick
                // out what it needs.
                chart_Data.value = json.toString()
            }
        })
    }

    /**
     * 数据列表
     */
    fun getStatisticListData(type: String) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.statistics_list_url), RequestMethod.POST,
                params,
                10001, object : FastCallBack() {
            override fun onFastFailed(code: Int, message: String) {
                chengDui_Data.value = ""
            }

            override fun doWithJson(json: JSONObject) {
                // This works like the chart call: it stores the complete JSON text on success and
                // an empty string on failure, both into chengDui_Data.
                chengDui_Data.value = json.toString()
            }
        })
    }
}
