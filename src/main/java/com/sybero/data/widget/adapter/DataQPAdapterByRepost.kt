/*
 * Binds DataEntityByZhuanTie rows into the same row layout the MinJian adapter uses. It hides the
 * first column and fills type, term, trade direction and rate, then colours the direction text by
 * its value. Both footer switches of the base adapter are answered true.
 */
package com.sybero.data.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding
import com.sybero.data.entity.DataEntityByZhuanTie
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class DataQPAdapterByRepost : BasePaginationListAdapter<DataEntityByZhuanTie>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.data_adapter_quote_zhitie_item, parent, false)
        return MyHolder(view)
    }

    inner class MyHolder(itemView: View) : BaseListViewHolder<DataEntityByZhuanTie>(itemView){

        var binding: DataAdapterQuoteZhitieItemBinding? = DataBindingUtil.bind(itemView)

        override fun updateData(data: DataEntityByZhuanTie, property: BaseListAdapterItemProperty?, position: Int) {
            // Throws if the row view yielded no binding.
            val binding = binding!!
            binding.tvBankName.visibility = View.GONE
            binding.selectType.text = StringUtils.checkNull(data.type)
            binding.selectDeadLine.text = StringUtils.checkNull(data.term)
            binding.selectGuide.text = StringUtils.checkNull(data.tradeDirection)
            // Grey is set first so that a recycled row that was red or blue returns to grey for
            // any direction other than the two literals matched below.
            binding.selectGuide.setTextColor(itemView.context.resources.getColor(R.color.color_6c6d6d))
            when (data.tradeDirection) {
                "买入" -> binding.selectGuide.setTextColor(itemView.context.resources.getColor(R.color.color_ff2e2e))
                "卖出" -> binding.selectGuide.setTextColor(itemView.context.resources.getColor(R.color.color_33b2d7))
            }
            binding.tvAverage.text = StringUtils.checkNull(data.rate)
        }

    }

    override fun isCompleteViewEnabled(): Boolean {
        return true
    }

    override fun isMoreViewEnabled(): Boolean {
        return true
    }

}
