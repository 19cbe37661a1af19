/*
 * Shows an activity share page in a WebView. initDate reads the "shareId" extra and builds the
 * page URL on the shop base URL. initView loads shareUrl, which stays empty until initDate has set
 * it. Back closes the screen.
 */
package sybero.sybero_shop.ui.activity

import android.view.View
import android.webkit.WebView
import android.widget.TextView

import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONObject

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenShareBinding

class GardenShareActivity : BaseShopActivity<ShopActivityGardenShareBinding>(), View.OnClickListener  {

    val back : TextView
        get() = (mBinding as ShopActivityGardenShareBinding).titleBar.back
    val title_2: TextView
        get() = (mBinding as ShopActivityGardenShareBinding).titleBar.title
    val webview: WebView
        get() = (mBinding as ShopActivityGardenShareBinding).webview

    var shareId:String? = null
    var shareUrl:String=""

    override fun setLayoutId(): Int = R.layout.shop_activity_garden_share

    override fun initDate() {
        TAG = LogUtils.makeLogTag(GardenShareActivity::class.java)
        // Without the extra this is null, and the string template then writes "null" into the URL.
        shareId = intent.getStringExtra("shareId")
        shareUrl = RootApplication.getBaseShopUrl()+"art/portal/activity/activitySharePage.htm?recordId=$shareId"
    }

    override fun initView() {
        title_2.text = "分享"
        back.setOnClickListener(this)
        webview.loadUrl(shareUrl)
        // Passes the same URL to the analytics helper as well as loading it in the WebView.
        SensorsDataAutoTrackHelper.loadUrl2(webview,shareUrl)
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        if(v.id == R.id.back){
            finish()
        }
        // Every click is reported, back or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
