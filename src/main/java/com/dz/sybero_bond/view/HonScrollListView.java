/*
 * Two-pane table: a fixed left column list beside a horizontally scrollable area holding the
 * remaining columns, each with its own header. The two ListViews stay vertically aligned because
 * each one's scroll position is copied to the other. setData makes the right header 110dp wide per
 * column after the first, and it gives both lists adapters over the same data. Both lists report
 * to this view as their scroll listener. onScroll mirrors their positions continuously, and
 * onScrollStateChanged blocks horizontal panning while the left list moves and fires load-more at
 * the bottom. Callers also get a can-refresh flag and can save and restore the scroll position.
 */
package com.dz.sybero_bond.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dz.sybero_bond.R;
import com.dz.base.adapter.HeadGvAdapter;
import com.dz.sybero_bond.adapter.HonScrollLeftListAdapter;
import com.dz.sybero_bond.adapter.HonScrollRightListAdapter;
import com.dz.base.bean.BondCalendarBaseBean;
import com.sybero.sybero_utils.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HonScrollListView extends LinearLayout implements AbsListView.OnScrollListener {
    ListView mLeftListView, mRightListView;
    HorizontalScrollView mHonRight;
    TextView mLeftTitle;
    GridView mRightTitle;
    Context mContext;
    View mHeadLine;
    onListScroll onListScrollListener;
    private List<String> titleList;
    private List<? extends BondCalendarBaseBean> dataList;
    onLoadMore onLoadMoreListener;

    public HonScrollListView(Context context) {
        this(context, null);
    }

    public HonScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Because the root is null, the inflated root's layout_ attributes are not applied, and
        // addView gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.listview_bond_hon_scroll, null);
        mHonRight = view.findViewById(R.id.hon_list);
        mLeftTitle = view.findViewById(R.id.left_title);
        mRightTitle = view.findViewById(R.id.head_right);
        mHeadLine = view.findViewById(R.id.head_line);
        mLeftListView = view.findViewById(R.id.listview_left);
        mRightListView = view.findViewById(R.id.listview_right);

        // Both lists share this listener, and the scroll handlers tell them apart by view id.
        mLeftListView.setOnScrollListener(this);
        mRightListView.setOnScrollListener(this);
        addView(view);
    }

    public void setOnListScrollListener(onListScroll onListScrollListener) {
        this.onListScrollListener = onListScrollListener;
    }

    public void setOnLoadMoreListener(onLoadMore onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Compares the left ListView's own top edge within its parent against 0; it reads the view's
     * position, not the list's scroll offset.
     */
    public boolean isTop() {
        return mLeftListView.getTop() == 0;
    }

    public void setData(List<String> mTitleList, List<? extends BondCalendarBaseBean> dataList) {
        // If either list is null, the call does nothing and any earlier data stays displayed.
        if (mTitleList == null || dataList == null) {
            return;
        }
        this.titleList = mTitleList;
        this.dataList = dataList;

        LinearLayout.LayoutParams headLineParam = (LayoutParams) mHeadLine.getLayoutParams();
        // Each column after the first gets 110dp, converted to pixels; for example, 5 titles give
        // 4 × 110dp = 440dp. The title list must have at least one entry, because get(0) is read
        // below.
        headLineParam.width = (mTitleList.size() - 1) * DensityUtils.dp2px(mContext, 110);
        mHeadLine.setLayoutParams(headLineParam);

        LinearLayout.LayoutParams headTitleParam = (LayoutParams) mRightTitle.getLayoutParams();
        headTitleParam.width = (mTitleList.size() - 1) * DensityUtils.dp2px(mContext, 110);
        mRightTitle.setLayoutParams(headTitleParam);

        // The first title labels the fixed left column; the rest go to the scrolling header grid.
        mLeftTitle.setText(mTitleList.get(0));
        mLeftTitle.setTextSize(13);

        mLeftListView.setAdapter(new HonScrollLeftListAdapter(mContext, dataList));
        List<String> rightGvList = new ArrayList<>();
        // Copies every title except index 0; for example, ["Name","Rate","Date"] becomes
        // ["Rate","Date"], which makes 2 grid columns.
        for (int i = 0; i < titleList.size(); i++) {
            if (i == 0) {
                continue;
            }
            rightGvList.add(titleList.get(i));
        }
        // One column per title keeps the header in a single row that lines up with the 110dp
        // cells.
        mRightTitle.setNumColumns(rightGvList.size());
        mRightTitle.setAdapter(new HeadGvAdapter(mContext, rightGvList));
        // Both adapters share dataList, so row i means the same item in each list, and the
        // position mirroring depends on that.
        mRightListView.setAdapter(new HonScrollRightListAdapter(mContext, dataList));
    }

    /**
     * Pair this with getCurrentPositionTop to save a position that scrollToPosition can restore
     * later.
     */
    public int getCurrentTopPosition() {
        return mLeftListView.getFirstVisiblePosition();
    }

    public int getCurrentPositionTop() {
        if (mLeftListView.getChildCount() == 0) {
            return 0;
        }
        // This is the first visible row's pixel offset, which is negative when that row is partly
        // scrolled off the top.
        return mLeftListView.getChildAt(0).getTop();
    }

    /**
     * Only the left list is moved here; the right list follows through the sync in onScroll.
     */
    public void scrollToPosition(int postion, int top) {
        mLeftListView.setSelectionFromTop(postion, top);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // With no rows there is nothing to align, and the getChildAt calls below would find
        // nothing.
        if (absListView.getChildCount() == 0) {
            return;
        }
        int id = absListView.getId();
        if (id == R.id.listview_left) {
            // setOnTouchListener replaces the previous listener. While the left list is dragged or
            // flung, a listener that consumes every touch stops horizontal panning. Any other
            // state installs one that returns false, so touches reach the scroll view again.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                mHonRight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            } else {
                mHonRight.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return false;
                    }
                });
            }
        }

        // Realigns the other list when scrolling stops or a drag begins, as a final correction on
        // top of the continuous sync in onScroll.
        if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            View c = absListView.getChildAt(0);
            if (null != c) {
                int top = c.getTop();
                int dx = absListView.getFirstVisiblePosition();

                int listId = absListView.getId();
                if (listId == R.id.listview_left) {
                    mRightListView.setSelectionFromTop(dx, top);
                } else if (listId == R.id.listview_right) {
                    mLeftListView.setSelectionFromTop(dx, top);
                }
            }
            // The bottom counts as reached only when the last adapter item is visible and its
            // bottom edge sits exactly at the list's height.
            if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                //已经滑动到底部，在这里做一些自己的操作
                if (absListView.getChildAt(absListView.getChildCount() - 1).getBottom() == absListView.getHeight()) {
                    // Load-more fires only once the list comes to rest, not repeatedly during the
                    // drag.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int dx, int dy, int dy2) {
        View c = absListView.getChildAt(0);
        if (null != c) {
            int top = c.getTop();

            int listId = absListView.getId();
            if (listId == R.id.listview_left) {
                syncTo(mRightListView, dx, top);
            } else if (listId == R.id.listview_right) {
                syncTo(mLeftListView, dx, top);
            }

            if (onListScrollListener != null) {
                // The refresh flag is true only when item 0 is first and its top is exactly 0,
                // meaning the list is scrolled fully to the top.
                if (dx == 0 && c.getTop() == 0) {
                    onListScrollListener.canRefresh(true);
                } else {
                    onListScrollListener.canRefresh(false);
                }
            }
        }
    }

    /**
     * Moves the list only when it is not there yet. onScroll also runs while a list lays itself
     * out, and setSelectionFromTop always asks for another layout, so moving the other list
     * unconditionally makes the two lists lay each other out again on every frame.
     */
    private void syncTo(ListView list, int position, int top) {
        View first = list.getChildAt(0);
        if (first == null || list.getFirstVisiblePosition() != position || first.getTop() != top) {
            list.setSelectionFromTop(position, top);
        }
    }

    /**
     * Receives the result of the at-top check on every scroll callback that has a visible row.
     */
    public interface onListScroll {
        void canRefresh(boolean canRefresh);
    }

    /**
     * Called when the list settles with its last row fully in view.
     */
    public interface onLoadMore {
        void onLoadMore();
    }

}
