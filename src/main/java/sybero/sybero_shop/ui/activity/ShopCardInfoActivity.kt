/*
 * Runs the card-details step of a quick-pay checkout. The order, the card type, the holder's name,
 * the card number and the ID arrive as intent extras. Payment takes two requests in a fixed order:
 * validCode sends the card data and phone number with tag 0, and its response fills
 * mShopValidPayBean and starts a 60-second resend countdown. After that, toPay sends the same card
 * data plus the SMS code and that bean's tokens with tag 1. A successful payment closes the
 * earlier card screens and opens the success screen.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONException
import org.json.JSONObject

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopCardInfoBinding
import sybero.sybero_shop.entity.bean.CardTypeBean
import sybero.sybero_shop.entity.bean.OrderNumberBean
import sybero.sybero_shop.entity.bean.ShopValidPayBean

class ShopCardInfoActivity : BaseShopActivity<ShopActivityShopCardInfoBinding>(), View.OnClickListener {

    var mGetValid: TextView? = null
    /**
     * Mirrors whether the save button is enabled, and is recomputed by textWatcher on every phone
     * or code edit.
     */
    var canSave: Boolean = false
    var sCardType: String? = null
    var sPhone: String? = null
    var sValid: String? = null
    var mPhone: EditText? = null
    var mValid: EditText? = null
    var name: String? = null
    var cardno: String? = null
    var personId: String? = null
    /**
     * Set in initView when the card type is "0001". It makes submit require a two-character month
     * and year and a three-character security code.
     */
    var isCredit: Boolean = false
    /**
     * Read from the "isgarden" extra, sent to the server as isPayForFlower, and passed on to the
     * success screen.
     */
    var isGarden: Boolean = false
    var mONBean: OrderNumberBean? = null
    var mCardTypeBean: CardTypeBean? = null
    /**
     * Stays null until the tag-0 response is parsed. Submit refuses to proceed while it is null,
     * because toPay reads payToken and externalRefNumber from it.
     */
    var mShopValidPayBean: ShopValidPayBean? = null
    var mCardType: TextView? = null
    var mYear: TextView? = null
    var mMonth: TextView? = null
    var mSafeCode: TextView? = null
    var mSave: TextView? = null
    var mLL: LinearLayout? = null

    // 倒计时
    private var timer: CountDownTimer? = null

    override fun getTopStatusBarView() = R.id.top_view

    override fun startNewStatusBar() = true

    override fun setLayoutId() = R.layout.shop_activity_shop_card_info

    /**
     * Both serializable extras are cast without a null check, so "orderNumber" and "cardType" must
     * be present when the activity is launched.
     */
    override fun initDate() {
        canImm = true
        TAG = LogUtils.makeLogTag(ShopCardInfoActivity::class.java)
        mONBean = intent.getSerializableExtra("orderNumber") as OrderNumberBean
        mCardTypeBean = intent.getSerializableExtra("cardType") as CardTypeBean
        name = intent.getStringExtra("name")
        cardno = intent.getStringExtra("cardno")
        personId = intent.getStringExtra("id")
        isGarden = intent.getBooleanExtra("isgarden", false)
    }

    override fun initView() {
        setupActionBar()
        mLL = findViewById<View>(R.id.credit_ll) as LinearLayout
        mSave = findViewById<View>(R.id.card_save_submit) as TextView
        mSafeCode = findViewById<View>(R.id.card_info_safe_code) as TextView
        mMonth = findViewById<View>(R.id.card_info_month) as TextView
        mYear = findViewById<View>(R.id.card_info_year) as TextView
        mGetValid = findViewById<View>(R.id.card_info_valid_get) as TextView
        mCardType = findViewById<View>(R.id.card_info_type) as TextView
        mPhone = findViewById<View>(R.id.card_info_phone) as EditText
        mValid = findViewById<View>(R.id.card_info_valid) as EditText

        // One watcher serves both fields, so editing either field recomputes whether saving is
        // allowed.
        mPhone!!.addTextChangedListener(textWatcher)
        mValid!!.addTextChangedListener(textWatcher)
        mSave!!.setOnClickListener(this)
        mGetValid!!.setOnClickListener(this)
        mCardType!!.setOnClickListener(this)

        // A card type of "0001" shows the credit-only layout and appends the credit label to the
        // bank name. Any other non-null type hides that layout and appends the debit label. A null
        // type leaves the label and visibility as the layout defines them.
        if (mCardTypeBean != null) {
            if (mCardTypeBean!!.cardType != null) {
                val s = mCardTypeBean!!.bankName
                var string:String
                if (mCardTypeBean!!.cardType == "0001") {
                    isCredit = true
                    mLL!!.visibility = View.VISIBLE
                    string = "$s  信用卡"
                }else{
                    isCredit = false
                    mLL!!.visibility = View.GONE
                    string = "$s  储蓄卡"
                }
                mCardType!!.text = string
            }
        }

        // Creates the countdown up front, because the tag-0 branch of getJson calls
        // timer!!.start() and expects it to exist.
        initCounter()
    }


    /**
     * Reading this property sends the SMS code request; onClick reaches it only after the phone
     * check and, for the "0001" type, the credit field checks pass.
     */
    val validCode: Unit
        get() {// 获取验证码短信
            val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay_valid_code)// 获取的URL
            val map = HashMap<String, String?>()
            map["action"] = "acquirePayValidateCode"
            map["mobile"] = mPhone!!.text.toString()
            map["cardNo"] = cardno
            map["cardHolderName"] = name
            map["cardHolderId"] = personId
            map["totalMoney"] = mONBean!!.paidMoney
            map["cardType"] = mCardTypeBean!!.cardType
            // Month text followed by year text. After the two-character checks, this gives a
            // four-character value; a non-credit card may send an empty string.
            map["expiredDate"] = "" + mMonth!!.text.toString() + mYear!!.text
            map["cvv2"] = mSafeCode!!.text.toString()

            // Tag 0 pairs with the urlNumber 0 branch of getJson.
            getBaseJsonByURL(url, map, 0, true)
        }


    /**
     * Reading this property submits the payment. Tag 1 routes its response to the success branch
     * of getJson.
     */
    val toPay: Unit
        get() {
            val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay)// 获取的URL
            val map = HashMap<String, String?>()
            map["action"] = "quickPay"
            map["cardType"] = mCardTypeBean!!.cardType
            map["bankShortName"] = mCardTypeBean!!.bankShortName
            map["cardNo"] = cardno
            map["expiredDate"] = "" + mMonth!!.text.toString() + mYear!!.text
            map["cvv2"] = mSafeCode!!.text.toString()
            map["cardHolderName"] = name
            map["cardHolderId"] = personId
            map["mobile"] = mPhone!!.text.toString()
            map["verifyCode"] = ""+mValid!!.text
            map["orderNos"] = mONBean!!.orderNo
            map["totalMoney"] = mONBean!!.paidMoney
            map["payToken"] = mShopValidPayBean!!.payToken
            map["externalRefNumber"] = mShopValidPayBean!!.externalRefNumber
            // Sends "1" for the flower flow and "2" otherwise.
            if (isGarden) map["isPayForFlower"] = "1" else map["isPayForFlower"] = "2"

            getBaseJsonByURL(url, map, 1, true)
        }

    /**
     * Each early return calls the analytics click tracker itself, because it skips the shared call
     * at the end.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.card_info_valid_get -> {
                // With no order, the tap is silently ignored apart from tracking.
                if (mONBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (!CheckUtils.isMobileNO(mPhone!!.text.toString())) {
                    ToastUtils.getInstance().showMessage("请输入有效的手机号码")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Checks the raw card type rather than isCredit. Both come from the same value, so
                // the two checks agree.
                if (mCardTypeBean!!.cardType == "0001") {
                    if (mMonth!!.text.toString().length != 2) {
                        ToastUtils.getInstance().showMessage("请输入信用卡信息")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (mYear!!.text.toString().length != 2) {
                        ToastUtils.getInstance().showMessage("请输入信用卡信息")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (mSafeCode!!.text.toString().length != 3) {
                        ToastUtils.getInstance().showMessage("请输入信用卡信息")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                }

                validCode
            }
            R.id.card_save_submit -> {
                // A missing pay bean gets the "get the code first" message even if other values
                // are also missing. Only with the bean present does the generic "incomplete
                // parameters" message appear.
                if (mONBean == null || mShopValidPayBean == null || mCardTypeBean == null) {
                    if (mShopValidPayBean == null) {
                        ToastUtils.getInstance().showMessage("请先获取验证码")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    ToastUtils.getInstance().showMessage("参数不全")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The same length rules as the code request, checked again here because the fields
                // can be edited after the code was sent.
                if (isCredit) {
                    if (mYear!!.text.toString().length != 2) {
                        ToastUtils.getInstance().showMessage("请输入正确的有效期")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (mMonth!!.text.toString().length != 2) {
                        ToastUtils.getInstance().showMessage("请输入正确的有效期")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    if (mSafeCode!!.text.toString().length != 3) {
                        ToastUtils.getInstance().showMessage("请输入正确的安全码")
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                }
                toPay
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The base handler runs first. Then urlNumber picks the branch: 0 for the code request and 1
     * for payment.
     */
    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        when (urlNumber) {
            0 -> {
                try {
                    // If "data" is missing, JSONException skips the rest of this branch. The bean
                    // keeps its previous value and the button stays clickable.
                    val data = json.getString("data").toString()
                    mShopValidPayBean = gson.fromJson(data, ShopValidPayBean::class.java)

                    // Disables and greys the button right away, before the first tick arrives.
                    mGetValid!!.setClickable(false)
                    mGetValid!!.setTextColor(resources.getColor(R.color.deal_record_symbol_color))
                    timer!!.start()

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                // Closes the card add and card list screens if they are still alive, so that going
                // back from the success screen cannot reach the card flow.
                if (ShopCardAddActivity.mShopCardAddActivity != null)ShopCardAddActivity.mShopCardAddActivity!!.finish()
                if (ShopCardListActivity.mShopCardListActivity != null)ShopCardListActivity.mShopCardListActivity!!.finish()
                val intent = Intent(this@ShopCardInfoActivity, ShopPaySuccessActivity::class.java)
                // Forwards the flower flag so the success screen knows which flow finished.
                intent.putExtra("isgarden", isGarden)
                startActivity(intent)
                finish()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * Cancelling stops pending ticks from touching mGetValid after the activity is gone.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }


    /**
     * The navigation icon finishes the activity directly instead of going through the default up
     * behaviour.
     */
    private fun setupActionBar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar!!

        actionBar.title = getString(R.string.title_shop_card_info)

        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        toolbar.setNavigationOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private fun initCounter() {
        // Counts down 60000 ms in 1000 ms steps. It is started only from the tag-0 branch of
        // getJson, so each successful code request restarts the wait.
        timer = object : CountDownTimer(60000, 1000) {
            //第一个参数是总时长  第二个参数是每隔多少时间需要做的操作  必须传
            override fun onTick(millisUntilFinished: Long) {
                mGetValid!!.setClickable(false)
                // Integer division shows whole seconds: 59999 ms remaining displays as 59.
                mGetValid!!.setText("" + millisUntilFinished / 1000)
            }

            // Makes the button usable again, recolors it and changes its text to the resend
            // prompt.
            override fun onFinish() {
                mGetValid!!.setClickable(true)
                mGetValid!!.setTextColor(resources.getColor(R.color.color_EA5859))
                mGetValid!!.setText(getString(R.string.get_verification_again))
            }
        }
    }


    /**
     * A property initialised at construction, so it already exists when initView attaches it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // The card type text is read here but has no watcher of its own. It is set once in
            // initView, before any edits.
            sCardType = "" + mCardType!!.text
            sPhone = "" + mPhone!!.text
            sValid = "" + mValid!!.text

            // Saving needs a non-empty card label, a non-empty code and a phone number accepted by
            // CheckUtils.isMobileNO. Any of them failing keeps the button disabled.
            canSave = if (sCardType!!.isNotEmpty()) {
                sValid!!.isNotEmpty() && CheckUtils.isMobileNO(sPhone)
            } else {
                false
            }
            mSave!!.isEnabled = canSave
        }
    }

}
