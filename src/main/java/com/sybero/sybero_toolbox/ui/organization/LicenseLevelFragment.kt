/*
 * Shows a paged list of license levels in a swipe-to-refresh list whose content depends on the
 * activity-shared mainCredit value. The fragment's own view model supplies PagingData, which is
 * handed to the adapter. The adapter's load states then drive the refresh spinner. Each mainCredit
 * change goes through StringUtils.ignoreForAll into setMajorLevel. Swipe gestures and the header
 * and footer retry rows call back into the same adapter.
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
import com.sybero.sybero_toolbox.adapter.OrganizationInfoLevelAdapter
import com.sybero.sybero_toolbox.databinding.FragmentLicenseInnerContentBinding
import com.sybero.sybero_toolbox.util.StringUtils
import com.sybero.sybero_toolbox.viewmodel.LicenseLevelViewModel
import com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel
import com.sybero.sybero_toolbox.widget.AppLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LicenseLevelFragment :Hilt_LicenseLevelFragment() {

    /**
     * Scoped to this fragment, so each fragment instance gets its own paging source.
     */
    private val mListViewModel : LicenseLevelViewModel by viewModels()

    /**
     * Scoped to the host activity, so every fragment of that activity reads the same mainCredit.
     */
    private val mParentModel : OrganizationQueryLicenseViewModel by activityViewModels()

    @JvmField
    val mListAdapter = OrganizationInfoLevelAdapter()

    override fun setLayoutId(): Int = R.layout.fragment_license_inner_content;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mBinding as FragmentLicenseInnerContentBinding).list.recyclerView.layoutManager = AppLinearLayoutManager(requireContext())

        lifecycleScope.launch {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest generation is shown.
            mListViewModel.levelFlow.collectLatest {
                mListAdapter.submitData(it)
            }
        }
        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest { loadStates ->
                (mBinding as FragmentLicenseInnerContentBinding).swipeContainer.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
        (mBinding as FragmentLicenseInnerContentBinding).swipeContainer.setOnRefreshListener {
            refresh()
        }

        setUpAdapter()

    }

    private fun setUpAdapter() {
        (mBinding as FragmentLicenseInnerContentBinding).list.recyclerView.adapter = mListAdapter.withLoadStateHeaderAndFooter(
            header = PagingLoadStateAdapter { mListAdapter.retry() },
            footer = PagingLoadStateAdapter { mListAdapter.retry() }
        )
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        mParentModel.mainCredit.observe(viewLifecycleOwner) {
            mListViewModel.setMajorLevel(StringUtils.ignoreForAll(it))
        }

        lifecycleScope.launch {
            mListAdapter.loadStateFlow.collectLatest { loadStates ->
                (mBinding as FragmentLicenseInnerContentBinding).swipeContainer.isRefreshing = loadStates.refresh !is LoadState.NotLoading
            }
        }

        /**
         * 设置之后滚动到顶部
         */
        mListAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // An insert starting at position 0 means rows were added at the top, for example
                // after a refresh reloads the list. Scrolling then keeps the first row visible
                // instead of the old position.
                if (positionStart == 0) {
                    (mBinding as FragmentLicenseInnerContentBinding).list.recyclerView.layoutManager?.scrollToPosition(0)
                }
            }
        })
    }

    private fun refresh() {
        mListAdapter.refresh()
    }

    companion object {
        /**
         * The bundle is empty, so the fragment takes no arguments. Its data comes from the
         * activity's view model.
         */
        fun newInstance(): LicenseLevelFragment {
            val fragment = LicenseLevelFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
