/*
 * Loads broker statistics from four POST endpoints and publishes each result on its own LiveData
 * for observers. Each method builds a string-only parameter map and joins the base URL with an
 * endpoint path read from string resources. It sends the request through RequestManager with a
 * FastCallBack whose callbacks set the matching LiveData. Failure callbacks post an empty bean,
 * list or array instead of leaving the old value, and most success paths do the same when the
 * payload is missing or parses to null. The ledger and brokerage requests also show the failure
 * message as a toast.
 */
package com.sybero.broker.vm

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.broker.R
import com.sybero.broker.entity.BrokerageStatistics
import com.sybero.broker.entity.LedgerBean
import com.sybero.broker.entity.StatisticsBean
import com.sybero.broker.extension.toast
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.SPUtils
import com.yanzhenjie.nohttp.RequestMethod
import org.json.JSONObject

class BrokerMainStatisticsVm(application: Application) : BaseViewModel(application) {
    val statisticsLiveData = MutableLiveData<StatisticsBean>()
    /**
     * Keyed by the dateFlag the count was requested for, and holds at most one entry.
     */
    val newCompanyNum = MutableLiveData<SparseArray<String>>()
    val ledgerLiveData = MutableLiveData<List<LedgerBean>>()
    val brokerageStatisticsLiveData = MutableLiveData<BrokerageStatistics>()

    /**
     * countDateType is sent to the server and then copied onto the parsed bean, so observers can
     * tell which period a result belongs to.
     */
    fun obtainStatisticsData(_countDateType: String = "1") {
        val map = mutableMapOf<String, String>()
        map["countDateType"] = _countDateType
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.load_direct_agile_statistics_sum), RequestMethod.POST, map, 9999, object : FastCallBack() {
            override fun doWithJson(jObj: JSONObject) {
                val dataStr = jObj.optString("data")
                if (dataStr == null) {
                    statisticsLiveData.value = StatisticsBean()
                    return
                }

                // Gson maps the data string onto StatisticsBean. A null parse result is replaced
                // by an empty bean so that countDateType can still be set on it.
                var data = Gson().fromJson(dataStr, StatisticsBean::class.java)

                if (data == null) {
                    data = StatisticsBean()
                }

                data.countDateType = _countDateType

                statisticsLiveData.value = data

            }

            override fun onFastFailed(code: Int, message: String) {
                statisticsLiveData.value = StatisticsBean()
            }

        })
    }

    fun obtainStatisticsNewCustomerNum(dateFlag: String = "0") {
        val map = mutableMapOf<String, String>()
        // The declaration account is read from the cached userName preference rather than passed
        // in by the caller.
        val userName = SPUtils.readStringFromCache("userName")
        map["declarationAccount"] = userName
        map["dateFlag"] = dateFlag

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.get_company_num), RequestMethod.POST, map, 9999, object : FastCallBack() {
            override fun doWithJson(jObj: JSONObject) {
                val result = SparseArray<String>(1)

                val dataObj = jObj.optJSONObject("data")
                if (dataObj != null) {
                    val companyNum = dataObj.optString("companyNum")
                    // Only dateFlag "0" to "3" produce an entry. For example, dateFlag "2" with
                    // companyNum "15" posts an array whose key 2 maps to "15". Any other flag
                    // posts an empty array.
                    when (dateFlag) {
                        "0" -> {
                            result.put(0, companyNum)
                        }

                        "1" -> {
                            result.put(1, companyNum)
                        }

                        "2" -> {
                            result.put(2, companyNum)
                        }

                        "3" -> {
                            result.put(3, companyNum)
                        }

                    }

                    // When the data object is absent, nothing is posted, unlike the failure path,
                    // which posts an empty array.
                    newCompanyNum.value = result
                }
            }

            override fun onFastFailed(code: Int, message: String) {
                newCompanyNum.value = SparseArray()
            }

        })
    }

    /**
     * pageIndex defaults to 0 and pageSize to 10. Both are converted to strings because the
     * parameter map holds only strings.
     */
    fun obtainLedgerData(
        countDateType: String = "1",
        pageSize: Int = 10,
        pageIndex: Int = 0
    ) {
        val map = mutableMapOf<String, String>()
        map["countDateType"] = countDateType
        map["pageSize"] = pageSize.toString()
        map["pageIndex"] = pageIndex.toString()

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.load_direct_agile_statistics_list), RequestMethod.POST, map, 9999, object : FastCallBack(){
            override fun doWithJson(jObj: JSONObject) {
                val dataStr = jObj.optString("data")
                if (dataStr == null) {
                    ledgerLiveData.value = emptyList()
                    return
                }

                // The TypeToken subclass carries the generic List<LedgerBean> type to Gson, which
                // a plain class literal cannot express because of type erasure.
                val data : List<LedgerBean>? = Gson().fromJson(dataStr, object : TypeToken<List<LedgerBean>>(){}.type)
                ledgerLiveData.value = data?: emptyList()
            }

            override fun onFastFailed(code: Int, message: String) {
                ledgerLiveData.value = emptyList()
                toast(message)
            }

        })
    }

    /**
     * Unlike the new-customer count, the user name here is supplied by the caller instead of being
     * read from the cache.
     */
    fun obtainBrokerageStatistics(userName: String) {
        val map = mutableMapOf<String, String>()
        map["userName"] = userName

        RequestManager.setStringRequest(RootApplication.getBaseUrl() + ui.getString(R.string.informationBrokerageStatistic), RequestMethod.POST, map, 9999, object : FastCallBack() {
            override fun doWithJson(jObj: JSONObject) {
                // The data object is turned back into a JSON string for Gson. A missing or
                // non-object data field yields null, which posts an empty bean.
                val dataStr = jObj.optJSONObject("data")?.toString()
                if (dataStr == null) {
                    brokerageStatisticsLiveData.value = BrokerageStatistics()
                    return
                }

                val data = Gson().fromJson(dataStr, BrokerageStatistics::class.java)
                brokerageStatisticsLiveData.value = data ?: BrokerageStatistics()
            }

            override fun onFastFailed(code: Int, message: String) {
                // An empty bean is posted before the toast so observers can reset their display
                // even when the request fails.
                brokerageStatisticsLiveData.value = BrokerageStatistics()
                toast(message)
            }

        })
    }
}
