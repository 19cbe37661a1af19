/*
 * Shows Data2 items in a paginated list using a different row layout. A colored label is chosen
 * from data.F5, F8 fills nameTv, and F9 fills unitTv, shortened to five characters. An empty value
 * shows a "--" placeholder rather than blank text. Click handling matches DataIdeaAdapter: the
 * optional onItemClick gets the position and F1, and each click is tracked with
 * SensorsDataAutoTrackHelper.
 */
package com.sybero.data.widget.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.GuandianDakaItemLayoutBinding
import com.sybero.data.entity.Data2
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 观点大佬
 */
class DataIdeaDaLaoAdapter : BasePaginationListAdapter<Data2>() {

    var onItemClick: OnItemClick? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        return MyDaLaoHolder(LayoutInflater.from(parent.context).inflate(R.layout.guandian_daka_item_layout, parent, false))
    }

    inner class MyDaLaoHolder(itemView: View) : BaseListViewHolder<Data2>(itemView) {

        var binding: GuandianDakaItemLayoutBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun updateData(data: Data2, itemProperty: BaseListAdapterItemProperty?, position: Int) {
            binding!!.let { databinding ->
                when (data.F5) {
                    1 -> {//1=涨，2=平，3=跌
                        databinding.zhuguandianTv.text = "看涨"
                        databinding.zhuguandianTv.setTextColor(Color.parseColor("#FF2E2E"))
                    }
                    2 -> {
                        databinding.zhuguandianTv.text = "持平"
                        databinding.zhuguandianTv.setTextColor(Color.parseColor("#6C6D6D"))
                    }
                    3 -> {
                        databinding.zhuguandianTv.text = "看跌"
                        databinding.zhuguandianTv.setTextColor(Color.parseColor("#33B27D"))
                    }
                    else -> {
                        databinding.zhuguandianTv.text = "--"
                        databinding.zhuguandianTv.setTextColor(Color.parseColor("#999999"))
                    }
                }
                // TextUtils.isEmpty treats null and "" alike, so both show "--".
                if (TextUtils.isEmpty(data.F8)) {
                    databinding.nameTv.text = "--"
                } else {
                    databinding.nameTv.text = data.F8
                }
                if (TextUtils.isEmpty(data.F9)) {
                    databinding.unitTv.text = "--"
                } else {
                    // Long text is cut to its first five chars plus an ellipsis. For example,
                    // "ABCDEFG" (length 7) becomes "ABCDE...", while "ABCDE" (length 5) is shown
                    // unchanged. The length check guarantees substring(0, 5) stays in range, and
                    // length counts UTF-16 units.
                    if (data.F9.length > 5) {
                        databinding.unitTv.text = data.F9.substring(0, 5) + "..."
                    } else {
                        databinding.unitTv.text = data.F9
                    }
                }

                // The listener is replaced on each bind so the click reports the position and F1
                // of the item currently shown.
                itemView.setOnClickListener {
                    onItemClick?.click(itemView, position, data.F1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

    }

    /**
     * This is a separate nested type, though its signature matches DataIdeaAdapter.OnItemClick, so
     * a host handling both lists implements each one.
     */
    interface OnItemClick {
        fun click(view: View, position: Int, id: String)
    }

    /**
     * Both overrides return true, turning on these base-adapter options for this list just as
     * DataIdeaAdapter does.
     */
    override fun isCompleteViewEnabled(): Boolean {
        return true
    }

    override fun isMoreViewEnabled(): Boolean {
        return true
    }
}
