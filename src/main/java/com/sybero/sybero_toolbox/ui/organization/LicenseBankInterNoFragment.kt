/*
 * Shows a paged list of inter-bank entries that is filtered by the bank and area names held in an
 * activity-scoped view model. Each parent name change is passed through StringUtils.ignoreForAll
 * into the fragment's own list view model. The list view model's interBankFlow feeds the paging
 * adapter. The adapter's load state drives the swipe-to-refresh spinner, and a pull gesture asks
 * the adapter to reload.
 */
package com.sybero.sybero_toolbox.ui.organization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sybero.pbd_common.ui.paging.PagingLoadStateAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.adapter.OrganizationInfoInterBankAdapter
import com.sybero.sybero_toolbox.databinding.FragmentLicenseInnerContentBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.LicenseInterBankViewModel
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LicenseBankInterNoFragment : Hilt_LicenseBankInterNoFragment() {

    /**
     * Scoped to this fragment, while mParentModel is scoped to the activity, so the filter values
     * come from outside this screen.
     */
    private val mListViewModel: LicenseInterBankViewModel by viewModels()
    private val mParentModel: OrganizationQueryLicenseViewModel by activityViewModels()

    var mInterBankListAdapter = OrganizationInfoInterBankAdapter()

    override fun setLayoutId(): Int {
        return R.layout.fragment_license_inner_content
    }

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads nothing from it.
         */
        fun newInstance(): LicenseBankInterNoFragment {
            val args = Bundle()
            val fragment = LicenseBankInterNoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.list.recyclerView.layoutManager = AppLinearLayoutManager(requireContext())
        lifecycleScope.launch {
            // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so
            // only the latest query's pages are shown.
            mListViewModel.interBankFlow.collectLatest {
                mInterBankListAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            mInterBankListAdapter.loadStateFlow.collectLatest {
                // The spinner follows only the refresh load; prepend and append loading appear in
                // the header and footer instead.
                mBinding.swipeContainer.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        // Pulling reloads through the adapter with the current filters rather than setting new
        // ones on the view model.
        mBinding.swipeContainer.setOnRefreshListener {
            refresh()
        }
        setUpAdapter()
    }

    private fun setUpAdapter() {
        // The wrapped adapter must be the one set on the RecyclerView, or the header and footer
        // retry rows never appear.
        val adapterNew = mInterBankListAdapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { mInterBankListAdapter.retry() },
            footer = PagingLoadStateAdapter { mInterBankListAdapter.retry() }
        )
        mBinding.list.recyclerView.adapter = adapterNew

        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        mParentModel.bankName.observe(viewLifecycleOwner) {
            mListViewModel.setBankName(StringUtils.ignoreForAll(it))
        }

        mParentModel.areaName.observe(viewLifecycleOwner) {
            mListViewModel.setAreaName(StringUtils.ignoreForAll(it))
        }

        lifecycleScope.launch {
            mInterBankListAdapter.loadStateFlow.collectLatest {
                mBinding.swipeContainer.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        // Keep the list scrolled to the top when items are inserted at the start
        mInterBankListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Only insertions at the start, such as a first page after refresh, scroll the
                // list, so appended pages leave the scroll position alone.
                if (positionStart == 0) {
                    mBinding.list.recyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })

    }

    private fun refresh() {
        mInterBankListAdapter.refresh()
    }
}
