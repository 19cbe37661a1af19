/*
 * Requests the list for one index code with a GET and publishes it as a list of DataIndexResult.
 * Any failure or empty payload publishes an empty list instead, so observers always receive a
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
import com.sybero.data.entity.DataIndexResult
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataIndexVm(application: Application) : BaseViewModel(application){
    var time = MutableLiveData<String>()
    val indexLiveData = MutableLiveData<ArrayList<DataIndexResult>>()

    fun obtainIndexData(indexCode:String){
        val map = hashMapOf<String,String>()
        map["indexCode"] = indexCode
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.querySyberoIndexSecondList),
                RequestMethod.GET,map,9998,object : FastCallBack(){
            override fun doWithJson(data: JSONObject) {
                // optString returns the data value as text. A missing key gives an empty string,
                // and a JSON array gives its string form.
                val jListStr = data.optString("data")
                if(jListStr == null){
                    indexLiveData.value = arrayListOf()
                    return
                }
                // Gson parses that text into a list using the TypeToken's element type. An empty
                // string parses to null, which the elvis operator turns into an empty ArrayList.
                val result = Gson().fromJson<ArrayList<DataIndexResult>>(jListStr,
                        object : TypeToken<List<DataIndexResult>>(){}.type) ?: arrayListOf()
                indexLiveData.value = result
            }

            override fun onFastFailed(code: Int, message: String) {
                indexLiveData.value = arrayListOf()
            }
        })
    }
}
