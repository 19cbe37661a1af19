/*
 * Shows the repurchase deal trend as a line chart and a paged list, loaded once when the fragment
 * is first both visible and resumed, and refreshed by swiping. lazyLoad waits for the
 * visibleToUser and isResume flags, and isLoad keeps it from firing twice. onRefresh guards with
 * processing, resets paging and calls obtainQPDataByHuiGou. The huiGouChart and huiGouData
 * observers fill the views and call loadDataFinish to stop the spinner and release the guard. The
 * view model's repurchase time is forwarded to the host's callback.
 */
package com.sybero.data.ui.fragment.deal

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dz.base.callback.Callback
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentDealByHuigouBinding
import com.sybero.data.vm.DataDealVm
import com.sybero.data.widget.adapter.DataDealAdapterByHuiGou
import com.sybero.data.widget.view.DataLineViewForDealRepurchase
import com.sybero.pbd_common.vm.BaseMvvmFragment

/**
 * 成交走势-->回购
 */
class DataDealByRepurchaseFragment : BaseMvvmFragment<DataFragmentDealByHuigouBinding, DataDealVm>(), SwipeRefreshLayout.OnRefreshListener {
    private var callback: Callback<String>? = null
    /**
     * Set when the first load starts so lazyLoad never repeats it. Later loads come from swipe
     * refresh calling onRefresh directly.
     */
    private var isLoad = false
    private var visibleToUser = false
    private var isResume = false
    /**
     * When true, the next huiGouData batch replaces the list instead of appending. onRefresh sets
     * it.
     */
    private var isclear = false
   private lateinit var typeArray: Array<String>
    private val mAdapter = DataDealAdapterByHuiGou()

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_deal_by_huigou
    }

    /**
     * Loads only on the first call where both flags are true. For example, if the fragment becomes
     * visible before it resumes, this returns early and the later onResume call does the load.
     */
    private fun lazyLoad(){
        if (isLoad||!visibleToUser||!isResume){
            return
        }
        isLoad = true
        onRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            if (callback !=null){
                // Sends the cached repurchase time on becoming visible so the host's date label
                // switches to this tab's time.
                callback?.onResponse(mViewModel?.huiGouTime)
            }
        }
        visibleToUser = isVisibleToUser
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
        typeArray = resources.getStringArray(R.array.accept_type_2)
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3)
        // The user must drag 250 pixels before a refresh triggers.
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.setEnabled(true)
        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_d8ebf8))
        // Hides the header columns this table does not use and relabels the rest as term and price
        // percent.
        mBinding.layoutTitle.tvBankName.visibility = View.GONE
        mBinding.layoutTitle.selectType.visibility = View.GONE
        mBinding.layoutTitle.tvAverage.visibility = View.GONE
        mBinding.layoutTitle.selectDeadLine.text = "期限"
        mBinding.layoutTitle.selectGuide.text = "价格%"
        mBinding.recyleView.layoutManager = LinearLayoutManager(context)
        mBinding.recyleView.adapter = mAdapter
        mBinding.recyleView.isFocusable = false

    }
    private fun request() {
        mViewModel.obtainQPDataByHuiGou()
    }

    override fun initLiveDataObserver() {
        mViewModel.huiGouChart.observe(this, Observer {
            loadDataFinish()
            val findViewById = mBinding.root.findViewById<DataLineViewForDealRepurchase>(R.id.line)
            // The chart and its heading tv1 are shown only when points arrive. An empty list hides
            // both.
            if (it.isNotEmpty()) {
                mBinding.tv1.visibility = View.VISIBLE
                findViewById.visibility = View.VISIBLE
                findViewById.setData(it)
            } else {
                mBinding.tv1.visibility = View.GONE
                findViewById.visibility = View.GONE
            }
        })
        mViewModel.huiGouData.observe(this, Observer {
            loadDataFinish()
            // A batch shorter than pageSize picks the first flag set and a full page picks the
            // second. For example, with a page size of 10, a batch of 6 rows takes the first
            // branch.
            if (it.size < mAdapter.pageSize) {
                mAdapter.enableEmptyMoreComplete(true, false, true, false)
            } else {
                mAdapter.enableEmptyMoreComplete(true, true, false, false)
            }
            if (isclear) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        })
        mViewModel.repurchaseTimeLiveData.observe(this, Observer {
            if (callback !=null){
                callback?.onResponse(it)
            }
        })

    }

    /**
     * Prevents overlapping requests. onRefresh returns while this is true, and either data
     * observer clears it through loadDataFinish.
     */
    private var processing = false

    override fun onRefresh() {
        if (processing) {
            return
        }
        mBinding.swipeContainer.isRefreshing = true
        processing = true
        isclear = true
        // Resets the adapter's page counter before requesting, so refreshed data is paged from the
        // reset value.
        mAdapter.resetAndGetPageNo()
        request()
    }

    /**
     * Called by both data observers. It stops the spinner only if it is showing and always clears
     * processing so the next refresh can run.
     */
    private fun loadDataFinish() {
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing = false
    }

    override fun onSyncLiveDataInit(value: Int) {
    }

}
