/*
 * Loads the three lists of the culture main screen (top banners, projects and reviews) and
 * publishes each through its own LiveData. Each loader calls CultureMainModel, reads the data
 * array from the JSON reply, parses it with Gson into a list of the matching bean and posts it.
 * Because it posts, observers receive the list on the main thread even when the callback runs
 * elsewhere. Failures only toast the error, and the LiveData keeps its last value.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureMainTopMainBannerBean
import com.sybero.sybero_activity.bean.CultureProjectBean
import com.sybero.sybero_activity.bean.CultureReviewBean
import com.sybero.sybero_activity.bean.Request.CultureBannerRequestBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.model.CultureDetailModel
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import java.util.ArrayList

import org.json.JSONObject

class CultureMainViewModel(application: Application) : BaseAndroidViewModel(application) {
    val cultureMainModel = CultureMainModel()
    var cultureDetailModel = CultureDetailModel()
    val bannerData = MutableLiveData<ArrayList<CultureMainTopMainBannerBean>>()
    val projectData = MutableLiveData<ArrayList<CultureProjectBean>>()
    val reviewData = MutableLiveData<ArrayList<CultureReviewBean>>()

    fun getTopBannerData() {
        val param = CultureBannerRequestBean()
        // The banner request is fixed to page 1 with 5 items; current and size are sent as
        // strings.
        param.current = "1"
        param.size = "5"
        cultureMainModel.getCultureTopData(param, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                val data = resultStr.optJSONArray("data")
                // The anonymous TypeToken subclass keeps the generic List type at runtime, so Gson
                // builds bean objects rather than maps. Gson creates an ArrayList for a List type,
                // which matches the declared ArrayList.
                val listType =
                    object : TypeToken<List<CultureMainTopMainBannerBean?>?>() {}.type
                val list: ArrayList<CultureMainTopMainBannerBean> =
                    Gson().fromJson(data.toString(), listType)
                bannerData.postValue(list)
            }

            override fun onFailed(errorData: String) {
                setToastMsgData(errorData)
            }
        })
    }

    /**
     * The caller supplies paging in maps. Each call replaces projectData with just that page, so
     * the observer must append pages itself.
     */
    fun getCultureProjectData(maps: CultureRequestPageBean) {
        cultureMainModel.getCultureProjectData(maps, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                val data = resultStr.optJSONArray("data")
                val listType =
                    object : TypeToken<List<CultureProjectBean?>?>() {}.type
                val list: ArrayList<CultureProjectBean> = Gson().fromJson(data.toString(), listType)
                projectData.postValue(list)
            }

            override fun onFailed(errorData: String?) {
                setToastMsgData(errorData)
            }
        })
    }

    /**
     * Same flow as the project loader, for reviews.
     */
    fun getCultureReviewData(maps: CultureRequestPageBean) {
        cultureMainModel.getCultureReviewData(maps, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                val data = resultStr.optJSONArray("data")
                val listType =
                    object : TypeToken<List<CultureReviewBean?>?>() {}.type
                val list: ArrayList<CultureReviewBean> = Gson().fromJson(data.toString(), listType)
                reviewData.postValue(list)
            }

            override fun onFailed(errorData: String?) {
                setToastMsgData(errorData)
            }
        })
    }
}
