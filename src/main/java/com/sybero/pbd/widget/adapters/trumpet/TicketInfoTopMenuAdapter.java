/*
 * Menu tab list that highlights one item: white text on a pink background for the selected
 * position, and black text on gray for all others. The selection is stored as a position set from
 * outside through setCurrentClickPosition, and convert compares each item's list index against it.
 */
package com.sybero.pbd.widget.adapters.trumpet;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TicketInfoMenuBean;

public class TicketInfoTopMenuAdapter extends BaseQuickAdapter<TicketInfoMenuBean, BaseViewHolder> {

    /**
     * -1 matches no item index, so no tab is highlighted until a position is set.
     */
    private int currentClickPosition = -1;

    public TicketInfoTopMenuAdapter() {
        super(R.layout.item_trum_classify_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, TicketInfoMenuBean item) {
        holder.setText(R.id.tv_info_style, item.getCatalogName());
        // The index is looked up with indexOf on each bind, so if two items are equal, both get
        // the first one's index and share its highlight state.
        int position = getData().indexOf(item);
        if (currentClickPosition == position) {
            ((TextView) holder.getView(R.id.tv_info_style)).setTextColor(Color.parseColor("#FFFFFF"));
            holder.getView(R.id.card_bg).setBackgroundResource(R.drawable.ticket_info_mian_type_pink_bg);
        } else {
            ((TextView) holder.getView(R.id.tv_info_style)).setTextColor(Color.parseColor("#000000"));
            holder.getView(R.id.card_bg).setBackgroundResource(R.drawable.ticket_info_mian_type_gray_bg);
        }
    }

    public void setCurrentClickPosition(int currentClickPosition) {
        // Only stores the value; rows repaint when the caller notifies the adapter to rebind them.
        this.currentClickPosition = currentClickPosition;
    }

    public int getCurrentClickPosition() {
        return this.currentClickPosition;
    }

}
