/*
 * Fetches a list of culture reviews through CultureMainModel.getCultureReviewData and posts it to
 * reviewData. It follows the same flow as the project list: a success parses the "data" array with
 * Gson, and a failure forwards the message to setToastMsgData.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureReviewBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import org.json.JSONObject

class CultureReviewListViewModel(application: Application): BaseAndroidViewModel(application) {

    val cultureMainModel = CultureMainModel()

    /**
     * Each successful load replaces the whole list rather than appending, so any paging merge
     * happens in the observer.
     */
    val reviewData: MutableLiveData<ArrayList<CultureReviewBean>> = MutableLiveData()


    /**
     * 获取评论列表
     */
    fun getCultureReviewData(params: CultureRequestPageBean){
        cultureMainModel.getCultureReviewData(params, object : CommonResponseInterface<JSONObject>{
            override fun onSuccess(result: JSONObject) {
                // Gson needs the anonymous TypeToken subclass to know that the elements are
                // CultureReviewBean.
                val data: ArrayList<CultureReviewBean> = Gson().fromJson(
                    result.optJSONArray("data").toString(),
                    object : TypeToken<List<CultureReviewBean?>?>() {}.type
                )
                reviewData.postValue(data)
            }

            override fun onFailed(errorData: String) {
                setToastMsgData(errorData)
            }

        })
    }
}
