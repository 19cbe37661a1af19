/*
 * Loads one review by id through CultureDetailModel and exposes it as reviewData. On success only
 * the "id", "title" and "article" fields of the response's "data" object are copied into a
 * CultureReviewBean. On failure a placeholder bean is posted instead of a toast, so observers
 * receive a value in both cases.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureReviewBean
import com.sybero.sybero_activity.model.CultureDetailModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import org.json.JSONObject

class CultureReviewDetailViewModel(application: Application): BaseAndroidViewModel(application) {

    var cultureDetailModel = CultureDetailModel()

    var reviewData: MutableLiveData<CultureReviewBean> = MutableLiveData<CultureReviewBean>()

    /**
     * 获取评论详情数据
     */
    fun getReviewData(id: String){
        cultureDetailModel.getReviewDetailById(id, object : CommonResponseInterface<JSONObject>{
            override fun onSuccess(resultStr: JSONObject) {
                // Inside apply, "this" is the new bean, so this@run is used to read from the JSON
                // object.
                val reviewData = resultStr.optJSONObject("data")!!.run {
                    CultureReviewBean(this.optString("id")).apply {
                        this.title = this@run.optString("title")
                        this.article = this@run.optString("article")
                    }
                }
                this@CultureReviewDetailViewModel.reviewData.postValue(reviewData)
            }

            override fun onFailed(errorData: String) {
                // The placeholder has an empty id and article, so observers can only tell it from
                // a real review by its content.
                val data = CultureReviewBean("")
                data.article = ""
                this@CultureReviewDetailViewModel.reviewData.postValue(data)
            }

        })
    }
}
