/*
 * Shows a paged, filterable list of broker business records in two modes, direct purchase and
 * agile purchase, using a RecyclerView adapter and the view model. Tab clicks, filter popups,
 * swipe-to-refresh and becoming visible in direct mode all go through onRefresh, which resets
 * paging, sets isClear and requests page 0. Scrolling onto the load-more row sets isClear to false
 * and requests the adapter's next page. realRequest turns the selected filter indices into request
 * codes. The directBeanLiveData observer then closes the loading dialog and either replaces or
 * appends rows, depending on isClear, so isClear must be set before every request.
 */
package com.sybero.broker.ui.fragment

import android.app.Dialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dz.base.utils.PopupWindowUtil
import com.sybero.broker.R
import com.sybero.broker.databinding.FragmentBrokerMainBusinessBinding
import com.sybero.broker.vm.BrokerMainVm
import com.sybero.broker.widget.adapter.BrokerBusinessAdapter
import com.sybero.pbd_common.utils.DialogManager
import com.sybero.pbd_common.vm.BaseMvvmFragment
import java.util.Collections

class BrokerMainBusinessFragment : BaseMvvmFragment<FragmentBrokerMainBusinessBinding, BrokerMainVm>(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Current mode, compared against DIRECT_PURCHASE or AGILE_PURCHASE; initDate and the tab
     * clicks set it before any request is built.
     */
    var brokerType: String = "broker_type"

    companion object {
        const val AGILE_PURCHASE = "agile_purchase"
        const val DIRECT_PURCHASE = "direct_purchase"
    }
    private val mAdapter: BrokerBusinessAdapter by lazy {
        BrokerBusinessAdapter()
    }
    /**
     * Positions chosen in the popups, used as indexes into deadLineArray, billTypeArray and
     * stateTypeArray; all three start at the first entry.
     */
    private var deadLineIndex = 0
    private var billTypeIndex = 0
    private var transactionStatusIndex = 0

    private lateinit var billTypeArray: Array<String>
    private lateinit var deadLineArray: Array<String>
    private lateinit var stateTypeArray: Array<String>
    lateinit var loadingDilag: Dialog
    /**
     * True makes the next delivered page replace the list, false makes it append; onRefresh sets
     * it true and scrolling sets it false.
     */
    private var isClear = false

    override fun setLayoutId() = R.layout.fragment_broker_main_business

    override fun onSyncLiveDataInit(id: Int) {
    }

    override fun initDate() {
        brokerType = DIRECT_PURCHASE
        billTypeArray = resources.getStringArray(R.array.bill_type_hall)
        // Six entries: index 0 sends an empty limitDays, indexes 1 to 4 send 1, 3, 6 and 9, and
        // index 5 falls through to 12.
        deadLineArray = arrayOf("全部", "1月", "3月", "6月", "9月", "1年")
        // Picks the status labels for the current mode; onRefresh calls it again so a tab switch
        // loads the other array.
        changeStateArray()
        mBinding.selectBillType.text = billTypeArray[billTypeIndex]
        mBinding.selectDeadLine.text = "期限"
        mBinding.selectTransactionStatus.text = "状态"
        mBinding.selectBillType.setOnClickListener(this)
        mBinding.selectDeadLine.setOnClickListener(this)
        mBinding.selectTransactionStatus.setOnClickListener(this)
    }

    override fun initView() {
        loadingDilag = DialogManager.createLoadingDialog(context,"正在查询请稍后")
        loadingDilag!!.setCancelable(false)
        loadingDilag!!.setCanceledOnTouchOutside(false)
        mBinding.recyleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3)
        //请求第一页数据
        mBinding.swipeContainer.post(Runnable {
            onRefresh()
        })
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.setEnabled(true)
        mBinding.recyleView.adapter = mAdapter
        mBinding.recyleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动到最后一行开始构造分页请求
                if (mAdapter.isLastViewMoreView(mBinding.recyleView)) {
                    isClear = false
                    realRequest(mAdapter.getPageNo())
                }
            }
        })
        // Direct mode shows the deadline filter and its related views, and clears the old rows
        // before refreshing so the other mode's rows are not shown during the load.
        mBinding.tab1.setOnClickListener {
            brokerType = DIRECT_PURCHASE
            //刷新界面
            mBinding.tvTab1.visibility = View.VISIBLE
            mBinding.tvTab2.visibility = View.INVISIBLE
            //直购样式
            mBinding.tvBrokerType.visibility = View.VISIBLE
            mBinding.line2.visibility = View.VISIBLE
            mBinding.selectDeadLine.visibility = View.VISIBLE
            mBinding.tvTransactionDirection.visibility = View.VISIBLE
            mBinding.line3.visibility = View.VISIBLE
            mBinding.selectDeadLine.visibility = View.VISIBLE
            mBinding.line4.visibility = View.VISIBLE
            mAdapter.setData(Collections.emptyList())
            onRefresh()
        }
        // Agile mode hides the deadline filter, so realRequest sends an empty limitDays for this
        // mode no matter what deadLineIndex holds.
        mBinding.tab2.setOnClickListener {
            brokerType = AGILE_PURCHASE
            //刷新界面
            mBinding.tvTab1.visibility = View.INVISIBLE
            mBinding.tvTab2.visibility = View.VISIBLE
            //敏捷样式
            mBinding.tvBrokerType.visibility = View.GONE
            mBinding.line2.visibility = View.GONE
            mBinding.selectDeadLine.visibility = View.GONE
            mBinding.tvTransactionDirection.visibility = View.GONE
            mBinding.line3.visibility = View.GONE
            mBinding.selectDeadLine.visibility = View.GONE
            mBinding.line4.visibility = View.GONE
            mAdapter.setData(Collections.emptyList())
            onRefresh()
        }
    }

    /**
     * transactionStatusIndex is not reset here, so the same position is read from the other mode's
     * array after a switch.
     */
    private fun changeStateArray() {
        stateTypeArray = if (brokerType == DIRECT_PURCHASE) {
            DIRECT_PURCHASE_ARRAY
        } else {
            AGILE_PURCHASE_ARRAY
        }
    }

    override fun initLiveDataObserver() {
        mViewModel.directBeanLiveData.observe(this, Observer {
            loadDataFinish()
            // For example, with a page size of 10, a page of 4 rows uses the no-more setting; an
            // empty page or a full page of 10 keeps loading enabled.
            if (it.isNotEmpty() && it.size < mAdapter.getPageSize()) {
                //小于 pageSize 就显示没有更多，第一次进来没数据根本看不到这个
                mAdapter.enableEmptyMoreComplete(true, false, false, false)
            } else {
                //enableLoad 控制是不是要点，之类的布尔类型
                mAdapter.enableEmptyMoreComplete(true, true, false, false)
            }
            if (isClear) {
                mAdapter.setData(it)
            } else {
                mAdapter.addData(it)
            }
        })
    }

    override fun onRefresh() {
        // The spinner is stopped because the loading dialog shown below takes its place during the
        // request.
        if(mBinding.swipeContainer.isRefreshing){
            mBinding.swipeContainer.isRefreshing = false
        }
        changeStateArray()
        // The returned page number is not used; the request below asks for page 0 directly.
        mAdapter.resetAndGetPageNo()
        isClear = true
        loadingDilag.show()
        realRequest(0)
    }

    private fun realRequest(pageIndex:Int){
        var status = "3"
        //交易状态
        if (brokerType == DIRECT_PURCHASE) {
            // Direct mode maps index 0 to 9 and indexes 1 to 4 to one less than the index, so
            // index 2 sends 1.
            status = when (transactionStatusIndex) {
                0 -> {
                    "9"
                }
                1 -> {
                    "0"
                }
                2 -> {
                    "1"
                }
                3 -> {
                    "2"
                }
                4 -> {
                    "3"
                }
                else -> {
                    "3"
                }
            }
        } else {
            // Agile mode maps index 0 to 9 and indexes 1 to 4 to the same number, so index 2 sends
            // 2.
            status = when (transactionStatusIndex) {
                0 -> {
                    "9"
                }
                1 -> {
                    "1"
                }
                2 -> {
                    "2"
                }
                3 -> {
                    "3"
                }
                4 -> {
                    "4"
                }
                else -> {
                    "4"
                }
            }
        }
        // Stays empty in agile mode and for the first deadline option.
        var limitDays: String = ""
        //期限
        if (brokerType == DIRECT_PURCHASE) {
            limitDays = when (deadLineIndex) {
                0 -> {
                    ""
                }
                1 -> {
                    "1"
                }
                2 -> {
                    "3"
                }
                3 -> {
                    "6"
                }
                4 -> {
                    "9"
                }
                else -> {
                    "12"
                }
            }
        }
        // Asks the view model to stop the current load before starting this one, so a scroll
        // request and a refresh are not issued together.
        mViewModel.stopLoadRequest()
        // The bill type is sent as its raw index, together with the adapter's page size and the
        // requested page index.
        mViewModel.loaDirectPurchase(brokerType, "1", billTypeIndex.toString(), status, mAdapter.getPageSize(), pageIndex, limitDays)
    }

    /**
     * Runs on every delivered page, whether it came from a refresh or from scrolling.
     */
    private fun loadDataFinish() {
        if (loadingDilag.isShowing()) loadingDilag!!.dismiss()
        if (mBinding.swipeContainer.isRefreshing) mBinding.swipeContainer.isRefreshing = false

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.select_bill_type -> {
                // Selecting the index that is already chosen returns early, so no refresh is
                // issued; the callback's second parameter is not used.
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectBillType, billTypeArray, billTypeIndex) { position, pisition ->
                    if (billTypeIndex == position) {
                        return@showPopupWindowSpinnerNew
                    }
                    billTypeIndex = position
                    mBinding.selectBillType.text = billTypeArray[position]
                    onRefresh()
                }
            }
            R.id.select_dead_line -> {
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectDeadLine, deadLineArray, deadLineIndex) { position, pisition ->
                    if (deadLineIndex == position) {
                        return@showPopupWindowSpinnerNew
                    }
                    if (position != deadLineIndex) {
                        deadLineIndex = position
                        // For the first option, direct mode goes back to the placeholder label,
                        // while other modes show that option's own text.
                        if ("全部" == deadLineArray[position]) {
                            if(brokerType == DIRECT_PURCHASE){
                                mBinding.selectDeadLine.text = "期限"
                            }else{
                                mBinding.selectDeadLine.text = "全部"
                            }
                        }else{
                            mBinding.selectDeadLine.text = deadLineArray[position]
                        }
                        onRefresh()
                    }
                }
            }
            R.id.select_transaction_status -> {
                PopupWindowUtil.showPopupWindowSpinnerNew(activity, mBinding.selectTransactionStatus, stateTypeArray, transactionStatusIndex) { position, pisition ->
                    if (transactionStatusIndex == position) {
                        return@showPopupWindowSpinnerNew
                    }
                    transactionStatusIndex = position
                    // Choosing the first status option puts the placeholder label back instead of
                    // showing the option text.
                    if ("全部".equals(stateTypeArray[position])) {
                        mBinding.selectTransactionStatus.text = "状态"
                    }else {
                        mBinding.selectTransactionStatus.text = stateTypeArray[position]
                    }
                    onRefresh()
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reloads page 0 each time the fragment becomes visible in direct mode; agile mode keeps
        // its current rows.
        if (isVisibleToUser && brokerType == DIRECT_PURCHASE) {
            onRefresh()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }
}
