/*
 * Provides a shared base screen for a quote list with a pull-to-refresh container and two
 * drop-down filters, one for type and one for deadline. Subclasses supply the two option arrays
 * and onRefresh. Picking an entry in a filter's popup updates its label and triggers a refresh.
 * request sends the chosen strings to DataQuotePriceVm. loadDataFinish stops the spinner, clears
 * processing and replays any refresh that was queued while a request was in flight.
 */
package com.sybero.data.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.app.ComponentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dz.base.utils.PopupWindowUtil
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentRepostOrDirectBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class DataReposOrDirectFragment : BaseMvvmFragment<DataFragmentRepostOrDirectBinding, DataQuotePriceVm>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    protected var typeIndex = 0
    /**
     * The default selects the third entry, so deadLineArray must hold at least three items or
     * initView fails.
     */
    protected var deadLineIndex = 2
    protected lateinit var typeArray: Array<String>
    protected lateinit var deadLineArray: Array<String>

    private var isLoad = false
    protected var processing = false // 标记是否正在进行请求
    /**
     * Set when a filter changes while processing is true, so the newer filter is loaded once the
     * current request ends.
     */
    private var refreshPending = false
    protected var isclear = false
    protected var isResume = false //标记是否执行了生命周期可见方法
    protected var isVisibleToUser = false //标记当前fragment对用户可见性

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_repost_or_direct
    }
    open fun lazyLoad() {
            // Loads only the first time both flags are true, after the view is resumed and
            // visible, so repeated visibility changes don't refetch.
            if (!isLoad&&isVisibleToUser&&isResume) {
                isLoad = true
                onRefresh()
                /*进行初始化操作*/
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created and its loading flag and activity are set before
        // super.onCreate runs.
        mViewModel = ViewModelProviders.of(this).get(DataQuotePriceVm::class.java)
        mViewModel.uiLoadingData.value = false
        mViewModel.ui = activity as ComponentActivity?
        super.onCreate(savedInstanceState)
    }
    override fun initView() {
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3)
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.setEnabled(true)

        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_d8ebf8))
        mBinding.layoutTitle.tvBankName.visibility = View.GONE
        mBinding.layoutTitle.selectType.text = "时间"
        mBinding.layoutTitle.selectDeadLine.text = "承兑类型"
        mBinding.layoutTitle.selectGuide.text = "期限"
        mBinding.layoutTitle.tvAverage.text = "成交明细"

        // Both arrays are lateinit, so subclasses must assign them before initView or this access
        // throws UninitializedPropertyAccessException.
        mBinding.selectType.text = typeArray[typeIndex]
        mBinding.selectDeadLine.text = deadLineArray[deadLineIndex]
        mBinding.recyleView.layoutManager = LinearLayoutManager(context)
        mBinding.layoutType.setOnClickListener(this)
        mBinding.layoutDeadLine.setOnClickListener(this)
        mBinding.tv1.setFocusableInTouchMode(true)
        mBinding.tv1.requestFocus()
    }
    protected fun request(isTableData: String, pageIndex: String, pageSize: String){
        // The filters go out as the selected strings, not indexes, for example deadLineArray[2] by
        // default.
        mViewModel.obtainQPDataByRepost(isTableData,typeArray[typeIndex],deadLineArray[deadLineIndex],pageIndex,pageSize)
    }
    protected fun loadDataFinish(){
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing=false
        // Example: the user changes type during a load, so refreshPending becomes true; when that
        // load finishes, this branch clears the flag and calls onRefresh once more.
        if (refreshPending) {
            refreshPending = false
            onRefresh()
        }
    }
    override fun onClick(v: View?) {
        // A null view throws NullPointerException here.
        when (v!!.id) {
            R.id.layout_type -> {
                PopupWindowUtil.showPopupWindowSpinnerNew(activity as Context?, mBinding.layoutType, typeArray, typeIndex) { index, s ->
                    if (typeIndex == index) {
                        return@showPopupWindowSpinnerNew
                    }
                    typeIndex = index
                    mBinding.selectType.text = typeArray[index]
                    // Records whether a request is still running, so loadDataFinish can repeat the
                    // refresh with the new type.
                    refreshPending = processing
                    onRefresh()
                }
            }
            R.id.layout_dead_line -> {
                PopupWindowUtil.showPopupWindowSpinnerNew(activity as Context?, mBinding.layoutDeadLine, deadLineArray,deadLineIndex) { and, s ->
                    if (deadLineIndex == and) {
                        return@showPopupWindowSpinnerNew
                    }
                    deadLineIndex = and
                    mBinding.selectDeadLine.text = deadLineArray[and]
                    refreshPending = processing
                    onRefresh()
                }
            }
            else -> {
            }
        }
        // Reports the click to the Sensors analytics helper after either popup is set up.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    override fun onSyncLiveDataInit(position: Int) {

    }

}
