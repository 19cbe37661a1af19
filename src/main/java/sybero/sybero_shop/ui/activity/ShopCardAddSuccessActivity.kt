/*
 * Shows the card-bound confirmation screen, which has no logic beyond closing. Both the toolbar's
 * back icon and the button with id shop_card_over finish the activity. Each of these clicks is
 * also passed to the Sensors Data click tracker.
 */
package sybero.sybero_shop.ui.activity

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopCardAddSuccessBinding

/**
 * 绑卡成功
 */

class ShopCardAddSuccessActivity : BaseShopActivity<ShopActivityShopCardAddSuccessBinding>(), View.OnClickListener {

    var mAddCardOver: TextView? = null
    override fun setLayoutId(): Int= R.layout.shop_activity_shop_card_add_success

    override fun initDate() {
        TAG = LogUtils.makeLogTag(ShopCardAddSuccessActivity::class.java)
    }

    override fun initView() {
        setupActionBar()
        mAddCardOver = findViewById(R.id.shop_card_over) as TextView
        mAddCardOver!!.setOnClickListener(this)
    }

    private fun setupActionBar() {
        setCanImm(true)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(getString(R.string.title_shop_card_add_success))
        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        // Closes only this activity, returning to whatever screen is below it in the back stack.
        toolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    override fun getTopStatusBarView(): Int =R.id.top_view

    /**
     * A click on a view other than shop_card_over is still tracked, but the screen stays open.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.shop_card_over){
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun startNewStatusBar(): Boolean  = true
}
