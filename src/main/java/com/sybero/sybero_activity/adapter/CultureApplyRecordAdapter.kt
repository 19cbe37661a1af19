/*
 * Binds each application record to one list row, showing its project name and application time
 * behind fixed labels. It also routes taps on the row's look button to the adapter's child-click
 * callback, and shows a divider under every row except the last.
 */
package com.sybero.sybero_activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureApplyRecordBean

class CultureApplyRecordAdapter :
    BaseQuickAdapter<CultureApplyRecordBean, BaseViewHolder>(R.layout.item_culture_apply_record_viewholder) {

    override fun convert(helper: BaseViewHolder, item: CultureApplyRecordBean?) {
        helper.run {
            setText(R.id.title, "项目名称：${item?.activityName}")
            setText(R.id.apply_time, "申请时间：${item?.supplyTime}")
            addOnClickListener(R.id.look)
            // The divider shows on every row but the last. The row's position comes from an
            // equality search in the list; this bean does not override equality, so the search
            // matches the same instance.
            setGone(R.id.divider, data.indexOf(item) != data.size - 1)
        }
    }
}
