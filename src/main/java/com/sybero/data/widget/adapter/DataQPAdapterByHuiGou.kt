/*
 * Fills each row of a paginated list from one DataEntityByHuiGou. getViewHolder inflates the row
 * layout, and HGDataViewHolder copies pubOrg and the five rate fields R001, R007, R014, R1M and
 * R3M into their text views, each passed through StringUtils.checkNull.
 */
package com.sybero.data.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterQuoteHuigouItemBinding
import com.sybero.data.entity.DataEntityByHuiGou
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class DataQPAdapterByHuiGou : BasePaginationListAdapter<DataEntityByHuiGou>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.data_adapter_quote_huigou_item, viewGroup, false)
        return HGDataViewHolder(view)
    }

    inner class HGDataViewHolder(itemView: View) : BaseListViewHolder<DataEntityByHuiGou>(itemView) {

        /**
         * Null when the row view carries no data binding.
         */
        private val mBinding: DataAdapterQuoteHuigouItemBinding? = DataBindingUtil.bind(itemView)

        override fun updateData(
            entity: DataEntityByHuiGou,
            baseListAdapterItemProperty: BaseListAdapterItemProperty,
            position: Int
        ) {
            // With a null binding the row is left unfilled instead of throwing, unlike the holders
            // that use !!.
            mBinding?.let {
                it.tvPubOrg2.text = StringUtils.checkNull(entity.pubOrg)
                it.tvR001.text = StringUtils.checkNull(entity.R001)
                it.tvR007.text = StringUtils.checkNull(entity.R007)
                it.tvR014.text = StringUtils.checkNull(entity.R014)
                it.tvR1m.text = StringUtils.checkNull(entity.R1M)
                it.tvR3m.text = StringUtils.checkNull(entity.R3M)
            }
        }
    }
}
