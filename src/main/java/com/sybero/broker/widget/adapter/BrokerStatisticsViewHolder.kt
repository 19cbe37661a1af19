/*
 * Shows one month of brokerage statistics as a row. updateData reads the month, estimated
 * brokerage, settlement amount and settlement date from the bean. Each non-null value runs through
 * a formatter before it reaches StringUtils.checkNull. Amounts go through dateFormat, while the
 * month and date strings are split by getMonth and getDate.
 */
package com.sybero.broker.widget.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.sybero.broker.databinding.ItemBrokerSettledDetailBinding
import com.sybero.broker.entity.BrokerageStatisticsSub
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

import java.text.DecimalFormat

class BrokerStatisticsViewHolder(val itemView: View) : BaseListViewHolder<BrokerageStatisticsSub>(itemView) {
    private val mBinding: ItemBrokerSettledDetailBinding? = DataBindingUtil.bind(itemView)

    override fun updateData(bean: BrokerageStatisticsSub, baseListAdapterItemProperty: BaseListAdapterItemProperty?, i: Int) {
        mBinding?.apply {
            // A null field skips its helper and stays null, which checkNull shows as "- -".
            tvName.text =  StringUtils.checkNull(bean.brokerageMonth?.let { getMonth(it) })
            tvAmount.text = StringUtils.checkNull(bean.estimateBrokerage?.let { dateFormat(it) })
            tvDays.text = StringUtils.checkNull(bean.settlementAmount?.let { dateFormat(it) })
            tvRate.text = StringUtils.checkNull(bean.settlementDate?.let { getDate(it) })
        }
    }

    /**
     * Formats amounts, not dates. "1234.5" becomes "1234.50" and "0.5" becomes "0.50", because "0"
     * keeps the leading zero. Text that doesn't parse as a number comes back as given.
     */
    private fun dateFormat(date: String): String{
        return try {
            val amount = date.toDouble()
            // The pattern uses the default locale's symbols and HALF_EVEN rounding, so 0.125
            // becomes "0.12", and some locales print a comma as the decimal separator.
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.format(amount)
        }catch (ex: Exception){
            ex.printStackTrace()
            date
        }
    }

    private fun getDate(str: String): String{
        // Only an 8-character string is split as 4-2-2, so "12345678" becomes "1234-56-78". Any
        // other length, empty included, is returned as is, and no digits are checked.
        return if(str.length != 8){
            str
        }else{
            StringBuilder().append(str.substring(0, 4)).append('-').append(str.substring(4, 6)).append('-').append(str.substring(6, 8)).toString()
        }
    }

    private fun getMonth(str: String): String{
        // Same rule for exactly 6 characters: "123456" becomes "1234-56".
        return if(str.length != 6){
            str
        }else{
            StringBuilder().append(str.substring(0, 4)).append('-').append(str.substring(4, 6)).toString()
        }
    }


}
