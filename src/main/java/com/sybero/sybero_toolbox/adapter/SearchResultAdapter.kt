/*
 * Shows menu search results as text rows and, when a search term is set, colors the first
 * occurrence of that term in each function name.
 */
package com.sybero.sybero_toolbox.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_toolbox.bean.search.SearchMenuInfo
import com.sybero.sybero_utils.util.CharSequenceUtils
import com.sybero.sybero_utils.util.StringUtils

class SearchResultAdapter : BaseQuickAdapter<SearchMenuInfo, BaseViewHolder>(R.layout.item_search_result_viewholder) {
     /**
      * Term to highlight. While it is empty, rows show plain text. Change it before the list
      * redraws so that convert picks up the new value.
      */
     var changeColourValue = ""

    override fun convert(helper: BaseViewHolder, item: SearchMenuInfo) {
        helper.setText(R.id.search_result,item.functionName)
        if (StringUtils.isNotEmpty(changeColourValue)) {
            val startPoint = item.functionName.indexOf(changeColourValue)
            // The colored range runs from the first match to that index plus the term length. For
            // name "Bank search" and term "search", this gives the range 5 to 11.
            val changeTextColor = CharSequenceUtils.changeTextColor(item.functionName, Color.parseColor("#EA9C3F"),
                item.functionName.indexOf(changeColourValue),
                item.functionName.indexOf(changeColourValue) + changeColourValue.length)
            helper.getView<TextView>(R.id.search_result).text=changeTextColor
        }
    }
}
