/*
 * Fetches bill quotation and deal lists from several server endpoints and publishes them to
 * LiveData for the UI to observe. Each obtain method builds a string parameter map and takes the
 * endpoint path from a string resource, which it appends to RootApplication's base URL. It sends
 * the request through RequestManager with an anonymous FastCallBack, which reads the response's
 * "data" object, stores its "time", parses the nested "data" array with Gson and posts the list. A
 * missing object, a missing array or a failed request posts an empty list instead, so observers
 * still get a value. Several methods write the same time and deal LiveData, so whichever response
 * arrives last decides what the UI shows.
 */
package com.sybero.data.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.data.R
import com.sybero.data.entity.DataDealEntityByDirect
import com.sybero.data.entity.DataEntityByHuiGou
import com.sybero.data.entity.DataEntityByMinJian
import com.sybero.data.entity.DataEntityByZhiTie
import com.sybero.data.entity.DataEntityByZhuanTie
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.JSONUtil
import com.sybero.sybero_utils.util.ToastUtils
import com.yanzhenjie.nohttp.RequestMethod
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap

class DataQuotePriceVm(application: Application) : BaseViewModel(application) {

    //为子fragment共用的bus，传递时间
    var childFragmentTimeLiveData = MutableLiveData<String>()

    // 质贴
    var zhiTieTime: String? = null
    val zhiTieData = MutableLiveData<List<DataEntityByZhiTie>>()

    // 转贴
    val zhuanTieChartData = MutableLiveData<List<DataEntityByZhuanTie>>()
    /**
     * The repost request fills the chart LiveData when isTableData is "0" and this table LiveData
     * for any other value.
     */
    val zhuanTieTableData = MutableLiveData<List<DataEntityByZhuanTie>>()
    /**
     * Updated only by chart-mode repost requests; table requests leave it unchanged.
     */
    var zhuanTieTime: String = ""

    // 回购
    var huiGouTime: String? = null
    val huiGouData = MutableLiveData<List<DataEntityByHuiGou>>()

    // 民间汇票
    var timeByFolk: String? = null
    val minJianChartData = MutableLiveData<List<DataEntityByMinJian>>()
    val minJianTableData = MutableLiveData<List<DataEntityByMinJian>>()
    /**
     * Like zhuanTieTime, this changes only when isTableData is "0".
     */
    var minJianTime: String = ""
    val dealByFolkLiveData = MutableLiveData<List<DataEntityByMinJian>>()

    //直贴 转贴
    var timeByDealDirect: String = ""
    var timeByDealRepost: String = ""
    /**
     * Direct and revolve deal requests both post here, so an observer cannot tell which dealType
     * produced the current list.
     */
    val dealByDirectOrRepostLiveData = MutableLiveData<List<DataDealEntityByDirect>>()

    /**
     * Holds the time of direct deals only (dealType 1), and timeDealRepostLiveData holds the time
     * for every other dealType, so the two times can be observed separately.
     */
    var timeDealDirectLiveData: MutableLiveData<String> =
        MutableLiveData<String>()
    var timeDealRepostLiveData: MutableLiveData<String> =
        MutableLiveData<String>()

    /**
     * Sends a POST with type, term and an empty date, then posts the parsed list to zhiTieData
     * with every row collapsed.
     */
    fun obtainQPDataByZhiTie(type: String, term: String) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["term"] = term
        params["date"] = ""
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl()+ui.getString(R.string.getEbaQuotationList),
            RequestMethod.POST,
            params,
            9999,
            object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    val jo = jObj.optJSONObject("data")
                    if (jo == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val ja = jo.optJSONArray("data")
                    // The time is stored and pushed to the UI before the array is checked, so a
                    // response that has a time but no list still updates the time.
                    zhiTieTime = jo.optString("time")
                    //把时间传递给Ui层
                    childFragmentTimeLiveData.value = jo.optString("time")
                    if (ja == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    // The elvis fallback keeps a null Gson result from reaching the LiveData.
                    val listDataByZhiTieList =
                        Gson().fromJson<List<DataEntityByZhiTie>>(
                            ja.toString(),
                            object : TypeToken<List<DataEntityByZhiTie?>?>() {}.type
                        ) ?: emptyList()
                    // Flags must be reset before publishing, or observers would briefly see the
                    // server's expand state.
                    setSubParams(listDataByZhiTieList)
                    setEmptyList(listDataByZhiTieList)
                }

                // Marks every top-level row as collapsed, and every row in its detail list as a
                // collapsed sub-row, so the list first shows only top-level rows.
                private fun setSubParams(listDataByZhiTieList: List<DataEntityByZhiTie>) {
                    for (item in listDataByZhiTieList) {
                        item.isExpand = false
                        for (subItem in item.detail) {
                            subItem.isSub = true
                            subItem.isExpand = false
                        }
                    }
                }

                // Failure only clears the list; unlike the deal requests, no message is shown.
                override fun onFastFailed(code: Int, message: String) {
                    setEmptyList(emptyList())
                }

                // Posts whatever list it is given; success uses it too, not only the empty cases.
                fun setEmptyList(list: List<DataEntityByZhiTie>) {
                    zhiTieData.value = list
                }
            }
        )
    }

    /**
     * Sends a GET for repost quotes, where isTableData chooses the target. For example, "0" fills
     * zhuanTieChartData and updates the shared time, while "1" fills zhuanTieTableData and leaves
     * the time alone.
     */
    fun obtainQPDataByRepost(
        isTableData: String, type: String, term: String, pageIndex: String, pageSize: String
    ) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["term"] = term
        params["date"] = ""
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["isTableData"] = isTableData
        val repostUrl = ui.getString(R.string.getBbaQuotationList)
        RequestManager.setStringRequest(RootApplication.getBaseUrl()+repostUrl,
            RequestMethod.GET,
            params,
            9999,
            object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    val jo = jObj.optJSONObject("data")
                    if (jo == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val ja = jo.optJSONArray("data")
                    // Only the chart request carries the time, so table paging does not overwrite
                    // it.
                    if (isTableData == "0") {
                        zhuanTieTime = jo.optString("time")
                        childFragmentTimeLiveData.value = jo.optString("time")
                    }
                    if (ja == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val listDataByZhuanTieList =
                        Gson().fromJson<List<DataEntityByZhuanTie>>(
                            ja.toString(),
                            object : TypeToken<List<DataEntityByZhuanTie?>?>() {}.type
                        ) ?: emptyList()
                    setEmptyList(listDataByZhuanTieList)
                }

                override fun onFastFailed(code: Int, message: String) {
                    setEmptyList(emptyList())
                }

                // Uses the same isTableData test as the time update, so each list always goes to
                // the LiveData that matches its mode.
                fun setEmptyList(list: List<DataEntityByZhuanTie>) {
                    if (isTableData == "0") zhuanTieChartData.value = list else zhuanTieTableData.value =
                        list
                }
            }
        )
    }

    /**
     * Sends a GET with searchType fixed at "4" and the page numbers turned into strings. This
     * endpoint returns the array directly under the root "data" key, with no wrapping object.
     */
    fun obtainQPDataByHuiGou(pageIndex: Int, pageSize: Int) {
        val params = HashMap<String, String>()
        params["searchType"] = "4"
        params["date"] = ""
        params["pageIndex"] = "$pageIndex"
        params["pageSize"] = "$pageSize"
        RequestManager.setStringRequest(RootApplication.getBaseUrl()+
            ui.getString(R.string.queryMarketPaste),
            RequestMethod.GET,
            params,
            9998,
            object : FastCallBack() {
                override fun doWithJson(data: JSONObject) {
                    // A missing array becomes an empty JSONArray, so parsing still runs and posts
                    // an empty list instead of skipping the update.
                    val data1 = data.optJSONArray("data") ?: JSONArray()
                    val listDataByHuiGouList =
                        JSONUtil.jArray2list(DataEntityByHuiGou::class.java, data1)
                    // The time comes from the first row, because this response has no top-level
                    // time field.
                    if (listDataByHuiGouList.isNotEmpty()) {
                        huiGouTime = listDataByHuiGouList[0].time
                        childFragmentTimeLiveData.value =
                            listDataByHuiGouList[0].time
                    }
                    huiGouData.value = listDataByHuiGouList
                }

                override fun onFastFailed(code: Int, message: String) {
                    // On failure, only the list is cleared; huiGouTime and the shared time keep
                    // their previous values.
                    huiGouData.value = emptyList()
                }
            })
    }


    /**
     * Sends a GET for MinJian quotes and sends the list to chart or table by isTableData, in the
     * same way as obtainQPDataByRepost, with amountType added to the parameters.
     */
    fun obtainQPDataByMinJian(
        amountType: String, type: String, term: String, pageIndex: String
        , pageSize: String, isTableData: String
    ) {
        val params = mutableMapOf<String, String>()
        params["amountType"] = amountType
        params["type"] = type
        params["term"] = term
        params["date"] = ""
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        params["isTableData"] = isTableData
        val folkUrl = ui.getString(R.string.getFolkQuotationList)
        RequestManager.setStringRequest(RootApplication.getBaseUrl()+
            folkUrl, RequestMethod.GET, params, 9999,
            object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    val jo = jObj.optJSONObject("data")
                    if (jo == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val ja = jo.optJSONArray("data")
                    if (isTableData == "0") {
                        // In chart mode, stores the time and pushes it to the shared time
                        // LiveData.
                        minJianTime = jo.optString("time")
                        childFragmentTimeLiveData.value = jo.optString("time")
                    }
                    if (ja == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val listDataByMinJianList =
                        Gson().fromJson<List<DataEntityByMinJian>>(
                            ja.toString(),
                            object : TypeToken<List<DataEntityByMinJian?>?>() {}.type
                        ) ?: emptyList()
                    setEmptyList(listDataByMinJianList)
                }

                override fun onFastFailed(code: Int, message: String) {
                    setEmptyList(emptyList())
                }

                // Sends "0" to minJianChartData and any other value to minJianTableData.
                private fun setEmptyList(list: List<DataEntityByMinJian>) {
                    if (isTableData == "0") minJianChartData.value = list else minJianTableData.value =
                        list
                }
            })
    }


    /**
     * Sends a GET for MinJian deals using only type, term and amountType, with no date or paging
     * parameters, and posts the result to dealByFolkLiveData.
     */
    fun obtainDealByFolk(amountType: String, type: String, term: String) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["term"] = term
        params["amountType"] = amountType
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl()+
            ui.getString(R.string.getNongovernmentalPasteList),
            RequestMethod.GET,
            params,
            9999,
            object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    val jo = jObj.optJSONObject("data")
                    if (jo == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    // The time is read before the array check, so it is kept even when the list is
                    // missing.
                    timeByFolk = jo.optString("time")
                    val ja = jo.optJSONArray("data")
                    if (ja == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val result =
                        Gson().fromJson<List<DataEntityByMinJian>>(
                            ja.toString(),
                            object : TypeToken<List<DataEntityByMinJian?>?>() {}.type
                        ) ?: emptyList()
                    setEmptyList(result)
                }

                override fun onFastFailed(code: Int, message: String) {
                    setEmptyList(listOf())
                    // Besides clearing the list, shows the server's failure message as a toast.
                    ToastUtils.getInstance().showMessage(message)
                }

                fun setEmptyList(list: List<DataEntityByMinJian>) {
                    dealByFolkLiveData.value = list
                }
            }
        )
    }


    /**
     * Chooses the endpoint by dealType: 1 uses getDirectPasteList, and any other value, such as 2,
     * uses getRevolvePasteList. The same dealType also decides which time fields the response
     * updates.
     */
    fun obtainDealByDirect(type: String, term: String, dealType: Int) {
        val params = mutableMapOf<String, String>()
        params["type"] = type
        params["term"] = term
        val url = if (dealType == 1) {
            ui.getString(R.string.getDirectPasteList)
        } else {
            ui.getString(R.string.getRevolvePasteList)
        }
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl()+ url,
            RequestMethod.GET,
            params,
            9999,
            object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    val jo = jObj.optJSONObject("data")
                    if (jo == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    // Sends the time to the direct or the repost fields depending on dealType, but
                    // the list itself always goes to the shared deal LiveData.
                    if (dealType == 1) {
                        timeByDealDirect = jo.optString("time")
                        timeDealDirectLiveData.value = jo.optString("time")
                    } else {
                        timeByDealRepost = jo.optString("time")
                        timeDealRepostLiveData.value = jo.optString("time")
                    }

                    val ja = jo.optJSONArray("data")
                    if (ja == null) {
                        setEmptyList(emptyList())
                        return
                    }
                    val result =
                        Gson().fromJson<List<DataDealEntityByDirect>>(
                            ja.toString(),
                            object : TypeToken<List<DataDealEntityByDirect?>?>() {}.type
                        ) ?: emptyList()
                    setEmptyList(result)

                }

                // Clears the list and shows the server's failure message as a toast, but the time
                // fields keep their previous values.
                override fun onFastFailed(code: Int, message: String) {
                    setEmptyList(listOf())
                    ToastUtils.getInstance().showMessage(message)
                }

                // Both dealType paths end here, because one LiveData serves direct and revolve
                // deals alike.
                fun setEmptyList(list: List<DataDealEntityByDirect>) {
                    dealByDirectOrRepostLiveData.value = list
                }
            }
        )
    }

}
