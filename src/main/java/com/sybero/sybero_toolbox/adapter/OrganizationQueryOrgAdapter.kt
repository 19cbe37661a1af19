/*
 * Feeds a paged list of organization query results, where each entry is a DataItem wrapping an
 * organization record or an EmptyItem placeholder. Rows whose item is an EmptyItem report the
 * empty-data layout id as their view type. Other rows use the base class's type and get an
 * inflated ListitemOrganizationQueryOrgBinding. DIFF_COMPARATOR lets the paging diff keep rows
 * stable when ids or empty descriptions match.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryOrgBinding

/**
 * 机构信息 adapter
 */
class OrganizationQueryOrgAdapter : BasePagingAdapter<EnterpriseQueryInfoModel, OrganizationQueryOrgAdapter.ViewHolder>(
    DIFF_COMPARATOR
) {
    /**
     * Returning a layout id as the view type keeps EmptyItem rows apart from data rows without a
     * separate constant.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is EnterpriseQueryInfoModel.EmptyItem) {
            R.layout.include_data_empty
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        // A null item from getItem skips binding. A non-null item is cast to DataItem before
        // binding.
        getItem(position)?.let {
            holder.bindTo(it as EnterpriseQueryInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is created detached (false), and RecyclerView adds it to parent later.
        val binding = ListitemOrganizationQueryOrgBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ListitemOrganizationQueryOrgBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: EnterpriseQueryInfoModel.DataItem) {
            // The organization record becomes the binding's info variable, and the layout reads
            // its fields from there.
            binding.info = item.data
        }

    }

    companion object {
        /**
         * Identity follows the subtype: DataItems match on data.id, EmptyItems on description, and
         * mixed pairs never match. areContentsTheSame then relies on equals to decide whether a
         * matched row needs rebinding.
         */
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<EnterpriseQueryInfoModel>() {
            override fun areItemsTheSame(
                oldItem: EnterpriseQueryInfoModel,
                newItem: EnterpriseQueryInfoModel
            ): Boolean =
                (oldItem is EnterpriseQueryInfoModel.DataItem && newItem is EnterpriseQueryInfoModel.DataItem && oldItem.data.id == newItem.data.id)
                        || (oldItem is EnterpriseQueryInfoModel.EmptyItem && newItem is EnterpriseQueryInfoModel.EmptyItem && oldItem.description == newItem.description)

            override fun areContentsTheSame(
                oldItem: EnterpriseQueryInfoModel,
                newItem: EnterpriseQueryInfoModel
            ): Boolean =
                oldItem == newItem
        }
    }
}
