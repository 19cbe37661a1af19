/*
 * Shows a quote list in which parent rows can open or close their detail rows inside the same flat
 * list. A click on a row goes through `expandOrClose`. That method wraps each detail entity and
 * splices the wrapped rows into `mData` directly after the parent, or cuts them out again. It then
 * notifies the adapter so that rows rebind. During `updateData`, each holder uses `isSub`,
 * `isExpand` and the following row to pick the separator, row height and text weight.
 */
package com.sybero.data.widget.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteZhitieItemBinding
import com.sybero.data.entity.DataEntityByZhiTie
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.DensityUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 直贴报价列表的adapter，点击父条目展开或收起其子条目
 */
class DataQPAdapterByZhiTie :
    BaseNoPaginationListAdapter<DataEntityByZhiTie>() {
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.data_adapter_quote_zhitie_item, parent, false)
        val holder = MyHolder(root)
        // The click reads `adapterPosition` at click time, not a position saved at bind time. Rows
        // shift whenever a group opens or closes, so a saved position would go stale.
        holder.binding!!.root.setOnClickListener {
            expandOrClose(holder.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return holder
    }

    private fun expandOrClose(position: Int) {
        // `adapterPosition` is negative while the holder has no current position, for example
        // during removal. Any such click is ignored.
        if (position < 0) {
            return
        }
        val item = mData[position].data
        if (item.detail.isEmpty()) {
            /*如果没有子集就点击无效*/
            return
        }
        // Opening a parent at 3 with 2 details inserts rows at 4 and 5. Closing it clears
        // `subList(4, 6)`. This relies on the children staying contiguous right after their parent
        // while it is open.
        if (!item.isExpand) {
            val detailList = ArrayList<BaseListAdapterItemEntity<DataEntityByZhiTie>>()
            for (pureBean in item.detail) {
                val entity =
                    BaseListAdapterItemEntity<DataEntityByZhiTie>()
                entity.data = pureBean
                detailList.add(entity)
            }
            mData.addAll(position + 1, detailList)
            item.isExpand = true
            notifyItemRangeInserted(position + 1, detailList.size)
            // The parent row is rebound as well, so its bottom line switches from divider to dash
            // line.
            notifyItemRangeChanged(position, detailList.size)
        } else {
            // The flag must be reset as well as the rows removed. Otherwise the next click would
            // try to remove again.
            item.isExpand = false
            mData.subList(
                position + 1,
                position + item.detail.size + 1
            ).clear()
            notifyItemRangeRemoved(position + 1, item.detail.size)
            notifyItemRangeChanged(position, position + item.detail.size + 1)
        }
    }

    override fun isCompleteViewEnabled(): Boolean {
        return false
    }

    /**
     * Binds one row. The same holder type serves both parent rows and detail rows.
     */
    inner class MyHolder(itemView: View) : BaseListViewHolder<DataEntityByZhiTie>(itemView) {
        /**
         * `DataBindingUtil.bind` may return null. Both `getViewHolder` and `updateData` use `!!`,
         * so a null binding throws at the first use.
         */
        var binding: DataAdapterQuoteZhitieItemBinding? =
            DataBindingUtil.bind(itemView)


        override fun updateData(
            data: DataEntityByZhiTie,
            itemProperty: BaseListAdapterItemProperty?,
            position: Int
        ) {
            val binding = this.binding!!
            binding.tvBankName.text = StringUtils.checkNull(data.bankName)
            binding.selectType.text = StringUtils.checkNull(data.type)
            binding.selectDeadLine.text = StringUtils.checkNull(data.term)
            binding.selectGuide.text = StringUtils.checkNull(data.rate)
            binding.tvAverage.text = StringUtils.checkNull(data.avgRate)
            // Both separators are hidden first because holders are recycled. Each branch below
            // then turns on only the one it needs.
            binding.layoutDashLine.visibility = View.GONE
            binding.divide.visibility = View.GONE
            // A detail row shows the divider only when the next row is a parent, which makes it
            // the last child of its group. The final row of the list gets no separator.
            if (data.isSub) {
                if (position != mData.size - 1) {
                    val next = mData[position + 1].data
                    if (next != null && !next.isSub) {
                        binding.layoutDashLine.visibility = View.GONE
                        binding.divide.visibility = View.VISIBLE
                    }
                }
                // Detail rows are 40dp high with normal text, and parent rows are 46dp high with
                // bold text.
                setParentRootMargin(
                    binding,
                    0,
                    DensityUtils.dp2px(itemView.context, 40f),
                    Typeface.NORMAL
                )
            } else {
                // An open parent shows the dash line, which leads into its children. A closed
                // parent shows the divider.
                if (data.isExpand) {
                    binding.layoutDashLine.visibility = View.VISIBLE
                    binding.divide.visibility = View.GONE
                } else {
                    binding.layoutDashLine.visibility = View.GONE
                    binding.divide.visibility = View.VISIBLE
                }
                setParentRootMargin(
                    binding,
                    0,
                    DensityUtils.dp2px(itemView.context, 46f),
                    Typeface.BOLD
                )
            }


            // The codes "0", "1" and "2" each pick a colour for the rate text. A null or any other
            // value leaves the text colour as it was.
            data.colorValue?.let {
                when (it) {
                    "0" -> {
                        binding.selectGuide.setTextColor(
                            itemView.context.resources.getColor(
                                R.color.color_6c6d6d
                            )
                        )
                    }
                    "1" -> {
                        binding.selectGuide.setTextColor(
                            itemView.context.resources.getColor(
                                R.color.color_ff2e2e
                            )
                        )
                    }
                    "2" -> {
                        binding.selectGuide.setTextColor(
                            itemView.context.resources.getColor(
                                R.color.color_33b2d7
                            )
                        )
                    }
                }
            }


        }

        /**
         * The method expects every direct child of the root to be a `TextView`, and the root's
         * layout params to be `LinearLayout.LayoutParams`. Either cast throws otherwise. The
         * params are assigned back so that the new height and margin take effect.
         */
        private fun setParentRootMargin(
            binding: DataAdapterQuoteZhitieItemBinding,
            bottomMargin: Int,
            height: Int,
            style: Int
        ) {
            val rootView: LinearLayout = binding.root
            rootView.children.forEach {
                (it as TextView).setTypeface(Typeface.defaultFromStyle(style))
            }
            val lp = binding.root.layoutParams as LinearLayout.LayoutParams
            lp.bottomMargin = bottomMargin
            lp.height = height
            binding.root.layoutParams = lp
        }
    }
}
