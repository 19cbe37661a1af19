/*
 * News list rows that load each item's poster image into img with GlideUtils, then show the
 * article title in tv_describes and the source in tv_source.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumInfoBean;
import com.sybero.pbd_common.utils.GlideUtils;

public class TicketMainMenuInfoAdapter extends BaseQuickAdapter<TrumInfoBean, BaseViewHolder> {

    public TicketMainMenuInfoAdapter() {
        // With null data, BaseQuickAdapter starts from its own empty list, so items are supplied
        // later through the adapter's data methods.
        super(R.layout.item_trum_rv_vertical_info, null);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TrumInfoBean infoBean) {
        // The image request is rebuilt on every bind, so a recycled row's image is replaced by the
        // current item's poster path.
        GlideUtils.with(mContext)
                .load(infoBean.getNewsPosterPath())
                .setCenterType(1)
                .into((ImageView) viewHolder.getView(R.id.img))
                .create();

        //文章标题
        viewHolder.setText(R.id.tv_describes, infoBean.getNewsName());
        //文章来源
        viewHolder.setText(R.id.tv_source, infoBean.getSource());
    }
}
