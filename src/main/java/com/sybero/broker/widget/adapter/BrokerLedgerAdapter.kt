/*
 * Feeds ledger entries to a paginated list: the base adapter calls getViewHolder whenever it needs
 * a new row view, and this adapter answers with a BrokerLedgerViewHolder over a freshly inflated
 * item_ledger.
 */
package com.sybero.broker.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.sybero.broker.R
import com.sybero.broker.entity.LedgerBean
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter

/**
 * Paged ledger rows, one BrokerLedgerViewHolder per LedgerBean.
 */
class BrokerLedgerAdapter : BasePaginationListAdapter<LedgerBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, i: Int): BaseListViewHolder<*> {
        // The view type i is not read, so every row uses the same layout; attachToRoot is false
        // because the list attaches each row itself.
        return BrokerLedgerViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_ledger, viewGroup, false))
    }

    override fun enableEmptyMoreComplete(enable: Boolean, isEnd: Boolean, isEmpty: Boolean, noMarginTop: Boolean) {
        super.enableEmptyMoreComplete(enable, isEnd, isEmpty, noMarginTop)
    }
}
