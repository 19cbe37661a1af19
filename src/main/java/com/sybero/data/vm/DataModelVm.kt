/*
 * Posts a type to the queryMineralModelList endpoint and publishes the parsed ScopeModelResult
 * list. Failures and empty payloads publish an empty list instead, so observers always get a
 * value.
 */
package com.sybero.data.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.data.R
import com.sybero.data.entity.ScopeModelResult
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataModelVm(application: Application) : BaseViewModel(application){

    val resultLiveData = MutableLiveData<List<ScopeModelResult>>()

    fun obtainData(type:String){
        val map = mutableMapOf<String,String>()
        map["type"] = type
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.queryMineralModelList),
                RequestMethod.POST,map,9999,object : FastCallBack(){
            override fun doWithJson(jObj: JSONObject) {
                // data is read as text, so a JSON array arrives as its string form and a missing
                // key arrives as an empty string.
                val jListStr = jObj.optString("data")
                if(jListStr == null){
                    resultLiveData.value = listOf()
                    return
                }
                // The TypeToken keeps the element type past erasure. An empty string parses to
                // null and falls back to listOf().
                val result = Gson().fromJson<List<ScopeModelResult>>(jListStr,object :
                        TypeToken<List<ScopeModelResult>>(){}.type) ?: listOf()
                resultLiveData.value = result
            }

            override fun onFastFailed(code: Int, message: String) {
                resultLiveData.value = listOf()
            }

        })
    }
}
