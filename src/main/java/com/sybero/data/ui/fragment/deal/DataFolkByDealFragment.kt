/*
 * Shows a paged list of deal rows with a line chart above it. Both are fed by dealByFolkLiveData
 * of a DataQuotePriceVm, using paging flags and filter indexes inherited from DataFolkFragment.
 * onRefresh turns the selected amount, type and deadline indexes into request arguments for the
 * view model. The observer then replaces or appends the adapter data according to isclear, and
 * shows or hides the chart. A time string goes to callback when the fragment becomes visible and
 * whenever childFragmentTimeLiveData emits, so setCallback must be called before then for the
 * receiver to hear it.
 */
package com.sybero.data.ui.fragment.deal

import android.view.View

import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.ui.fragment.DataFolkFragment
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.data.widget.view.DataLineViewForDealFolk

/**
 * Description: 成交就是日成交
 */

class DataFolkByDealFragment : DataFolkFragment() {
    /**
     * Stays null until setCallback is called; until then both forwarding points do nothing.
     */
    private var callback: Callback<String>? = null

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The cast is to a nullable type, so a null view model sends null to the callback
            // instead of throwing.
            callback?.onResponse((mViewModel as DataQuotePriceVm?)?.timeByFolk)
        }
        this.isVisibleToUser = isVisibleToUser
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        lazyLoad()
    }

    fun setCallback(callback: Callback<String>) {
        this.callback = callback
    }


    override fun initView() {
        super.initView()
        mBinding.recyleView.adapter = mAdapter

        fromType = 1
        mAdapter.setType(fromType)

        mBinding.tv1.text = "日终成交"
        mBinding.layoutTitle.tvAverage.text = "价格%"
    }

    override fun initLiveDataObserver() {
        (mViewModel as DataQuotePriceVm).dealByFolkLiveData.observe(this, {
            loadDataFinish()
            // isclear is set to true by onRefresh, so a refresh response replaces the list while
            // other responses append.
            if (isclear) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
            val line = mBinding.root.findViewById<DataLineViewForDealFolk>(R.id.line)
            // An empty result hides the chart but leaves any rows already in the adapter when
            // appending.
            if (it.isNotEmpty()) {
                line.visibility = View.VISIBLE
                line.setData(it, "成交")
            } else {
                line.visibility = View.GONE
            }
        })

        //子带父时间
        (mViewModel as DataQuotePriceVm).childFragmentTimeLiveData.observe(this, {
            callback?.onResponse(it)
        })
    }

    override fun onRefresh() {
        mBinding.swipeContainer.isRefreshing = true
        // The spinner is switched on even while a request is running; only the new request is
        // skipped.
        if (processing) {
            return
        }
        processing = true
        isclear = true

        mAdapter.resetAndGetPageNo()
        // Indexes map one-up to strings, e.g. amountIndex 2 gives "3"; any other index, including
        // a negative one, falls through to "4".
        val amount: String = when (amountIndex) {
            0 -> {
                "1"
            }
            1 -> {
                "2"
            }
            2 -> {
                "3"
            }
            else -> {
                "4"
            }
        }
        // typeIndex 0 gives "1" and 1 gives "2"; every other value gives "3".
        val type: String = when (typeIndex) {
            0 -> {
                "1"
            }
            1 -> {
                "2"
            }
            else -> {
                "3"
            }
        }

        mViewModel.obtainDealByFolk(
            amount,
            type,
            deadLineArray[deadLineIndex]
        )
    }

}
