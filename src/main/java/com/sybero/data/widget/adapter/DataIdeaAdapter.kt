/*
 * Shows Data2 items in a paginated list. Each row has a colored label chosen from data.F5 plus the
 * F7 and F11 texts. A host sets onItemClick to receive taps: each bind replaces the row's click
 * listener so it reports the current position and data.F1, then records the click with
 * SensorsDataAutoTrackHelper. isCompleteViewEnabled and isMoreViewEnabled both return true,
 * turning on those base-adapter options.
 */
package com.sybero.data.widget.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.GuandianYuceItemLayoutBinding
import com.sybero.data.entity.Data2
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 观点预测
 */
class DataIdeaAdapter : BasePaginationListAdapter<Data2>() {

    /**
     * This is optional. If it is left null, taps are still tracked but no one is notified.
     */
    var onItemClick: OnItemClick? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        return MyHolder(LayoutInflater.from(parent.context).inflate(R.layout.guandian_yuce_item_layout, parent, false))
    }

    inner class MyHolder(itemView: View) : BaseListViewHolder<Data2>(itemView) {

        var binding: GuandianYuceItemLayoutBinding? = null

        init {
            binding = DataBindingUtil.bind(itemView)
        }

        override fun updateData(data: Data2, itemProperty: BaseListAdapterItemProperty?, position: Int) {
            binding!!.let {

                // Only 1, 2 and 3 produce a label, and each gets its own color. Any other value
                // shows an empty label.
                when (data.F5) {
                    1 -> {//1=涨，2=平，3=跌
                        it.ideaTv.text = "看涨"
                        it.ideaTv.setTextColor(Color.parseColor("#FF2E2E"))
                    }
                    2 -> {
                        it.ideaTv.text = "持平"
                        it.ideaTv.setTextColor(Color.parseColor("#6C6D6D"))
                    }
                    3 -> {
                        it.ideaTv.text = "看跌"
                        it.ideaTv.setTextColor(Color.parseColor("#33B27D"))
                    }
                    else -> {
                        it.ideaTv.text = ""
                    }
                }
                it.nameTv.text = data.F7
                it.contentTv.text = data.F11
                // The listener is rebound on every updateData so the captured position and data
                // match the item shown now. Inside the lambda, it is the clicked view passed to
                // the tracker.
                itemView.setOnClickListener {
                    onItemClick?.click(itemView, position, data.F1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    /**
     * The host implements this to open or handle an item. The id passed in is the item's F1 value.
     */
    interface OnItemClick {
        fun click(view: View, position: Int, id: String)
    }

    override fun isCompleteViewEnabled(): Boolean {
        return true
    }

    override fun isMoreViewEnabled(): Boolean {
        return true
    }

}
