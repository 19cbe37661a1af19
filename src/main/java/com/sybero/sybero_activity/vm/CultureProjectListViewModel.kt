/*
 * Fetches a list of culture projects through CultureMainModel and publishes it to observers.
 * getCultureProjectData hands the request bean and a callback to the model. On success the
 * response's "data" array is parsed with Gson and posted to projectData. On failure the error text
 * goes to setToastMsgData.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureProjectBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import org.json.JSONObject

class CultureProjectListViewModel(application: Application) : BaseAndroidViewModel(application) {

    val cultureMainModel = CultureMainModel()

    /**
     * postValue lets the callback update this from any thread; if several posts land before the
     * main thread runs, observers see only the last list.
     */
    val projectData: MutableLiveData<ArrayList<CultureProjectBean>> = MutableLiveData()


    /**
     * 获取项目列表
     */
    fun getCultureProjectData(params: CultureRequestPageBean){
        cultureMainModel.getCultureProjectData(params, object : CommonResponseInterface<JSONObject>{
            override fun onSuccess(result: JSONObject) {
                // The array is turned back into JSON text so Gson can map it, and the TypeToken
                // keeps the element type that generic erasure would otherwise lose.
                val data: ArrayList<CultureProjectBean> = Gson().fromJson(
                    result.optJSONArray("data").toString(),
                    object : TypeToken<List<CultureProjectBean?>?>() {}.type
                )
                projectData.postValue(data)
            }

            override fun onFailed(errorData: String) {
                setToastMsgData(errorData)
            }

        })
    }
}
