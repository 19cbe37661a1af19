/*
 * Fetches the repurchase list with a GET that sends no parameters. The response's data object is
 * split into table rows, chart points and a time string, and each is published for observers.
 * Every path, failure included, sets both lists, so observers get an empty list rather than no
 * update.
 */
package com.sybero.data.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.sybero.data.R
import com.sybero.data.entity.DataDealEntityByHuiGou
import com.sybero.data.entity.RepurchaseChart
import com.sybero.data.entity.RepurchaseTable
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataDealVm(application: Application) : BaseViewModel(application){
    /**
     * Holds the last time string read from a response and mirrors what repurchaseTimeLiveData
     * receives. A failed or empty response does not clear it.
     */
    var huiGouTime:String? = null
    val huiGouData = MutableLiveData<ArrayList<RepurchaseTable>>()
    val huiGouChart = MutableLiveData<ArrayList<RepurchaseChart>>()
    var repurchaseTimeLiveData = MutableLiveData<String>()

    fun obtainQPDataByHuiGou(){
        val map = hashMapOf<String,String>()
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.getReturnPasteList),
                RequestMethod.GET,map,9998,object : FastCallBack(){
            override fun doWithJson(data: JSONObject) {
                val jObj = data.optJSONObject("data")
                // Without a data object, both lists are emptied and the time keeps its earlier
                // value.
                if(jObj == null){
                    huiGouData.value = arrayListOf()
                    huiGouChart.value = arrayListOf()
                    return
                }
                huiGouTime = jObj.optString("time")
                repurchaseTimeLiveData.value = huiGouTime
                // Gson maps the whole data object into the entity. A null result or a null list
                // field falls back to an empty list.
                val result = Gson().fromJson<DataDealEntityByHuiGou>(
                        jObj.toString(),
                        DataDealEntityByHuiGou::class.java
                ) ?: DataDealEntityByHuiGou()
                huiGouData.value = result.dataTable ?: arrayListOf()
                huiGouChart.value = result.dataChart ?: arrayListOf()
            }

            override fun onFastFailed(code: Int, message: String) {
                huiGouData.value = arrayListOf()
                huiGouChart.value = arrayListOf()
            }
        })
    }
}
