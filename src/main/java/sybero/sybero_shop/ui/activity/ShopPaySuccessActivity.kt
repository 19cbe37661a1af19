package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopPaySuccessBinding

/**
 * Shows the payment-success screen. Leaving it by the finish button or the back key opens
 * GardenMainActivity and then finishes this screen.
 */
class ShopPaySuccessActivity : BaseShopActivity<ShopActivityShopPaySuccessBinding>(), View.OnClickListener {
    var mPayOver: TextView? = null
    /**
     * Read from the "isgarden" extra in initDate and defaults to false. initView uses it to choose
     * the tips text, so it must be set before initView runs.
     */
    var isGarden = false
    var tips: TextView? = null
    override fun setLayoutId(): Int {
        return R.layout.shop_activity_shop_pay_success
    }

    override fun initDate() {
        setCanImm(true)
        isGarden = intent.getBooleanExtra("isgarden", false)
        TAG = LogUtils.makeLogTag(ShopPaySuccessActivity::class.java)
    }

    override fun getTopStatusBarView(): Int {
        return R.id.top_view
    }

    override fun initView() {
        setupActionBar()
        mPayOver = findViewById(R.id.shop_pay_over)
        tips = findViewById(R.id.tips)
        // A garden purchase gets the garden message; any other purchase gets the shipping notice.
        if (isGarden) {
            tips!!.text = "您买的鲜花到了，赶紧去花园看看吧。"
        } else {
            tips!!.text = "我们会尽快发货，请注意查收！！！"
        }
        mPayOver!!.setOnClickListener(this)
    }

    private fun setupActionBar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.title = getString(R.string.shop_order_pay_success_title)
        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        // The toolbar arrow only finishes. Unlike the back key and the finish button, it does not
        // open GardenMainActivity.
        toolbar.setNavigationOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.shop_pay_over) {
            processPaidSuccess()
            finish()
        }
        // Tracks every click routed here, not only clicks on the finish button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Does not call super. The screen is closed by finish() after GardenMainActivity is started.
     */
    override fun onBackPressed() {
        processPaidSuccess()
        finish()
    }

    private fun processPaidSuccess() {
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing GardenMainActivity in
        // the task, so the garden screen ends up on top.
        startActivity(
            Intent(
                this,
                GardenMainActivity::class.java
            ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
