/*
 * A two-part table: a fixed left column list and a right list inside a horizontal scroller, each
 * with its own header, both fed from the same data list. The view acts as scroll listener for both
 * lists. It copies the first visible position and its pixel offset from whichever list moved to
 * the other, so rows stay aligned. It also blocks horizontal dragging while the left list scrolls,
 * asks for more data at the bottom, and reports whether pull-to-refresh may start at the top.
 */
package com.dz.base.view;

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

import com.dz.base.R;
import com.dz.base.adapter.HeadGvAdapter;
import com.dz.base.adapter.HonScrollLeftListAdapter;
import com.dz.base.adapter.HonScrollRightListAdapter;
import com.dz.base.bean.BondCalendarBaseBean;
import com.sybero.sybero_utils.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class HonScrollListView extends LinearLayout implements AbsListView.OnScrollListener {
    ListView mRightListView;
    ListView  mLeftListView;
    GridView     mRightTitle;
    TextView     mLeftTitle;
    View         mHeadLine;
    Context      mContext;
    HorizontalScrollView mHonRight;

    private List<String> titleList;

    private List<? extends BondCalendarBaseBean> dataList;

    onLoadMore onLoadMoreListener;

    onListScroll onListScrollListener;

    public HonScrollListView(Context context) {
        this(context, null);
    }

    public HonScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HonScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.listview_hon_scroll, null);
        mHonRight = (HorizontalScrollView) view.findViewById(R.id.hon_list);
        mLeftTitle = (TextView) view.findViewById(R.id.left_title);
        mRightTitle = (GridView) view.findViewById(R.id.head_right);
        mHeadLine = view.findViewById(R.id.head_line);
        mLeftListView = (ListView) view.findViewById(R.id.listview_left);
        mRightListView = (ListView) view.findViewById(R.id.listview_right);

        // Both lists share this listener; the callbacks tell them apart by view id.
        mLeftListView.setOnScrollListener(this);
        mRightListView.setOnScrollListener(this);
        addView(view);
    }

    public void setOnListScrollListener(onListScroll onListScrollListener){
        this.onListScrollListener = onListScrollListener;
    }

    public void setOnLoadMoreListener(onLoadMore onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isTop(){
        return mLeftListView.getTop() == 0;
    }

    /**
     * If either list is null, the previous content stays untouched. The first title heads the
     * fixed left column and the rest head the scrolling columns, so at least one title is
     * expected.
     */
    public void setData(List<String> titleList, List<? extends BondCalendarBaseBean> dataList) {
        //判空
        if (titleList == null || dataList == null) {
            return;
        }
        this.titleList = titleList;
        this.dataList = dataList;
        //滑动表格的总宽度
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) mHeadLine.getLayoutParams();
        //要减不滑动表格的宽度
        rightParams.width = DensityUtils.dp2px(mContext, 110) * (titleList.size() - 1);
        // Each scrolling column is 110dp wide. For example, 5 titles give 4 columns and a width of
        // 440dp in pixels, applied to both the header line and the header grid so they match the
        // rows.
        mHeadLine.setLayoutParams(rightParams);

        LinearLayout.LayoutParams gridParams = (LinearLayout.LayoutParams) mRightTitle.getLayoutParams();
        //要减不滑动表格的宽度
        gridParams.width = DensityUtils.dp2px(mContext, 110) * (titleList.size() - 1);
        mRightTitle.setLayoutParams(gridParams);

        mLeftTitle.setText(titleList.get(0));
        mLeftTitle.setTextSize(13);

        mLeftListView.setAdapter(new HonScrollLeftListAdapter(mContext, dataList));
        List<String> strings = new ArrayList<>();
        for (int i = 0;i<titleList.size();i++){
            if (i!=0){
                strings.add(titleList.get(i));
            }
        }
        // One grid row holds all scrolling titles, so the column count equals the number of titles
        // minus one.
        mRightTitle.setNumColumns(strings.size());
        mRightTitle.setAdapter(new HeadGvAdapter(mContext, strings));
        mRightListView.setAdapter(new HonScrollRightListAdapter(mContext, dataList));


    }

    public int getCurrentTopPosition(){
        return mLeftListView.getFirstVisiblePosition();
    }

    /**
     * Pixel offset of the left list's first visible row. Together with getCurrentTopPosition, it
     * forms the pair that scrollToPosition takes to restore a scroll spot.
     */
    public int getCurrentPositionTop(){
        return  mLeftListView.getChildCount() == 0 ? 0 : mLeftListView.getChildAt(0).getTop();
    }

    /**
     * Only the left list is moved; the scroll callback then brings the right list to the same
     * place.
     */
    public void scrollToPosition(int position, int top){
        mLeftListView.setSelectionFromTop(position,top);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // An empty list has nothing to align or load.
        if(view.getChildCount() ==0){
            return;
        }
        if (view.getId() == R.id.listview_left){
            // While the left list is dragged or flung, a listener that consumes every touch keeps
            // the horizontal scroller still. At rest, a listener that consumes nothing lets it
            // scroll again.
            if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING){
                mHonRight.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }else {
                mHonRight.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return false;
                    }
                });
            }

        }

        // Alignment is repeated when scrolling starts and when it settles, so both lists end on
        // the same row and offset even after a fling.
        if (scrollState == SCROLL_STATE_IDLE || scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            View itemView = view.getChildAt(0);
            if (itemView != null) {
                int top = itemView.getTop();
                int position = view.getFirstVisiblePosition();
                int childId = view.getId();
                if (childId == R.id.listview_left) {
                    mRightListView.setSelectionFromTop(position, top);
                } else if (childId == R.id.listview_right) {
                    mLeftListView.setSelectionFromTop(position, top);
                }
            }

            // More data is requested only once scrolling has stopped with the last item visible
            // and its bottom exactly on the list's bottom edge.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                if (scrollState == SCROLL_STATE_IDLE && view.getChildAt(view.getChildCount() - 1).getBottom() == view.getHeight()) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View itemView = view.getChildAt(0);
        if (itemView != null) {
            int top = itemView.getTop();
            int childId = view.getId();
            if (childId == R.id.listview_left) {
                mRightListView.setSelectionFromTop(firstVisibleItem, top);
            } else if (childId == R.id.listview_right) {
                mLeftListView.setSelectionFromTop(firstVisibleItem, top);
            }

            if (onListScrollListener != null){
                // Refresh is allowed only when the first item is shown with its top at zero
                // offset.
                onListScrollListener.canRefresh(firstVisibleItem == 0 && itemView.getTop() == 0);
            }
        }
    }

    public interface onLoadMore {
        void onLoadMore();
    }

    public interface onListScroll{
        void canRefresh(boolean canBeRefreshed);
    }
}
