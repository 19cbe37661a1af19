/*
 * Binds ticket entries into the vertical ticket row layout using BaseQuickAdapter, which handles
 * holders and item lookup. The convert method loads the image through GlideUtils and fills the
 * title, name, labelled time and labelled venue.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumTicketBean;
import com.sybero.pbd_common.utils.GlideUtils;

public class TrumTicketListAdapter extends BaseQuickAdapter<TrumTicketBean, BaseViewHolder> {

    public TrumTicketListAdapter(){
        // Passing null data lets BaseQuickAdapter start with its own empty list.
        super(R.layout.item_trum_rv_vertical_ticket,null);
    }


    @Override
    protected void convert(BaseViewHolder helper, TrumTicketBean item) {

        // Center type 1 is passed to GlideUtils as given; the default drawable covers both loading
        // and error.
        GlideUtils.with(mContext)
                .load(item.getImgUrl())
                .error(R.drawable.ic_trum_default)
                .placeholder(R.drawable.ic_trum_default)
                .setCenterType(1)
                .into((ImageView) helper.getView(R.id.img))
                .create();

        helper.setText(R.id.tv_describes,item.getTitle());
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_time,"时间: "+item.getShowTime());
        helper.setText(R.id.tv_place,"场馆: "+item.getAddress());
    }
}
