/*
 * Shows the user's garden screen: flower balances for each kind, a badge for unclaimed flowers and
 * an optional shopping button. Taps are routed to the give, buy, claim, exchange and record
 * screens. Each onResume and each PrWebDialogDismissEvent sends two requests through
 * getBaseJsonByURL, and their responses come back to getJson keyed by the request codes in the
 * companion object. The balance response fills bean, mMineFlowerInfo and mGFIList, which goGive,
 * goExchange and goRecord read later, so those screens see whatever the last balance response
 * left. The garden response starts a third request, whose handler updates the same button and
 * badge again.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.entity.event.PrWebDialogDismissEvent
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenMainBinding
import sybero.sybero_shop.entity.bean.GardenBean
import sybero.sybero_shop.entity.bean.GardenGoToUrlBean
import sybero.sybero_shop.entity.local.AllMineFlowerInfo
import sybero.sybero_shop.entity.local.GiveFlowerInfo
import sybero.sybero_shop.entity.local.MineFlowerInfo

/**
 * @Description 小花园--主页面
 */
@Route(path = "/shop/garden")
class GardenMainActivity : BaseShopActivity<ShopActivityGardenMainBinding>(), View.OnClickListener {
    /**
     * Holds the last parsed balance data. It stays null until a REQUEST_CODE_MINE_FLOWER response
     * arrives with non-null data, and goGive does nothing while it is null.
     */
    var bean: MineFlowerInfo? = null

    var mGardenBean: GardenBean? = null//花园信息
    var mGardenGoToUrlBean: GardenGoToUrlBean? = null//花园跳转信息
    var isShow1 = false
    var isShow2 = false
    var isShow3 = false
    /**
     * Rebuilt from the four per-kind counts and prices on each balance response; until then it
     * keeps this all-zero text.
     */
    var flower_detial = "0月季(0元)、0牡丹(0元)、0玫瑰(0元)、0格桑花(0元)"
    /**
     * Overwritten with flowerPrice on each balance response, falling back to "0" when that field
     * is null; flower_number does the same with flowerCount.
     */
    var flower_money = "0"
    var flower_number = "0"
    /**
     * Holds one entry per flower kind whose count is not "0". It is cleared and refilled on each
     * balance response and passed to the give and record screens.
     */
    var mGFIList = mutableListOf<GiveFlowerInfo>()//赠花数据源
    /**
     * Starts as an empty object so goExchange has something to pass before any response. The
     * balance handler then replaces it with the same object as bean.
     */
    private var mMineFlowerInfo: MineFlowerInfo? = MineFlowerInfo()//余量数据

    override fun initDate() {
        // TAG is built from this class for log output.
        canImm=true
        TAG = LogUtils.makeLogTag(GardenMainActivity::class.java)
    }

    /**
     * Routes every clickable view to this activity's onClick. The shopping button starts hidden,
     * and only the garden response handlers can show it.
     */
    override fun initView() {
        mBinding.goShopping.visibility = View.GONE
        mBinding.back.setOnClickListener(this)
        mBinding.getHua.setOnClickListener(this)
        mBinding.goShopping.setOnClickListener(this)
        mBinding.item1Give.setOnClickListener(this)
        mBinding.item1Buy.setOnClickListener(this)
        mBinding.item2Give.setOnClickListener(this)
        mBinding.item2Buy.setOnClickListener(this)
        mBinding.item3Give.setOnClickListener(this)
        mBinding.item3Buy.setOnClickListener(this)
        mBinding.item4Give.setOnClickListener(this)
        mBinding.item4Buy.setOnClickListener(this)
        mBinding.exchangeOverage.setOnClickListener(this)
        //设置副标题
        val style6 = SpannableString(mBinding.tvFlowRecord.text)
        // Makes characters 2 to 6 of tvFlowRecord's text (end index 7 is exclusive) open the
        // record screen. The text must be at least 7 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        style6.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                goRecord()
                SensorsDataAutoTrackHelper.trackViewOnClick(p0)
            }

            // Sets only the colour; the underline comes from the separate UnderlineSpan over the
            // same range.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = -1284256
            }
        }, 2, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style6.setSpan(UnderlineSpan(), 2, 7, 0)
        mBinding.tvFlowRecord.text = style6
        // Without a LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        mBinding.tvFlowRecord.movementMethod = LinkMovementMethod()
    }

    /**
     * Reading this Unit property sends the "loadMyFlowerInfo" request each time and stores
     * nothing; getJson handles the reply under REQUEST_CODE_MINE_FLOWER.
     */
    val mineFlowerInfo: Unit
        get() {
            val loadMyFlowerInfoUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info)
            val vars = HashMap<String, String>()
            vars["action"] = "loadMyFlowerInfo"
            getBaseJsonByURL(loadMyFlowerInfoUrl, vars, REQUEST_CODE_MINE_FLOWER, true)
        }

    /**
     * Uses the same URL as mineFlowerInfo with action "loadMyFlowerGarden"; getJson handles the
     * reply under REQUEST_CODE_GARDEN_FLOWER1.
     */
    val gardenInfo: Unit
        get() {
            val loadMyFlowerInfoUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info)
            val vars = HashMap<String, String>()
            vars["action"] = "loadMyFlowerGarden"
            getBaseJsonByURL(loadMyFlowerInfoUrl, vars, REQUEST_CODE_GARDEN_FLOWER1, true)
        }

    /**
     * Sends "loadMyFlowerDataAction" to the same URL. It is read only from the
     * REQUEST_CODE_GARDEN_FLOWER1 branch, so this request follows a garden response.
     */
    val gardenInfoData: Unit
        get() {
            val loadMyFlowerInfoUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info)
            val vars = HashMap<String, String>()
            vars["action"] = "loadMyFlowerDataAction"
            getBaseJsonByURL(loadMyFlowerInfoUrl, vars, REQUEST_CODE_GARDEN_FLOWER2, true)
        }


    /**
     * 获取别人赠送的花
     */
    val flowerInfo: Unit
        get() {
            // Sends "loadUnReceiveFlower" with an empty receiveFlowerRecordId and flowerType "0";
            // the reply carries request code 3.
            val loadFlowerInfoUrl = RootApplication.getBaseShopUrl() + getString(R.string.url_get_flower)
            val vars = HashMap<String, String>()
            vars["action"] = "loadUnReceiveFlower"
            vars["receiveFlowerRecordId"] = ""
            vars["flowerType"] = "0"
            getBaseJsonByURL(loadFlowerInfoUrl, vars, 3, true)
        }

    /**
     * Calls the base handler first, then dispatches on the request code. Codes without a branch
     * here have no further effect in this class.
     */
    override fun getJson(response: JSONObject, urlNumber: Int) {
        super.getJson(response, urlNumber)
        when (urlNumber) {
            REQUEST_CODE_MINE_FLOWER -> {
                // Parses the whole response into AllMineFlowerInfo. If the result or its data is
                // null, bean, the labels and mGFIList all keep their previous values.
                val allMineFlowerInfo = gson.fromJson(response.toString(), AllMineFlowerInfo::class.java)
                if (allMineFlowerInfo != null && allMineFlowerInfo.data != null) {
                    bean = allMineFlowerInfo.data
                    mMineFlowerInfo = bean
                    // A string template renders a null field as "null", so a missing price shows
                    // as "null元".
                    mBinding.canPay.text = "${bean?.flowerPrice}元"
                    flower_money = bean?.flowerPrice ?: "0"
                    flower_number = bean?.flowerCount ?: "0"
                    //赠花
                    mBinding.item1Number.text = "${bean?.flowerCountForYueJi}朵"
                    mBinding.item1Money.text = bean?.flowerPirceForYueJi
                    mBinding.item2Number.text = "${bean?.flowerCountForMeiGui}朵"
                    mBinding.item2Money.text = bean?.flowerPriceForMeiGui
                    mBinding.item3Number.text = "${bean?.flowerCountForMuDan}朵"
                    mBinding.item3Money.text = bean?.flowerPirceForMuDan
                    mBinding.item4Number.text = "${bean?.flowerCountForGeSang}朵"
                    mBinding.item4Money.text = bean?.flowerPriceForGeSang
                    //赠花
                    flower_detial = bean?.flowerCountForYueJi + "月季(" + bean?.flowerPirceForYueJi + "元)、" + bean?.flowerCountForMeiGui + "玫瑰(" + bean?.flowerPriceForMeiGui + "元)、" + bean?.flowerCountForMuDan + "牡丹(" + bean?.flowerPirceForMuDan + "元)、" + bean?.flowerCountForGeSang + "格桑(" + bean?.flowerPriceForGeSang + "元)"
                    val giveFlowerInfo1 = GiveFlowerInfo()
                    // Clearing before refilling keeps repeated responses from adding duplicate
                    // entries. Example: counts "2","0","0","5" leave two entries, with item "1"
                    // and item "4".
                    mGFIList.clear()
                    // Only the exact string "0" skips a kind. A null count is not equal to "0", so
                    // that kind is still added, with a null flowernum.
                    if (bean?.flowerCountForYueJi != "0") {
                        giveFlowerInfo1.flowerId = R.drawable.ic_shop_garden_yj
                        giveFlowerInfo1.flowername = "月季"
                        giveFlowerInfo1.flowernum = bean?.flowerCountForYueJi
                        // item matches the type number that onClick passes to goGive and goBuy for
                        // this kind.
                        giveFlowerInfo1.item = "1"
                        mGFIList.add(giveFlowerInfo1)
                    }
                    if (bean?.flowerCountForMeiGui != "0") {
                        val giveFlowerInfo2 = GiveFlowerInfo()
                        giveFlowerInfo2.flowerId = R.drawable.ic_shop_garden_mg
                        giveFlowerInfo2.flowername = "玫瑰"
                        giveFlowerInfo2.flowernum = bean?.flowerCountForMeiGui
                        giveFlowerInfo2.item = "2"
                        mGFIList.add(giveFlowerInfo2)
                    }
                    if (bean?.flowerCountForMuDan != "0") {
                        val giveFlowerInfo3 = GiveFlowerInfo()
                        giveFlowerInfo3.flowerId = R.drawable.ic_shop_garden_md
                        giveFlowerInfo3.flowername = "牡丹"
                        giveFlowerInfo3.flowernum = bean?.flowerCountForMuDan
                        giveFlowerInfo3.item = "3"
                        mGFIList.add(giveFlowerInfo3)
                    }
                    if (bean?.flowerCountForGeSang != "0") {
                        val giveFlowerInfo4 = GiveFlowerInfo()
                        giveFlowerInfo4.flowerId = R.drawable.ic_shop_garden_gs
                        giveFlowerInfo4.flowername = "格桑"
                        giveFlowerInfo4.flowernum = bean?.flowerCountForGeSang
                        giveFlowerInfo4.item = "4"
                        mGFIList.add(giveFlowerInfo4)

                    }
                }
            }
            REQUEST_CODE_GARDEN_FLOWER1 -> {
                // This read sends the follow-up request before the current response is parsed.
                // That request's handler runs later and can change the button and badge set below.
                gardenInfoData
                // The badge text resets on every garden response. It is made visible only when a
                // positive count is parsed, and hidden otherwise.
                mBinding.numberGet.text = "0"
                try {
                    // optJSONObject returns null instead of throwing, so a missing "data" or
                    // "redirectInfo" skips the button update and leaves its previous visibility.
                    val jsonObject = response.optJSONObject("data")
                    val redirectInfo = jsonObject?.optJSONObject("redirectInfo")
                    if (redirectInfo != null) {
                        mGardenGoToUrlBean = null
                        mGardenGoToUrlBean = gson.fromJson(redirectInfo.toString(), GardenGoToUrlBean::class.java)
                        //跳转地址长度超过10时才显示逛逛按钮
                        if (mGardenGoToUrlBean?.destPageUrl != null) {
                            // Example: a destPageUrl of 10 characters hides the button, while one
                            // of 11 shows it labelled with buttonText, or "null" if buttonText is
                            // null.
                            if (mGardenGoToUrlBean?.destPageUrl?.length!! > 10) {
                                mBinding.goShopping.visibility = View.VISIBLE
                                mBinding.goShopping.text = "${mGardenGoToUrlBean?.buttonText}"
                            } else {
                                mBinding.goShopping.visibility = View.GONE
                            }
                        } else {
                            mBinding.goShopping.visibility = View.GONE
                        }
                    }
                    // Stays null when "data" or "myFlower" is missing, and then the badge takes
                    // the non-integer path below.
                    var unclaimedFlowerCount: String? = null
                    val data1 = response.optJSONObject("data")
                    if (data1 != null) {
                        val jsonObject11 = data1.optJSONObject("myFlower")
                        if (jsonObject11 != null)
                            unclaimedFlowerCount = jsonObject11.optString("unclaimedFlowerCount")
                    }
                    // Example: "3" shows the badge with 3, while "0" or a negative integer hides
                    // it.
                    if (CheckUtils.isInteger(unclaimedFlowerCount)) {
                        val number = if (unclaimedFlowerCount == null) {
                            0
                        } else {
                            Integer.parseInt(unclaimedFlowerCount)
                        }
                        if (number > 0) {
                            mBinding.numberGet.text = "" + number
                            mBinding.numberGet.visibility = View.VISIBLE
                        } else {
                            mBinding.numberGet.visibility = View.GONE
                        }
                    } else {
                        mBinding.numberGet.text = "0"
                        mBinding.numberGet.visibility = View.GONE
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            REQUEST_CODE_GARDEN_FLOWER2 ->
                try {
                    // getJSONObject throws when "data" or "myFlower" is missing.
                    // The catch below then skips both the button and the badge update, leaving
                    // what the earlier response set.
                    val data1 = response.getJSONObject("data")
                    // Both lookups use getJSONObject, which throws JSONException when the key is
                    // missing.
                    val myFlower1 = data1.getJSONObject("myFlower")
                    val unclaimedFlowerCount1 = myFlower1.optString("unclaimedFlowerCount")

                    val redirectInfo1 = response.getJSONObject("data").optJSONObject("redirectInfo")
                    if (redirectInfo1 != null) {
                        mGardenGoToUrlBean = null
                        mGardenGoToUrlBean = gson.fromJson(redirectInfo1.toString(), GardenGoToUrlBean::class.java)
                        //跳转地址长度超过10时才显示逛逛按钮
                        if (mGardenGoToUrlBean?.destPageUrl != null) {
                            if (mGardenGoToUrlBean?.destPageUrl?.length!! > 10) {
                                mBinding.goShopping.visibility = View.VISIBLE
                                mBinding.goShopping.text = "${mGardenGoToUrlBean?.buttonText}"
                            } else {
                                mBinding.goShopping.visibility = View.GONE
                            }
                        } else {
                            mBinding.goShopping.visibility = View.GONE
                        }
                    }
                    // This branch can only show the badge. A zero, negative or non-integer count
                    // leaves the badge as the REQUEST_CODE_GARDEN_FLOWER1 handler set it.
                    if (CheckUtils.isInteger(unclaimedFlowerCount1)) {
                        val number1 = Integer.parseInt(unclaimedFlowerCount1)
                        if (number1 > 0) {
                            mBinding.numberGet.text = "" + number1
                            mBinding.numberGet.visibility = View.VISIBLE
                        }
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
        }
    }

    override fun onResume() {
        // Requests the balances and garden data each time the screen comes to the foreground, so
        // changes made on the screens opened from here are fetched again on return.
        mineFlowerInfo
        gardenInfo
        super.onResume()
    }

    override fun setLayoutId() = R.layout.shop_activity_garden_main

    /**
     * trackViewOnClick runs after every branch, including back, and also for views that match no
     * branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
        //返回
            R.id.back -> {
                this.finish()
            }

        //现在去逛逛
            R.id.go_shopping -> {
                // Opens the shop main screen; in this class destPageUrl only decides whether the
                // button is visible.
                ARouterGoHelper.goShopMainActivity()
            }

        //领花
            R.id.get_hua -> {
                // Opens the claim screen with an explicit intent and no extras.
                val intent = Intent(this, GardenGetActivity::class.java)
                startActivity(intent)
            }
        //赠花
            R.id.item_1_give -> {
                goGive(1)
            }
            R.id.item_2_give -> {
                goGive(2)
            }
            R.id.item_3_give -> {
                goGive(3)
            }
            R.id.item_4_give -> {
                goGive(4)
            }
            //购花

            R.id.item_1_buy -> {
                goBuy(1)
            }
            R.id.item_2_buy -> {
                goBuy(2)
            }
            R.id.item_3_buy -> {
                goBuy(3)
            }
            R.id.item_4_buy -> {
                goBuy(4)
            }
        //兑换余量
            R.id.exchange_overage -> {
                goExchange()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Does nothing until bean is set by a balance response. Type 1–4 selects YueJi, MeiGui, MuDan
     * or GeSang. Example: type 2 with flowerCountForMeiGui "4" passes maxnumber 4 and opens the
     * give screen; "0" shows a toast and opens nothing.
     */
    fun goGive(type: Int) {
        if (bean != null) {
            val intent = Intent(this, GardenGiveActivity::class.java)
            intent.putExtra("type", type)
            val maxnumber: Int
            when (type) {
                // A null count is taken as 0. Other counts must be integer strings, because
                // parseInt throws NumberFormatException on anything else and nothing here catches it.
                1 -> maxnumber = Integer.parseInt(bean!!.flowerCountForYueJi ?: "0")
                2 -> maxnumber = Integer.parseInt(bean!!.flowerCountForMeiGui ?: "0")
                3 -> maxnumber = Integer.parseInt(bean!!.flowerCountForMuDan ?: "0")
                4 -> maxnumber = Integer.parseInt(bean!!.flowerCountForGeSang ?: "0")
                else -> maxnumber = 0
            }
            // When the count is zero, the intent is dropped after the toast, so this extra only
            // reaches the give screen when maxnumber is above 0.
            intent.putExtra("maxnumber", maxnumber)
            if (maxnumber == 0) {
                ToastUtils.getInstance().showMessage(this, "暂无该花朵")
                return
            }
            // mutableListOf creates an ArrayList, which is Serializable, so the cast succeeds and
            // the whole list of kinds is passed along.
            intent.putExtra("list", mGFIList as Serializable)
            startActivity(intent)
        }
    }

    /**
     * Needs no loaded data; it passes only the kind number.
     */
    fun goBuy(type: Int) {
        val intent = Intent(this, GardenBuyActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Passes the empty default object if no balance response has arrived yet.
     */
    fun goExchange() {
        val intent = Intent(this, ExchangeOverActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("mMineFlowerInfo", mMineFlowerInfo)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Always passes type 1 with the current give list.
     */
    fun goRecord() {
        val intent = Intent(this, GardenRecordActivity::class.java)
        intent.putExtra("list", mGFIList as Serializable)
        intent.putExtra("type", 1)
        startActivity(intent)
    }

    /**
     * Runs on the main thread when a PrWebDialogDismissEvent is posted and sends the same two
     * requests as onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PrWebDialogDismissEvent) {
        //刷新我的花园数据
        mineFlowerInfo
        gardenInfo
    }
    companion object {
        /**
         * These codes only need to differ from each other and from the 3 used by flowerInfo, so
         * getJson can tell the responses apart.
         */
        const val REQUEST_CODE_MINE_FLOWER = 0x1001
        const val REQUEST_CODE_GARDEN_FLOWER1 = 0x1002
        const val REQUEST_CODE_GARDEN_FLOWER2 = 0x1003
    }
}
