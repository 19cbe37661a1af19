/*
 * Shows the rediscount deal trend as a list and a line chart, using the same base fragment and
 * adapter as the direct tab but with deal_line_type2 for terms. After visibility and resume events
 * are recorded, lazyLoad is called. onRefresh requests mode 2 data through the shared
 * obtainDealByDirect. The result fills the list and the chart titled for rediscount, while
 * timeDealRepostLiveData is forwarded to the host's callback.
 */
package com.sybero.data.ui.fragment.deal

import android.view.View
import androidx.lifecycle.Observer
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.ui.fragment.DataReposOrDirectFragment
import com.sybero.data.widget.adapter.DataDealAdapterByDirectOrRepost
import com.sybero.data.widget.view.DataLineViewForDealDirect

class DataDealByRepostFragment :DataReposOrDirectFragment(){
    private var mAdapter = DataDealAdapterByDirectOrRepost()

    private var callback: Callback<String>? = null

    /**
     * On becoming visible, pushes the cached repost time to the callback so the shared date label
     * switches to this tab's time before any new load.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            if (callback !=null){
                callback?.onResponse(mViewModel?.timeByDealRepost)
            }
        }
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
        val stringArray = resources.getStringArray(R.array.deal_line_type2)
        deadLineArray = stringArray
        val typeArray = resources.getStringArray(R.array.accept_type)
        this.typeArray = typeArray
        typeIndex = 0
        // The default term is the third entry of deal_line_type2, which onRefresh reads by this
        // index.
        deadLineIndex = 2
        mBinding.tv1.text = "成交走势"
        mBinding.recyleView.adapter = mAdapter
    }

    override fun initLiveDataObserver() {
        mViewModel.dealByDirectOrRepostLiveData.observe(this, Observer {
            loadDataFinish()
            mAdapter.setData(it)
            val findViewById = mBinding.root.findViewById<DataLineViewForDealDirect>(R.id.line_direct)
            // The chart appears only when rows arrive. An empty list hides it while the adapter is
            // still cleared with the empty data.
            if (it.isNotEmpty()) {
                findViewById.visibility = View.VISIBLE
                findViewById.setData(it)
                findViewById.setTitle("转贴")
            } else {
                findViewById.visibility = View.GONE
            }
        })
        mViewModel.timeDealRepostLiveData.observe(this, Observer {
            if (callback !=null){
                callback?.onResponse(it)
            }
        })

    }

    override fun onRefresh() {
        // typeIndex 0, 1 and 2 map to "1", "2" and "3". Any other value also maps to "3".
        val type = when (typeIndex) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            else -> "3"
        }
        // Mode 2 selects repost data from the same view model call that the direct tab uses with
        // 1.
        mViewModel.obtainDealByDirect(type, deadLineArray[deadLineIndex],2)
    }
}
