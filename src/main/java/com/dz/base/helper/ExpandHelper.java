/*
 * Tracks which single row of a BaseQuickAdapter is open and restyles each row when it is bound.
 * The adapter's own convert should call convert(helper) for every row. That call shows the view
 * resId only on the open row and gives the open row a white background. When enabled, it also sets
 * LinearLayout dividers so the open row stands apart from its neighbours. A click handler calls
 * onExpand, which toggles the stored position and redraws the list.
 */
package com.dz.base.helper;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.R;

public class ExpandHelper<T, K extends BaseViewHolder> {

    private BaseQuickAdapter<T, K> mAdapter;
    /**
     * Adapter position of the open row; -1 means no row is open, which is also the start state.
     */
    private int mExpandPosition;
    private Context mContext;

    //是否需要改变布局的分割线
    private boolean isChangeDivider;

    private int resId;

    public interface OnExpandListener {
        int getExpandPosition();
        void setExpandPosition(int position);
        void onExpand(int position);
    }

    public ExpandHelper(Context context, BaseQuickAdapter<T, K> adapter, boolean changeDivider) {
        this(context,adapter,changeDivider, R.id.v_expand);
    }


    public ExpandHelper(Context context, BaseQuickAdapter<T, K> adapter, boolean changeDivider,
                        int resId) {
        this.mContext = context;
        this.mAdapter = adapter;
        mExpandPosition = -1;
        this.isChangeDivider = changeDivider;
        this.resId = resId;
    }

    public void convert(K helper){
        int currPosition = helper.getAdapterPosition();

        if (currPosition == mExpandPosition) {
            helper.getView(resId).setVisibility(View.VISIBLE);
        } else {
            helper.getView(resId).setVisibility(View.GONE);
        }

        //更改相邻位置的分割线
        if (isChangeDivider) {
            if (helper.itemView instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) helper.itemView;

                int lastItemPosition = mAdapter.getData().size() - 1;

                // 5 is LinearLayout's beginning flag (1) plus its end flag (4), and the branches
                // below clear parts of it. Traced: a middle row gives 5 & 1 = 1, a divider on top
                // only. The row right after the open one gives 1 & ~1 = 0, no divider. The last
                // row keeps 5, or 4 if it directly follows the open row.
                int showDivider = 5;

                //正在展开的item需要showDivider
                if (currPosition == mExpandPosition) {
                    linearLayout.setShowDividers(showDivider);
                    linearLayout.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_factoring_expand));
                } else {
                    //若当前item不是最后一个，showDivider中不包含末尾showDivider
                    if (currPosition != lastItemPosition) {
                        showDivider &= 0b01;
                    }

                    //若当前item与上个点开位置相邻，showDivider中不包含开头showDivider
                    if (mExpandPosition > -1 && currPosition == mExpandPosition + 1) {
                        showDivider &= ~0b01;
                    }

                    linearLayout.setShowDividers(showDivider);
                    linearLayout.setDividerDrawable(mContext.getResources().getDrawable(R.drawable.dv_declare_dash_line));
                }
            }
        }
        helper.itemView.setBackgroundColor(currPosition == mExpandPosition ? mContext.getResources().getColor(R.color.white) :
                mContext.getResources().getColor(R.color.color_risk_2));

    }

    //获取展开位置
    public int getExpandPosition() {
        return mExpandPosition;
    }

    //设置展开位置
    public void setExpandPosition(int pos) {
        // Does not refresh the list, so the caller must notify the adapter itself.
        mExpandPosition = pos;
    }

    //更新展开位置
    public void onExpand(int pos){
        // Tapping the open row closes it, and tapping another row moves the open state there, so
        // at most one row is open.
        if (pos == mExpandPosition) {
            mExpandPosition = -1;
        } else {
            mExpandPosition = pos;
        }
        // A full refresh is needed because both the old and the new open row must be rebound.
        mAdapter.notifyDataSetChanged();
    }

}
