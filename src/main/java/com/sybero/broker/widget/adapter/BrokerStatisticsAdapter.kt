/*
 * Feeds settled commission rows to a list that takes all rows at once instead of paging; the base
 * adapter calls getViewHolder for each new row view and gets a BrokerStatisticsViewHolder over
 * item_broker_settled_detail.
 */
package com.sybero.broker.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sybero.broker.R
import com.sybero.broker.entity.BrokerageStatisticsSub
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter

/**
 * Settled commission months, one BrokerStatisticsViewHolder per row, without paging.
 */
class BrokerStatisticsAdapter : BaseNoPaginationListAdapter<BrokerageStatisticsSub>() {
    override fun getViewHolder(viewGroup: ViewGroup, i: Int): BaseListViewHolder<*> {
        // Every view type i gets the same layout, and passing false leaves attaching the row to
        // the list.
        return BrokerStatisticsViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_broker_settled_detail, viewGroup, false))
    }
}
