/*
 * Binds index rows into a paginated list. getViewHolder inflates one row layout per item and wraps
 * it in MyHolder. MyHolder's updateData fills the name, formatted date, value and change text,
 * then styles the change text by the item's flag, using getDrawable to prepare the arrow icon.
 * Both footer switches of the base adapter are answered false.
 */
package com.sybero.data.widget.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding
import com.sybero.data.entity.DataIndexResult
import com.sybero.data.utils.DataUtils
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.DensityUtils
import com.sybero.sybero_utils.util.StringUtils

class DataIndexAdapter : BasePaginationListAdapter<DataIndexResult>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.data_adapter_quote_index_item, parent, false)
        return MyHolder(view)
    }

    inner class MyHolder(itemView: View) : BaseListViewHolder<DataIndexResult>(itemView) {

        /**
         * DataBindingUtil.bind yields null when the row view is not a data-binding layout;
         * updateData then fails at its !! instead of skipping the row.
         */
        var binding: DataAdapterQuoteIndexItemBinding? = DataBindingUtil.bind(itemView)

        var context: Context = itemView.context

        override fun updateData(data: DataIndexResult, property: BaseListAdapterItemProperty?, position: Int) {
            val binding = binding!!
            binding.selectType.visibility = View.GONE
            binding.tvBankName.text = StringUtils.checkNull(data.indexName)
            binding.selectDeadLine.text = StringUtils.checkNull(DataUtils.formatDate(data.date.toString()))
            binding.selectGuide.text = StringUtils.checkNull(data.indexValue)
            binding.tvAverage.text = StringUtils.checkNull(data.indexFloat)
            // Colour, drawables and padding are reset on every bind, so a recycled row that last
            // showed an arrow drops it when rebound to flag "0" or to a flag that matches no case.
            binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_6c6d6d))
            binding.tvAverage.setCompoundDrawables(null, null, null, null)
            binding.tvAverage.setPadding(0, 0, 0, 0)
            // Matching on the string form of flag compares text, so a flag of any type whose text
            // is not "1", "-1" or "0" keeps the grey, arrow-free reset state.
            when (data.flag.toString()) {
                "1" -> {
                    binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_ff2e2e))
                    // The negative drawable padding pulls the arrow back toward the text, while
                    // the 10 dp right padding reserves room at the end of the view.
                    binding.tvAverage.compoundDrawablePadding = -DensityUtils.dp2px(context, 15f)
                    binding.tvAverage.setPadding(0, 0, DensityUtils.dp2px(context, 10f), 0)
                    binding.tvAverage.setCompoundDrawables(null, null, getDrawable(R.drawable.icon_arrow_up), null)
                }
                "-1" -> {
                    binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_33b2d7))
                    binding.tvAverage.compoundDrawablePadding = -DensityUtils.dp2px(context, 15f)
                    binding.tvAverage.setPadding(0, 0, DensityUtils.dp2px(context, 10f), 0)
                    binding.tvAverage.setCompoundDrawables(null, null, getDrawable(R.drawable.icon_arrow_down), null)
                }
                "0" -> {
                    binding.tvAverage.setTextColor(itemView.context.resources.getColor(R.color.color_6c6d6d))
                }
            }
        }
        /**
         * setCompoundDrawables draws a drawable only within bounds already set on it, so the
         * bounds are set here. For a minimum width of 40 px they become 0..35 wide, trimming 5 px,
         * with the full minimum height.
         */
        private fun getDrawable(id:Int): Drawable {
            val drawable = context.resources.getDrawable(id)
            drawable.setBounds(0, 0, drawable.minimumWidth-5, drawable.minimumHeight);
            return drawable
        }
    }

    override fun isCompleteViewEnabled(): Boolean {
        return false
    }

    override fun isMoreViewEnabled(): Boolean {
        return false
    }

}
