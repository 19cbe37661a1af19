/*
 * Shows a paged list of reports with pull-to-refresh and load-more on scroll. The "type" argument
 * picks which URL string resource the view model requests. onRefresh restarts paging, and
 * onLoadingMore asks for the page after the adapter's current one. The reportLiveData observer
 * ends the load, then replaces the list or appends to it depending on isClear. processing blocks
 * overlapping requests, and a refresh that arrives during a load is dropped rather than queued.
 */
package com.sybero.data.ui.fragment

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentJournalistBinding
import com.sybero.data.vm.DataSearchReportVm
import com.sybero.data.widget.adapter.DataReportAdapter
import com.sybero.pbd_common.vm.BaseMvvmFragment

class DataJournalistFragment : BaseMvvmFragment<DataFragmentJournalistBinding, DataSearchReportVm>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val DATA_REPORT = 1
        const val DATA_EXPRESS = 2
    }

    private val mAdapter = DataReportAdapter()

    /**
     * True from sending a request until reportLiveData emits, and guards both onRefresh and
     * onLoadingMore.
     */
    private var processing: Boolean = false

    /**
     * 刷新清理数据
     */
    private var isClear = false

    private var type = 0

    private lateinit var url: String

    override fun setLayoutId() = R.layout.data_fragment_journalist

    override fun initDate() {
        // Throws if the fragment has no arguments. A missing key reads as 0, and any value other
        // than DATA_EXPRESS keeps the default URL.
        type = arguments!!.getInt("type")
        url = getString(R.string.url_news_fund_celue)
        if (type == DATA_EXPRESS) {
            url = getString(R.string.url_comment_news_list)
        }
    }


    override fun initView() {
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3)
        // Posted so the first page loads after the swipe container is laid out.
        mBinding.swipeContainer.post(this::onRefresh)
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires on every scroll event while the more view is visible, and the processing
                // guard turns these into a single request.
                if (mAdapter.isLastViewMoreView(recyclerView)) {
                    onLoadingMore()
                }
            }

        })
    }

    override fun initLiveDataObserver() {
        mViewModel.reportLiveData.observe(this, Observer {

            // Clears processing before the data is applied, so a later scroll can request the next
            // page.
            loadDataFinish()
            // isClear records which kind of request produced this result: true after onRefresh,
            // false after onLoadingMore.
            if (isClear) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        })
    }


    override fun onRefresh() {
        if (processing) return
        processing = true
        isClear = true
        // The page number is read from the adapter after this reset call, so a refresh always
        // starts from the adapter's reset page.
        mAdapter.resetAndGetPageNo()
        mViewModel.getReportList(mAdapter.pageNo, mAdapter.pageSize, url)
    }

    private fun onLoadingMore() {
        if (processing) return
        processing = true
        isClear = false
        // pageNo is not advanced here, so which page comes next depends on the adapter's own state
        // after addData.
        mViewModel.getReportList(mAdapter.pageNo + 1, mAdapter.pageSize, url)
    }


    /**
     * 数据加载完成
     */
    private fun loadDataFinish() {

        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing = false
    }

    override fun onSyncLiveDataInit(type: Int) {}
}
