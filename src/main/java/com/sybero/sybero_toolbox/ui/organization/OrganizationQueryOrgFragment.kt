/*
 * Shows a paged, pull-to-refresh list of organizations that three selector bars filter by
 * industry, organization type and area. onViewCreated gives the adapter retry header and footer
 * rows and feeds the view model's paging flow into it. It also mirrors the adapter's refresh state
 * onto the swipe spinner. setupFilters then sends each bar's current selection to the view model
 * and sends it again on every change, so the view model drives the queries.
 */
package com.sybero.sybero_toolbox.ui.organization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sybero.pbd_common.ui.paging.PagingLoadStateAdapter
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.adapter.OrganizationQueryOrgAdapter
import com.sybero.sybero_toolbox.bean.EnterpriseCategory
import com.sybero.sybero_toolbox.databinding.FragmentOrganizationQueryOrgBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrganizationQueryOrgFragment : Hilt_OrganizationQueryOrgFragment() {

    /**
     * Assigned in onViewCreated; reading it before that throws, since it is lateinit.
     */
    lateinit var mListAdapter: OrganizationQueryOrgAdapter

    private val mListViewModel: OrganizationQueryOrgViewModel by viewModels()

    override fun setLayoutId(): Int {
        return R.layout.fragment_organization_query_org
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            list.recyclerView.layoutManager = AppLinearLayoutManager(requireContext())
            val adapter = OrganizationQueryOrgAdapter()
            // The header and footer rows show load state for prepended and appended pages, and
            // their retry action reloads through the same adapter.
            list.recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
                header = PagingLoadStateAdapter { adapter.retry() },
                footer = PagingLoadStateAdapter { adapter.retry() })
            mListAdapter = adapter
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels a pending submit when a newer PagingData arrives, so only
                // the latest result list is shown.
                mListViewModel.flow.collectLatest {
                    mListAdapter.submitData(it)
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                mListAdapter.loadStateFlow.collectLatest {
                    // Only the refresh state turns the spinner on, so appending more pages at the
                    // bottom doesn't show it.
                    swipeContainer.isRefreshing = it.refresh is LoadState.Loading
                }
            }
            swipeContainer.setOnRefreshListener {
                mListAdapter.refresh()
            }
            // Hands the view model to the layout binding so the layout's expressions can read it.
            this.model = mListViewModel

            mListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    //当添加完成，且添加的位置为第一项时滚动至顶部
                    if (positionStart == 0){
                        list.recyclerView.layoutManager?.scrollToPosition(0)
                    }
                }
            })

        }
        setupFilters()
    }

    private fun setupFilters(){
        // Initial selections are sent before any callback is set, so the first query already uses
        // each bar's default item; industry names are mapped to type codes first.
        mListViewModel.setType(EnterpriseCategory.getTypeCode(mBinding.industryBb.selectedItem))
        mBinding.industryBb.setCallback { categoryName, _ ->
            mListViewModel.setType(EnterpriseCategory.getTypeCode(categoryName))
        }

        mListViewModel.setOrgType(StringUtils.ignoreForAll(mBinding.bankCatBb.selectedItem))
        mBinding.bankCatBb.setCallback { orgType, _ ->
            mListViewModel.setOrgType(StringUtils.ignoreForAll(orgType))
        }

        mListViewModel.setAreaName(StringUtils.ignoreForAll(StringUtils.ignoreForAll(mBinding.areaNameBb.selectedItem)))
        mBinding.areaNameBb.setCallback { areaName, _ ->
            mListViewModel.setAreaName(StringUtils.ignoreForAll(areaName))
        }

    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment OrganizationQueryOrgFragment.
         */
        fun newInstance() =
            OrganizationQueryOrgFragment().apply {
                // The bundle is empty, so the fragment takes no arguments.
                arguments = Bundle().apply {

                }
            }
    }

}
