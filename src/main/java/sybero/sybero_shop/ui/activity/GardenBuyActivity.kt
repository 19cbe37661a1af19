/*
 * Runs a checkout screen for buying flowers of one of four types. The selected type fetches that
 * flower's price and the user's point balance. The quantity, the points toggle and that balance
 * feed getLastMoney_2, which recomputes the total, the points deduction and the amount due.
 * Submitting posts an order from those values. The order response then opens either a success page
 * or a payment chooser, depending on whether anything is left to pay. Request codes 0 and 1 passed
 * to getBaseJsonByURL pick the matching branch in getJson.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.sybero.pbd_common.utils.UserInfoUtil
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.CharSequenceUtils
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.DensityUtils
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.text.DecimalFormat
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenBuyBinding
import sybero.sybero_shop.entity.bean.GardenBuyBean
import sybero.sybero_shop.entity.bean.OrderNumberBean

class GardenBuyActivity : BaseShopActivity<ShopActivityGardenBuyBinding>(), View.OnClickListener {


    /**
     * Recreated on every tap of the flower name, while the builder below is created once and
     * reused.
     */
    private var selectItemDialog: SyberoUtilsSelectItemDialog? = null
    private var dialogBuild: SyberoUtilsSelectItemDialog.Builder? = null

    /**
     * Stays null until the flower-info response arrives; getOrderSubmit refuses to run while it is
     * null.
     */
    var bean: GardenBuyBean? = null
    var isUsePoint = false
    /**
     * Unit price from the response, kept only when flowerPrice parses as an integer, otherwise
     * left at its previous value.
     */
    var price = 0
    /**
     * Point balance converted to money at 100 points per unit, e.g. 350 points gives 3.5.
     */
    var pointMoney = 0.0
    var lastMoney = 0.0
    /**
     * Money amount actually deducted by points, sent to the server multiplied back into points.
     */
    var usepointrate = 0.0

    //1 是月季 ，2是玫瑰，3是牡丹，4是格桑
    var type = 1

    /**
     * Quantity, kept at 1 or more by the text watcher on proNumber.
     */
    var number = 1

    /**
     * Formats amounts with exactly two decimals, e.g. 16.5 becomes "16.50".
     */
    var dcmFmt = DecimalFormat("0.00")

    private val dataShowDialog = arrayOf("月季", "玫瑰", "牡丹", "格桑")

    /**
     * Each resume re-applies the type's label and image and re-requests flower info, so the price
     * and balance come from the latest response.
     */
    override fun onResume() {
        setInfo()
        super.onResume()
    }

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_garden_buy
    }

    override fun initDate() {
        canImm = true
        // Falls back to type 1 when the launching intent carries no "type".
        type = intent.getIntExtra("type", 1)
    }

    override fun initView() {
        setInfo()
        (mBinding as ShopActivityGardenBuyBinding).flowerName.setOnClickListener(this)
        (mBinding as ShopActivityGardenBuyBinding).shopOrderPointChoose.setOnClickListener(this)
        (mBinding as ShopActivityGardenBuyBinding).shopOrderSubmit.setOnClickListener(this)
        (mBinding as ShopActivityGardenBuyBinding).remove.setOnClickListener(this)
        (mBinding as ShopActivityGardenBuyBinding).add.setOnClickListener(this)

        (mBinding as ShopActivityGardenBuyBinding).proNumber.addTextChangedListener(getLenthWatcher())

    }

    override fun getTopStatusBarView(): Int {
        return R.id.top_view
    }

    fun setInfo() {
        when (type) {
            1 -> {
                (mBinding as ShopActivityGardenBuyBinding).flowerName.setText("月季")
                (mBinding as ShopActivityGardenBuyBinding).flowerImg.setImageResource(R.drawable.ic_shop_garden_yj)
            }
            2 -> {
                (mBinding as ShopActivityGardenBuyBinding).flowerName.setText("玫瑰")
                (mBinding as ShopActivityGardenBuyBinding).flowerImg.setImageResource(R.drawable.ic_shop_garden_mg)
            }
            3 -> {
                (mBinding as ShopActivityGardenBuyBinding).flowerName.setText("牡丹")
                (mBinding as ShopActivityGardenBuyBinding).flowerImg.setImageResource(R.drawable.ic_shop_garden_md)
            }
            4 -> {
                (mBinding as ShopActivityGardenBuyBinding).flowerName.setText("格桑")
                (mBinding as ShopActivityGardenBuyBinding).flowerImg.setImageResource(R.drawable.ic_shop_garden_gs)
            }
        }
        setupActionBar()
        getFlowerInfo()
    }

    private fun getFlowerInfo() {
        // Request code 0 routes the reply to the flower-info branch of getJson.
        val s = RootApplication.getBaseShopUrl() + getString(R.string.url_flower_info)
        val map = HashMap<String, String>()
        map["action"] = "loadFlowerInfoListAction"
        map["flowerType"] = "" + type
        getBaseJsonByURL(s, map, 0, true)
    }

    private fun getOrderSubmit() {
        // Submitting does nothing until the flower info response has filled bean with an integer price.
        if (bean == null || !CheckUtils.isInteger(bean?.flowerPrice)) return
        val s = RootApplication.getBaseShopUrl() + getString(R.string.url_buy_flower)
        val map = HashMap<String, String>()
        map["action"] = "buyFlowerAction"
        map["flowerType"] = "" + type
        // Converts the money deduction back to points, e.g. 3.5 becomes 350.0.
        map["payPoint"] = "" + Math.round(usepointrate * 100).toDouble()
        // Rounds to two decimals, e.g. 12.3456 becomes 1235 hundredths and then 12.35.
        map["payMoney"] = "" + Math.round(lastMoney * 100) / 100.0
        map["buyNum"] = "" + number
        // Request code 1 routes the reply to the order branch of getJson.
        getBaseJsonByURL(s, map, 1, true)
    }

    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        when (urlNumber) {
            0 -> try {
                bean = gson.fromJson(json.getJSONObject("data").toString(), GardenBuyBean::class.java)
                if (bean != null) {
                    (mBinding as ShopActivityGardenBuyBinding).shopOrderPrice.text = "￥${bean?.flowerPrice}"
                    // An accountType of "2" hides the points row and forces points off, so totals
                    // exclude any deduction.
                    if (bean?.accountType == "2") {
                        isUsePoint = false
                        (mBinding as ShopActivityGardenBuyBinding).usePointRl.visibility = View.GONE
                    }
                    if (CheckUtils.isInteger(bean?.flowerPrice)) {
                        price = bean?.flowerPrice?.toInt() ?: 0
                    }
                    // Totals are only recomputed here when accountPoint is numeric; otherwise they
                    // update on the next quantity change or toggle.
                    if (CheckUtils.isNumber(bean?.accountPoint)) {
                        pointMoney = (bean?.accountPoint?.toDouble() ?: 0.0) / 100
                        getLastMoney_2()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            1 ->
                try {
                    val s = json.getJSONObject("data").toString()
                    val bean: OrderNumberBean = gson.fromJson(s, OrderNumberBean::class.java)
                    // A fully point-covered order skips payment and goes straight to the success
                    // page.
                    if (lastMoney <= 0) {
                        val i = Intent(this, ShopPaySuccessActivity::class.java)
                        startActivity(i)
                        finish()
                    } else {
                        val intent =  Intent(this, ShopPayChooseActivity::class.java)
                        intent.putExtra("orderNumber", bean)
                        intent.putExtra("ordermame", (mBinding as ShopActivityGardenBuyBinding).flowerName.text.toString())
                        intent.putExtra("number", "" + number)
                        intent.putExtra("addres", "")
                        intent.putExtra("buyName", UserInfoUtil.getInstance().getUserRealName(this))
                        intent.putExtra("buyPhone", UserInfoUtil.getInstance().getMobile(this))
                        intent
                                .putExtra("isgarden", true)
                        startActivity(intent)
                        finish()

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

        }
    }

    private fun setupActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setTitle("确认购花")
        toolbar.setNavigationIcon(R.drawable.ic_trum_white)
        toolbar.setNavigationOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.shop_order_submit -> getOrderSubmit()
            R.id.shop_order_point_choose -> {
                // Flips the deduction on or off and recomputes the amounts immediately.
                isUsePoint = !isUsePoint
                getLastMoney_2()
            }

            R.id.add -> {
                // Setting the text fires the proNumber watcher, which re-reads the quantity and
                // recomputes totals.
                number++
                (mBinding as ShopActivityGardenBuyBinding).proNumber.setText("" + number)
            }
            R.id.remove -> {
                // The early return skips the tracking call at the end of onClick, so the click is
                // tracked here instead.
                if (number <= 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                (mBinding as ShopActivityGardenBuyBinding).proNumber.setText("" + --number)
            }
            (mBinding as ShopActivityGardenBuyBinding).flowerName.id -> {

                if (dialogBuild == null) {
                    dialogBuild = SyberoUtilsSelectItemDialog.Builder(this)
                }
                // The dialog opens with the current type preselected, since positions are
                // zero-based and types start at 1.
                selectItemDialog = dialogBuild!!.create(dataShowDialog, null, (type - 1),
                        object : SyberoUtilsSelectItemDialog.Builder.DialogSelect {
                            override fun back(position: Int) {
                                selectItemDialog?.dismiss()
                                // Choosing the already-selected type closes the dialog without
                                // refetching.
                                if (this@GardenBuyActivity.type == position + 1) return
                                this@GardenBuyActivity.type = position + 1
                                (mBinding as ShopActivityGardenBuyBinding).flowerName.text = dataShowDialog[position].toString() + ""
                                // Refetches flower info, so price and point values switch to the
                                // new type.
                                setInfo()
                            }
                        })
                selectItemDialog?.show()
                selectItemDialog?.setCanceledOnTouchOutside(true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun getLastMoney_2() {
        (mBinding as ShopActivityGardenBuyBinding).shopOrderNum.text = "X" + number
        (mBinding as ShopActivityGardenBuyBinding).shopOrderPointShow.text = "使用" + Math.round(pointMoney * 100) + "积分抵扣 ¥" + pointMoney

        if (isUsePoint) {
            (mBinding as ShopActivityGardenBuyBinding).shopOrderPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_yes)
            // Example: number 2, price 10 and pointMoney 3.5 give lastMoney 16.5 and usepointrate
            // 3.5.
            lastMoney = (number * price) - pointMoney

            usepointrate = pointMoney
            // Points cover more than the total: cap the deduction at the total
            if (number * price < pointMoney) {
                lastMoney = 0.0
                (mBinding as ShopActivityGardenBuyBinding).shopOrderPointShow.text = "使用" + number * price * 100 + "积分抵扣 ¥" + dcmFmt.format((number * price).toDouble())
                usepointrate = (number * price).toDouble()
            }
        } else {
            (mBinding as ShopActivityGardenBuyBinding).shopOrderPointChoose.setBackgroundResource(R.drawable.ic_shop_icon_choose_no)
            (mBinding as ShopActivityGardenBuyBinding).shopOrderPointShow.text = "当前可使用积分" + Math.round(pointMoney * 100)

            // Without points, the amount due is the full total and nothing is deducted.
            lastMoney = (number * price).toDouble()

            usepointrate = 0.0
        }
        // The amount due is prefixed and formatted before its decimals are shrunk by
        // changeMoneyText.
        val s = "¥" + dcmFmt.format(lastMoney)
        (mBinding as ShopActivityGardenBuyBinding).shopOrderPriceAll.text = "¥" + dcmFmt.format((number * price).toDouble())

        (mBinding as ShopActivityGardenBuyBinding).shopOrderPayMoney.text = changeMoneyText(s)
    }

    private fun getLenthWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            /**
             * Each setText("1") below re-enters this watcher, which then parses "1" and recomputes
             * totals with number 1.
             */
            override fun afterTextChanged(s: Editable) {
                val trim = (mBinding as ShopActivityGardenBuyBinding).proNumber.text.toString()
                if (trim.isEmpty()) {
                    (mBinding as ShopActivityGardenBuyBinding).proNumber.setText("1")
                    return
                }
                if (!CheckUtils.isInteger(trim)) {
                    (mBinding as ShopActivityGardenBuyBinding).proNumber.setText("1")
                    return
                }
                // A value like "0" is stored briefly, then replaced through the reset below.
                number = trim.toInt()
                if (number < 1) {
                    (mBinding as ShopActivityGardenBuyBinding).proNumber.setText("1")
                    return
                }
                // Reached only for a valid quantity of 1 or more.
                getLastMoney_2()
            }
        }
    }

    // Shrinks the decimal part of the amount text
    private fun changeMoneyText(text: String?): CharSequence? {
        if (text?.contains(".") == true) {
            // The shrunk span runs from the last dot to the end, so "¥16.50" renders ".50" at
            // 13dp.
            val i = text.lastIndexOf('.')
            return CharSequenceUtils.changeTextSize(text, DensityUtils.dp2px(this, 13f), i, text.length)
        }
        // Text without a dot, or null, is returned unchanged.
        return text
    }


    override fun startNewStatusBar(): Boolean {
        return true
    }


}
