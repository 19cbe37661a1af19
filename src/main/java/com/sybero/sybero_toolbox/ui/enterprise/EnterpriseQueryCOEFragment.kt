/*
 * Shows a paged, filterable list of enterprise records with pull-to-refresh. Two dropdowns push
 * area and finance filters into a view model shared with the hosting activity. That view model's
 * paging flow feeds the list adapter. The adapter's load state in turn drives the refresh spinner.
 * The initial area choice is sent before the list starts collecting.
 */
package com.sybero.sybero_toolbox.ui.enterprise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sybero.pbd_common.ui.paging.PagingLoadStateAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.adapter.EnterpriseInfoCOEAdapter
import com.sybero.sybero_toolbox.databinding.FragmentEnterpriseQueryCoeBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQueryCOEViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import com.sybero.sybero_toolbox.widget.DropdownButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterpriseQueryCOEFragment : Hilt_EnterpriseQueryCOEFragment() {

    /**
     * Scoped to the hosting activity, so the filters and paging flow are shared with it and
     * outlive this fragment's view.
     */
    private val mListViewModel: EnterpriseQueryCOEViewModel by activityViewModels()
    private lateinit var mListAdapter: EnterpriseInfoCOEAdapter

    override fun setLayoutId(): Int {
        return R.layout.fragment_enterprise_query_coe
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the area filter from the dropdown's current selection, since the callback below
        // only fires on later changes.
        mListViewModel.setAreaName(
            StringUtils.ignoreForAll((this.view?.findViewById<DropdownButton>(R.id.area_name_bb) as DropdownButton).selectedItem)
        )

        // Finance filter: item 1 means "has finance", item 2 means "no finance", anything else clears the filter
        (this.view?.findViewById<DropdownButton>(R.id.finance_bb) as DropdownButton).setCallback { _, position ->
            mListViewModel.setHasFinance(
                position.let {
                    when (position) {
                        1 -> 1
                        2 -> 0
                        else -> null
                    }
                }
            )
        }

        (this.view?.findViewById<DropdownButton>(R.id.area_name_bb) as DropdownButton).setCallback { chosenItem, position ->
            mListViewModel.setAreaName(StringUtils.ignoreForAll(chosenItem))
        }

        mBinding.list.recyclerView.layoutManager = AppLinearLayoutManager(requireContext())
        mListAdapter = EnterpriseInfoCOEAdapter()
        // Load-state rows appear above and below the list. Each row's retry re-runs the adapter's
        // failed load.
        mBinding.list.recyclerView.adapter = mListAdapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { mListAdapter.retry() },
            footer = PagingLoadStateAdapter { mListAdapter.retry() }
        )

        lifecycleScope.launch {
            // collectLatest drops an unfinished submission when the view model emits new
            // PagingData, such as after a filter change.
            mListViewModel.flow.collectLatest {
                mListAdapter.submitData(it)
            }
        }

        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest {
                // The spinner stays on for any refresh state except NotLoading, which covers both
                // Loading and Error.
                mBinding.swipeContainer.isRefreshing = it.refresh !is LoadState.NotLoading
            }
        }

        mBinding.swipeContainer.setOnRefreshListener {
            mListAdapter.refresh()
        }

        mListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // A refresh inserts its first page at 0, so the list jumps to the top. Appended
                // pages insert further down and leave the scroll position alone.
                if (positionStart == 0) {
                    mBinding.list.recyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })
    }

    companion object {
        fun newInstance(): EnterpriseQueryCOEFragment {
            return EnterpriseQueryCOEFragment().apply {
                // An empty Bundle; no arguments are passed.
                arguments = Bundle()
            }
        }
    }
}
