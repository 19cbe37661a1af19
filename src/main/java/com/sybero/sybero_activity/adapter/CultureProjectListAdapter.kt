/*
 * Shows one project per row: an image loaded from its picture address and its title. Taps on the
 * row's look button go to the adapter's child-click callback, so the hosting screen chooses what
 * to open.
 */
package com.sybero.sybero_activity.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sybero.pbd_common.utils.GlideUtils
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.bean.CultureProjectBean

class CultureProjectListAdapter :
    BaseQuickAdapter<CultureProjectBean, BaseViewHolder>(R.layout.item_culture_project_list_viewhlder) {

    override fun convert(helper: BaseViewHolder, item: CultureProjectBean?) {
        // The shared default image is shown both while loading and when loading fails, so a row
        // never keeps an empty image slot.
        GlideUtils.with(mContext).load(item?.pic)
            .setCenterType(1)
            .placeholder(R.mipmap.common_load_img_default).error(R.mipmap.common_load_img_default)
            .into(helper.getView(R.id.img)).create()
        helper.setText(R.id.title, item?.title)

        helper.addOnClickListener(R.id.look)
    }
}
