/*
 * Backs a paged list of license query results, where each entry is either a DataItem holding a
 * license record or an EmptyItem standing in for "no data". getItemViewType gives EmptyItem rows
 * the empty-data layout id as their view type and leaves the rest to BasePagingAdapter. Data rows
 * are inflated and bound through ViewHolder, and DIFF_COMPARATOR tells the paging machinery when
 * old and new entries match.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.LicenseQueryInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryLicenseBinding

/**
 * 许可证信息 adapter
 */
class OrganizationInfoLicenseAdapter :
    BasePagingAdapter<LicenseQueryInfoModel, OrganizationInfoLicenseAdapter.ViewHolder>(
        DIFF_COMPARATOR
    ) {
    /**
     * The view type is the layout resource id itself. For example, an EmptyItem at position 0
     * yields R.layout.include_data_empty, while a DataItem yields whatever the base class returns.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is LicenseQueryInfoModel.EmptyItem) {
            R.layout.include_data_empty
        } else {
            super.getItemViewType(position)
        }
    }

    /**
     * Nothing is bound when getItem returns null. Otherwise the item is cast to DataItem, so this
     * path expects data rows only.
     */
    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bindTo(it as LicenseQueryInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ListitemOrganizationQueryLicenseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ListitemOrganizationQueryLicenseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: LicenseQueryInfoModel.DataItem) {
            // Hands the license record to the layout's data-binding variable, which fills the
            // row's views.
            binding.info = item.data
        }

    }

    companion object {
        /**
         * Two DataItems are the same entry when their data ids match, and two EmptyItems when
         * their descriptions match. A DataItem and an EmptyItem are never the same entry. Contents
         * count as unchanged only when equals holds.
         */
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<LicenseQueryInfoModel>() {
            override fun areItemsTheSame(
                oldItem: LicenseQueryInfoModel,
                newItem: LicenseQueryInfoModel
            ): Boolean =
                (oldItem is LicenseQueryInfoModel.DataItem && newItem is LicenseQueryInfoModel.DataItem && oldItem.data.id == newItem.data.id)
                        || (oldItem is LicenseQueryInfoModel.EmptyItem && newItem is LicenseQueryInfoModel.EmptyItem && oldItem.description == newItem.description)

            override fun areContentsTheSame(
                oldItem: LicenseQueryInfoModel,
                newItem: LicenseQueryInfoModel
            ): Boolean =
                oldItem == newItem
        }
    }
}
