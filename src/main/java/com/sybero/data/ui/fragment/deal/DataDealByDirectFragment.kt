/*
 * Shows the direct-discount deal trend as a list and a line chart, using the shared setup in
 * DataReposOrDirectFragment with its own term and type arrays, default choices and chart title.
 * Visibility and resume events set flags and then call lazyLoad. onRefresh turns typeIndex into a
 * type code and asks the view model for mode 1 data. The shared dealByDirectOrRepostLiveData fills
 * the adapter and chart, and the direct time string goes to the registered callback.
 */
package com.sybero.data.ui.fragment.deal

import android.view.View
import androidx.lifecycle.Observer
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.ui.fragment.DataReposOrDirectFragment
import com.sybero.data.widget.adapter.DataDealAdapterByDirectOrRepost
import com.sybero.data.widget.view.DataLineViewForDealDirect

class DataDealByDirectFragment : DataReposOrDirectFragment() {
    private var mAdapter = DataDealAdapterByDirectOrRepost()

    private var callback: Callback<String>? = null

    /**
     * On becoming visible, sends the view model's cached direct time to the callback so the host's
     * date label shows this tab's value, then records visibility before calling lazyLoad.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            if (callback !=null){
                callback?.onResponse(mViewModel?.timeByDealDirect)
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
        super.initDate()
        val stringArray = resources.getStringArray(R.array.deal_line_type)
        deadLineArray = stringArray
        val typeArray = resources.getStringArray(R.array.accept_type)
        this.typeArray = typeArray
        typeIndex = 0
        // The default term is the fourth entry of deal_line_type. onRefresh indexes the array with
        // it, so the array needs at least four entries.
        deadLineIndex = 3
        mBinding.recyleView.adapter = mAdapter
        mBinding.tv1.text = "成交走势"
    }

    override fun initLiveDataObserver() {
        mViewModel.dealByDirectOrRepostLiveData.observe(this, Observer {
            loadDataFinish()
            mAdapter.setData(it)
            // The chart is looked up by id on every emission. An empty result hides it but the
            // adapter still gets the empty list.
            val findViewById = mBinding.root.findViewById<DataLineViewForDealDirect>(R.id.line_direct)
            if (it.isNotEmpty()) {
                findViewById.visibility = View.VISIBLE
                findViewById.setData(it)
                findViewById.setTitle("直贴")
            } else {
                findViewById.visibility = View.GONE
            }
        })
        mViewModel.timeDealDirectLiveData.observe(this, Observer {
            if (callback !=null){
                callback?.onResponse(it)
            }
        })

    }

    override fun onRefresh() {
        // typeIndex 0, 1 and 2 become "1", "2" and "3". Any other index also falls back to "3".
        val type = when (typeIndex) {
            0 -> "1"
            1 -> "2"
            2 -> "3"
            else -> "3"
        }
        // The trailing 1 asks for direct data. The repost tab calls the same method with 2, and
        // both results arrive on dealByDirectOrRepostLiveData.
        mViewModel.obtainDealByDirect(type, deadLineArray[deadLineIndex],1)
    }
}
