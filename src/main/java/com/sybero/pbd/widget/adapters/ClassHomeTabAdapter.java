/*
 * Renders category tabs with BaseQuickAdapter, styling the tab whose adapter position equals the
 * stored selection as active. setSelection stores a new index and redraws every tab, so the
 * previously active tab drops its style.
 */
package com.sybero.pbd.widget.adapters;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassClassifyBean;

public class ClassHomeTabAdapter extends BaseQuickAdapter<ClassClassifyBean, BaseViewHolder> {

    /**
     * -1 matches no position, so no tab is active until setSelection runs.
     */
    private int mSelection = -1;

    public ClassHomeTabAdapter() {
        super(R.layout.item_class_home_tab_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassClassifyBean item) {

        TextView view = helper.getView(R.id.tv_tab);

        int position = helper.getAdapterPosition();
        // Both branches set color, size and drawable, so a recycled view never keeps the active
        // style.
        if (position == mSelection) {
            view.setTextColor(Color.BLACK);
            view.setTextSize(18);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.class_main_tab_checked_bg);
        } else {
            view.setTextColor(0xFF666666);
            view.setTextSize(15);
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        view.setText(item.getCatalogName());
    }

    public void setSelection(int pos) {
        this.mSelection = pos;
        notifyDataSetChanged();
    }
}
