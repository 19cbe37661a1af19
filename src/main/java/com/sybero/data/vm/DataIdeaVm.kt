/*
 * Posts a paged query with type and time filters, then publishes the raw response JSON as a string
 * for the caller to parse.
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

class DataIdeaVm(application: Application) : BaseViewModel(application){

    val guanDianData = MutableLiveData<String>()

    fun getGuanDianData(type:String,time:String,pageIndex:String,pageSize:String){
        val map = hashMapOf<String,String>()
        // F2 carries type and F4 carries time; all four values are sent as strings.
        map["F2"] = type
        map["F4"] = time
        map["pageIndex"] = pageIndex
        map["pageSize"] = pageSize
        RequestManager.setStringRequest(
                RootApplication.getBaseUrl() + ui.getString(R.string.idea_url), RequestMethod.POST, map,
                10002, object : FastCallBack() {
            override fun doWithJson(data: JSONObject) {
                guanDianData.value = data.toString()
            }
            override fun onFastFailed(code: Int, message: String) {
                // A failure publishes an empty string, so observers tell a failure from a success
                // by checking for emptiness.
                guanDianData.value = ""
            }
        })
    }
}
