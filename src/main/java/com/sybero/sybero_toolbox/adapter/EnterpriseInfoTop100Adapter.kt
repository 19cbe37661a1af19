/*
 * Pages EnterpriseQueryInfoModel items into a RecyclerView. An EmptyItem is given the
 * include_data_empty view type, so the base class shows the shared empty row. Each DataItem is
 * inflated into its own list item, and its binding receives the item's data with no click
 * handling. Diffing matches data rows by id and empty rows by description.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemEnterpriseQueryTop100Binding

/**
 * 企业工商信息-百强企业信息
 */
class EnterpriseInfoTop100Adapter :
    BasePagingAdapter<EnterpriseQueryInfoModel, EnterpriseInfoTop100Adapter.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<EnterpriseQueryInfoModel>() {

            // Items of different subtypes never match; && groups before ||, so each side checks
            // both types and then its key.
            override fun areItemsTheSame(oldItem: EnterpriseQueryInfoModel, newItem: EnterpriseQueryInfoModel): Boolean =
                oldItem is EnterpriseQueryInfoModel.DataItem && newItem is EnterpriseQueryInfoModel.DataItem
                        && oldItem.data.id == newItem.data.id
                        || oldItem is EnterpriseQueryInfoModel.EmptyItem && newItem is EnterpriseQueryInfoModel.EmptyItem
                        && oldItem.description == newItem.description

            override fun areContentsTheSame(oldItem: EnterpriseQueryInfoModel, newItem: EnterpriseQueryInfoModel): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id is the value BasePagingAdapter tests in onCreateViewHolder; all other rows
        // fall back to view type 0.
        return if (getItem(position) is EnterpriseQueryInfoModel.EmptyItem)
            R.layout.include_data_empty
        else
            super.getItemViewType(position)
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        // A null placeholder binds nothing; non-empty items are cast to DataItem.
        getItem(position)?.let {
            holder.bindTo(it as EnterpriseQueryInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListitemEnterpriseQueryTop100Binding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: ListitemEnterpriseQueryTop100Binding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: EnterpriseQueryInfoModel.DataItem) {
            binding.info = item.data
        }
    }
}
