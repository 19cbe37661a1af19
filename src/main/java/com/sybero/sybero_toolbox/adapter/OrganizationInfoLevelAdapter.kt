/*
 * Pages OrganizationLevelInfoModel items into a RecyclerView. An EmptyItem reports the
 * include_data_empty view type and is shown through the base class's shared empty row. Each
 * DataItem is inflated into a level list item and bound through data binding. Diffing keys data
 * rows on serialNo and empty rows on description.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.OrganizationLevelInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryLevelBinding

/**
 * 机构等级查询adapter
 */
class OrganizationInfoLevelAdapter :
    BasePagingAdapter<OrganizationLevelInfoModel, OrganizationInfoLevelAdapter.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<OrganizationLevelInfoModel>() {

            // && binds tighter than ||, so the check reads as (both DataItem with equal serialNo)
            // or (both EmptyItem with equal description).
            override fun areItemsTheSame(oldItem: OrganizationLevelInfoModel, newItem: OrganizationLevelInfoModel): Boolean =
                oldItem is OrganizationLevelInfoModel.DataItem && newItem is OrganizationLevelInfoModel.DataItem
                        && oldItem.data.serialNo == newItem.data.serialNo
                        || oldItem is OrganizationLevelInfoModel.EmptyItem && newItem is OrganizationLevelInfoModel.EmptyItem
                        && oldItem.description == newItem.description

            // Same as ==, relying on the model's equals; when items match by key but differ here,
            // the same row is rebound rather than replaced.
            override fun areContentsTheSame(oldItem: OrganizationLevelInfoModel, newItem: OrganizationLevelInfoModel): Boolean =
                oldItem.equals(newItem)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is OrganizationLevelInfoModel.EmptyItem)
            R.layout.include_data_empty
        else
            super.getItemViewType(position)
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        // A placeholder yields null and is skipped; non-empty items are cast to DataItem.
        getItem(position)?.let {
            holder.bindTo(it as OrganizationLevelInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListitemOrganizationQueryLevelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: ListitemOrganizationQueryLevelBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: OrganizationLevelInfoModel.DataItem) {
            binding.info = item.data
        }
    }
}
