/*
 * Shows four statistics panels (today, yesterday, this month, this year) and an optional brokerage
 * panel, all fed by BrokerMainStatisticsVm. initView labels the panels, wires pull-to-refresh and
 * registers LiveData observers. onRefresh then sends one request per panel, and each observer
 * routes every reply to a panel by its type code. Deal and abandon amounts arrive through
 * statisticsLiveData, new-customer counts through newCompanyNum, and brokerage sums through
 * brokerageStatisticsLiveData. The brokerage observer, click handler and request are set up only
 * when the user's permission has isMobileBrokerCommission set.
 */
package com.sybero.broker.ui.fragment

import android.content.Intent
import android.util.SparseArray
import android.view.View

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

import com.sybero.broker.R
import com.sybero.broker.databinding.FragmentBrokerStatisticsBinding
import com.sybero.broker.entity.BrokerageStatistics
import com.sybero.broker.entity.BrokerageStatisticsSub
import com.sybero.broker.entity.StatisticsBean
import com.sybero.broker.ui.activity.BrokerSettledDetailActivity
import com.sybero.broker.vm.BrokerMainStatisticsVm
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.pbd_common.weight.helper.PermissionHelper
import com.sybero.sybero_utils.util.SPUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BrokeStatisticsFragment : BaseMvvmFragment<FragmentBrokerStatisticsBinding, BrokerMainStatisticsVm>(), OnRefreshListener {

    override fun initView() {
        mBinding.layoutCurrentDay.tvDataType.text = "今日数据"
        mBinding.layoutCurrentYesterday.tvDataType.text = "昨日数据"
        mBinding.layoutCurrentMonth.tvDataType.text = "当月数据"
        mBinding.layoutCurrentYear.tvDataType.text = "当年数据"
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3)
        // Posting defers the first load until initView has returned, so the observers registered
        // below already exist when the replies come in.
        mBinding.swipeContainer.post { onRefresh() }
        // The value is in pixels; the user must drag this far before onRefresh is triggered.
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true
        val statisticsLiveData = mViewModel.statisticsLiveData
        // Each emission carries one period, and countDateType picks its panel: "1" today, "2"
        // yesterday, "3" month, "4" year. Any other code updates no panel but still stops the
        // spinner.
        statisticsLiveData.observe(this, Observer { bean: StatisticsBean ->
            loadDataFinish()
            if ("1" == bean.countDateType) {
                mBinding.layoutCurrentDay.tvDealAmount.text = StringUtils.checkNull(bean.totalAmount)
                mBinding.layoutCurrentDay.tvQuitAmount.text = StringUtils.checkNull(bean.abandonAmount)
            }
            if ("2" == bean.countDateType) {
                mBinding.layoutCurrentYesterday.tvDealAmount.text = StringUtils.checkNull(bean.totalAmount)
                mBinding.layoutCurrentYesterday.tvQuitAmount.text = StringUtils.checkNull(bean.abandonAmount)
            }
            if ("3" == bean.countDateType) {
                mBinding.layoutCurrentMonth.tvDealAmount.text = StringUtils.checkNull(bean.totalAmount)
                mBinding.layoutCurrentMonth.tvQuitAmount.text = StringUtils.checkNull(bean.abandonAmount)
            }
            if ("4" == bean.countDateType) {
                mBinding.layoutCurrentYear.tvDealAmount.text = StringUtils.checkNull(bean.totalAmount)
                mBinding.layoutCurrentYear.tvQuitAmount.text = StringUtils.checkNull(bean.abandonAmount)
            }
        })
        // Only the first entry of the SparseArray is read; its key picks the panel and its value
        // is the count. This numbering differs from countDateType: key 0 fills yesterday and key 1
        // fills today, so a reply keyed 2 lands in the month panel.
        mViewModel.newCompanyNum.observe(this, Observer { array: SparseArray<String> ->
            when (array.keyAt(0)) {
                0 -> mBinding.layoutCurrentYesterday.tvNewAddCustomer.text = StringUtils.checkNull(array.valueAt(0))
                1 -> mBinding.layoutCurrentDay.tvNewAddCustomer.text = StringUtils.checkNull(array.valueAt(0))
                2 -> mBinding.layoutCurrentMonth.tvNewAddCustomer.text = StringUtils.checkNull(array.valueAt(0))
                3 -> mBinding.layoutCurrentYear.tvNewAddCustomer.text = StringUtils.checkNull(array.valueAt(0))
                else -> {
                }
            }
        })
        // The panel is made visible, the detail link wired and the observer registered only if the
        // flag is set when the view is created; otherwise none of these happen.
        if (PermissionHelper.getUserPermission().isMobileBrokerCommission) {
            mBinding.layoutBrokerStatistics.visibility = View.VISIBLE
            // Opens the settled-detail screen only while the fragment has an activity. The click
            // is reported to Sensors Data whether or not the screen opens.
            mBinding.ivSettledAmount.setOnClickListener { view: View? ->
                if (activity != null) {
                    activity?.startActivity(Intent(activity, BrokerSettledDetailActivity::class.java))
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            mViewModel.brokerageStatisticsLiveData.observe(this, Observer { statistics: BrokerageStatistics ->
                mBinding.tvPredictAmount.text = "￥" + StringUtils.checkNull(statistics.estimateBrokerage)
                mBinding.tvTotalPredictAmount.text = "￥" + StringUtils.checkNull(statistics.estimateBrokerageSum)
                mBinding.tvSettledAmount.text = "￥" + StringUtils.checkNull(statistics.settlementBrokerage)
                // Keeps the settlement detail list from the latest brokerage reply.
                statisticsDetailList = statistics.settlementDetail
            })
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_broker_statistics
    }

    override fun onRefresh() {
        // The spinner is cleared at the start of every refresh, and again in loadDataFinish when
        // statistics data arrives, so it does not wait for the replies.
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        // This sends four deal/abandon requests and four new-customer requests, one per panel. The
        // no-argument calls use whatever default type the view model applies, and the observers
        // above route each reply by its code.
        mViewModel.obtainStatisticsData()
        mViewModel.obtainStatisticsData("2")
        mViewModel.obtainStatisticsData("3")
        mViewModel.obtainStatisticsData("4")
        mViewModel.obtainStatisticsNewCustomerNum()
        mViewModel.obtainStatisticsNewCustomerNum("1")
        mViewModel.obtainStatisticsNewCustomerNum("2")
        mViewModel.obtainStatisticsNewCustomerNum("3")
        // The permission is read again here, so the brokerage request follows the current flag,
        // although the panel and its observer were set up once in initView. The user name comes
        // from the cache key "userName".
        if (PermissionHelper.getUserPermission().isMobileBrokerCommission) {
            mViewModel.obtainBrokerageStatistics(SPUtils.readStringFromCache("userName"))
        }
    }

    /**
     * Called from the statistics observer for every period, so the first reply to arrive ends the
     * refresh indicator.
     */
    private fun loadDataFinish() {
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
    }

    /**
     * Stays null until a brokerage reply arrives; it is never filled when the permission flag is
     * off.
     */
    private var statisticsDetailList: ArrayList<BrokerageStatisticsSub>? = null
    /**
     * Empty overrides, because all observers are registered in initView.
     */
    override fun onSyncLiveDataInit(type: Int) {}
    override fun initLiveDataObserver() {}
}
