/*
 * Shows a paged list that is loaded through the shared view model. A refresh asks for the first
 * page and replaces the adapter contents. Scrolling to the adapter's last "more" view asks for the
 * next page and appends it. The processing flag allows only one request at a time, and isclear
 * records whether the next result replaces or appends. Time strings go to the host's callback when
 * the fragment becomes visible and whenever the view model posts one.
 */
package com.sybero.data.ui.fragment.quoteprice

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentQuotePriceByRepurchaseBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.data.widget.adapter.DataQPAdapterByHuiGou
import com.sybero.pbd_common.vm.BaseMvvmFragment

class DataQuotePriceByRepurchaseFragment : BaseMvvmFragment<DataFragmentQuotePriceByRepurchaseBinding, DataQuotePriceVm>(),
    SwipeRefreshLayout.OnRefreshListener {
    private var callback: Callback<String>? = null
    /**
     * Set before each request: true for a refresh, so the next result replaces the list, and false
     * for load-more, so it is appended.
     */
    private var isclear = false
    /**
     * True from a request until its data reaches the observer; onRefresh and onLoadingMore both
     * return early while it is set.
     */
    private var processing = false
    private val mAdapter = DataQPAdapterByHuiGou()

    /**
     * A refresh always asks for page 1 with 10 rows, while load-more uses the adapter's own pageNo
     * and pageSize.
     */
    private val pageSize = 10
    private val pageIndex = 1

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_quote_price_by_repurchase
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            // Sends the view model's current time string to the host as soon as this tab is shown.
            callback?.onResponse(mViewModel?.huiGouTime)
        }
    }

    fun setCallback(callback: Callback<String>) {
        this.callback = callback
    }


    override fun onSyncLiveDataInit(index: Int) {

    }

    override fun initView() {
        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_d8ebf8))
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
        // Posting runs the first load from the view's message queue after initView has returned.
        mBinding.swipeContainer.post(this::onRefresh)
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true
        mBinding.recyleView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyleView.adapter = mAdapter
        mBinding.recyleView.setOnScrollListener(object: RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // onScrolled fires on every scroll step, so repeated hits on the last view are
                // dropped by the processing guard in onLoadingMore.
                if (mAdapter.isLastViewMoreView(recyclerView)){
                    onLoadingMore()
                }
            }
        })
    }

    override fun initLiveDataObserver() {
        var hlist=  mViewModel.huiGouData
        hlist.observe(this, Observer { list->
            loadDataFinish()
            if (isclear){
                mAdapter.setData(list)
            }else{
                mAdapter.addData(list)
            }
        })

        mViewModel.childFragmentTimeLiveData.observe(this, Observer {
            callback?.onResponse(it)
        })
    }

    override fun onRefresh() {
        // The pull gesture's spinner is dismissed at once, so no spinner stays visible while page
        // 1 loads.
        if(mBinding.swipeContainer.isRefreshing){
            mBinding.swipeContainer.isRefreshing = false
        }

        if(processing){
            return
        }

        processing = true
        isclear = true
        mViewModel.obtainQPDataByHuiGou(pageIndex,pageSize)
    }
    private fun loadDataFinish() {
        if(mBinding.swipeContainer.isRefreshing){
            mBinding.swipeContainer.isRefreshing = false
        }

        processing = false
    }

    private fun onLoadingMore() {
        if(processing){
            return
        }
        processing = true
        isclear = false
        // For example, if the adapter holds page 2, this asks for page 3 with the adapter's page
        // size.
        mViewModel.obtainQPDataByHuiGou(mAdapter.pageNo+1,mAdapter.pageSize)

    }
}
