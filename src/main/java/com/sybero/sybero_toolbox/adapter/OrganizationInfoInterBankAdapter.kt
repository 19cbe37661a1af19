/*
 * Pages InterBankNoInfoModel items into a RecyclerView. An EmptyItem takes the include_data_empty
 * view type and is drawn by the base class's shared empty row. Each DataItem is bound into its own
 * list item through data binding. Diffing treats data rows with the same serialNo as the same row,
 * and empty rows with the same description likewise.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.InterBankNoInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemOrganizationQueryInterBankBinding

/**
 * 支付行号查询adapter
 */
class OrganizationInfoInterBankAdapter :
    BasePagingAdapter<InterBankNoInfoModel, OrganizationInfoInterBankAdapter.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<InterBankNoInfoModel>() {

            // A DataItem and an EmptyItem are never the same item, so switching between results
            // and the empty row replaces the row instead of rebinding it.
            override fun areItemsTheSame(oldItem: InterBankNoInfoModel, newItem: InterBankNoInfoModel): Boolean =
                oldItem is InterBankNoInfoModel.DataItem && newItem is InterBankNoInfoModel.DataItem
                        && oldItem.data.serialNo == newItem.data.serialNo
                        || oldItem is InterBankNoInfoModel.EmptyItem && newItem is InterBankNoInfoModel.EmptyItem
                        && oldItem.description == newItem.description

            override fun areContentsTheSame(oldItem: InterBankNoInfoModel, newItem: InterBankNoInfoModel): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is InterBankNoInfoModel.EmptyItem)
            R.layout.include_data_empty
        else
            super.getItemViewType(position)
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        // Null from getItem means a placeholder and binds nothing; every other item here is cast
        // to DataItem.
        getItem(position)?.let {
            holder.bindTo(it as InterBankNoInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListitemOrganizationQueryInterBankBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: ListitemOrganizationQueryInterBankBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: InterBankNoInfoModel.DataItem) {
            binding.info = item.data
        }
    }
}
