/*
 * Shows a paged top-100 enterprise list filtered by a year dropdown and a category dropdown. Each
 * choice goes through StringUtils.ignoreForAll to the view model's setYear or setTopCat. The view
 * model's paging flow is collected into the adapter, and the adapter's load states drive the
 * swipe-refresh spinner. mListAdapter must be assigned before the collecting coroutines start,
 * since they read that lateinit field.
 */
package com.sybero.sybero_toolbox.ui.enterprise

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sybero.pbd_common.ui.paging.PagingLoadStateAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.adapter.EnterpriseInfoTop100Adapter
import com.sybero.sybero_toolbox.databinding.FragmentEnterpriseQueryTop100Binding
import com.sybero.sybero_toolbox.util.DateUtils
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import com.sybero.sybero_toolbox.widget.DropdownButton
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EnterpriseQueryTop100Fragment : Hilt_EnterpriseQueryTop100Fragment() {
    companion object {
        fun newInstance(): EnterpriseQueryTop100Fragment {
            val bundle = Bundle().apply {
            }
            return EnterpriseQueryTop100Fragment().apply {
                arguments = bundle
            }
        }
        /**
         * The first value is passed to DateUtils.getRecentYears with the label "all", and "yyyy"
         * is the format for the year labels.
         */
        private val YEARS_RULE = Pair(5, "yyyy")
    }

    private val mListViewModel by viewModels<EnterpriseQuery100TopViewModel>()
    /**
     * Lazy, so resources are read only on first use, after the fragment is attached.
     */
    private val mTopCatArray by lazy {
        resources.getStringArray(R.array.enterprise_query_drop_industry)
    }

    lateinit var mListAdapter: EnterpriseInfoTop100Adapter

    override fun setLayoutId(): Int {
        return R.layout.fragment_enterprise_query_top100
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Drop down
        requireView().findViewById<DropdownButton>(R.id.year_bb).setData(
            DateUtils.getRecentYears(
                YEARS_RULE.first,
                getString(R.string.all),
                YEARS_RULE.second
            )
        )
        // Seeds the year filter from the dropdown's current selection so the first load matches
        // the visible label. It relies on setData having run just above.
        mListViewModel.setYear(StringUtils.ignoreForAll(
            requireView().findViewById<DropdownButton>(R.id.year_bb).selectedItem
        ))
        requireView().findViewById<DropdownButton>(R.id.year_bb).setCallback { chosenItem: String, _: Int ->
            mListViewModel.setYear(StringUtils.ignoreForAll(chosenItem))
        }
        requireView().findViewById<DropdownButton>(R.id.top100_bb).setCallback { chosenItem: String, _: Int ->
            mListViewModel.setTopCat(StringUtils.ignoreForAll(chosenItem))
        }

        // list
        mBinding.list.recyclerView.layoutManager = AppLinearLayoutManager(
            requireContext()
        )
        val adapter = EnterpriseInfoTop100Adapter()
        // Header and footer show the prepend and append load states, and their retry action
        // re-runs the failed load through adapter.retry.
        val header = PagingLoadStateAdapter { adapter.retry() }
        val footer = PagingLoadStateAdapter { adapter.retry() }
        mBinding.list.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(header, footer)
        mListAdapter = adapter
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
            mListViewModel.flow.collectLatest {
                mListAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest {
                // Only the refresh load shows the spinner, because append and prepend progress
                // appears in the footer and header.
                mBinding.swipeContainer.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        mBinding.swipeContainer.setOnRefreshListener {
            mListAdapter.refresh()
        }
        mListAdapter.registerAdapterDataObserver( object : RecyclerView.AdapterDataObserver(){
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Inserts at position 0 come from a refresh or new filter results, so the list
                // jumps back to the top. Appends at the end leave the scroll position alone.
                if (positionStart == 0) {
                    mBinding.list.recyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })

    }

}
