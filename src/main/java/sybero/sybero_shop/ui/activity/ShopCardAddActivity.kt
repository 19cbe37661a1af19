/*
 * Collects a cardholder name, card number and ID number, then asks the shop server for that card's
 * details and opens ShopCardInfoActivity with the answer. initDate reads the order bean and the
 * garden flag from the launching intent. initView attaches one shared text watcher to all three
 * fields and a click listener to the submit button. The watcher caches the field texts and enables
 * submit only while the inputs pass its checks. onClick checks the name and ID again, setBankCard
 * sends the request under tag 0, and getJson handles that tag by forwarding the cached texts.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.io.Serializable
import java.text.ParseException
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopCardAddBinding
import sybero.sybero_shop.entity.bean.CardTypeBean
import sybero.sybero_shop.entity.bean.OrderNumberBean

/**
 *  绑卡页面
 */
class ShopCardAddActivity : BaseShopActivity<ShopActivityShopCardAddBinding>(), View.OnClickListener {
    var mName: EditText? = null
    var mCard: EditText? = null
    var mId: EditText? = null
    var mSubmit: TextView? = null
    /**
     * Filled by textWatcher on every edit and passed as extras in getJson; they stay null until
     * one of the three fields is first edited.
     */
    var sName: String? = null
    var sCard: String? = null
    var sId: String? = null
    /**
     * Holds the last result computed by textWatcher, which is also the enabled state it last set
     * on mSubmit.
     */
    var canGoNext: Boolean = false
    /**
     * Both values are read from the intent in initDate and passed on unchanged to
     * ShopCardInfoActivity.
     */
    var mONBean: OrderNumberBean? = null
    var isGarden = false


    override fun setLayoutId(): Int = R.layout.shop_activity_shop_card_add

    override fun initDate() {
        setCanImm(true)
        TAG = LogUtils.makeLogTag(ShopCardAddActivity::class.java)
        // Publishes this instance through the companion field, which onDestroy clears.
        mShopCardAddActivity = this
        val intent = intent
        mONBean = intent.getSerializableExtra("orderNumber") as OrderNumberBean
        isGarden = intent.getBooleanExtra("isgarden", false)
    }

    override fun getTopStatusBarView(): Int = R.id.top_view
    override fun initView() {
        setupActionBar()
        mName = findViewById(R.id.card_user_name) as EditText
        mCard = findViewById(R.id.card_number) as EditText
        mId = findViewById(R.id.card_user_ID) as EditText
        // The same watcher is on all three fields, so an edit to any one of them re-checks all
        // three.
        mName!!.addTextChangedListener(textWatcher)
        mCard!!.addTextChangedListener(textWatcher)
        mId!!.addTextChangedListener(textWatcher)
        mSubmit = findViewById(R.id.card_add_submit) as TextView
        mSubmit!!.setOnClickListener(this)
    }


    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        // Clears the shared reference only if it still points here, so a newer instance that has
        // already replaced it keeps its reference.
        if (mShopCardAddActivity === this) {
            mShopCardAddActivity = null
        }
        super.onDestroy()
    }

    /**
     * Checks the name and the ID again before sending, because the button is enabled only through
     * the watcher. On an empty name or a failed ID check it shows a toast and returns without
     * making a request.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.card_add_submit) {
            if (mName!!.getText().toString().length == 0) {
                ToastUtils.getInstance().showMessage("请输入持卡人姓名")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            } else
                try {
                    // Lowercased in the same way as in textWatcher, so both checks see the same
                    // text; for example, a trailing "X" becomes "x".
                    val s_Id = mId!!.getText().toString().toLowerCase()+""
                    if (!CheckUtils.IDCardValidate(s_Id)) {
                        ToastUtils.getInstance().showMessage("请输入有效身份证号码")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }

                } catch (e: ParseException) {
                    e.printStackTrace()
                    ToastUtils.getInstance().showMessage("请输入有效身份证号码")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

            setBankCard()
        }
        // Every path through onClick records the click exactly once, because each early return
        // calls the tracker before leaving.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    /**
     * Sends the raw card-number text with action "loadCardInfo"; the 0 passed here is the tag that
     * getJson matches on.
     */
    fun setBankCard() {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_card_info_add)
        val map = HashMap<String, String>()
        map.put("action", "loadCardInfo")
        map.put("cardNo", mCard!!.getText().toString())
        getBaseJsonByURL(url, map, 0, true)
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)

        // Only the response to the setBankCard request, sent with tag 0, leads to the next screen.
        if (urlNumber == 0) {
            try {
                val string = json.getString("data").toString()
                // The "data" member is read as a string and then parsed by gson into a
                // CardTypeBean.
                var mCardTypeB = gson.fromJson(string, CardTypeBean::class.java)
                val intent = Intent(this@ShopCardAddActivity, ShopCardInfoActivity::class.java)
                if (mONBean != null) {
                    intent.putExtra("orderNumber", mONBean as Serializable)
                }
                intent.putExtra("isgarden", isGarden)
                intent.putExtra("cardType", mCardTypeB as Serializable)
                // These values come from the watcher's cache, not from reading the fields again at
                // this point.
                intent.putExtra("name", sName)
                intent.putExtra("cardno", sCard)
                intent.putExtra("id", sId)
                startActivity(intent)

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    private fun setupActionBar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(getString(R.string.title_shop_card_add))
        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        toolbar.setNavigationOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * The three fields share this watcher; only afterTextChanged does any work.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int,
                                       after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int,
                                   count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            sName = mName!!.getText().toString() + ""
            sCard = mCard!!.getText().toString() + ""
            sId = mId!!.getText().toString().toLowerCase() + ""
                try {
                    // If validation throws ParseException, canGoNext is set to false and the
                    // button is disabled.
                    canGoNext = sName!!.length > 0 && sCard!!.length > 0 && CheckUtils.IDCardValidate(sId)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    canGoNext = false
                }
            // The button is enabled only when the name and card number are not empty and
            // IDCardValidate accepts the lowercased ID.
            mSubmit!!.setEnabled(canGoNext)
        }
    }

    override fun startNewStatusBar(): Boolean  = true

    companion object {
        /**
         * Points to the live instance between initDate and onDestroy, and is null otherwise.
         */
        var mShopCardAddActivity: ShopCardAddActivity? = null
    }
}
