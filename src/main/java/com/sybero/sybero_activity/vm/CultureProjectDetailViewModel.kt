/*
 * Loads a project's progress entries and its detail by id for the project detail screen,
 * publishing them through progressData and projectData. Both calls show a loading dialog and
 * cancel it in either callback. Progress is parsed from the data array with Gson; the detail is
 * built field by field from the data object.
 */
package com.sybero.sybero_activity.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.CultureProgressBean
import com.sybero.sybero_activity.bean.CultureProjectBean
import com.sybero.sybero_activity.model.CultureDetailModel
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface

import java.util.ArrayList

import org.json.JSONObject

class CultureProjectDetailViewModel(application: Application) : BaseAndroidViewModel(application) {
    var cultureMainModel = CultureMainModel()
    var cultureDetailModel = CultureDetailModel()
    val progressData = MutableLiveData<ArrayList<CultureProgressBean>>()
    /**
     * Holds one project, not a list, and is replaced by each getProjectData result.
     */
    val projectData = MutableLiveData<CultureProjectBean>()
    fun getCultureProjectProgressData(id: String) {
        dispatchShowLoadingDialog("请稍后...")
        cultureMainModel.getProgressDetail(id, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                dispatchCancelLoadingDialog()
                val data = resultStr.optJSONArray("data")
                val listType =
                    object : TypeToken<List<CultureProgressBean?>?>() {}.type
                val list: ArrayList<CultureProgressBean> =
                    Gson().fromJson(data.toString(), listType)
                // postValue replaces the whole list; each call covers one project id.
                progressData.postValue(list)
            }

            override fun onFailed(errorData: String?) {
                dispatchCancelLoadingDialog()
                setToastMsgData(errorData)
            }
        })
    }

    fun getProjectData(id: String) {
        dispatchShowLoadingDialog("请稍后...")
        cultureDetailModel.getProjectDetailById(id, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                dispatchCancelLoadingDialog()
                // Only id, title and content are copied; optString yields an empty string for a
                // missing key.
                val data = resultStr.optJSONObject("data")
                val bean = CultureProjectBean(data!!.optString("id"))
                bean.title = data.optString("title")
                bean.content = data.optString("content")
                projectData.postValue(bean)
            }

            // On failure a blank bean is still posted, so observers receive an empty project
            // instead of nothing; unlike the progress call, no toast is shown.
            override fun onFailed(errorData: String?) {
                dispatchCancelLoadingDialog()
                val bean = CultureProjectBean("")
                bean.title = ""
                bean.content = ""
                projectData.postValue(bean)
            }
        })
    }
}
