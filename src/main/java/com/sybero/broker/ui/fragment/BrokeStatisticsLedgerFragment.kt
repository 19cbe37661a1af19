/*
 * Shows a paged ledger list for one period at a time. Four tabs (day, month, year, total) set the
 * type code in currentType to "1", "3", "4" or "5". A tab tap or a swipe goes through onRefresh,
 * which resets the adapter's page number, sets isClear and requests the first page. Scrolling to
 * the adapter's "more" footer requests the page at mAdapter.pageNo with isClear off. The single
 * ledgerLiveData observer then replaces the list when isClear is set and appends to it otherwise,
 * and it sets the footer state from the size of the page.
 */
package com.sybero.broker.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.sybero.broker.R
import com.sybero.broker.databinding.FragmentBrokerStatisticsLedgerBinding
import com.sybero.broker.vm.BrokerMainStatisticsVm
import com.sybero.broker.widget.adapter.BrokerLedgerAdapter
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BrokeStatisticsLedgerFragment : BaseMvvmFragment<FragmentBrokerStatisticsLedgerBinding, BrokerMainStatisticsVm>(), View.OnClickListener, OnRefreshListener {

    override fun initView() {
        mBinding.layoutCurrentDay.root.setOnClickListener(this)
        mBinding.layoutCurrentMonth.root.setOnClickListener(this)
        mBinding.layoutCurrentYear.root.setOnClickListener(this)
        mBinding.layoutTotal.root.setOnClickListener(this)
        mBinding.recyleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mBinding.recyleView.adapter = mAdapter
        mBinding.recyleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the "more" footer becomes visible
                if (mAdapter.isLastViewMoreView(mBinding.recyleView)) {
                    // With isClear false, the observer appends this page instead of replacing the
                    // list; it stays false until the next refresh sets it.
                    isClear = false
                    // currentType still holds the tab chosen for the first page, so later pages
                    // belong to the same period.
                    mViewModel.obtainLedgerData(currentType, pageIndex = mAdapter.pageNo)
                }
            }
        })
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3)
        // Deferred so the first page is requested only after initView has attached the adapter and
        // registered the observer below.
        mBinding.swipeContainer.post { onRefresh() }
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true
        // The day tab starts highlighted to match the initial currentType of "1".
        mBinding.layoutCurrentDay.tvIndicator.visibility = View.VISIBLE
        mBinding.layoutCurrentDay.tvTitle.text = "当日"
        mBinding.layoutCurrentMonth.tvTitle.text = "当月"
        mBinding.layoutCurrentYear.tvTitle.text = "当年"
        mBinding.layoutTotal.tvTitle.text = "总计"
        mViewModel.ledgerLiveData.observe(this, Observer { list ->
            loadDataFinish()
            // Compares the returned row count with the adapter's page size. With a page size of
            // 20, for example, a reply of 7 rows takes this branch with isEnd false, while 20 rows
            // take the else branch with isEnd true.
            if (list.size < mAdapter.pageSize) {
                mAdapter.enableEmptyMoreComplete(enable = true, isEnd = false, isEmpty = false, noMarginTop = false)
            } else {
                mAdapter.enableEmptyMoreComplete(enable = true, isEnd = true, isEmpty = false, noMarginTop = false)
            }
            // isClear is true for the first page after any refresh or tab change, so the old rows
            // are dropped. Pages loaded by scrolling have it false and go after the existing rows.
            if (isClear) {
                mAdapter.setData(list)
            } else {
                mAdapter.addData(list)
            }
        })
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_broker_statistics_ledger
    }

    /**
     * Tells the observer whether the next reply replaces the list or extends it; only onRefresh
     * and the scroll listener write it.
     */
    private var isClear = false
    private val mAdapter: BrokerLedgerAdapter = BrokerLedgerAdapter()
    /**
     * The period code sent with every ledger request. No tab in this fragment sets "2".
     */
    private var currentType = "1"
    /**
     * Every tab follows the same order: hide all indicators, show the tapped one, switch
     * currentType, then reload from the first page. Clicks on any other view only reach the
     * analytics call.
     */
    override fun onClick(v: View) {
        if (v.id == mBinding.layoutCurrentDay.root.id) {
            resetStyle()
            mBinding.layoutCurrentDay.tvIndicator.visibility = View.VISIBLE
            currentType = "1"
            onRefresh()
        } else if (v.id == mBinding.layoutCurrentMonth.root.id) {
            resetStyle()
            mBinding.layoutCurrentMonth.tvIndicator.visibility = View.VISIBLE
            currentType = "3"
            onRefresh()
        } else if (v.id == mBinding.layoutCurrentYear.root.id) {
            resetStyle()
            mBinding.layoutCurrentYear.tvIndicator.visibility = View.VISIBLE
            currentType = "4"
            onRefresh()
        } else if (v.id == mBinding.layoutTotal.root.id) {
            resetStyle()
            mBinding.layoutTotal.tvIndicator.visibility = View.VISIBLE
            currentType = "5"
            onRefresh()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Hides every indicator, so that only the one shown right after stays highlighted.
     */
    private fun resetStyle() {
        mBinding.layoutCurrentDay.tvIndicator.visibility = View.INVISIBLE
        mBinding.layoutCurrentMonth.tvIndicator.visibility = View.INVISIBLE
        mBinding.layoutCurrentYear.tvIndicator.visibility = View.INVISIBLE
        mBinding.layoutTotal.tvIndicator.visibility = View.INVISIBLE
    }

    /**
     * The spinner is cleared here and again in loadDataFinish. isClear and the page reset must
     * come before the request, so that the reply replaces the list and paging starts again from
     * the first page.
     */
    override fun onRefresh() {
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        isClear = true
        mAdapter.resetAndGetPageNo()
        mViewModel.obtainLedgerData(currentType)
    }

    /**
     * Runs on every ledger reply, including appended pages.
     */
    private fun loadDataFinish() {
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Empty overrides, because the only observer is registered in initView.
     */
    override fun onSyncLiveDataInit(type: Int) {}
    override fun initLiveDataObserver() {}
}
