/*
 * Shows a paged list of culture projects with pull-to-refresh and load-more. pageNo holds the page
 * to request next: onRefresh resets it to 1, and doRequest copies it into the request and calls
 * the view model. The projectData observer either replaces or appends rows depending on pageNo. It
 * advances pageNo after a full page and ends load-more after a short one. Tapping an item's child
 * view opens the detail screen with the title, content and id, so that screen can render without
 * fetching. The action bar menu opens the submit records screen and asks for login first.
 */
package com.sybero.sybero_activity.ui.activity

import android.content.Intent
import android.view.View

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dz.base.helper.LoginHelper
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.adapter.CultureProjectListAdapter
import com.sybero.sybero_activity.bean.CultureProjectBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.databinding.CultureProjectListActivityBinding
import com.sybero.sybero_activity.vm.CultureProjectListViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * <p>
 * 文化服务协同列表
 * </p>
 */
class CultureProjectListActivity : BaseMvvmActivity<CultureProjectListActivityBinding, CultureProjectListViewModel>()
        , SwipeRefreshLayout.OnRefreshListener
        , BaseQuickAdapter.RequestLoadMoreListener
        , BaseQuickAdapter.OnItemChildClickListener{
    private lateinit var projectAdapter: CultureProjectListAdapter
    // Next page to request; the value 1 also tells the observer to replace the list instead of
    // appending to it.
    var pageNo = 1
    private var paramsProject: CultureRequestPageBean = CultureRequestPageBean()

    override fun setLayoutId(): Int {
        return R.layout.activity_culture_project_list
    }

    override fun initDate() {
        super.initDate()
        setCanImm(true)
        // The page size of 10 must match the threshold of 10 in the observer, which treats a
        // shorter page as the last one.
        paramsProject.size = "10"
    }

    override fun initView() {
        super.initView()
        initListener()
        initAdapter()
        initSwipe()
        bindObserver()
    }

    private fun initAdapter() {
        projectAdapter = CultureProjectListAdapter()
        projectAdapter.setOnItemChildClickListener(this)
        projectAdapter.setOnLoadMoreListener(this, mBinding.recycleView)
        mBinding.recycleView.adapter = projectAdapter
    }

    private fun bindObserver() {
        mViewModel.projectData.observe(this, {
            mBinding.swipeContainer.isRefreshing = false
            // Example: a refresh returns 10 rows, so setNewData runs and pageNo becomes 2; a
            // load-more then requests current "2" and gets 4 rows, which are appended; because 4 <
            // 10, loading more ends and pageNo stays 2.
            if (pageNo == 1) {
                projectAdapter.setNewData(it)
            } else {
                projectAdapter.addData(it)
            }
            if (it.size < 10) {
                // The list is treated as finished, so further scrolling requests no more pages
                // until a refresh.
                projectAdapter.loadMoreEnd(true)
            } else {
                pageNo++
                projectAdapter.loadMoreComplete()
            }
        })
    }

    private fun initSwipe() {
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3)
    }

    private fun initListener() {
        mBinding.actionBar.setMenuChildOnClickListener(View.OnClickListener {
            if (LoginHelper.isLogin()) {
                startActivity(Intent(this, CultureSubmitRecordActivity::class.java))
            } else {
                ARouterGoHelper.goLoginActivity()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

        // post defers the first load until initView has returned, so bindObserver has already
        // registered the observer when onRefresh fires.
        mBinding.swipeContainer.post(Runnable {
            mBinding.swipeContainer.isRefreshing = true
            onRefresh()
        })
    }

    // Resetting pageNo makes the next response replace the list rather than append to it.
    override fun onRefresh() {
        pageNo = 1
        doRequest()
    }

    private fun doRequest() {
        paramsProject.current = pageNo.toString()
        mViewModel.getCultureProjectData(paramsProject)
    }

    // No increment happens here; pageNo was already advanced by the observer after the last full
    // page.
    override fun onLoadMoreRequested() {
        doRequest()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is CultureProjectListAdapter) {

            // The row is read by position from the adapter's current data list.
            val bean = adapter.data[position] as CultureProjectBean
            val intent = Intent(this, CultureProjectDetailActivity::class.java)
            intent.putExtra("title", bean.title)
            intent.putExtra("content", bean.content)
            intent.putExtra("id", bean.id)
            startActivity(intent)
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }
}
