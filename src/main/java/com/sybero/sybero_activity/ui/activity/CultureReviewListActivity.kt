/*
 * Shows culture reviews as a paged list with pull to refresh and load more. onRefresh resets
 * pageNo to 1. doRequest writes pageNo into paramsProject.current and asks the view model for that
 * page. The reviewData observer replaces the list for page 1 or appends otherwise, and advances
 * pageNo only after a full page. A child click opens CultureReviewDetailActivity with that item's
 * article and title.
 */
package com.sybero.sybero_activity.ui.activity

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.adapter.CultureReviewListAdapter
import com.sybero.sybero_activity.bean.CultureReviewBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.databinding.CultureReviewListActivityBinding
import com.sybero.sybero_activity.vm.CultureReviewListViewModel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 描述：
 * 回顾列表
 */
class CultureReviewListActivity : BaseMvvmActivity<CultureReviewListActivityBinding, CultureReviewListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.RequestLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var reviewAdapter: CultureReviewListAdapter
    /**
     * The page number of the next request; the observer increments it, not doRequest.
     */
    var pageNo = 1 //当前页
    private var paramsProject = CultureRequestPageBean()

    override fun setLayoutId(): Int {
        return R.layout.activity_culture_review_list
    }

    override fun initDate() {
        super.initDate()
        setCanImm(true)
        // The page size is sent as a string; it must match the literal 10 the observer compares
        // against to detect the last page.
        paramsProject.size = "10"
    }

    override fun initView() {
        super.initView()
        initListener()
        initAdapter()
        initSwipe()
        bindObserver()
    }

    private fun initSwipe() {
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
    }

    private fun bindObserver() {
        mViewModel.reviewData.observe(this) {
            mBinding.swipeContainer.isRefreshing = false
            // Example: page 1 returns 10 items, so pageNo becomes 2 and the next load more asks
            // for current "2". If that page returns 4 items, loading ends with pageNo still 2.
            // Passing true to loadMoreEnd hides the end-of-list footer.
            if (pageNo == 1) reviewAdapter.setNewData(it)
            else reviewAdapter.addData(it)
            if (it.size < 10) {
                reviewAdapter.loadMoreEnd(true)
            } else {
                pageNo++
                reviewAdapter.loadMoreComplete()
            }
        }
    }

    private fun initListener() {
        // Posted so the spinner is shown once the layout is attached, then page 1 is loaded.
        mBinding.swipeContainer.post {
            mBinding.swipeContainer.isRefreshing = true
            onRefresh()
        }
    }

    private fun initAdapter() {
        reviewAdapter = CultureReviewListAdapter()
        reviewAdapter.setOnItemChildClickListener(this)
        // Binding the listener to the recycler view lets the adapter call onLoadMoreRequested as
        // the list nears its end.
        reviewAdapter.setOnLoadMoreListener(this, mBinding.recycleView)
        mBinding.recycleView.adapter = reviewAdapter
    }

    override fun onRefresh() {
        pageNo = 1
        doRequest()
    }

    private fun doRequest() {
        paramsProject.current = pageNo.toString()
        mViewModel.getCultureReviewData(paramsProject)
    }

    /**
     * Reuses the current pageNo, which the observer has already advanced past the last full page.
     */
    override fun onLoadMoreRequested() {
        doRequest()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CultureReviewListAdapter) {
            val bean = adapter.data[position] as CultureReviewBean
            var intent = Intent(this, CultureReviewDetailActivity::class.java)
            // No "id" is sent, so the detail screen shows this article directly, and if the
            // article is empty it requests with an empty id.
            intent.putExtra("content", bean.article)
            intent.putExtra("title", bean.title)
            startActivity(intent)
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
