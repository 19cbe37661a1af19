/*
 * Same binding of review image and title as the grid adapter, laid out as a list row. It also
 * sends taps on the look button to the child-click callback.
 */
package com.sybero.sybero_activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.pbd_common.utils.GlideUtils
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureReviewBean

class CultureReviewListAdapter :
    BaseQuickAdapter<CultureReviewBean, BaseViewHolder>(R.layout.item_culture_review_list_viewhlder) {

    override fun convert(helper: BaseViewHolder, item: CultureReviewBean?) {
        GlideUtils.with(mContext).load(item?.imageUrl)
            .placeholder(R.mipmap.common_load_img_default).error(R.mipmap.common_load_img_default)
            .setCenterType(1)
            .into(helper.getView(R.id.img)).create()
        helper.setText(R.id.title, item?.title)

        helper.addOnClickListener(R.id.look)
    }
}
