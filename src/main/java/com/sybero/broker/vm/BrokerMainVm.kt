/*
 * Runs a broker screen's network requests and hands the results to the UI through LiveData. Each
 * request builds an ordered form map and posts it to the base URL plus a path read from string
 * resources. Its FastCallBack either parses the "data" field with Gson into entities or falls back
 * to empty or default values, so each LiveData-backed request posts a value on both success and
 * failure. Three of the requests also show a loading dialog that each of their callbacks closes. A
 * successful application submission opens a notice dialog, which onUiState dismisses when the UI
 * pauses.
 */
package com.sybero.broker.vm

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dz.base.callback.Callback
import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.broker.R
import com.sybero.broker.entity.ApplyForFailedResult
import com.sybero.broker.entity.BrokerApplyForResult
import com.sybero.broker.entity.BusinessDirectBean
import com.sybero.broker.extension.toast
import com.sybero.broker.widget.dialog.ApplyForSubmitSuccessDialog
import com.sybero.pbd_common.vm.BaseViewModel
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.SPUtils
import com.yanzhenjie.nohttp.RequestMethod
import org.json.JSONArray
import org.json.JSONObject

class BrokerMainVm(application: Application) : BaseViewModel(application) {
    /**
     * Kept so onUiState can dismiss it on pause; each showDialog call replaces it with a new
     * instance.
     */
    private var applyForSubmitSuccessDialog: ApplyForSubmitSuccessDialog? = null
    /**
     * Filled from the "declarationStatus" bundle extra, and becomes null when that extra is absent
     * because Bundle.getString returns null then.
     */
    var declarationStatus: String? = ""
    override fun parseIntentData(bundle: Bundle): Boolean {
        declarationStatus = bundle.getString("declarationStatus")
        return false
    }

    /**
     * Receives a list on every outcome: parsed beans, or an empty list when data is missing, empty
     * or the request fails.
     */
    val directBeanLiveData = MutableLiveData<List<BusinessDirectBean>>()
    val applyForLiveData = MutableLiveData<BrokerApplyForResult>()
    val applyForFailedLiveData = MutableLiveData<ApplyForFailedResult>()

    /**
     * 直购 / 极速购列表
     * broker_type 为 "direct_purchase" 时加载直购，否则加载极速购
     */
    fun loaDirectPurchase(
        broker_type: String = "direct_purchase",
        companyType: String = "1",
        billType: String,
        transactionStatus: String = "9",
        pageSize: Int = 15,
        pageIndex: Int = 0,
        deadline: String
    ) {
        // LinkedHashMap keeps insertion order, so form fields go out in the order they are added
        // below.
        val map = LinkedHashMap<String, String>()
        // One branch picks both the URL and the mode-specific fields; any broker_type other than
        // "direct_purchase", such as "" or "agile_purchase", takes the agile path.
        val realUrl =
            if (broker_type == "direct_purchase") {
                map["companyType"] = companyType
                map["type"] = "1"
                map["transactionMode"] = "0"
                map["transactionType"] = "1"
                map["deadline"] = deadline
                ui.getString(R.string.load_direct_purchase)
            } else {
                // In the agile path companyType and deadline are not sent, and both bill date
                // bounds go out as empty strings.
                map["type"] = "0"
                map["startBillDate"] = ""
                map["endBillDate"] = ""
                ui.getString(R.string.load_agile_purchase)
            }
        // Sent in both modes; transactionStatus defaults to "9".
        map["billType"] = billType
        map["transactionStatus"] = transactionStatus

        // 直购 极速购通用
        map["getType"] = "1"
        // Paging values go out as strings, e.g. pageIndex 0 and pageSize 15 become "0" and "15".
        map["pageSize"] = pageSize.toString()
        map["pageIndex"] = pageIndex.toString()

        // Unlike the other requests, this one shows no loading dialog; results only reach the UI
        // through directBeanLiveData.
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl() + realUrl, RequestMethod.POST, map,
            9999, object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    // optJSONArray gives null when "data" is missing or is not an array; that case
                    // and an empty array both post an empty list without calling Gson.
                    val data: JSONArray? = jObj.optJSONArray("data")
                    if (data == null || data.length() == 0) {
                        directBeanLiveData.value = emptyList()
                        return
                    }
                    val beans = Gson().fromJson<List<BusinessDirectBean>>(
                        data.toString(),
                        object : TypeToken<List<BusinessDirectBean>?>() {}.type)
                    (beans ?: emptyList()).forEach {
                        if (broker_type == "direct_purchase") {
                            it.businessType = "direct_purchase"
                        } else {
                            it.businessType = "agile_purchase"
                        }
                    }
                    // The tagging changed the beans in place, so the posted list carries the
                    // businessType values.
                    directBeanLiveData.value = beans ?: emptyList()
                }

                // Failure posts the same empty list as "no results", so observers cannot tell the
                // two apart from this LiveData alone.
                override fun onFastFailed(code: Int, message: String) {
                    directBeanLiveData.value = emptyList()
                }
            })
    }

    fun stopLoadRequest() {
        RequestManager.cancelAll()
    }

    fun getInventoryStatus() {
        val map = LinkedHashMap<String, String>()
        // The lookup is keyed by the cached userName, sent as declarationAccount.
        val userName = SPUtils.readStringFromCache("userName")
        map["declarationAccount"] = userName

        showLoadingDialog(ui.getString(R.string.loading))
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl() + ui.getString(R.string.get_inventory_status),
            RequestMethod.POST, map,
            9999, object : FastCallBack() {

                override fun doWithJson(jObj: JSONObject) {
                    // Closing the loading dialog first means it is closed on this path whatever
                    // the parse does.
                    cancelLoadingDialog()
                    var beans = jObj.optString("data")
                    if (null == beans) {
                        applyForLiveData.value = BrokerApplyForResult()
                        return
                    }
                    // A null parse result is replaced by a default BrokerApplyForResult, so
                    // observers never get null from this path.
                    var any =
                        Gson().fromJson<BrokerApplyForResult>(
                            beans,
                            BrokerApplyForResult::class.java
                        )
                    applyForLiveData.value = if (any == null) BrokerApplyForResult() else any
                }

                override fun onFastFailed(code: Int, message: String) {
                    // A default result is posted before the toast so the UI can reset its state on
                    // failure too.
                    applyForLiveData.value = BrokerApplyForResult()
                    cancelLoadingDialog()
                    toast(message)
                }
            })
    }

    fun submit4Apply(
        orgName: String,
        declarationAccount: String,
        legalPersonName: String,
        legalPersonInformation: String,
        contactName: String,
        contactInformation: String,
        mainBusiness: String,
        employeeNumber: String,
        assetSize: String,
        estimateCompanyNum: String,
        annualBrokerageVolume: String
    ) {
        // All eleven fields are sent as passed in; no validation happens here.
        val map = LinkedHashMap<String, String>()
        map["orgName"] = orgName
        map["declarationAccount"] = declarationAccount
        map["legalPersonName"] = legalPersonName
        map["legalPersonInformation"] = legalPersonInformation
        map["contactName"] = contactName
        map["contactInformation"] = contactInformation
        map["mainBusiness"] = mainBusiness
        map["employeeNumber"] = employeeNumber
        map["assetSize"] = assetSize
        map["estimateCompanyNum"] = estimateCompanyNum
        map["annualBrokerageVolume"] = annualBrokerageVolume
        showLoadingDialog(ui.getString(R.string.loading))
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl() + ui.getString(R.string.list_information_apply),
            RequestMethod.POST, map,
            9999, object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    cancelLoadingDialog()
                    // The response body is ignored; finishUI is false, so the screen stays open
                    // after the notice.
                    showDialog("您的信息已提交，请耐心等待，\n感谢您的支持！\n咨询电话：021-55550100/13800000000", false)
                }

                override fun onFastFailed(code: Int, message: String) {
                    // On failure only a toast is shown; no LiveData is posted.
                    cancelLoadingDialog()
                    toast(message)
                }
            })
    }

    override fun onUiState(state: UiState) {
        super.onUiState(state)
        // Dismissing the dialog on pause keeps it from staying open while the screen is in the
        // background.
        if (state == UiState.UI_STATE_ON_PAUSE) {
            if (applyForSubmitSuccessDialog != null) {
                if (applyForSubmitSuccessDialog!!.isShowing) {
                    applyForSubmitSuccessDialog!!.dismiss() //关闭弹窗
                }
            }
        }
    }

    // 是否退出
    fun showDialog(
        msg: String,
        finishUI: Boolean = true,
        title: String = "提示"
    ) {
        // finishUI defaults to true, so the callback given to the dialog calls finishUi unless a
        // caller passes false, as submit4Apply does; title defaults to "提示".
        applyForSubmitSuccessDialog = ApplyForSubmitSuccessDialog(ui, msg, title, Callback {
            if (finishUI) {
                finishUi()
            }
        })
        applyForSubmitSuccessDialog!!.show()
    }

    fun getInformationByNo() {
        // This request sends an empty parameter map.
        val map = LinkedHashMap<String, String>()
        showLoadingDialog(ui.getString(R.string.loading))
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl() + ui.getString(R.string.get_information_by_no),
            RequestMethod.POST, map,
            9999, object : FastCallBack() {
                override fun doWithJson(jObj: JSONObject) {
                    cancelLoadingDialog()
                    var beans = jObj.optString("data")
                    // As in getInventoryStatus, a null parse is swapped for a default
                    // ApplyForFailedResult before posting.
                    var any =
                        Gson().fromJson<ApplyForFailedResult>(
                            beans,
                            ApplyForFailedResult::class.java
                        )
                    applyForFailedLiveData.value = if (any == null) ApplyForFailedResult() else any

                }

                override fun onFastFailed(code: Int, message: String) {
                    // Failure posts a default instance so observers always receive a value.
                    applyForFailedLiveData.value = ApplyForFailedResult()
                    cancelLoadingDialog()
                    toast(message)
                }
            })
    }
}
