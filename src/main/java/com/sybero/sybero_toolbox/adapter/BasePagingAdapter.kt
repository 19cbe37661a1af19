/*
 * Paging adapter base that splits rows into one shared empty-state row and data rows that
 * subclasses define. A subclass reports R.layout.include_data_empty from getItemViewType for its
 * empty item. onCreateViewHolder then inflates an EmptyViewHolder for that type and hands every
 * other type to onCreateDataViewHolder. onBindViewHolder chooses between the two paths by holder
 * class in the same way.
 */
package com.sybero.sybero_toolbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.databinding.IncludeDataEmptyBinding

/**
 * 处理数据为空的情况
 */
abstract class BasePagingAdapter<T : Any, VH : RecyclerView.ViewHolder> (
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.include_data_empty) {
            EmptyViewHolder(IncludeDataEmptyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            onCreateDataViewHolder(parent, viewType)
        }
    }


    /**
     * Not open, so every subclass shows the same no_bill_record_tips text and empty_record_bg
     * image.
     */
    fun getEmptyInfo(context: Context) : EmptyUIInfo {
        return EmptyUIInfo(context.getString(R.string.no_bill_record_tips), R.drawable.empty_record_bg)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyViewHolder) {
            holder.bindTo(getEmptyInfo(holder.itemView.context))
        } else {
            // Any holder that is not an EmptyViewHolder came from onCreateDataViewHolder, which
            // returns VH, so the cast holds.
            @Suppress("UNCHECKED_CAST")
            onBindDataViewHolder(holder as VH, position)
        }
    }

    abstract fun onBindDataViewHolder(holder: VH, position: Int)
    abstract fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int) : VH


    private class EmptyViewHolder(
        private val binding: IncludeDataEmptyBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(emptyInfo: EmptyUIInfo) {
            binding.info = emptyInfo
        }
    }
}
