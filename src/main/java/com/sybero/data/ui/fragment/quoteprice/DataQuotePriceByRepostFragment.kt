/*
 * Shows the rediscount chart and a paged quote table, built on DataReposOrDirectFragment with its
 * own adapter. initDate chooses the deadline and acceptance-type arrays with default indices and
 * wires bottom-of-scroll paging, and afterInit relabels the shared title row. Refresh issues
 * requests of type "0" and "1" from page 0, and load-more asks for type "1" at the adapter's
 * pageNo. Processing keeps these from overlapping, and isclear tells the table observer to replace
 * or append. The host callback gets zhuanTieTime when the page becomes visible and later times
 * from childFragmentTimeLiveData.
 */
package com.sybero.data.ui.fragment.quoteprice

import android.view.ViewGroup
import android.view.View
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.ui.fragment.DataReposOrDirectFragment
import com.sybero.data.widget.adapter.DataQPAdapterByRepost
import com.sybero.data.widget.view.DataLineViewForZhuanTie

/**
 * 转贴现
 */
class DataQuotePriceByRepostFragment : DataReposOrDirectFragment() {

    /**
     * Both refresh and load-more take their paging values from this adapter's pageSize and pageNo.
     */
    private val mAdapter =
        DataQPAdapterByRepost()
    private var callback: Callback<String>? = null


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            callback?.onResponse(mViewModel?.zhuanTieTime)
        this.isVisibleToUser = isVisibleToUser
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        lazyLoad()
    }

    fun setCallback(callback: Callback<String>){
        this.callback = callback
    }

    override fun initDate() {
        deadLineArray = resources.getStringArray(R.array.deal_line_type2)
        typeArray = resources.getStringArray(R.array.accept_type)
        typeIndex = 0
        // The default deadline is the third entry of deal_line_type2, and the default type is the
        // first entry of accept_type.
        deadLineIndex = 2
        mBinding.recyleView.adapter = mAdapter
        mBinding.scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
            if (scrollY == (v as ViewGroup).getChildAt(0).measuredHeight - v.measuredHeight) {
                onLoadingMore()
            }
        }
    }

    override fun afterInit() {
        super.afterInit()
        mBinding.layoutTitle.selectType.text = "承兑类型"
        mBinding.layoutTitle.selectDeadLine.text = "期限"
        mBinding.layoutTitle.selectGuide.text = "方向"
        mBinding.layoutTitle.tvAverage.text = "价格(%)"
    }

    override fun initLiveDataObserver() {
        mViewModel.zhuanTieChartData.observe(this) {
            loadDataFinish()
            // The chart is made visible first and hidden again when the series is empty.
            mBinding.root.findViewById<DataLineViewForZhuanTie>(R.id.line).visibility = View.VISIBLE
            if (it.isNotEmpty())
                mBinding.root.findViewById<DataLineViewForZhuanTie>(R.id.line).setData(it)
            else mBinding.root.findViewById<DataLineViewForZhuanTie>(R.id.line).visibility = View.GONE
        }
        mViewModel.zhuanTieTableData.observe(this) {
            loadDataFinish()
            // Fewer rows than pageSize, e.g. 7 of 10, select the first flag set, and a full page
            // selects the second.
            if (it.size < mAdapter.pageSize)
                mAdapter.enableEmptyMoreComplete(true, false, true, false)
            else
                mAdapter.enableEmptyMoreComplete(true, true, false, false)
            // isclear is true after a refresh, so the list is replaced, and it is false after
            // load-more, so rows are appended.
            if (isclear)
                mAdapter.data = it
            else
                mAdapter.addData(it)

        }
        mViewModel.childFragmentTimeLiveData.observe(this) {
            callback?.onResponse(it)
        }
    }

    override fun onRefresh() {
        // Here the busy check comes first, so the spinner is shown only when a refresh actually
        // starts.
        if (processing)
            return
        mBinding.swipeContainer.isRefreshing = true
        processing = true
        isclear = true
        mAdapter.resetAndGetPageNo()
        request("0", "0", mAdapter.pageSize.toString())
        request("1", "0", mAdapter.pageSize.toString())
    }

    /**
     * This is public, so outside code can also request the next page, and the processing guard
     * still applies.
     */
    fun onLoadingMore() {
        if (processing)
            return
        processing = true
        isclear = false
        request("1", mAdapter.pageNo.toString(), mAdapter.pageSize.toString())
    }

}
