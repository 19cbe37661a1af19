/*
 * Loads CultureApplyRecordBean entries through CultureMainModel and posts them to recordList.
 * getRecordListData takes no request bean, so no paging parameters reach the model. A success
 * parses the "data" array with Gson, and a failure sends the message to setToastMsgData.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureApplyRecordBean
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import org.json.JSONObject

class CultureSubmitRecordViewModel(application: Application) : BaseAndroidViewModel(application) {

    val cultureMainModel = CultureMainModel()

    /**
     * This is a var, so assigning a new instance would leave existing observers attached to the
     * old LiveData.
     */
    var recordList: MutableLiveData<ArrayList<CultureApplyRecordBean>> = MutableLiveData()


    /**
     * 获取参与记录列表
     */
    fun getRecordListData(){
        cultureMainModel.getCultureRecordData(object : CommonResponseInterface<JSONObject>{
            override fun onSuccess(result: JSONObject) {
                // Same Gson and TypeToken parsing as the other list view models.
                val data: ArrayList<CultureApplyRecordBean> = Gson().fromJson(result.optJSONArray("data").toString(),
                object : TypeToken<List<CultureApplyRecordBean?>?>() {}.type)
                recordList.postValue(data)
            }

            override fun onFailed(errorData: String) {
                setToastMsgData(errorData)
            }

        })
    }
}
