/*
 * Shows the tab titles as rows and highlights the row whose adapter position equals mSelection,
 * using a separate text colour and background for it.
 */
package com.sybero.pbd.ui.business.business_search;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;

public class BusinessSearchTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no tab is highlighted until setSelection is called.
     */
    private int mSelection = -1;

    public BusinessSearchTabAdapter(){
        super(R.layout.item_business_search_tab_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_text = helper.getView(R.id.tab_tv);
        // Both branches set the text colour and the background, so a recycled row never keeps the
        // highlight from an earlier binding.
        if(helper.getAdapterPosition() == mSelection){
            tv_text.setTextColor(0xFFE11064);
            helper.itemView.setBackgroundResource(R.color.common_blue);
        }else {
            tv_text.setTextColor(0xFF333333);
            helper.itemView.setBackgroundResource(R.color.transparent);
        }
        tv_text.setText(item);
    }

    public void setSelection(int selection) {
        mSelection = selection;
        // A full refresh rebinds every row, so both the old and the new selection are redrawn.
        notifyDataSetChanged();
    }
}
