/*
 * Binds one LedgerBean to a ledger row: the holder binds the item view once at construction, and
 * updateData copies the discounter name, count and total amount into it.
 */
package com.sybero.broker.widget.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.sybero.broker.databinding.ItemLedgerBinding
import com.sybero.broker.entity.LedgerBean
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class BrokerLedgerViewHolder(val itemView: View) : BaseListViewHolder<LedgerBean>(itemView) {
    private val mBinding: ItemLedgerBinding? = DataBindingUtil.bind(itemView)
    override fun updateData(bean: LedgerBean, baseListAdapterItemProperty: BaseListAdapterItemProperty?, i: Int) {
        // A null binding leaves the row as it was; each field goes through StringUtils.checkNull.
        if(mBinding != null){
            mBinding!!.tvCustomerName.text = StringUtils.checkNull(bean.discounterName)
            mBinding!!.tvDealNum.text = StringUtils.checkNull(bean.num)
            mBinding!!.tvAmount.text = StringUtils.checkNull(bean.totalAmount)
        }
    }

}
