/*
 * Shows the flower-sent screen and lets the user share a link to the sent record. initDate fills
 * the static icon and label lists and builds the share URL from the shareId extra. initView builds
 * the share dialog from those lists, and the submit button opens it. The dialog passes back a
 * position to pick the channel, so the order of SNS_ICONS and SNS_MSG must match the branches in
 * OnShareClick.
 */
package sybero.sybero_shop.ui.activity

import android.view.View
import android.widget.TextView
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.ShareUtils
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenGiveSuccessBinding

class GardenGiveSuccessActivity : BaseShopActivity<ShopActivityGardenGiveSuccessBinding>(), View.OnClickListener {
    var shareId: String? = null
    private var syberoUtilsShareDialog: SyberoUtilsShareDialog? = null
    /**
     * The dialog callback reads this when the user shares, so it holds whatever initDate last
     * built.
     */
    var url: String = ""
    private val shareDescription: String = "快点击查看并领取吧!"
    private val shareTitle: String = "有人给你送花啦"

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_garden_give_success
    }

    override fun initDate() {
        // These companion lists are static, so each initDate replaces them for every instance.
        SNS_ICONS = ArrayList()
        SNS_ICONS!!.add(R.drawable.pr_utils_sns_weixin_icon)
        SNS_ICONS!!.add(R.drawable.pr_utils_sns_qqfriends_icon)
        SNS_MSG = ArrayList()
        SNS_MSG!!.add("微信")
        SNS_MSG!!.add("qq")
        TAG = LogUtils.makeLogTag(GardenGiveSuccessActivity::class.java)
        shareId = intent.getStringExtra("shareId")
        // With shareId "42" this gives the base URL plus
        // "art/portal/activity/activitySharePage.htm?recordId=42&flag=1"; a missing extra yields
        // "recordId=null".
        url = RootApplication.getBaseShopUrl() + "art/portal/activity/activitySharePage.htm" +
                "?recordId=" + shareId
        // Appends flag=1 only once, so a shareId that already carries it does not get a second
        // copy.
        if (!url.contains("&flag=1")) {
            url = "$url&flag=1"
        }

    }

    override fun initView() {
        title_2.text = "送花成功"
        back.setOnClickListener(this)
        submit.setOnClickListener(this)
        submit2.setOnClickListener(this)
        // INVISIBLE hides the share button but keeps its space in the layout.
        if (!RootApplication.isPbd) {
            submit.visibility = View.INVISIBLE
        }
        syberoUtilsShareDialog = SyberoUtilsShareDialog(this,
                SNS_ICONS, SNS_MSG, object : SyberoUtilsShareDialog.OnClickListener {
            override fun OnShareClick(position: Int) {
                // Position 0 is the first icon and label pair, and 1 is the second; any other
                // position does nothing.
                when (position) {
                    0 -> ShareUtils.sendWXRequest(this@GardenGiveSuccessActivity, false, url, shareTitle, shareTitle)
                    1 -> ShareUtils.shareToQQ(this@GardenGiveSuccessActivity, shareTitle, shareDescription, url)
                    else -> {
                    }
                }
            }
        })

    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            // Back and submit2 both just close the screen.
            R.id.submit2 -> finish()
            R.id.submit -> {
                if (syberoUtilsShareDialog != null) {
                    syberoUtilsShareDialog!!.show()
                }
            }
            else -> {
            }
        }
        // Every click is tracked, even after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    val title_2: TextView
        get() = mBinding.titleBar.title
    val back: TextView
        get() = mBinding.titleBar.back
    val submit: TextView
        get() = mBinding.submit
    val submit2: TextView
        get() = mBinding.submit2

    companion object {
        private var SNS_ICONS: ArrayList<Int>? = null
        private var SNS_MSG: ArrayList<String>? = null
    }


}
