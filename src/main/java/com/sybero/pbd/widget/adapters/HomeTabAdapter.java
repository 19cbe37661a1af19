/*
 * Renders string tabs and highlights the one at mSelection with white text and a menu background,
 * showing the others in grey with no background.
 */
package com.sybero.pbd.widget.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;

public class HomeTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 highlights no tab.
     */
    private int mSelection = -1;

    public HomeTabAdapter() {
        super(R.layout.item_home_tab_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTab = helper.getView(R.id.tv_tab);
        if (helper.getAdapterPosition() == mSelection) {
            tvTab.setTextColor(Color.parseColor("#ffffff"));
            tvTab.setTextSize(16);
            // The unselected branch removes this background again, so reused rows don't carry it
            // over.
            tvTab.setBackgroundResource(R.mipmap.home_menu_main_top_item);
        } else {
            tvTab.setTextColor(Color.parseColor("#515151"));
            tvTab.setTextSize(16);
            tvTab.setBackground(null);
        }
        tvTab.setText(item);
    }

    public void setSelection(int selection) {
        // A full refresh redraws both the old and the new selected tab.
        mSelection = selection;
        notifyDataSetChanged();
    }
}
