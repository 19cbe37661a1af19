/*
 * Shared base for quote-price list screens: it offers three popup filters (acceptance type,
 * amount, term) above a swipe-to-refresh list and leaves onRefresh to the concrete subclass.
 * initView loads the filter option arrays, shows the default choices, schedules a first onRefresh
 * and routes taps on the three filter rows to onClick. A filter pick stores the new index, turns
 * it into a request parameter where one applies, updates the label and calls onRefresh. Subclasses
 * query the view model through request and call loadDataFinish when a response arrives. If a
 * filter changes while processing is true, loadDataFinish replays onRefresh once that load ends.
 */
package com.sybero.data.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.app.ComponentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dz.base.utils.PopupWindowUtil
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentFolkBinding
import com.sybero.data.vm.DataQuotePriceVm
import com.sybero.data.widget.adapter.DataQPAdapterByMinJian
import com.sybero.pbd_common.vm.BaseMvvmFragment

abstract class DataFolkFragment : BaseMvvmFragment<DataFragmentFolkBinding, DataQuotePriceVm>(),
        View.OnClickListener,SwipeRefreshLayout.OnRefreshListener{

    companion object {

        const val TYPE = "type"

        const val QUOTE_PRICE_FOLK = 1
        const val DEAL_FOLK = 2
    }

    /**
     * Set once by lazyLoad, so lazyLoad starts at most one refresh for each fragment instance.
     */
    private var isLoad = false
    /**
     * Neither flag is changed here, and lazyLoad runs only when both are true.
     */
    protected var isResume = false
    protected var isVisibleToUser = false

    /**
     * Cleared in loadDataFinish; it stays false unless a subclass sets it when a load starts.
     */
    protected var processing: Boolean = false
    /**
     * Set when a filter changes during a load, so that the load can be rerun with the new filter
     * once it finishes.
     */
    private var refreshPending = false

    protected var fromType: Int =0

    protected lateinit var deadLineArray: Array<String>
    private lateinit var amountArray: Array<String>
    private lateinit var typeArray: Array<String>

    /**
     * Each default index must match the default parameter below: type 0 pairs with "1" and amount
     * 1 pairs with "2". initView shows deadLineArray[3], so that array needs at least four
     * entries.
     */
    protected var typeIndex = 0
    protected var deadLineIndex = 3
    protected var amountIndex = 1
    protected var mAdapter = DataQPAdapterByMinJian()
    protected var isclear = false

    /**
     * Each parameter is the selected index plus one, as a string: amount index 1 sends "2".
     */
    private var amountTypeIndexParam = "2"
    private var typeIndexParam = "1"


    override fun setLayoutId() = R.layout.data_fragment_folk


    /**
     * 文章的懒加载
     */
    open fun lazyLoad() {
        // Needs all three conditions together. Setting isLoad first stops later visibility or
        // resume calls from refreshing again.
        if (!isLoad && isVisibleToUser && isResume) {
            isLoad = true
            onRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is assigned and set up before super.onCreate runs. The host activity must
        // be a ComponentActivity, or the cast throws.
        mViewModel = ViewModelProviders.of(this)[DataQuotePriceVm::class.java]
        mViewModel.uiLoadingData.value = false
        mViewModel.setUi(activity as ComponentActivity)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        typeArray = resources.getStringArray(R.array.accept_type)
        deadLineArray = resources.getStringArray(R.array.deal_line_type)
        amountArray = resources.getStringArray(R.array.amount_type)

        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3)
        // Posting the call defers the first refresh until the swipe container has been laid out,
        // after initView returns.
        mBinding.swipeContainer.post(this::onRefresh)
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true


        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_d8ebf8))

        mBinding.layoutTitle.tvBankName.text = "时间"

        mBinding.layoutTitle.selectType.text = "承兑类型"

        mBinding.layoutTitle.selectDeadLine.text = "金额"

        mBinding.layoutTitle.selectGuide.text = "期限"

        mBinding.layoutTitle.tvAverage.text = "价格(%)"


        // Labels start at the default indices, so the first request uses the same filters that the
        // screen shows.
        mBinding.selectType.text = typeArray[typeIndex]
        mBinding.selectAmount.text = amountArray[amountIndex]
        mBinding.selectDeadLine.text = deadLineArray[deadLineIndex]


        mBinding.recyleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.recyleView.isNestedScrollingEnabled = false
        mBinding.tv1.setFocusableInTouchMode(true)
        mBinding.tv1.requestFocus()

        mBinding.layoutType.setOnClickListener(this)
        mBinding.layoutDeadLine.setOnClickListener(this)
        mBinding.layoutAmout.setOnClickListener(this)
    }

    /**
     * The term filter is sent as its label text, not as an index. The arguments are passed in a
     * different order from this method's parameters, with isTableData last.
     */
    protected fun request(isTableData: String, pageIndex: String, pageSize: String) {
        mViewModel.obtainQPDataByMinJian(
                amountTypeIndexParam,
                typeIndexParam, mBinding.selectDeadLine.text.toString(),

                pageIndex,
                pageSize, isTableData
        )
    }

    /**
     * 数据加载完成
     */
    protected fun loadDataFinish() {
        // The spinner is stopped only when it is actually showing, as it would be after a
        // pull-to-refresh.
        if (mBinding.swipeContainer.isRefreshing) {
            mBinding.swipeContainer.isRefreshing = false
        }
        processing = false
        // Only one replay is queued: several filter changes during one load produce a single
        // onRefresh, which reads the latest filter values.
        if (refreshPending) {
            refreshPending = false
            onRefresh()
        }
    }


    override fun onClick(v: View?) {
        // Throws if a null view is passed in.
        when (v!!.id) {

            R.id.layout_type -> {
                // The popup calls back with the chosen index i. Picking the current entry returns
                // at once without a refresh.
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectType, typeArray, typeIndex) { i, s ->
                    if (typeIndex == i) return@showPopupWindowSpinnerNew
                    if (i != typeIndex) {
                        typeIndex = i
                        // Indexes 0..2 map to "1".."3": picking index 2 sends "3". Any other index
                        // updates the label and typeIndex but keeps the previous parameter.
                        when (i) {
                            0 -> {
                                typeIndexParam = "1"
                            }
                            1 -> {
                                typeIndexParam = "2"
                            }
                            2 -> {
                                typeIndexParam = "3"
                            }
                        }

                        mBinding.selectType.text = typeArray[i]
                        // Records whether a load is in flight, so that loadDataFinish can reissue
                        // the refresh with the new type.
                        refreshPending = processing
                        onRefresh()
                    }
                }
            }
            R.id.layout_dead_line -> {
                // There is no parameter mapping here, because request reads the term straight from
                // this label's text.
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectDeadLine, deadLineArray, deadLineIndex) { i, s ->
                    if (deadLineIndex == i) return@showPopupWindowSpinnerNew
                    if (i != deadLineIndex) {
                        deadLineIndex = i
                        mBinding.selectDeadLine.text = deadLineArray[i]
                        refreshPending = processing
                        onRefresh()
                    }
                }
            }

            R.id.layout_amout -> {
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectAmount, amountArray, amountIndex) { i, s ->
                    if (amountIndex == i) return@showPopupWindowSpinnerNew
                    if (i != amountIndex) {
                        amountIndex = i
                        // Indexes 0..3 map to "1".."4": picking index 3 sends "4". A larger index
                        // leaves the parameter as it was.
                        when (i) {
                            0 -> {
                                amountTypeIndexParam = "1"
                            }
                            1 -> {
                                amountTypeIndexParam = "2"
                            }
                            2 -> {
                                amountTypeIndexParam = "3"
                            }
                            3 -> {
                                amountTypeIndexParam = "4"
                            }
                        }

                        mBinding.selectAmount.text = amountArray[i]
                        refreshPending = processing
                        onRefresh()
                    }
                }
            }


        }
    }

    override fun onSyncLiveDataInit(type: Int) {}

}
