/*
 * Binds DataEntityByMinJian rows in one of two modes set by fromType. When fromType is 0, the type
 * and amountType codes become labels taken from two string arrays; otherwise the raw values are
 * shown. The rate text is then coloured from colorValue, or from color when colorValue is empty.
 * updateData reads fromType when each row is bound, so setType must come before the binds it
 * should affect.
 */
package com.sybero.data.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding
import com.sybero.data.entity.DataEntityByMinJian
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class DataQPAdapterByMinJian : BasePaginationListAdapter<DataEntityByMinJian>() {
    /**
     * 0 selects coded labels; any other value shows type and amountType as received.
     */
    private var fromType = 0

    /**
     * Only stores the value; rows already bound keep their text until they are bound again.
     */
    fun setType(type: Int) {
        fromType = type
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.data_adapter_quote_zhitie_item, parent, false)
        return MyHolder(view)
    }

    inner class MyHolder(itemView: View) : BaseListViewHolder<DataEntityByMinJian>(itemView) {

        var binding: DataAdapterQuoteZhitieItemBinding? = DataBindingUtil.bind(itemView)

        /**
         * Both arrays are read once per holder at construction and indexed by code minus one, so
         * accept_type needs at least three entries and amount_type at least four.
         */
        private val acceptType = itemView.context.resources.getStringArray(R.array.accept_type)
        private val amountType = itemView.context.resources.getStringArray(R.array.amount_type)

        override fun updateData(data: DataEntityByMinJian, property: BaseListAdapterItemProperty?, position: Int) {
            val binding = binding!!
            binding.tvBankName.text = StringUtils.checkNull(data.dealTime)
            // Example: type "2" with amountType "4" shows acceptType[1] and amountType[3].
            if (fromType == 0) {
                when (data.type) {
                    "1" -> binding.selectType.setText(acceptType[0])
                    "2" -> binding.selectType.setText(acceptType[1])
                    "3" -> binding.selectType.setText(acceptType[2])
                }
                when (data.amountType) {
                    "1" -> binding.selectDeadLine.setText(amountType[0])
                    "2" -> binding.selectDeadLine.setText(amountType[1])
                    "3" -> binding.selectDeadLine.setText(amountType[2])
                    "4" -> binding.selectDeadLine.setText(amountType[3])
                }
            } else {
                binding.selectType.text = StringUtils.checkNull(data.type)
                binding.selectDeadLine.text = StringUtils.checkNull(data.amountType)
            }
            binding.selectGuide.text = StringUtils.checkNull(data.term)
            binding.tvAverage.text = StringUtils.checkNull(data.rate)

            // colorValue wins whenever it is non-empty, even if it holds a value outside "0".."2",
            // and then color is not consulted. The two fields code blue differently: "2" in
            // colorValue, "-1" in color.
            if (StringUtils.isNotEmpty(data.colorValue)) {
                when (data.colorValue) {
                    "0" -> binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_6c6d6d))
                    "1" -> binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_ff2e2e))
                    "2" -> binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_33b2d7))
                }
            } else if (StringUtils.isNotEmpty(data.color)) {
                when (data.color) {
                    "1" -> {
                        binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_ff2e2e))
                    }
                    "-1" -> {
                        binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_33b2d7))
                    }
                    "0" -> {
                        binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_6c6d6d))
                    }
                }
            }
        }
    }
}
