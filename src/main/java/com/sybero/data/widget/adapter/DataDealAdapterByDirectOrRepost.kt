/*
 * Shows DataDealEntityByDirect rows in a paginated list using the quote item layout. getViewHolder
 * inflates that layout without attaching it to the parent. MyHolder binds it once in init, and
 * updateData refills the row each time the holder shows a new item.
 */
package com.sybero.data.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding
import com.sybero.data.entity.DataDealEntityByDirect
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class DataDealAdapterByDirectOrRepost :
        BasePaginationListAdapter<DataDealEntityByDirect>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        return MyHolder(LayoutInflater.from(parent.context).
                inflate(R.layout.data_adapter_quote_zhitie_item, parent, false))
    }

    inner class MyHolder(itemView: View) :
            BaseListViewHolder<DataDealEntityByDirect>(itemView) {

        /**
         * This is created once per holder and reused for every item the holder later displays, so
         * no view lookup happens on each bind.
         */
        var binding: DataAdapterQuoteZhitieItemBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun updateData(data: DataDealEntityByDirect,
                                itemProperty: BaseListAdapterItemProperty?, position: Int) {
            val itemBinding = binding!!
            // The bank name view is hidden on every bind. The other views get values whose meaning
            // differs from their ids: dealTime goes into selectType, type into selectDeadLine,
            // term into selectGuide and rate into tvAverage. Each value passes through
            // StringUtils.checkNull first.
            itemBinding.tvBankName.visibility = View.GONE
            itemBinding.selectType.text = StringUtils.checkNull(data.dealTime)
            itemBinding.selectDeadLine.text = StringUtils.checkNull(data.type)
            itemBinding.selectGuide.text = StringUtils.checkNull(data.term)
            itemBinding.tvAverage.text = StringUtils.checkNull(data.rate)
        }
    }
}
