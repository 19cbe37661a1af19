/*
 * Fetches one page of report entries with a POST request and publishes the decoded list through
 * reportLiveData for observers. getReportList sends pageIndex and pageSize as string form
 * parameters to the base URL joined with the caller's path. The callback then either decodes the
 * response's data field into DataEntityReport objects or posts an empty list.
 */
package com.sybero.data.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.data.entity.DataEntityReport
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.yanzhenjie.nohttp.RequestMethod

import org.json.JSONObject

class DataSearchReportVm(application: Application) : BaseViewModel(application) {

    /**
     * Every outcome, failure included, sets a list here. Observers therefore get one update per
     * request, and an empty list can mean either no rows or a failed request.
     */
    val reportLiveData = MutableLiveData<List<DataEntityReport>>()

    fun getReportList(pageNo: Int, pageSize: Int, url: String) {
        val requestParams = mutableMapOf<String, String>()
        requestParams["pageIndex"] = pageNo.toString()
        requestParams["pageSize"] = pageSize.toString()
        RequestManager.setStringRequest(
                RootApplication.getBaseUrl() + url,
                RequestMethod.POST,
                requestParams,
                9999,
                object : FastCallBack() {
                    override fun onFastFailed(code: Int, message: String) {
                        reportLiveData.value = emptyList()
                    }

                    override fun doWithJson(json: JSONObject) {
                        val data = json.optString("data")
                        if (data == null) {
                            reportLiveData.value = emptyList()
                        } else {
                            // Gson reads the data text as a JSON array. A literal null or an empty
                            // string yields null, which the next line turns into an empty list.
                            val lists: List<DataEntityReport>? = Gson().fromJson(
                                    data,
                                    object : TypeToken<List<DataEntityReport>>() {}.type)
                            val list: List<DataEntityReport> = lists ?: emptyList()
                            reportLiveData.value = list
                        }
                    }
                })
    }
}
