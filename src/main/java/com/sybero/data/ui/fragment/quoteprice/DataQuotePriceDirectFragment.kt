/*
 * Shows an unpaged list filtered by two dropdowns, a type and a deadline, whose options come from
 * string-array resources. Each refresh sends the selected pair of strings to the view model, and
 * the observer replaces the adapter data in full. The processing flag keeps one request at a time.
 * refreshPending records that a selection changed while a request was running, and loadDataFinish
 * then issues the refresh again. Time strings from the view model, and the current one when the
 * tab becomes visible, are passed to the host's callback.
 */
package com.sybero.data.ui.fragment.quoteprice

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dz.base.callback.Callback
import com.dz.base.utils.PopupWindowUtil
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentQuotePriceDirectBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.data.widget.adapter.DataQPAdapterByZhiTie
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DataQuotePriceDirectFragment : BaseMvvmFragment<DataFragmentQuotePriceDirectBinding, DataQuotePriceVm>(),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private var callback: Callback<String>? = null
    /**
     * Filled in initView; deadLineIndex and typeIndex index into these arrays, so they must stay
     * within their bounds.
     */
    private lateinit var deadLineArray: Array<String>
    private var processing = false
    private lateinit var typeArray: Array<String>
    private var typeIndex = 0
    /**
     * True only when a filter changed while a request was in flight; loadDataFinish consumes it.
     */
    private var refreshPending = false

    private val mAdapter = DataQPAdapterByZhiTie()
    /**
     * Starts at the fourth entry, so deal_line_type needs at least four items, or the first
     * onRefresh throws.
     */
    private var deadLineIndex: Int = 3

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_quote_price_direct
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            callback?.onResponse(mViewModel?.zhiTieTime)
        }
    }

    fun setCallback(callback: Callback<String>) {
        this.callback = callback
    }

    override fun onSyncLiveDataInit(index: Int) {

    }

    override fun initView() {
        typeArray = resources.getStringArray(R.array.accept_type)
        deadLineArray = resources.getStringArray(R.array.deal_line_type)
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
        mBinding.recyleView.layoutManager = LinearLayoutManager(context)
        mBinding.recyleView.adapter = mAdapter
        mBinding.layoutTitle.selectType.setOnClickListener(this)
        mBinding.layoutTitle.selectDeadLine.setOnClickListener(this)
    }

    override fun initLiveDataObserver() {
        mViewModel.zhiTieData.observe(this, Observer {
            loadDataFinish()
            // Each result replaces the whole list, because this tab does not page.
            mAdapter.setData(it)
        })
        mViewModel.childFragmentTimeLiveData.observe(this, Observer {

            callback?.onResponse(it);
        })
    }

    override fun onRefresh() {
        // A refresh while a request is running is dropped; a filter change made meanwhile is
        // sent once that request finishes.
        if(processing){
            return
        }
        processing = true
        // Shows the spinner for the whole request, both for a pull and for a refresh started in
        // code.
        mBinding.swipeContainer.isRefreshing = true
        val s = typeArray[typeIndex]
        var dl = deadLineArray[deadLineIndex]
        mViewModel.obtainQPDataByZhiTie(s,dl)

    }
    private fun loadDataFinish() {
        if(mBinding.swipeContainer.isRefreshing){
            mBinding.swipeContainer.isRefreshing = false
        }

        // processing is cleared before the pending check, so the repeated onRefresh is not dropped
        // by its own guard.
        processing = false
        // For example, if the type changes while request A runs, A's rows are shown briefly, then
        // a new request goes out with the new type.
        if (refreshPending) {
            refreshPending = false
            onRefresh()
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.select_type -> {
                val textView = mBinding.layoutTitle.selectType
                // The popup returns the chosen index; picking the entry that is already selected
                // changes nothing and sends no request.
                PopupWindowUtil.showPopupWindowSpinnerNew(activity,textView,typeArray,typeIndex, { index, _ ->
                    if (typeIndex==index){
                        return@showPopupWindowSpinnerNew
                    }
                    if(index!=typeIndex){
                        typeIndex = index
                        mBinding.layoutTitle.selectType.text = typeArray[index]
                        // When idle this is false and onRefresh sends at once; when busy it is
                        // true, so the change is sent after the running request ends.
                        refreshPending = processing
                        onRefresh()
                    }
                })
            }

            R.id.select_dead_line -> {
                val textView = mBinding.layoutTitle.selectDeadLine
                PopupWindowUtil.showPopupWindowSpinnerNew(activity,textView,deadLineArray,deadLineIndex, { index, _ ->
                    if (deadLineIndex==index){
                        return@showPopupWindowSpinnerNew
                    }
                    if(index!=deadLineIndex){
                        deadLineIndex = index
                        mBinding.layoutTitle.selectDeadLine.text = deadLineArray[index]
                        refreshPending = processing
                        onRefresh()
                    }
                })
            }

        }
        // Both headers reach this analytics call, including when the popup is only opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
