/*
 * Shows index data as a list and a line chart for one of eight index codes, with pull-to-refresh
 * and a drop-down chooser of titles. Choosing an option sets titleSelectedIndex, which picks both
 * the code in params sent to DataIndexVm and the label in the data_index string array, then calls
 * onRefresh. Results come back through indexLiveData to the observer, which ends the refresh and
 * fills the adapter and chart. The processing and pendingRefresh flags allow one request at a time
 * and replay a choice made while a request was running. On each resume the login state decides
 * whether the data layout or a login panel is shown.
 */
package com.sybero.data.ui.fragment.index

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentIndexBinding
import com.sybero.data.vm.DataIndexVm
import com.sybero.data.widget.adapter.DataIndexAdapter
import com.sybero.data.widget.view.DataLineViewForDealIndex
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_http.PrRequestManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DataIndexFragment : BaseMvvmFragment<DataFragmentIndexBinding, DataIndexVm>(),
    SwipeRefreshLayout.OnRefreshListener , View.OnClickListener{

    /**
     * Filled from R.array.data_index in initView; indexes 0..7 here are used alongside params, so
     * both must keep the same order.
     */
    private lateinit var titleArray: Array<String>
    /**
     * True from onRefresh until loadDataFinish; while set, onRefresh returns without sending a
     * request.
     */
    private var processing: Boolean = false
    private var titleSelectedIndex: Int = 0
    private val mAdapter = DataIndexAdapter()
    private var isclear = false
    /**
     * Set when a title is chosen during a running request; loadDataFinish then posts one more
     * onRefresh for the new selection.
     */
    private var pendingRefresh = false

    /**
     * Indexed by titleSelectedIndex, so entry i is the code requested for option tv_title(i+1),
     * e.g. tapping tv_title5 gives index 4 and requests "EBIBDI_O_GGG".
     */
    private val params: Array<String> = arrayOf("EBDI_W_GGG","EBDI_W_GSL","EBDI_W_GCL","EBDI_W_GRL","EBIBDI_O_GGG","EBIBDI_O_GSL","EBIBDI_O_GCL","EBIBDI_O_GRL")

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_index
    }

    /**
     * Either shows the data layout or the no-data panel, whose button opens login and records the
     * click with the analytics helper.
     */
    private fun isLogin() {
        if (PrRequestManager.isLogin()) {
            mBinding.layoutData1.visibility = View.VISIBLE
            mBinding.layoutNoData.layoutNoData.visibility = View.GONE
        } else {
            mBinding.layoutData1.visibility = View.GONE
            mBinding.layoutNoData.layoutNoData.visibility = View.VISIBLE
            mBinding.layoutNoData.noDataBt.setOnClickListener { view ->
                ArouterGoUtils.goLogin()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Checked on every resume, so coming back from the login screen switches the panel without
     * recreating the fragment.
     */
    override fun onResume() {
        super.onResume()
        isLogin()
    }

    override fun initView() {
        titleArray = resources.getStringArray(R.array.data_index)
        mBinding.swipeContainer .setOnRefreshListener(this)
        mBinding.swipeContainer .setColorSchemeResources(R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3)

        // Posting defers the first load to the view's message queue so it runs after initView has
        // finished setting up the adapter and listeners.
        mBinding.swipeContainer.post { onRefresh() }
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.isEnabled = true
        mBinding.layoutTitle.root.setBackgroundColor(resources.getColor(R.color.color_d8ebf8))
        mBinding.titleShow.text = titleArray[0]
        mBinding.tvTitle1.setTextColor(resources.getColor(R.color.color_0c7bb2))
        mBinding.layoutTitle.selectType.visibility = View.GONE
        mBinding.layoutTitle.tvBankName.text = "名称"
        mBinding.layoutTitle.selectDeadLine.text = "日期"
        mBinding.layoutTitle.selectGuide.text = "指数值"
        mBinding.layoutTitle.tvAverage.text = "变化"
        mBinding.recyleView.layoutManager = LinearLayoutManager(context)
        mBinding.recyleView.adapter = mAdapter
        mBinding.titleShow.isFocusableInTouchMode = true
        mBinding.titleShow.requestFocus()
        initListener()
    }

    /**
     * Option labels are set by position: the i-th child from getPopChild gets titleArray[i], so
     * the layout order of options must match the string array, and each child must be a TextView
     * for the cast to succeed.
     */
    private fun initListener() {
        mBinding.layoutTop.setOnClickListener(this)
        mBinding.layoutUp.setOnClickListener(this)
        mBinding.tvTitle1.setOnClickListener(this)
        val popChild = getPopChild()
        val size = popChild.size
        if (size > 0) {
            for (i in 0 until  size){
                val textView = popChild[i] as TextView
                textView.text = titleArray[i]
            }
        }
        popChild.forEach {
            it.setOnClickListener(this)
        }
    }


    // Children of the expand layout that act as selectable title options
    private fun getPopChild(): ArrayList<View> {
        // Goes through the expand layout's children and keeps all of them except tv1, tv3, line2,
        // layout_up and guide; the null check skips any index that getChildAt does not resolve to
        // a child.
        val listView = ArrayList<View>(mBinding.layoutExpand.childCount)
        for (i in 0..mBinding.layoutExpand.childCount) {
            val child = mBinding.layoutExpand.getChildAt(i)
            if (child != null) {
                when (child.id) {
                    R.id.tv1 -> {
                        continue
                    }
                    R.id.tv3 -> {
                        continue
                    }
                    R.id.line2 -> {
                        continue
                    }
                    R.id.layout_up -> {
                        continue
                    }
                    R.id.guide -> {
                        continue
                    }
                    else -> {
                        listView.add(child)
                    }
                }
            }

        }
        return listView
    }


    override fun onSyncLiveDataInit(position: Int) {

    }

    override fun initLiveDataObserver() {
        // Calls loadDataFinish first so processing is cleared, and a pending refresh is posted,
        // before the UI is updated.
        mViewModel.indexLiveData.observe(this,  {
            loadDataFinish()
            // The list shows at most the first ten items while the chart gets the full list, e.g.
            // 25 results give 10 rows and a 25-point chart.
            val data = if(it.size>10){
                it.subList(0,10)
            }else{
                it
            }
            mAdapter.setData(data)
            val index = mBinding.root.findViewById<DataLineViewForDealIndex>(R.id.line)
            if(it.isNotEmpty()){
                index.visibility = View.VISIBLE
                index.setData(it)
                // The chart tip uses the title selected now, which may already differ from the one
                // that was requested if another option was picked meanwhile.
                index.setTips(titleArray[titleSelectedIndex])
            }else{
                index.visibility = View.GONE
            }
        })
    }




    override fun onRefresh() {
        if (processing) return
        mBinding.swipeContainer.isRefreshing = true
        processing = true
        isclear = true
        // Resets the adapter's paging state before the new request replaces the list.
        mAdapter.resetAndGetPageNo()
        mViewModel.obtainIndexData(params[titleSelectedIndex])

    }

    private fun loadDataFinish() {
        if (mBinding.swipeContainer.isRefreshing) mBinding.swipeContainer.isRefreshing = false
        processing = false
        if (pendingRefresh) {
            pendingRefresh = false
            mBinding.swipeContainer.post { onRefresh() }
        }
    }

    /**
     * Top bar and layout_up toggle the chooser and flip both arrow icons; tv_titleN selects index
     * N-1.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.layout_top , R.id.layout_up -> {
                if(mBinding.titleChooseLl.isShown){
                    mBinding.titleChooseLl.visibility = View.GONE
                    mBinding.ivClose.setImageResource(R.drawable.icon_arrow_down_6c6d6d)
                    mBinding.imageShow.setImageResource(R.drawable.icon_arrow_down_6c6d6d)
                }else{
                    mBinding.titleChooseLl.visibility = View.VISIBLE
                    mBinding.ivClose.setImageResource(R.drawable.icon_arrow_up_6c6d6d)
                    mBinding.imageShow.setImageResource(R.drawable.icon_arrow_up_6c6d6d)
                }
            }
            R.id.tv_title1 ->{
                tabCheck(0)
            }
            R.id.tv_title2 ->{
                tabCheck(1)
            }
            R.id.tv_title3 ->{
                tabCheck(2)
            }
            R.id.tv_title4 ->{
                tabCheck(3)
            }
            R.id.tv_title5 ->{
                tabCheck(4)
            }
            R.id.tv_title6 ->{
                tabCheck(5)
            }
            R.id.tv_title7 ->{
                tabCheck(6)
            }
            R.id.tv_title8 ->{
                tabCheck(7)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * If a request is running, pendingRefresh is set and the following onRefresh returns at once;
     * when that request's data arrives, loadDataFinish posts onRefresh, which then asks for
     * params[i]. Example: tapping tv_title3 mid-load sets index 2 and requests "EBDI_W_GCL"
     * afterwards.
     */
    private fun tabCheck(i:Int) {
        titleSelectedIndex = i
        if (processing) pendingRefresh = true
        onRefresh()
        mBinding.titleChooseLl.visibility = View.GONE
        mBinding.ivClose.setImageResource(R.drawable.icon_arrow_down_6c6d6d)
        chooseTitle(i)
    }


    /**
     * Resets every option to the normal colour first, then highlights only the chosen one; numbers
     * outside 0..7 leave all options unhighlighted.
     */
    private fun chooseTitle(chooseNumber:Int) {
        mBinding.titleShow.text = titleArray[chooseNumber]
        mBinding.imageShow.setImageResource(R.drawable.icon_arrow_down_6c6d6d)
        val popChild = getPopChild()
        for (i in 0 until  popChild.size){
            val textView = popChild[i] as TextView
            textView.setTextColor(resources.getColor(R.color.color_333333))
        }
        when(chooseNumber) {
            0 -> {
                mBinding.tvTitle1.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            1 -> {
                mBinding.tvTitle2.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            2 -> {
                mBinding.tvTitle3.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            3 -> {
                mBinding.tvTitle4.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            4 -> {
                mBinding.tvTitle5.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            5 -> {
                mBinding.tvTitle6.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            6 -> {
                mBinding.tvTitle7.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            7 -> {
                mBinding.tvTitle8.setTextColor(resources.getColor(R.color.color_0c7bb2))
            }
            else -> {

            }
        }
    }



}
