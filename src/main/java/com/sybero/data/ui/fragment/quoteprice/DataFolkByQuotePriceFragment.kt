/*
 * Shows a paged quote-price table and line chart on top of DataFolkFragment, fed by the view
 * model's minJian data. Refresh sends requests of type "0" and "1" from page 0, while scrolling to
 * the bottom asks only for type "1" at the adapter's pageNo. The processing flag keeps these from
 * overlapping, and isclear tells the table observer whether to replace or append. Visibility
 * changes and resume both feed lazyLoad, and the host callback gets minJianTime when the page
 * becomes visible and later times from childFragmentTimeLiveData.
 */
package com.sybero.data.ui.fragment.quoteprice

import android.view.ViewGroup
import android.view.View
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.ui.fragment.DataFolkFragment
import com.sybero.data.widget.view.DataLineViewForDealFolk

class DataFolkByQuotePriceFragment: DataFolkFragment(){
    private var callback: Callback<String>? = null


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // When the page becomes visible, the host is sent the cached time before lazyLoad runs.
        if (isVisibleToUser)
            callback?.onResponse(mViewModel?.minJianTime)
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

    override fun initView() {
        super.initView()
        mBinding.recyleView.adapter = mAdapter
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == (v as ViewGroup).getChildAt(0).measuredHeight - v.measuredHeight) {
                onLoadingMore()
            }
        }

    }

    override fun initLiveDataObserver() {
        mViewModel.minJianTableData.observe(this) {
            loadDataFinish()
            // A page shorter than pageSize, such as 7 rows with a size of 10, takes the first flag
            // set, and a full page takes the second.
            if (it.size < mAdapter.pageSize)
                mAdapter.enableEmptyMoreComplete(true, false, true, false)
            else
                mAdapter.enableEmptyMoreComplete(true, true, false, false)
            if (isclear)
                mAdapter.data = it
            else
                mAdapter.addData(it)
        }

        mViewModel.minJianChartData.observe(this) {
            loadDataFinish()
            mBinding.root.findViewById<DataLineViewForDealFolk>(R.id.line).apply {
                // An empty series hides the chart rather than drawing an empty line.
                if (it.isNotEmpty()) {
                    visibility = View.VISIBLE
                    setData(it, "报价")
                } else visibility = View.GONE
            }
        }
        mViewModel.childFragmentTimeLiveData.observe(this) {
            callback?.onResponse(it)
        }
    }

    override fun onRefresh() {
        mBinding.swipeContainer.isRefreshing = true
        // The spinner is switched on even when this returns early for a request already in
        // progress.
        if (processing) {
            return
        }
        processing = true
        isclear = true
        mAdapter.resetAndGetPageNo()
        request("0", "0", mAdapter.pageSize.toString())
        request("1", "0", mAdapter.pageSize.toString())

    }

    private fun onLoadingMore() {
        if (processing)
            return
        processing = true
        isclear = false
        request("1", mAdapter.pageNo.toString(), mAdapter.pageSize.toString())
    }

}
