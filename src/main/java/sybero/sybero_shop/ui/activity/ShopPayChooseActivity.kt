/*
 * Shows an order's number, buyer, address, item and amount, and lets the user choose between
 * Alipay and a card payment before submitting. initDate reads the order and buyer data from the
 * launching intent, and initView then binds the views and fills them, so initView must run after
 * initDate. Submitting with Alipay asks the shop server for order info. getJson receives it, runs
 * the blocking PayTask on a worker thread and posts the result to mHandler, which on success opens
 * the success screen and closes both this screen and the card list. The card choice instead hands
 * the order on to ShopCardListActivity.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.alipay.sdk.app.EnvUtils
import com.alipay.sdk.app.PayTask
import com.sybero.pbd_common.utils.UserInfoUtil
import com.sybero.sybero_utils.alipay.AuthResult
import com.sybero.sybero_utils.alipay.PayResult
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sybero.sybero_utils.util.ToastUtils
import java.io.Serializable
import java.text.DecimalFormat
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopPayChooseBinding
import sybero.sybero_shop.entity.bean.OrderNumberBean

/**
 * The activity itself is the click listener for both payment rows, the order-info row and the
 * submit button, and onClick dispatches on the view id.
 */
class ShopPayChooseActivity : BaseShopActivity<ShopActivityShopPayChooseBinding>(), View.OnClickListener {

    var mMoney: TextView? = null
    var mOrderId: TextView? = null
    var mCommodity: TextView? = null
    var mAddress: TextView? = null
    var mUserInfo: TextView? = null
    var mOrderInfo: RelativeLayout? = null
    var mOrderSimpleInfo: TextView? = null //订单详情
    var mOrderArrow: TextView? = null//箭头
    var mDetialInfoLL: LinearLayout? = null//详细信息

    var mPayByCard: RelativeLayout? = null
    var mPayByAli: RelativeLayout? = null
    var mPaySubmit: TextView? = null

    var mChoose1: TextView? = null
    var mChoose2: TextView? = null

    var mONBean: OrderNumberBean? = null

    var username: String? = null
    var userphone: String? = null
    var address: String? = null
    var commodityname: String? = null
    var commoditynumber: String? = null

    /**
     * Copied from the "isgarden" extra. It picks the isPayForFlower value sent to the server and
     * is forwarded to the card list and success screens.
     */
    var isGarden: Boolean = false
    /**
     * Starts true, so Alipay is the selected method until the card row is tapped.
     */
    var isPayAli: Boolean = true
    /**
     * Starts false, so the detail block starts collapsed and the one-line summary shows.
     */
    var isShowDetial: Boolean = false

    /**
     * Always gives two decimals, for example 12.5 becomes "12.50".
     */
    var dcmFmt = DecimalFormat("0.00")

    /**
     * Created without a looper argument while the activity is constructed, so messages are handled
     * on the main thread. This lets the worker thread that runs PayTask hand its result back for
     * UI work.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val payResult = PayResult(msg.obj as Map<String?, String?>)
                    // 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    payResult.result // 同步返回需要验证的信息
                    // TextUtils.equals treats a null status as unequal to "9000", so a missing
                    // status takes the failure branch.
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 跳转支付成功页面
                        ShopCardListActivity.mShopCardListActivity?.finish()
                        // On success the card list screen is finished first through its static
                        // reference, then the success screen starts and this screen finishes.
                        val intent = Intent(this@ShopPayChooseActivity, ShopPaySuccessActivity::class.java)
                        intent.putExtra("isgarden", isGarden)
                        startActivity(intent)
                        finish()
                    } else {
                        // 该笔订单支付失败
                        ToastUtils.getInstance().showMessage("支付失败")
                    }
                }

                // Authorization counts as successful only when the status is "9000" and the result
                // code is "200". The toast shows the authCode in both outcomes.
                SDK_AUTH_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") &&
                            TextUtils.equals(authResult.resultCode, "200")) {
                        ToastUtils.getInstance().showMessage("""
                        授权成功
                        ${String.format("authCode:%s", authResult.authCode)}
                        """.trimIndent())
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.getInstance().showMessage("授权失败" + String.format("authCode:%s", authResult.authCode))
                    }
                }
            }
        }
    }

    companion object {
        private const val SDK_PAY_FLAG = 1
        private const val SDK_AUTH_FLAG = 2

        /**
         * Set in initDate. It is cleared in onDestroy only while it still points to the same
         * instance.
         */
        var mShopPayChooseActivity: ShopPayChooseActivity? = null
    }

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_shop_pay_choose
    }

    override fun initDate() {
        canImm = true
        mShopPayChooseActivity = this
        TAG = LogUtils.makeLogTag(ShopPayChooseActivity::class.java)
        // The safe cast leaves mONBean null if the extra is missing or of another type. initView
        // and getAliPay dereference it with !!, so callers must pass an OrderNumberBean under
        // "orderNumber".
        mONBean = intent.getSerializableExtra("orderNumber") as? OrderNumberBean
        isGarden = intent.getBooleanExtra("isgarden", false)
        // The keys "addres", "ordermame" and "number" must match exactly what the launching screen
        // puts.
        address = intent.getStringExtra("addres")
        commodityname = intent.getStringExtra("ordermame")
        commoditynumber = intent.getStringExtra("number")
        userphone = UserInfoUtil.getInstance().getMobile(this)
        username = UserInfoUtil.getInstance().getUserRealName(this)

        // The buyer name and phone default to the logged-in user's stored values. They are
        // replaced only when the intent carries a non-empty "buyName" or "buyPhone".
        if (StringUtils.isNotEmpty(intent.getStringExtra("buyName"))) {
            username = intent.getStringExtra("buyName")
        }
        if (StringUtils.isNotEmpty(intent.getStringExtra("buyPhone"))) {
            userphone = intent.getStringExtra("buyPhone")
        }
    }

    override fun getTopStatusBarView(): Int {
        return R.id.top_view
    }

    override fun initView() {
        setupActionBar()
        mOrderId = findViewById<View>(R.id.shop_orderid) as TextView

        // 订单信息选项

        mOrderSimpleInfo = findViewById<View>(R.id.shop_order_simple_info) as TextView
        mOrderArrow = findViewById<View>(R.id.shop_arrow) as TextView
        mUserInfo = findViewById<View>(R.id.shop_order_user_info) as TextView
        mAddress = findViewById<View>(R.id.shop_order_address) as TextView
        mCommodity = findViewById<View>(R.id.shop_order_commodity) as TextView
        mMoney = findViewById<View>(R.id.shop_order_money) as TextView

        // 支付方式选项
        mChoose1 = findViewById<View>(R.id.shop_pay_choose_img_1) as TextView
        mChoose2 = findViewById<View>(R.id.shop_pay_choose_img_2) as TextView

        mPaySubmit = findViewById<View>(R.id.shop_pay_submit) as TextView

        mDetialInfoLL = findViewById<View>(R.id.shop_detial_info) as LinearLayout

        mPayByCard = findViewById<View>(R.id.pay_by_bankcard) as RelativeLayout
        mPayByAli = findViewById<View>(R.id.pay_by_ali) as RelativeLayout
        mOrderInfo = findViewById<View>(R.id.shop_order_info) as RelativeLayout

        mPayByCard!!.setOnClickListener(this)
        mPayByAli!!.setOnClickListener(this)
        mOrderInfo!!.setOnClickListener(this)
        mPaySubmit!!.setOnClickListener(this)


        mOrderId!!.text = "订单编号：" + mONBean!!.orderNo
        mUserInfo!!.text = "$username  $userphone"
        mAddress!!.text = address
        mCommodity!!.text = "$commodityname      x$commoditynumber"
        // A numeric paidMoney is formatted, for example "8" shows as "¥8.00".
        try {
            val money = "¥" + dcmFmt.format(mONBean!!.paidMoney.toDouble())
            mMoney!!.text = money
        } catch (e : NumberFormatException){
            // If paidMoney does not parse as a number, the raw text is shown after "¥ " instead.
            mMoney!!.text = "¥ " + mONBean!!.paidMoney
        }


        // Both helpers read their flags and use the views with !!, so they must come after the
        // findViewById calls above.
        isShowDetialInfo()

        showChooseImg()
    }

    /**
     * 获得支付宝信息
     */
    fun getAliPay() {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_pay_by_ali)
        val mParams = HashMap<String, String>()
        // These parameters ask the server for the Alipay order string of this orderNo.
        mParams["action"] = "loadAlipayParameter"
        mParams["orderNo"] = mONBean!!.orderNo
        // "1" is sent when the order comes from the garden flow and "2" otherwise.
        if (isGarden) {
            mParams["isPayForFlower"] = "1"
        } else {
            mParams["isPayForFlower"] = "2"
        }

        // urlNumber 0 tags the request so that getJson takes the Alipay branch when the response
        // arrives.
        getBaseJsonByURL(url, mParams, 0, true)
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        // The base handling runs first, then this screen acts only on request number 0.
        super.getJson(json, urlNumber)
        when (urlNumber) {
            0 -> {
                try {
                    // The "data" string is the order info passed directly to payV2. If the key is
                    // missing, JSONException is caught, logged and a failure toast is shown, and
                    // no payment starts.
                    val string = json.getString("data")
                    // payV2 blocks until the payment UI returns, so it runs on a new thread rather
                    // than on the main thread, which would otherwise freeze.
                    val payRunnable = Runnable {
                        // 非正式环境使用支付宝沙箱
                        val baseShopUrl = RootApplication.getBaseShopUrl()
                        // The sandbox environment is selected whenever the base shop URL lacks
                        // that host text. Otherwise the SDK environment is left unchanged.
                        if (!baseShopUrl.contains("m5.vendor.example")) {
                            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX)
                        }
                        val alipay = PayTask(this@ShopPayChooseActivity)
                        val result = alipay.payV2(string, true)

                        // The result map is sent back to the main thread through mHandler under
                        // SDK_PAY_FLAG.
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    // 必须异步调用
                    val payThread = Thread(payRunnable)
                    payThread.start()
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.getInstance().showMessage("支付失败")
                }

            }
        }
    }

    private fun setupActionBar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar

        if (null != actionBar) {
            actionBar.title = "选择支付方式"
        }

        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        // The navigation icon closes the screen without paying.
        toolbar.setNavigationOnClickListener { finish() }
    }

    /*****************************
     * 控制选择支付方式的图标显示
     *************************************************/
    fun showChooseImg() {
        // Exactly one of the two ticks is visible, matching isPayAli.
        if (isPayAli) {
            mChoose1!!.visibility = View.VISIBLE
            mChoose2!!.visibility = View.GONE
        } else {
            mChoose1!!.visibility = View.GONE
            mChoose2!!.visibility = View.VISIBLE
        }
    }

    /*****************************
     * 控制详细信息界面的显示与隐藏
     */
    fun isShowDetialInfo() {
        // Expanded shows the detail block with only the label. Collapsed hides the block and puts
        // name, phone and address into the header line.
        if (isShowDetial) {
            mDetialInfoLL!!.visibility = View.VISIBLE
            mOrderArrow!!.setBackgroundResource(R.drawable.ic_shop_arrow_down_shop)
            mOrderSimpleInfo!!.text = "订单详情："
        } else {
            mDetialInfoLL!!.visibility = View.GONE
            mOrderArrow!!.setBackgroundResource(R.drawable.ic_shop_arrow_right_shop)
            mOrderSimpleInfo!!.text = "订单详情： $username  $userphone  $address"

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The card path leaves this screen open and forwards the order bean and isgarden to
            // the card list. That card list is what the Alipay success path later finishes.
            R.id.shop_pay_submit -> if (isPayAli) {
                getAliPay()
            } else {
                val intent = Intent(this, ShopCardListActivity::class.java)
                mONBean?.let { intent.putExtra("orderNumber", it as Serializable) }
                intent.putExtra("isgarden", isGarden)
                startActivity(intent)
            }
            R.id.pay_by_bankcard // 其他支付方式
            -> {
                // Tapping a payment row only changes the selection and the ticks. Nothing is paid
                // until submit is pressed.
                isPayAli = false
                showChooseImg()
            }
            R.id.pay_by_ali // 支付宝支付
            -> {
                isPayAli = true
                showChooseImg()
            }
            R.id.shop_order_info // 订单详情
            -> {
                // Each tap on the order row toggles the details between expanded and collapsed.
                isShowDetial = !isShowDetial
                isShowDetialInfo()
            }
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        // The static reference is cleared only if it still refers to this instance, so a newer
        // instance registered in initDate is not wiped.
        if (mShopPayChooseActivity === this) {
            mShopPayChooseActivity = null
        }
        super.onDestroy()
    }
}
