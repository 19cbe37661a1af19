/*
 * Lists the user's submitted culture application records in one unpaged list that is reloaded on
 * every pull to refresh. initView starts the first load after layout, then wires the adapter, the
 * swipe colours and the recordList observer. Each result replaces the whole list and stops the
 * refresh spinner. A child click passes the tapped record as the Parcelable "data" extra to
 * CultureProjectApplyDetailActivity.
 */
package com.sybero.sybero_activity.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.adapter.CultureApplyRecordAdapter
import com.sybero.sybero_activity.databinding.CultureSubmitRecordActivityBinding
import com.sybero.sybero_activity.vm.CultureSubmitRecordViewModel

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 描述：
 *  提交记录列表
 */
class CultureSubmitRecordActivity : BaseMvvmActivity<CultureSubmitRecordActivityBinding, CultureSubmitRecordViewModel>(),
    BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener {
    private lateinit var applyRecordAdapter: CultureApplyRecordAdapter
    override fun setLayoutId(): Int {
        return R.layout.activity_culture_submit_record
    }

    override fun initDate() {
        super.initDate()
        setCanImm(true)
    }

    override fun initView() {
        super.initView()
        initListener()
        initAdapter()
        initSwipe()
        bindObserver()
    }

    private fun bindObserver() {
        mViewModel.recordList.observe(this) {
            mBinding.swipeContainer.isRefreshing = false
            // The full list is replaced each time, since requests carry no page number.
            applyRecordAdapter.setNewData(it)
        }
    }
    private fun initAdapter() {
        applyRecordAdapter = CultureApplyRecordAdapter()
        applyRecordAdapter.bindToRecyclerView(mBinding.recycleView)
        applyRecordAdapter.setOnItemChildClickListener(this)
        mBinding.recycleView.adapter = applyRecordAdapter
    }
    private fun initListener() {
        // Unlike the review list, the first load does not switch the spinner on.
        mBinding.swipeContainer.post {
            onRefresh()
        }
    }
    private fun initSwipe() {
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
    }

    override fun onRefresh() {
        // Every refresh asks for the whole record list again.
        doRequest()
    }

    private fun doRequest(){
        mViewModel.getRecordListData()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CultureApplyRecordAdapter){
            var intent = Intent(this, CultureProjectApplyDetailActivity::class.java)
            // The item is cast to Parcelable, so records in this adapter must implement it or the
            // cast throws ClassCastException.
            intent.putExtra("data", adapter.data[position] as Parcelable)
            startActivity(intent)
        }
    }

    override fun startNewStatusBar(): Boolean {
        return true
    }

}
