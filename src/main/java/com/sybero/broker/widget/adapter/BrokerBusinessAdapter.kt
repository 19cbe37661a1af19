/*
 * Renders each business record of a paginated list as a row. The overridden getViewHolder inflates
 * item_broker_business_fragment and wraps it in the inner ViewHolder, whose updateData writes one
 * BusinessDirectBean into the bound views. The status badge tvState is picked from two tables
 * keyed by transactionStatusCode: one for the "direct_purchase" business type and one for every
 * other type. setUI is the shared step that applies a badge's text and background.
 */
package com.sybero.broker.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.broker.R
import com.sybero.broker.databinding.ItemBrokerBusinessFragmentBinding
import com.sybero.broker.entity.BusinessDirectBean
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.sybero_utils.util.StringUtils

class BrokerBusinessAdapter: BasePaginationListAdapter<BusinessDirectBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, i: Int): BaseListViewHolder<*> {
        // attachToRoot is false, so the parent only supplies layout params and the list attaches
        // the row itself.
        return ViewHolder(viewGroup.context, LayoutInflater.from(viewGroup.context).inflate(R.layout.item_broker_business_fragment,viewGroup,false))
    }

    /**
     * Being inner, each holder keeps a reference to its adapter; the Context is passed in
     * separately so setUI can look up drawables.
     */
    inner class ViewHolder(val context: Context, itemView: View) : BaseListViewHolder<BusinessDirectBean>(itemView){
        private val mBinding: ItemBrokerBusinessFragmentBinding? = DataBindingUtil.bind(itemView)
        override fun updateData(bean: BusinessDirectBean, baseListAdapterItemProperty: BaseListAdapterItemProperty, i: Int) {
            if(mBinding != null){
                // The same code means different states per type: "3" gives the broker_quit_red
                // badge for direct_purchase but broker_success_38cc65 for any other type, while
                // "0" and "1" hide the badge outside direct_purchase.
                if("direct_purchase" == bean.businessType){
                    when(bean.transactionStatusCode){
                        "0"->{
                            setUI(mBinding!!, "待", R.drawable.broker_wait_3a98d3)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        "1"->{
                            setUI(mBinding!!, "交", R.drawable.broker_deal_ffb60c)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        "2"->{
                            setUI(mBinding!!, "成", R.drawable.broker_success_38cc65)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        "3"->{
                            setUI(mBinding!!, "弃", R.drawable.broker_quit_red)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        else-> {
                            // Holders are reused, so unknown codes must hide the badge explicitly
                            // or an earlier row's badge would stay. INVISIBLE rather than GONE
                            // keeps its space, so the other columns don't shift.
                            mBinding!!.tvState.visibility = View.INVISIBLE
                        }
                    }
                }else{
                    when(bean.transactionStatusCode){
                        "2"->{
                            setUI(mBinding!!, "准", R.drawable.broker_deal_ffb60c)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        "3"->{
                            setUI(mBinding!!, "已", R.drawable.broker_success_38cc65)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        "4"->{
                            setUI(mBinding!!, "弃", R.drawable.broker_quit_red)
                            mBinding!!.tvState.visibility = View.VISIBLE
                        }
                        else -> mBinding!!.tvState.visibility = View.INVISIBLE
                    }
                }
                // The four text fields are filled after the badge in both branches, each through
                // StringUtils.checkNull.
                mBinding!!.tvName.text = StringUtils.checkNull(bean.declareBankName)
                mBinding!!.tvAmount.text = StringUtils.checkNull(bean.amount)
                mBinding!!.tvDays.text = StringUtils.checkNull(bean.days)
                mBinding!!.tvRate.text = StringUtils.checkNull(bean.rate)
            }
        }
        /**
         * Sets only text and background, never visibility, which is why every caller makes tvState
         * VISIBLE afterwards.
         */
        private fun setUI(mBinding1: ItemBrokerBusinessFragmentBinding, content: String, background: Int){
            mBinding1.tvState.text = content
            mBinding1.tvState.background = context.resources.getDrawable(background)
        }
    }
}
