/*
 * Draws a Paging load-state footer row, showing a progress bar while loading, or an error message
 * and a retry button on failure. create inflates the row, init connects retry once, and bind
 * switches which views are visible for each LoadState.
 */
package com.sybero.pbd_common.ui.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.sybero.pbd_common.R
import com.sybero.pbd_common.databinding.PagingLoadStateFooterBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LoadStateViewHolder (
        private val binding: PagingLoadStateFooterBinding,
        retry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
                val binding = PagingLoadStateFooterBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.paging_load_state_footer, parent, false)
                )
                return LoadStateViewHolder(binding, retry)
            }
        }

        init {
            binding.retryButton.setOnClickListener { 
                retry()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        fun bind(loadState: LoadState) {
            val isError = loadState is LoadState.Error
            if (isError) {
                // localizedMessage may be null, which leaves the text empty. A stale message stays
                // in the view but is hidden by the lines below.
                binding.errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
            }
            // NotLoading hides all three views, leaving an empty footer.
            binding.progressBar.isVisible = loadState is LoadState.Loading
            binding.retryButton.isVisible = isError
            binding.errorMsg.isVisible = isError
        }
    }
