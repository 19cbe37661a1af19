/*
 * Rows for a top list of event-style items: an image loaded into advertise_img with GlideUtils,
 * followed by title, address and show-time text.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd_common.utils.GlideUtils;

public class TicketMainMenuTopAdapter extends BaseQuickAdapter<TrumTicketBean,BaseViewHolder> {

    public TicketMainMenuTopAdapter(){
        // A null data list makes BaseQuickAdapter start with an empty list of its own.
        super(R.layout.item_ticket_main_top_view,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrumTicketBean item) {
        // A new load is issued on every bind, so a recycled row's image is replaced by the current
        // item's image.
        GlideUtils.with(mContext)
            .load(item.getImgUrl())
            .setCenterType(1)
            .into((ImageView) helper.getView(R.id.advertise_img))
            .create();

        //标题
        helper.setText(R.id.title,item.getTitle());
        //地址
        helper.setText(R.id.address,item.getAddress());
        //时间
        helper.setText(R.id.time,item.getShowTime());
    }
}
