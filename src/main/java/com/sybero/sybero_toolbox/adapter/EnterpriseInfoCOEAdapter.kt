/*
 * Pages enterprise query results into rows: an EmptyItem gets the shared empty-state row and each
 * DataItem gets its own list item. A data row binds the item's data. Only when hasFinance is "1"
 * does a text view open a financial-detail page through ARouter, passing the item's name and id.
 */
package com.sybero.sybero_toolbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.sybero.pbd_common.constants.H5Urls
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.EnterpriseQueryInfoModel
import com.sybero.sybero_toolbox.databinding.ListitemEnterpriseQueryCoeBinding

/**
 * 企业工商信息-国签历史查询adapter
 */
class EnterpriseInfoCOEAdapter :
    BasePagingAdapter<EnterpriseQueryInfoModel, EnterpriseInfoCOEAdapter.ViewHolder>(DIFF_COMPARATOR) {

    companion object {
        val DIFF_COMPARATOR = object : DiffUtil.ItemCallback<EnterpriseQueryInfoModel>() {

            // Two DataItems match on data.id and two EmptyItems on description; an EmptyItem never
            // matches a DataItem, because && binds tighter than ||.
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
        // Returning the layout id makes the base class build an EmptyViewHolder; other items get
        // the default type 0, which a layout resource id never equals.
        return if (getItem(position) is EnterpriseQueryInfoModel.EmptyItem)
            R.layout.include_data_empty
        else
            super.getItemViewType(position)
    }

    override fun onBindDataViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder, which leaves the holder as it was; EmptyItem
        // positions go to the empty holder, so the rest are cast to DataItem.
        getItem(position)?.let {
            holder.bindTo(it as EnterpriseQueryInfoModel.DataItem)
        }
    }

    override fun onCreateDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListitemEnterpriseQueryCoeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    class ViewHolder(val binding: ListitemEnterpriseQueryCoeBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindTo(item: EnterpriseQueryInfoModel.DataItem) {
            binding.info = item.data

            if (item.data.hasFinance == "1") {
                binding.textView30.setOnClickListener {
                    ARouter.getInstance().build("/common/advertise")
                        .withString("title", item.data.name)
                        .withString("url", H5Urls.getFinancialDetail(item.data.id))
                        .withBoolean("use_h5_title", false)
                        .navigation()
                }
                binding.textView30.setText(R.string.financial_detail)
            } else {
                // Holders are recycled, so the listener left by an earlier row that had finance
                // data must be cleared, or it would open that row's detail.
                binding.textView30.setOnClickListener(null)
                binding.textView30.setText(R.string.none_data)
            }
        }
    }
}
