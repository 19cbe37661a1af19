/*
 * Shows a paged list of reports, and tapping a row opens a detail screen. `getViewHolder` inflates
 * each row and passes the parent's context to the holder. `updateData` fills in the title, source
 * and publish time, then sets the row's click handler. The handler forwards the report id, the
 * displayed title, the summary and the audio URL to `ARouterGoHelper.goDataNewActivity`.
 */
package com.sybero.data.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.sybero.data.R
import com.sybero.data.databinding.DataAdapterReportListItemBinding
import com.sybero.data.entity.DataEntityReport
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty
import com.sybero.pbd_common.helper.ARouterGoHelper
import com.sybero.sybero_utils.util.StringUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DataReportAdapter :
    BasePaginationListAdapter<DataEntityReport>() {
    /**
     * 子类实现这个方法，用于获取显示*普通条目*的view的holder
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseListViewHolder<*> {
        val root = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.data_adapter_report_list_item, viewGroup, false)
        return ViewHolder(root, viewGroup.context)
    }

    inner class ViewHolder(itemView: View, val context: Context) :
        BaseListViewHolder<DataEntityReport>(itemView) {
        /**
         * When binding fails this is null, and the `apply` below skips the row, so nothing is
         * filled in.
         */
        private val mBinding: DataAdapterReportListItemBinding? = DataBindingUtil.bind(itemView)

        override fun updateData(
            entity: DataEntityReport,
            baseListAdapterItemProperty: BaseListAdapterItemProperty, position: Int
        ) {
            mBinding?.apply {
                newsTitle.text = StringUtils.checkNull(entity.title)
                newsSource.text = StringUtils.checkNull(entity.source)
                createTime.text = StringUtils.checkNull(entity.pubTime)
                // The listener is replaced on every bind, so a recycled row always opens the
                // entity it is showing now.
                newsItem.setOnClickListener {
                    ARouterGoHelper.goDataNewActivity(
                        entity.id,
                        newsTitle.text.toString(),
                        entity.summary,
                        entity.audioUrl
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }
    }

    override fun isCompleteViewEnabled(): Boolean = false
    /**
     * Of the two footer views offered by the base adapter, only the "more" view is enabled.
     */
    override fun isMoreViewEnabled(): Boolean = true
}
