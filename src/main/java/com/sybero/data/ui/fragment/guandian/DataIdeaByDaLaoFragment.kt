/*
 * Shows a paged list of opinion items under a header of three TextViews, with a day/week/month
 * selector whose choice is kept in timeTag and sent with every request. Both refresh and load-more
 * go through request, which calls DataIdeaVm.getGuanDianData. The JSON string that comes back on
 * guanDianData is parsed into DataIdeaBean and either replaces or appends the adapter data, as
 * isclear decides. processing allows one request at a time: onRefresh defers itself through
 * pendingRefresh while busy, whereas onLoadingMore simply drops the call. loadDataFinish runs
 * first on each emission and clears processing and the spinner.
 */
package com.sybero.data.ui.fragment.guandian

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.sybero.data.R
import com.sybero.data.databinding.FragmentGuandianDakaLayoutBinding
import com.sybero.data.entity.DataIdeaBean
import com.sybero.data.vm.DataIdeaVm
import com.sybero.data.widget.adapter.DataIdeaDaLaoAdapter
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * Description: 大咖观点
 */

class DataIdeaByDaLaoFragment : BaseMvvmFragment<FragmentGuandianDakaLayoutBinding, DataIdeaVm>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bound from the inflated header in initView; reading any of the three before that throws.
     */
    private lateinit var raise_tv: TextView
    private lateinit var balance_tv: TextView
    private lateinit var reduce_tv: TextView
    private val mAdapter = DataIdeaDaLaoAdapter()
    /**
     * True for a refresh, so the next response replaces the list; false for load-more, so it
     * appends.
     */
    private var isclear: Boolean = false
    /**
     * Set when a request starts and cleared in loadDataFinish, so overlapping requests are held
     * back.
     */
    private var processing: Boolean = false
    /**
     * Records a refresh asked for while busy; the observer replays it once, after the current
     * response.
     */
    private var pendingRefresh: Boolean = false
    private var count_raise = 0
    private var count_reduce = 0
    private var count_balance = 0
    /**
     * Period code sent as the second argument of getGuanDianData; the day, week and month buttons
     * set it to "1", "2" and "3".
     */
    private var timeTag = ""

    override fun setLayoutId(): Int = R.layout.fragment_guandian_daka_layout
    override fun onSyncLiveDataInit(type: Int) {}
    override fun initView() {
        super.initView()
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3)
        // Posted so the first refresh runs after the view is attached; this is the initial load.
        mBinding.swipeContainer.post { onRefresh() }
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter

        //监听滑动事件
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This can fire on many scroll events in a row while the more-view is last; the
                // processing check in onLoadingMore absorbs the repeats.
                if (mAdapter.isLastViewMoreView(recyclerView)) {
                    this@DataIdeaByDaLaoFragment.onLoadingMore()
                }
            }
        })

        val header = LayoutInflater.from(context).inflate(R.layout.head_idea_layout, null)
        // The height of 120 is in pixels, since LayoutParams takes raw pixel sizes.
        header.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 120)
        raise_tv = header.findViewById(R.id.raise_tv)
        balance_tv = header.findViewById(R.id.balance_tv)
        reduce_tv = header.findViewById(R.id.reduce_tv)
        mAdapter.setHeadView(header)
        // The start state matches the day button, which is highlighted just below.
        timeTag = "1"
        count_raise = 0
        count_balance = 0
        count_reduce = 0
        mBinding.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
        mBinding.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
        mBinding.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
        mBinding.guandianDayTv?.setTextColor(Color.parseColor("#ffffffff"))
        mBinding.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
        mBinding.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))
        mBinding.guandianDayTv?.setOnClickListener {
            mBinding.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianDayTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))
            timeTag = "1"
            // Rewinds the adapter to page 1 with 15 per page. If a request is in flight, the
            // refresh that follows is deferred, but this reset has already happened.
            mAdapter.setPage(1, 15)
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.guandianWeekTv?.setOnClickListener {
            mBinding.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianDayTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.guandianWeekTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))
            timeTag = "2"
            mAdapter.setPage(1, 15)
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.guandianMonthTv?.setOnClickListener {
            mBinding.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding.guandianDayTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.guandianMonthTv?.setTextColor(Color.parseColor("#ffffffff"))
            timeTag = "3"
            mAdapter.setPage(1, 15)
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mAdapter.onItemClick = (object : DataIdeaDaLaoAdapter.OnItemClick {
            // s is the item id, handed to the detail screen under the key "id".
            override fun click(view: View, position: Int, s: String) {
                var intent = Intent(activity, DaKaGuanDianDetailActivity::class.java)
                intent.putExtra("id", s)
                intent.putExtra("title", "大咖观点")
                startActivity(intent)
            }
        })
    }

    override fun initLiveDataObserver() {
        mViewModel.guanDianData.observe(this, {
            loadDataFinish()
            // A null or empty response skips parsing and leaves the list unchanged, but processing
            // has already been cleared above.
            if (!TextUtils.isEmpty(it)) {
                val data = JSON.parseObject(it, DataIdeaBean::class.java).data
                // A page shorter than pageSize, e.g. 9 of 15, is treated as the last page and gets
                // the other set of footer flags.
                if (data.size < mAdapter.pageSize) {
                    mAdapter.enableEmptyMoreComplete(true, false, true, false)
                } else {
                    mAdapter.enableEmptyMoreComplete(true, true, false, false)
                }
                if (isclear) {
                    mAdapter.setData(data)
                } else {
                    mAdapter.addData(data)
                }
            }
            // Runs after loadDataFinish, so processing is already false and the replayed refresh
            // is not deferred again.
            if (pendingRefresh) {
                pendingRefresh = false
                onRefresh()
            }
        })
    }

    override fun onRefresh() {
        // While a request is in flight, a further refresh is held until that response arrives,
        // and the spinner is not touched.
        if (processing) {
            pendingRefresh = true
            return
        }
        mBinding.swipeContainer.isRefreshing = true
        processing = true
        isclear = true
        // Resets the adapter's page counter; the request below always asks for page "1" with 15
        // items.
        mAdapter.resetAndGetPageNo()
        count_raise = 0
        count_balance = 0
        count_reduce = 0
        request(timeTag, "1", "15")
    }

    private fun onLoadingMore() {
        // The counters are zeroed before the busy check, so even a dropped load-more resets them.
        count_raise = 0
        count_balance = 0
        count_reduce = 0
        if (processing) {
            return
        }
        processing = true
        isclear = false
        // Asks for the page after the adapter's pageNo, e.g. pageNo 2 requests "3".
        request(timeTag, "${mAdapter.pageNo + 1}", "15")
    }

    /**
     * Called first on every emission, empty ones included, so the busy flag is cleared after each
     * response.
     */
    private fun loadDataFinish(): Unit {
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing = false
    }

    private fun request(timeTag: String, pageIndex: String, pageSize: String) {
        // The first argument is always "2"; the other three are passed through in the order
        // period, page, size.
        mViewModel.getGuanDianData("2", timeTag, pageIndex, pageSize)
    }
}
