/*
 * Lists the account's bank cards so one can be chosen for a shop payment. initDate reads the order
 * number and the garden flag from the launching intent and stores the instance in the companion
 * field. initView sets up the toolbar, the add-card button and item clicks, then requests the card
 * list. The reply comes back through getJson under request number 0 and fills the adapter.
 * Choosing a card opens ShopPayActivity, and the add button opens ShopCardAddActivity, each
 * carrying the order data on.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sybero.pbd_common.weight.view.CommonListView
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityShopCardListBinding
import sybero.sybero_shop.entity.bean.CardListBean
import sybero.sybero_shop.entity.bean.OrderNumberBean
import sybero.sybero_shop.weight.adapter.ShopCardAdapter

/*
 * @Description 选择所有银行卡列表
 */
class ShopCardListActivity : BaseShopActivity<ShopActivityShopCardListBinding>(), View.OnClickListener {
    var myListView: CommonListView? = null
    var mAddCard: TextView? = null
    var mAdapter: ShopCardAdapter? = null
    var mCardListBean: CardListBean? = null
    var mArrayList: ArrayList<String>? = null
    var mONBean: OrderNumberBean? = null
    var isGarden: Boolean = false  //判断是否是园区

    companion object {
        /**
         * Set to the latest instance in initDate and cleared in onDestroy.
         */
        var mShopCardListActivity: ShopCardListActivity? = null
    }

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_shop_card_list
    }

    override fun initDate() {
        setCanImm(true)
        mShopCardListActivity = this
        mArrayList = ArrayList()
        TAG = LogUtils.makeLogTag(ShopCardListActivity::class.java)
        isGarden = intent.getBooleanExtra("isgarden", false)
        // The non-null cast throws when the "orderNumber" extra is missing, so this screen must be
        // started with an order number.
        mONBean = intent.getSerializableExtra("orderNumber") as OrderNumberBean
    }

    override fun getTopStatusBarView(): Int {
        return R.id.top_view
    }

    override fun initView() {
        setupActionBar() //设置自定义toolbar

        mAddCard = findViewById<View>(R.id.shop_card_add) as TextView
        myListView = findViewById<View>(R.id.shop_card_mylistview) as CommonListView
        mAddCard!!.setOnClickListener(this)
        //请求银行卡列表接口
        getCardList()
        // The position indexes mCardListBean.data, the same list handed to the adapter in getJson,
        // so rows and cards stay aligned; before the reply arrives there are no rows to click.
        myListView!!.setOnItemClickListener { parent, view, position, id ->
            val intent = Intent(this, ShopPayActivity::class.java)
            intent.putExtra("cardInfo", mCardListBean!!.data[position])
            intent.putExtra("isgarden", isGarden)
            if (mONBean != null)
                intent.putExtra("orderNumber", mONBean)//传订单号
            startActivity(intent)
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }


    //请求银行卡列表
    fun getCardList() {
        val cardListURL = RootApplication.getBaseShopUrl() + getString(R.string.url_get_card_list)
        val hashMap = HashMap<String, String>()
        hashMap["action"] = "loadAccountBankCards"
        // Request number 0 is the tag getJson checks to recognise this reply.
        getBaseJsonByURL(cardListURL, hashMap, 0, false)
    }

    override fun getJson(jsonObject: JSONObject, urlNumber: Int) {
        super.getJson(jsonObject, urlNumber)
        // Replies carrying any other request number are left to the base class only.
        if (urlNumber == 0) {
            try {
                // A reply without a "data" field throws JSONException here, which is only printed,
                // so the list stays empty.
                val jsonData = jsonObject.getString("data")
                mCardListBean = gson.fromJson(jsonData, CardListBean::class.java)
                // Gson can return null, for example for a JSON null, and then no adapter is set.
                if (mCardListBean != null) {
                    mAdapter = ShopCardAdapter(mCardListBean!!.data, this, 0, mCardListBean!!.cardImgUrl)
                    myListView!!.setAdapter(mAdapter)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Only clears the shared reference while it still points to this instance, so destroying
        // an older screen never drops a newer one.
        if (mShopCardListActivity === this) {
            mShopCardListActivity = null
        }
        super.onDestroy()
    }

    private fun setupActionBar() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(getString(R.string.title_shop_card_choose))   //设置Toolbar标题
        toolbar.setNavigationIcon(R.drawable.ic_trum_white) //设置返回键图标
        toolbar.setNavigationOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Back simply finishes, the same as the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.shop_card_add) {
            val intent = Intent(this, ShopCardAddActivity::class.java)
            // Unlike a card click, the garden flag is passed on here only together with an order
            // number.
            if (mONBean != null) {
                intent.putExtra("orderNumber", mONBean)//传订单号
                intent.putExtra("isgarden", isGarden)
            }
            startActivity(intent)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
