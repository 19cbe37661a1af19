/*
 * Runs the quick-pay confirmation screen: it reads a card and an order from the launching intent,
 * shows the masked phone number and formatted amount, requests an SMS verification code and then
 * submits the payment. getValidCode sends request 0, and the reply stores the pay token bean and
 * starts a 60-second countdown that locks the get-code button. Submit sends request 1 only after
 * that token exists and the code field is non-empty. The reply to request 1 closes the earlier
 * payment screens and opens the success screen. The countdown is cancelled in onDestroy.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import java.text.DecimalFormat
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopPayBinding
import sybero.sybero_shop.entity.bean.CardBean
import sybero.sybero_shop.entity.bean.OrderNumberBean
import sybero.sybero_shop.entity.bean.ShopValidPayBean

class ShopPayActivity : BaseShopActivity<ShopActivityShopPayBinding>(), View.OnClickListener {

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_shop_pay
    }

    override fun initDate() {
        canImm = true
        TAG = LogUtils.makeLogTag(ShopPayActivity::class.java)
        mCardBean = intent.getSerializableExtra("cardInfo") as CardBean
        isGarden = intent.getBooleanExtra("isgarden", false)
        mCardBean?.let {
            // Card type "0001" is labelled as a credit card and anything else as a debit card. The
            // label ends with the last four digits of cardNo, so "6222000012345678" shows
            // "(5678)". setupActionBar then puts this title on the toolbar.
            title = if (it.cardType == "0001") {
                "${it.bankName} 信用卡 (${it.cardNo.substring(it.cardNo.length - 4)})"
            } else {
                "${it.bankName} 储蓄卡 (${it.cardNo.substring(it.cardNo.length - 4)})"
            }
        }
        mONBean = intent.getSerializableExtra("orderNumber") as OrderNumberBean
    }

    override fun getTopStatusBarView(): Int {
        return R.id.top_view
    }

    override fun initView() {
        setupActionBar()
        mValid = findViewById(R.id.shop_pay_valid) as EditText
        mPaySubmit = findViewById(R.id.shop_pay_submit) as TextView
        mPhone = findViewById(R.id.shop_pay_phone) as TextView
        mPayMoney = findViewById(R.id.shop_pay_money) as TextView
        mGetValidCode = findViewById(R.id.shop_pay_valid_get) as TextView
        mPaySubmit?.setOnClickListener(this)
        mGetValidCode?.setOnClickListener(this)
        mValid?.addTextChangedListener(textWatcher)
        mCardBean?.let {
            // Numbers longer than 8 characters keep the first three and everything from index 7,
            // so "13812345678" becomes "138****5678". Shorter values are shown unmasked.
            var p = it.phoneNO + ""
            if (p.length > 8) {
                p = p.substring(0, 3) + "****" + p.substring(7)
            }
            mPhone?.text = p
        }
        if (mONBean != null) {
            try {
                // dcmFmt always gives two decimals, so a paidMoney of "12.5" shows as "¥12.50".
                mPayMoney?.text = "¥" + dcmFmt.format(mONBean!!.paidMoney.toDouble())
            } catch (e: Exception) {
                // the amount stays empty when paidMoney is not a number
            }
        }
        initCounter()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.shop_pay_submit -> {
                val tValid = "${mValid!!.text}"
                // Both checks are needed before getToPay, which dereferences mShopValidPayBean
                // with !!. The bean only exists after a code request has succeeded, and the code
                // field must not be empty.
                if (mShopValidPayBean != null && tValid != "") {
                    getToPay()
                }
            }
            R.id.shop_pay_valid_get -> {
                getValidCode()
            }
        }
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        // urlNumber is the request id passed to getBaseJsonByURL: 0 comes from getValidCode and 1
        // comes from getToPay.
        if (urlNumber == 0) {
            try {
                val tempJson = json.getString("data").toString()
                mShopValidPayBean = gson.fromJson(tempJson, ShopValidPayBean::class.java)
                // The button is disabled and greyed until the countdown's onFinish restores its
                // colour and click state.
                mGetValidCode!!.isClickable = false
                mGetValidCode!!.setTextColor(resources.getColor(R.color.deal_record_symbol_color))
                timer!!.start()
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        } else if (urlNumber == 1) {
            // The card list and pay-choice screens are finished through their static references,
            // when those are set, before the success screen opens.
            ShopCardListActivity.mShopCardListActivity?.finish()
            ShopPayChooseActivity.mShopPayChooseActivity?.finish()
            val intent = Intent(this, ShopPaySuccessActivity::class.java)
            intent.putExtra("isgarden", isGarden)
            startActivity(intent)
            finish()
        }
    }

    fun getValidCode(): Unit? {
        val getValidCodeUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay_valid_code)
        // The map accepts nulls because every card and order value is read through safe calls
        // here. The request sends the full card details and the order total.
        val params = HashMap<String, String?>()
        params.put("action", "acquirePayValidateCode")
        params.put("mobile", mCardBean?.phoneNO)
        params.put("cardNo", mCardBean?.cardNo)
        params.put("cardHolderName", mCardBean?.cardHolderName)
        params.put("cardHolderId", mCardBean?.cardHolderId)
        params.put("totalMoney", mONBean?.paidMoney)
        params.put("cardType", mCardBean?.cardType)
        params.put("expiredDate", mCardBean?.expiredDate)
        params.put("cvv2", mCardBean?.cvv2)
        getBaseJsonByURL(getValidCodeUrl, params, 0, true)
        return Unit
    }

    fun getToPay(): Unit? {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_pay)
        // Every value is read with !!, so the card, the order and the token bean from request 0
        // must all be present when this runs.
        val params = HashMap<String, String>()
        params.put("action", "quickPay")
        params.put("cardType", mCardBean!!.cardType)
        params.put("bankShortName", mCardBean!!.bankId)
        params.put("cardNo", mCardBean!!.cardNo)
        // Expiry date and cvv2 are sent only for credit cards ("0001"). Other card types send
        // empty strings for both.
        if (mCardBean!!.cardType == "0001") {
            params.put("expiredDate", mCardBean!!.expiredDate)
            params.put("cvv2", mCardBean!!.cvv2)
        } else {
            params.put("expiredDate", "")
            params.put("cvv2", "")
        }
        params.put("cardHolderName", mCardBean!!.cardHolderName)
        params.put("cardHolderId", mCardBean!!.cardHolderId)
        params.put("mobile", mCardBean!!.phoneNO)
        params.put("verifyCode", "${mValid!!.text}")
        params.put("orderNos", mONBean!!.orderNo)
        params.put("totalMoney", mONBean!!.paidMoney)
        params.put("payToken", mShopValidPayBean!!.payToken)
        params.put("externalRefNumber", mShopValidPayBean!!.externalRefNumber)
        // isPayForFlower is "1" when the screen was opened with isgarden set, otherwise "2".
        if (isGarden) {
            params.put("isPayForFlower", "1")
        } else {
            params.put("isPayForFlower", "2")
        }
        getBaseJsonByURL(url, params, 1, true)
        return Unit
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the views after the activity is destroyed.
        timer?.cancel()
        super.onDestroy()
    }


    private fun setupActionBar() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(title)
        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initCounter() {
        // The countdown lasts 60 s and ticks every 1 s. Each tick shows the whole seconds left, so
        // 59000 ms displays "59", and it keeps the button unclickable until onFinish.
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinish: Long) {
                mGetValidCode!!.isClickable = false
                mGetValidCode!!.text = "${millisUntilFinish / 1000}"
            }

            override fun onFinish() {
                mGetValidCode!!.isClickable = true
                mGetValidCode!!.setTextColor(resources.getColor(R.color.color_EA5859))
                mGetValidCode!!.text = getString(R.string.get_verification_again)
            }
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

    var mPaySubmit: TextView? = null
    var mPhone: TextView? = null
    var mGetValidCode: TextView? = null
    var mPayMoney: TextView? = null
    var mValid: EditText? = null
    /**
     * sValid and canPay mirror the code field and are kept up to date by textWatcher.
     */
    var sValid: String? = null
    var mCardBean: CardBean? = null
    var canPay = false
    var mONBean: OrderNumberBean? = null
    var mShopValidPayBean: ShopValidPayBean? = null

    /**
     * After every edit, the submit button is enabled only while the verification code field is
     * non-empty.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            sValid = "${mValid!!.text}"
            canPay = sValid!!.isNotEmpty()
            mPaySubmit!!.isEnabled = canPay
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }

    private var timer: CountDownTimer? = null
    var dcmFmt = DecimalFormat("0.00")

    // the getter is renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title = "快捷支付"
    /**
     * Taken from the "isgarden" extra. It selects isPayForFlower and is passed on to the success
     * screen.
     */
    var isGarden: Boolean = false
}
