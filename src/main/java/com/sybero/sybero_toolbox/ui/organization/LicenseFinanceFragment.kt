/*
 * Shows a paged list of licenses and filters it by the organization type held in an
 * activity-scoped view model. Each org type change from the parent model is passed through
 * StringUtils.ignoreForAll into the list view model, whose licenseFlow feeds PagingData into the
 * adapter. The adapter's load states drive the swipe-refresh spinner, and its header and footer
 * offer retry buttons.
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
import com.sybero.sybero_toolbox.adapter.OrganizationInfoLicenseAdapter
import com.sybero.sybero_toolbox.databinding.FragmentLicenseInnerContentBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.LicenseFinanceViewModel
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LicenseFinanceFragment :
    Hilt_LicenseFinanceFragment() {

    /**
     * Scoped to this fragment, so the list state lives only as long as the fragment does.
     */
    private val mListViewModel by viewModels<LicenseFinanceViewModel>()
    /**
     * Scoped to the host activity, so orgType is shared with whatever else in that activity sets
     * it.
     */
    private val mParentModel by activityViewModels<OrganizationQueryLicenseViewModel>()

    internal val mListAdapter = OrganizationInfoLicenseAdapter()

    override fun setLayoutId(): Int {
        return R.layout.fragment_license_inner_content
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.list.recyclerView.layoutManager = AppLinearLayoutManager(requireContext())

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            mListViewModel.licenseFlow.collectLatest {
                mListAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest {
                // Only the refresh state shows the spinner; append and prepend loading are shown
                // by the footer and header instead.
                mBinding.swipeContainer.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        mBinding.swipeContainer.setOnRefreshListener {
            refresh()
        }

        setUpAdapter()
    }

    private fun setUpAdapter() {
        // The concatenated adapter is what gets attached to the RecyclerView, not mListAdapter
        // itself.
        mListAdapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { mListAdapter.retry() },
            footer = PagingLoadStateAdapter { mListAdapter.retry() }
        ).also {
            mBinding.list.recyclerView.adapter = it
        }
        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest {
                mBinding.swipeContainer.isRefreshing = it.refresh is LoadState.Loading
            }
        }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        mParentModel.orgType.observe(viewLifecycleOwner) {
            mListViewModel.setOrgName(StringUtils.ignoreForAll(it))
        }
        // Jump back to the top when a fresh page is inserted at the start of the list
        mListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Appends at the end of the list start past position 0, so only a load at the top
                // scrolls.
                if (positionStart == 0) {
                    mBinding.list.recyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })
    }

    private fun refresh() {
        mListAdapter.refresh()
    }

    companion object {
        /**
         * The arguments bundle is attached but holds no values.
         */
        fun newInstance(): LicenseFinanceFragment {
            val fragment = LicenseFinanceFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
