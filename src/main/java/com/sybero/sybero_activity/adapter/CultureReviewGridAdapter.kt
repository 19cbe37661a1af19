/*
 * Fills a grid cell for each review entry with its image and title. It sets no click targets, so
 * any tap handling must come from the adapter's item-level listener.
 */
package com.sybero.sybero_activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.pbd_common.utils.GlideUtils
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureReviewBean

class CultureReviewGridAdapter :
    BaseQuickAdapter<CultureReviewBean, BaseViewHolder>(R.layout.item_culture_review_grid_viewholder) {

    override fun convert(helper: BaseViewHolder, item: CultureReviewBean?) {
        GlideUtils.with(mContext).load(item?.imageUrl)
            .placeholder(R.mipmap.common_load_img_default).error(R.mipmap.common_load_img_default)
            .setCenterType(1)
            .into(helper.getView(R.id.img)).create()
        helper.setText(R.id.title, item?.title)
    }
}
