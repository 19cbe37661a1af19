/*
 * Shows the flower records the user has not yet received and rebuilds that list from the server
 * whenever something may have changed it. getFlowerInfo asks for the list under tag 0, and
 * setGetFlower claims one record under tag 1. getJson handles both answers: tag 0 fills the
 * ListView, and tag 1 asks for the list again. A delivered PrWebDialogDismissEvent also triggers a
 * reload, so the list is always fetched again rather than edited in place.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ListView
import com.sybero.pbd_common.ui.web.SyberoUtilsWebDialog
import com.sybero.pbd_common.utils.DialogManager
import com.sybero.sybero_http.PrRequestManager
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent
import com.sybero.sybero_utils.util.DensityUtils
import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenGetBinding
import sybero.sybero_shop.entity.bean.AllUnreceivedFlowerRecordBean
import sybero.sybero_shop.entity.bean.ShopUnreceivedFlowerRecordBean
import sybero.sybero_shop.weight.adapter.GardenGetAdapter

class GardenGetActivity : BaseShopActivity<ShopActivityGardenGetBinding>(), View.OnClickListener {
    /**
     * Holds the last unfiltered record list from the server; the adapter gets a filtered copy, so
     * adapter rows do not line up by index with this list.
     */
    var list: ArrayList<ShopUnreceivedFlowerRecordBean>? = null
    var mAdapter: GardenGetAdapter? = null

    override fun initDate() {
        canImm = true
        TAG = LogUtils.makeLogTag(GardenGetActivity::class.java)
        // The list is requested as soon as setup data is initialised.
        getFlowerInfo()
    }


    override fun initView() {
        mBinding.gardenGet.title.text = "收花"
        mBinding.gardenGet.back.setOnClickListener(this)

    }

    fun getFlowerInfo() {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_flower_list)
        val params = HashMap<String, String>()
        params["action"] = "loadUnReceiveFlowerRecordListAction"
        // Tag 0 is the number getJson switches on to parse the list.
        getBaseJsonByURL(url, params, 0, true)
    }

    fun setGetFlower(receiveFlowerRecordId: String) {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_flower)
        val params = HashMap<String, String>()
        params["action"] = "receiveFlower"
        params["receiveFlowerRecordId"] = receiveFlowerRecordId
        // Under tag 1, getJson reloads the whole list once this call answers, whatever code the
        // answer carries.
        getBaseJsonByURL(url, params, 1, true)
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        // The base handling runs before the tag switch.
        super.getJson(json, urlNumber)
        when (urlNumber) {
            // Any code other than "200" shows the server message in a confirm dialog and leaves
            // the current adapter as it is.
            0 -> if (json.optString("code") == "200") {
                try {
                    // getJSONObject throws JSONException when "data" is absent or not an object;
                    // the catch below only prints it.
                    val allUnreceivedFlowerRecordBean: AllUnreceivedFlowerRecordBean = gson.fromJson(json.getJSONObject("data").toString(), AllUnreceivedFlowerRecordBean::class.java)
                    // When the record list is null nothing is replaced, so an earlier adapter
                    // stays on screen.
                    if (allUnreceivedFlowerRecordBean.unreceivedFlowerRecords != null) {
                       list = allUnreceivedFlowerRecordBean.unreceivedFlowerRecords
                        val listTemp = ArrayList<ShopUnreceivedFlowerRecordBean>()
                        for (bean in list!!) {
                            // Records with no flower count, or a count of exactly "0", are
                            // dropped. With counts "3", "0" and "", only the "3" record is kept.
                            // The test is a string compare, so "00" would still be kept.
                            if (!TextUtils.isEmpty(bean.flowerCount) && bean.flowerCount != "0") {
                                listTemp.add(bean)
                            }
                        }
                        //获取花园列表
                        mAdapter = GardenGetAdapter(this, listTemp)
                        // A new adapter is built on every load instead of updating the old one.
                        listview.adapter = mAdapter

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            } else {
                DialogManager.showConfirmDialog(this@GardenGetActivity, "提示", json.optString("message")).show()
            }
            1 -> getFlowerInfo()
            else -> {
            }
        }

    }

    override fun onResume() {
        super.onResume()
    }


    override fun setLayoutId(): Int {
        return R.layout.shop_activity_garden_get
    }


    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
        }
        // Every click is reported to analytics, including a back click after finish has been
        // requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Opens a web dialog for one record. showurl goes into the relative URL as
     * receiveFlowerRecordId. PrRequestManager.addSessionCookie fills the map sent as the "head"
     * extra. wz and hz pass through DensityUtils.dp2px to become the width and height extras. The
     * dialog is started from RootApplication.currActivity, which need not be this activity.
     */
    fun showActDialog(showurl: String, wz: Int, hz: Int) {
        val url = "/art/portal/activity/activityMidAutumnPop.htm?receiveFlowerRecordId=$showurl"
        val htps = HashMap<String, String>()
        PrRequestManager.addSessionCookie(htps)
        val intent = Intent(RootApplication.currActivity, SyberoUtilsWebDialog::class.java)
        intent.putExtra("url", url)
        intent.putExtra("height", DensityUtils.dp2px(RootApplication.currActivity, hz))
        intent.putExtra("width", DensityUtils.dp2px(RootApplication.currActivity, wz))
        intent.putExtra("head", htps)
        RootApplication.currActivity.startActivity(intent)
    }

    /**
     * Runs on the main thread each time a PrWebDialogDismissEvent is delivered, and refetches the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PrWebDialogDismissEvent) {
        getFlowerInfo()
    }


    val listview: ListView
        get() = mBinding.listview

}
