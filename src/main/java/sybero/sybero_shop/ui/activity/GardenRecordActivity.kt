/*
 * Shows a paged list of flower count changes fetched from the shop server, with pull-to-refresh
 * and load-more on scroll. onRefresh resets pageIndex to 0, and onLoadingMore moves it forward;
 * both request a page through getGardenInfo. The answer comes back in getJson or onError, and both
 * call finishDataLoad to clear the processing flag, so only one request is in flight at a time.
 * getJson replaces or extends mData and sets isHaveMore from the page size. It then hands the list
 * to adapter_1, whose convert turns each record into date, time, description and count lines.
 */
package sybero.sybero_shop.ui.activity

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sybero.pbd_common.utils.DialogManager
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.json.JSONObject

import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenRecordBinding
import sybero.sybero_shop.entity.bean.FlowRecord
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder

class GardenRecordActivity : BaseShopActivity<ShopActivityGardenRecordBinding>(), View.OnClickListener , SwipeRefreshLayout.OnRefreshListener{

    /**
     * Set just before each request and cleared in finishDataLoad; while true, onRefresh and
     * onLoadingMore return without asking again.
     */
    private var processing: Boolean = false
    /**
     * Zero-based page sent to the server, also used by isLastVisibleViewFooter to work out the
     * last row position expected on screen.
     */
    var pageIndex:Int = 0
    var pageSize = 20
    /**
     * True only after a full page came back; while false, onLoadingMore does nothing.
     */
    var isHaveMore:Boolean = false
    var adapter_1:CommonAdapter<FlowRecord.DataBean.FlowerDetailListBean>? = null

    val back : TextView
        get() = (mBinding as ShopActivityGardenRecordBinding).record.back
    val title_2 : TextView
        get() = (mBinding as ShopActivityGardenRecordBinding).record.title

    val mSwipeContainer: SwipeRefreshLayout by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_container) }
    val mRecyclerView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.recyle_view) }

    /**
     * Rebuilt when page 0 arrives and appended to for later pages, then passed to the adapter
     * through setNewDatas.
     */
    var mData:MutableList<FlowRecord.DataBean.FlowerDetailListBean> = ArrayList()

    override fun setLayoutId(): Int = R.layout.shop_activity_garden_record

    override fun onResume() {
        super.onResume()
    }

    override fun initDate() {
        TAG = LogUtils.makeLogTag(GardenRecordActivity::class.java)
        getGardenInfo()
    }

    private fun getGardenInfo() {
        val s = RootApplication.getBaseShopUrl()+getString(R.string.loadUserFlowerDetailListByPage)
        val map:MutableMap<String,String> =HashMap()
        map["pageIndex"] = "" + pageIndex
        map["pageSize"] = "" + pageSize
        // Request number 1 is what getJson checks to pick this answer out from others.
        getBaseJsonByURL(s, map, 1, true)
    }

    override fun initView() {
        title_2.text = "花朵记录"
        back.setOnClickListener(this)
        initAdapter()
        setupSwipeContainer()
        onRefresh()
    }

    fun initAdapter() {

        adapter_1 = object : CommonAdapter<FlowRecord.DataBean.FlowerDetailListBean>(RootApplication.currActivity,
                R.layout.shop_item_garden_detial, mData) {
            override fun convert(holder: ViewHolder, flower: FlowRecord.DataBean.FlowerDetailListBean, position: Int) {
                val tvDay = holder.getView<TextView>(R.id.tv_day)
                val  tvClock = holder.getView<TextView>(R.id.tv_clock)
                val tvCount = holder.getView<TextView>(R.id.tv_count)
                val tvDesc = holder.getView<TextView>(R.id.tv_desc)
                val createTimeDesc = flower.createTimeDesc
                // The text before the first space goes to tv_day and the part after it to
                // tv_clock; with no space, only tv_day is set.
                val ss = createTimeDesc.split(" ".toRegex()).toTypedArray()
                if (ss.size > 0) {
                    tvDay.text = ss[0]
                }
                if (ss.size > 1) {
                    tvClock.text = ss[1]
                }
                tvDesc.text = flower.detailTypeDesc
                // Adds one line per nonzero count, with "+" for gains and the number's own minus
                // sign for losses. A newline comes first only if an earlier count was nonzero.
                // Example: YueJi 3, MeiGui 0, MuDan -2, GeSang 0 gives "+3朵月季花\n-2朵牡丹花". All zero
                // leaves tv_count empty.
                val str = StringBuilder()
                if (flower.changeCountForYueJi > 0) {
                    str.append("+").append(flower.changeCountForYueJi).append("朵月季花")
                } else if (flower.changeCountForYueJi < 0) {
                    str.append(flower.changeCountForYueJi).append("朵月季花")
                }
                if (flower.changeCountForMeiGui > 0) {
                    if (flower.changeCountForYueJi != 0) {
                        str.append("\n+")
                    } else {
                        str.append("+")
                    }
                    str.append(flower.changeCountForMeiGui).append("朵玫瑰花")
                } else if (flower.changeCountForMeiGui < 0) {
                    if (flower.changeCountForYueJi != 0) {
                        str.append("\n")
                    }
                    str.append(flower.changeCountForMeiGui).append("朵玫瑰花")
                }
                if (flower.changeCountForMuDan > 0) {
                    if (flower.changeCountForYueJi == 0 && flower.changeCountForMeiGui == 0) {
                        str.append("+")
                    } else {
                        str.append("\n+")
                    }
                    str.append(flower.changeCountForMuDan).append("朵牡丹花")
                } else if (flower.changeCountForMuDan < 0) {
                    if (flower.changeCountForYueJi != 0 || flower.changeCountForMeiGui != 0) {
                        str.append("\n")
                    }
                    str.append(flower.changeCountForMuDan).append("朵牡丹花")
                }
                if (flower.changeCountForGeSang > 0) {
                    if (flower.changeCountForYueJi == 0 && flower.changeCountForMeiGui == 0 && flower.changeCountForMuDan == 0) {
                        str.append("+")
                    } else {
                        str.append("\n+")
                    }
                    str.append(flower.changeCountForGeSang).append("朵格桑花")
                } else if (flower.changeCountForGeSang < 0) {
                    if (flower.changeCountForYueJi != 0 || flower.changeCountForMeiGui != 0 || flower.changeCountForMuDan != 0) {
                        str.append("\n")
                    }
                    str.append(flower.changeCountForGeSang).append("朵格桑花")
                }

                tvCount.text = str.toString()
            }
        }
    }

    private fun setupSwipeContainer() {
        mSwipeContainer.setOnRefreshListener(this)
        mSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3)
        // sets the distance that the view is "pulled down" before refresh is triggered.
        mSwipeContainer.setDistanceToTriggerSync(250)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.setLayoutManager(manager)
        // adapter_1 must already exist here, so initAdapter has to run before this method.
        mRecyclerView?.setAdapter(adapter_1)

        // Fires on every scroll step; the processing and isHaveMore checks in onLoadingMore keep
        // this from sending repeated requests.
        mRecyclerView?.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isLastVisibleViewFooter(recyclerView)) {
                    onLoadingMore()//上拉加载
                }
            }
        })
        // Whichever of these calls runs while a request is still pending returns at once through
        // the processing check.
        mSwipeContainer.post { onRefresh() }
        onRefresh()
    }

    override fun onRefresh() {
        if (processing) {
            // Already busy, ignore.
            return
        }
        processing = true
        // Page 0 makes getJson drop the old rows instead of appending.
        pageIndex = 0
        getGardenInfo()
    }
    fun onLoadingMore() {
        if (processing) {
            // Already busy, ignore.
            return
        }
        if (!isHaveMore) {
            return
        }
        processing = true
        // Moved forward before the request; getJson moves it back if the server reports a failure
        // code, so the next load asks for the same page.
        pageIndex++
        getGardenInfo()
    }
    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        if (urlNumber == 1) {
            // Runs before parsing, so the flag and spinner are cleared whatever the answer holds.
            finishDataLoad()
            if (json.optString("code") == "0") {
                val record = Gson().fromJson<FlowRecord>(json.toString(), object : TypeToken<FlowRecord>() {

                }.type)
                if (pageIndex == 0) {
                    // A fresh list drops the rows shown before the refresh; the adapter only sees
                    // it through setNewDatas below.
                    mData = ArrayList()
                    mData.clear()
                }

                if (record.data != null) {
                    mData.addAll(record.data!!.flowerDetailList)
                    // With pageSize 20, a page of 12 rows ends paging, and a toast appears if it
                    // was not the first page. A page of exactly 20 keeps isHaveMore true, so a
                    // later load may return no rows.
                    if (record.data!!.flowerDetailList.size < pageSize) {
                        isHaveMore = false
                        if (pageIndex != 0) {
                            ToastUtils.getInstance().showMessage( this, "已加载完成")
                        }

                    } else {
                        isHaveMore = true
                    }
                    adapter_1!!.setNewDatas(mData)
                    adapter_1!!.notifyDataSetChanged()
                }
            } else {
                // Undoes the increment from onLoadingMore; page 0 stays at 0.
                if (pageIndex > 0) {
                    pageIndex--
                }
                DialogManager.showConfirmDialog(this, "提示", json.optString("message")).show()
            }
        }
    }

    override fun onError() {
        // A failed answer never reaches getJson, so it ends the load here.
        finishDataLoad()
    }

    override fun onClick(v: View) {
       if(v.id == R.id.back){
           finish()
       }
        // Every click is reported to the analytics helper, not just the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun finishDataLoad() {
        if (mSwipeContainer.isRefreshing) {
            mSwipeContainer.isRefreshing = false
        }
        processing = false
    }

    /**
     * True when the last visible position is the last row of all pages loaded so far. Example:
     * pageSize 20 and pageIndex 1 give position 39. It is also true when there is no layout
     * manager.
     */
    fun isLastVisibleViewFooter(recyclerView: RecyclerView): Boolean {
        try {
            // A missing layout manager throws here and is caught below, which returns true.
            val layoutManager = recyclerView.layoutManager ?:throw NullPointerException()
            val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastVisibleItemPosition != (pageIndex + 1) * pageSize  - 1) {
                return false
            }
        }catch ( e:NullPointerException){
            return true
        }


        return true
    }
}
