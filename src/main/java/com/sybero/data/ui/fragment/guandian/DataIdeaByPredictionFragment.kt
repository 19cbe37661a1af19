/*
 * Shows a paged, pull-to-refresh list of prediction viewpoints filtered by a day, week or month
 * tab, and opens a detail screen for a tapped item. Tab clicks and the swipe gesture go through
 * onRefresh, and scrolling to the adapter's last "more" view goes through onLoadingMore; both end
 * in request, which asks DataIdeaVm for one page. Each reply arrives on guanDianData, where
 * loadDataFinish clears the busy state before the JSON is parsed and the list is replaced or
 * appended. The flags processing, isclear and pendingRefresh are shared by these methods so that
 * at most one request is outstanding.
 */
package com.sybero.data.ui.fragment.guandian

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.sybero.data.R
import com.sybero.data.databinding.FragmentGuandianModelLayoutBinding
import com.sybero.data.entity.Data2
import com.sybero.data.entity.DataIdeaBean
import com.sybero.data.vm.DataIdeaVm
import com.sybero.data.widget.adapter.DataIdeaAdapter
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DataIdeaByPredictionFragment : BaseMvvmFragment<FragmentGuandianModelLayoutBinding, DataIdeaVm>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by onRefresh and onLoadingMore and cleared only in loadDataFinish; while true, new
     * requests are blocked or deferred.
     */
    private var processing = false
    /**
     * Chooses how the next reply is applied: true (refresh) replaces the adapter data, false
     * (load-more) appends to it.
     */
    private var isclear = false
    /**
     * Records a refresh asked for while a request was in flight; the observer drops that reply and
     * reruns onRefresh.
     */
    private var pendingRefresh = false

    private val mAdapter = DataIdeaAdapter()

    /**
     * Status value sent with every request: "1" for the day tab, "2" for week, "3" for month.
     */
    private var timeTag = ""

    override fun setLayoutId(): Int {
        return R.layout.fragment_guandian_model_layout
    }

    override fun initView() {
        super.initView()
        // The day tab starts selected, so its highlight and timeTag "1" must agree.
        timeTag = "1"
        mBinding?.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
        mBinding?.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
        mBinding?.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
        mBinding?.guandianDayTv?.setTextColor(Color.parseColor("#ffffffff"))
        mBinding?.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
        mBinding?.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))

        mBinding?.swipeContainer?.setOnRefreshListener(this)
        mBinding?.swipeContainer?.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
        // Posted to the view's queue so the first load starts after initView has finished setting
        // up the list and listeners.
        mBinding?.swipeContainer?.post {
            onRefresh()
        }
        mBinding?.swipeContainer?.setDistanceToTriggerSync(250)
        mBinding?.swipeContainer?.setEnabled(true)

        mBinding?.recyclerView?.layoutManager =
            LinearLayoutManager(context)
        mBinding?.recyclerView?.adapter = mAdapter

        mBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This can fire on many scroll callbacks in a row; the processing guard in
                // onLoadingMore drops the repeats.
                if (mAdapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore()
                }
            }
        })

        mBinding?.guandianDayTv?.setOnClickListener(View.OnClickListener { view ->
            mBinding?.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding?.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianDayTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding?.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding?.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))
            timeTag = "1"
            // If a request is in flight, onRefresh only sets pendingRefresh, and the rerun reads
            // the timeTag set just above.
            mAdapter.resetAndGetPageNo()
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        mBinding?.guandianWeekTv?.setOnClickListener(View.OnClickListener { view ->
            mBinding?.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding?.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianDayTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding?.guandianWeekTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding?.guandianMonthTv?.setTextColor(Color.parseColor("#ff333333"))
            timeTag = "2"
            mAdapter.resetAndGetPageNo()
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        mBinding?.guandianMonthTv?.setOnClickListener(View.OnClickListener { view ->
            mBinding?.guandianDayTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianWeekTv?.background = activity?.getDrawable(R.drawable.button_corner_gray)
            mBinding?.guandianMonthTv?.background = activity?.getDrawable(R.drawable.button_corner_blue)
            mBinding?.guandianDayTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding?.guandianWeekTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding?.guandianMonthTv?.setTextColor(Color.parseColor("#ffffffff"))
            timeTag = "3"
            mAdapter.resetAndGetPageNo()
            onRefresh()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        })

        // The detail screen gets the tapped item's id and a fixed title.
        mAdapter.onItemClick = (object : DataIdeaAdapter.OnItemClick {
            override fun click(view: View, position: Int,id:String) {
                val intent = Intent(activity, DaKaGuanDianDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("title", "模型预测")
                startActivity(intent)
            }
        })
    }


    override fun initLiveDataObserver() {
        mViewModel.guanDianData.observe(this, { data ->
            loadDataFinish()
            // The reply is discarded, and onRefresh now passes its guard because loadDataFinish
            // has just cleared processing.
            if (pendingRefresh) {
                pendingRefresh = false
                onRefresh()
                return@observe
            }
            // An empty reply leaves the list unchanged, but the busy state and spinner are still
            // cleared.
            if (!TextUtils.isEmpty(data)) {
                val itfEntity: DataIdeaBean = JSON.parseObject(data, DataIdeaBean::class.java)
                val list: List<Data2> = itfEntity.data
                // Chooses between two flag sets from the reply size: with a page size of 10, a
                // reply of 7 items takes the first branch and a reply of 10 items takes the
                // second.
                if (list.size < mAdapter.getPageSize()) {
                    mAdapter.enableEmptyMoreComplete(true, false, true, false)
                } else {
                    mAdapter.enableEmptyMoreComplete(true, true, false, false)
                }
                if (isclear) {
                    mAdapter.setData(list)
                } else {
                    mAdapter.addData(list)
                }
            }
        })

    }

    override fun onSyncLiveDataInit(position: Int) {
    }

    /**
     * Only one request runs at a time. Load-more calls made while one is in flight are dropped;
     * a refresh made then runs when that reply arrives, and the reply itself is discarded.
     * processing is cleared only when guanDianData emits.
     */
    override fun onRefresh() {
        if (processing) {
            pendingRefresh = true
            return
        }
        // The spinner is turned on here and off in loadDataFinish; mBinding must be non-null at
        // this point.
        mBinding!!.swipeContainer.isRefreshing = true
        processing = true
        isclear = true
        // The page counter is reset, so a refresh always asks for page "1" and the observer
        // replaces the list.
        mAdapter.resetAndGetPageNo()
        request(timeTag,"1", mAdapter.pageSize.toString())
    }

    private fun onLoadingMore() {
        if (processing) {
            return
        }
        processing = true
        isclear = false
        // Asks for the page after the adapter's current pageNo, for example "3" when pageNo is 2;
        // no spinner is shown for load-more.
        request(timeTag,(mAdapter.pageNo + 1).toString(), mAdapter.pageSize.toString())
    }

    /**
     * Runs for every emission, including replies that are discarded for a pending refresh.
     */
    private fun loadDataFinish() {
        if (mBinding!!.swipeContainer.isRefreshing) {
            mBinding!!.swipeContainer.isRefreshing = false
        }
        processing = false
    }

    private fun request(status:String,pageIndex: String, pageSize: String) {
        // The first argument is always "1"; the selected tab travels in status.
        mViewModel?.getGuanDianData("1",status ,pageIndex, pageSize)
    }
}
