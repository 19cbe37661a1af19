/*
 * Draws one row of a vertical progress timeline per entry. The connector line above is hidden on
 * the first row and the one below on the last, so the line starts and ends at the outer entries.
 * Each entry's time string is split into a month-day label and a year label.
 */
package com.sybero.sybero_activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureProgressBean
import com.sybero.sybero_utils.util.DateUtils

class CultureProgressAdapter :
    BaseQuickAdapter<CultureProgressBean, BaseViewHolder>(R.layout.item_culture_progress_viewholder) {

    override fun convert(helper: BaseViewHolder, item: CultureProgressBean?) {
        // Position comes from an equality search, and CultureProgressBean does not override
        // equality, so the same instance must sit in the data list.
        val index = data.indexOf(item)
        helper.setVisible(R.id.top, index != 0)
        helper.setVisible(R.id.bottom, index != data.size - 1)


        // The time is read as year.month.day and written out twice, once as month.day and once as
        // the four-digit year, for the two separate labels.
        val date = DateUtils.str2Date(item?.time, "yyyy.MM.dd")
        val month = DateUtils.date2Str(date,"MM.dd")
        val year = DateUtils.date2Str(date, "yyyy")
        helper.setText(R.id.month, month)
        helper.setText(R.id.year, year)

        helper.setText(R.id.content, item?.content)
    }
}
