/*
 * Shows RepurchaseTable rows using the same quote item layout as DataDealAdapterByDirectOrRepost,
 * but with only two columns filled. Each holder binds the layout once in init, and updateData
 * hides the unused views and writes term and rate.
 */
package com.sybero.data.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding
import com.sybero.data.entity.RepurchaseTable
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class DataDealAdapterByHuiGou :
        BasePaginationListAdapter<RepurchaseTable>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        return MyHolder(LayoutInflater.from(parent.context).
                inflate(R.layout.data_adapter_quote_zhitie_item, parent, false))
    }

    inner class MyHolder(itemView: View) :
            BaseListViewHolder<RepurchaseTable>(itemView) {

        var binding: DataAdapterQuoteZhitieItemBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun updateData(data: RepurchaseTable,
                                itemProperty: BaseListAdapterItemProperty?, position: Int) {
            val itemBinding = binding!!
            itemBinding.tvBankName.visibility = View.GONE
            // Of the five views touched here, three are hidden, and only selectDeadLine and
            // selectGuide show data. Because nothing sets these views back to visible, every row
            // of this adapter keeps the same two-column shape.
            itemBinding.selectType.visibility = View.GONE
            itemBinding.selectDeadLine.text = StringUtils.checkNull(data.term)
            itemBinding.selectGuide.text = StringUtils.checkNull(data.rate)
            itemBinding.tvAverage.visibility = View.GONE
        }
    }
}
