/*
 * Tracks which single row of a BaseQuickAdapter list is expanded and restyles each row when the
 * adapter binds it. The adapter calls convert for every row it binds, and convert compares the
 * row's position with the shared mExpandPosition. onExpand or setExpandPosition change that
 * position. onExpand then rebinds the whole list, so the old and the new expanded rows both
 * redraw.
 */
package com.sybero.pbd_common.weight.helper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd_common.R;

public class CommonExpandHelper<T, K extends BaseViewHolder> {

    private Context mContext;
    private BaseQuickAdapter<T, K> mAdapter;
    /**
     * Adapter position of the one expanded row, or -1 when no row is expanded.
     */
    private int mExpandPosition;
    /**
     * When true, convert also sets the LinearLayout item's divider drawable and chooses which
     * dividers it shows.
     */
    private boolean isChangeDivider;

    public CommonExpandHelper(Context context,
                              BaseQuickAdapter<T, K> adapter,
                              boolean isChangeDivider) {
        this.mContext = context;
        this.mAdapter = adapter;
        mExpandPosition = -1;
        this.isChangeDivider = isChangeDivider;
    }

    public void convert(K holder) {
        int position = holder.getAdapterPosition();
        View expandView = holder.getView(R.id.v_expand);
        expandView.setVisibility(position == mExpandPosition ? View.VISIBLE : View.GONE);
        if (isChangeDivider && holder.itemView instanceof LinearLayout) {
            LinearLayout itemViewGroup = (LinearLayout)holder.itemView;
            int showDividers;
            if (position == mExpandPosition) {
                showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_END;
                itemViewGroup.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.common_expand_view));
            } else {
                showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING;
                // Only the last row adds a bottom divider, which closes off the list.
                if (position == mAdapter.getData().size() - 1) {
                    showDividers |= LinearLayout.SHOW_DIVIDER_END;
                }
                // The row just after the expanded one drops its top divider, because the expanded
                // row already draws a bottom one; with row 3 expanded, row 4 shows no top divider.
                if (mExpandPosition > -1 && position == mExpandPosition + 1) {
                    showDividers = showDividers & ~LinearLayout.SHOW_DIVIDER_BEGINNING;
                }
                itemViewGroup.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.common_declare_dash_line_view));
            }
            itemViewGroup.setShowDividers(showDividers);
        }
        holder.itemView.setBackgroundColor(position == mExpandPosition ? mContext.getResources().getColor(R.color.common_white) : mContext.getResources().getColor(R.color.common_color_e5f2fc));
    }

    public int getExpandPosition() {
        return mExpandPosition;
    }

    public void setExpandPosition(int position) {
        mExpandPosition = position;
    }

    /**
     * Tapping the expanded row collapses it (2 then 2 gives -1); tapping another row moves the
     * expansion there (2 then 5 gives 5).
     */
    public void onExpand(int position) {
        if (position == mExpandPosition) {
            mExpandPosition = -1;
        } else {
            mExpandPosition = position;
        }
        mAdapter.notifyDataSetChanged();
    }

    public interface OnExpandListener {
        int getExpandPosition();

        void setExpandPosition(int position);

        void onExpand(int position);
    }
}
