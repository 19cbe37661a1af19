/*
 * Lists the settled commission details for the cached user name, with pull-to-refresh. onRefresh
 * uses the processing flag so only one request runs at a time, shows a loading dialog and asks
 * BrokerMainStatisticsVm for statistics. The brokerageStatisticsLiveData observer then clears the
 * dialog, the spinner and the flag, and hands settlementDetail to the adapter.
 */
package com.sybero.broker.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.sybero.broker.R
import com.sybero.broker.databinding.ActivityBrokerSettledDetailBinding
import com.sybero.broker.vm.BrokerMainStatisticsVm
import com.sybero.broker.widget.adapter.BrokerStatisticsAdapter
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_utils.util.SPUtils

/**
 * description：已结算佣金明细
 */
class BrokerSettledDetailActivity :
    BaseMvvmActivity<ActivityBrokerSettledDetailBinding, BrokerMainStatisticsVm>(),
    SwipeRefreshLayout.OnRefreshListener {
    override fun setLayoutId() = R.layout.activity_broker_settled_detail
    override fun initDate() {
        canImm = true

    }

    override fun initView() {
        mBinding.layoutToolBar.title.text = "已结算佣金明细"
        mBinding.layoutToolBar.back.setOnClickListener {
            finish()
        }
        mBinding.swipeContainer.setOnRefreshListener(this)//下拉监听
        //下拉刷新圆点颜色切换
        mBinding.swipeContainer.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
        // Queues the first refresh on the view's message loop, so the list loads once on open
        // after initView returns.
        mBinding.swipeContainer.post(this::onRefresh)
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        //是否可以下拉刷新
        mBinding.swipeContainer.isEnabled = true
        mBinding.recyleView.layoutManager = LinearLayoutManager(this)
        mBinding.recyleView.adapter = mAdapter
        mViewModel.brokerageStatisticsLiveData.observe(this) {
            loadDataFinish()
            mAdapter.setData(it.settlementDetail)
        }
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once; the loading dialog shown below serves as the
        // progress indicator.
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        // A pull while a request is pending is dropped; only loadDataFinish clears the flag.
        if (processing) {
            return
        }
        processing = true
        //下拉刷新接口数据
        showLoadingDialog(getString(R.string.loading))
        mViewModel.obtainBrokerageStatistics(SPUtils.readStringFromCache("userName"))
    }

    /**
     * 列表刷新后
     */
    private fun loadDataFinish() {
        cancelLoadingDialog()
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing = false
    }

    override fun onSyncLiveDataInit(index: Int) {
    }

    /**
     * Set in onRefresh and cleared when statistics arrive.
     */
    private var processing = false
    private var mAdapter = BrokerStatisticsAdapter()
}
