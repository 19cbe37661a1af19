/*
 * Slides a row's content sideways by scrolling this layout itself. The left menu lies just left of
 * the visible area and the right menu just right of it, so a positive scrollX uncovers the right
 * menu and a negative one the left. A mostly horizontal move past the touch slop is intercepted,
 * the content follows the finger within the menu widths, and on release an OverScroller, advanced
 * by computeScroll each frame, settles the row open or shut. Menus are built from SwipeMenu items
 * in setUp or found by id after inflation.
 */
package com.sybero.pbd_common.weight.view.recyclerview_swipe;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybero.pbd_common.R;

/**
 * A list row whose content can be swiped sideways to uncover a menu: swiping left shows the right
 * menu, swiping right the left one. The menus come from a SwipeMenuCreator, or from the child
 * views named by leftViewId and rightViewId when the row is declared in a layout.
 */
public class SwipeMenuLayout extends FrameLayout implements Closeable {
    /**
     * Length in milliseconds of every open, close and settle animation.
     */
    private static final int DURATION = 250;

    private View mContentView;
    private View mLeftMenuView;
    private View mRightMenuView;
    /**
     * Ids read from layout attributes; View.NO_ID when absent, in which case onFinishInflate
     * leaves that view unset.
     */
    private final int mContentViewId;
    private final int mLeftViewId;
    private final int mRightViewId;

    private final OverScroller mScroller;
    private final int mTouchSlop;
    /**
     * Touch point and scroll offset at the gesture's start; moves are measured from them.
     */
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;
    private boolean mSwipeEnable = true;
    /**
     * Set by SwipeMenuRecyclerView; when true, a started swipe asks the parents to stop
     * intercepting.
     */
    private boolean mDisallowParentTouch;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
        mContentViewId = array.getResourceId(R.styleable.SwipeMenuLayout_contentViewId, View.NO_ID);
        mLeftViewId = array.getResourceId(R.styleable.SwipeMenuLayout_leftViewId, View.NO_ID);
        mRightViewId = array.getResourceId(R.styleable.SwipeMenuLayout_rightViewId, View.NO_ID);
        array.recycle();
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContentViewId != View.NO_ID) mContentView = findViewById(mContentViewId);
        if (mLeftViewId != View.NO_ID) mLeftMenuView = findViewById(mLeftViewId);
        if (mRightViewId != View.NO_ID) mRightMenuView = findViewById(mRightViewId);
    }

    /**
     * Puts the row's content and the menus built from the creator's items into this layout.
     */
    void setUp(View contentView, SwipeMenu leftMenu, SwipeMenu rightMenu, OnSwipeMenuItemClickListener listener) {
        mContentView = contentView;
        // Width is forced to fill the row; height follows the content's own params, or wraps when
        // it has none.
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, contentView.getLayoutParams() == null
                ? LayoutParams.WRAP_CONTENT : contentView.getLayoutParams().height));
        if (leftMenu != null && leftMenu.hasMenuItems()) {
            mLeftMenuView = createMenuView(leftMenu, SwipeMenuRecyclerView.LEFT_DIRECTION, listener);
            addView(mLeftMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (rightMenu != null && rightMenu.hasMenuItems()) {
            mRightMenuView = createMenuView(rightMenu, SwipeMenuRecyclerView.RIGHT_DIRECTION, listener);
            addView(mRightMenuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Builds one horizontal strip with one TextView button per item, in the order the items were
     * added, each sized by the item's width and height (wrap and match parent by default).
     */
    private View createMenuView(SwipeMenu menu, final int direction, final OnSwipeMenuItemClickListener listener) {
        LinearLayout container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            if (item.getBackgroundRes() != 0) {
                button.setBackground(ContextCompat.getDrawable(getContext(), item.getBackgroundRes()));
            }
            int imageRes = item.getImageRes();
            if (imageRes != 0) {
                String type = null;
                try {
                    // getResourceTypeName throws for an id that names no resource; type then stays
                    // null, and no icon is set, as for any type other than drawable or mipmap.
                    type = getResources().getResourceTypeName(imageRes);
                } catch (android.content.res.Resources.NotFoundException e) {
                    // an id that names no resource shows no icon
                }
                if ("drawable".equals(type) || "mipmap".equals(type)) {
                    Drawable icon = ContextCompat.getDrawable(getContext(), imageRes);
                    button.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                }
            }
            final int menuPosition = i;
            // A click reports this row, its adapter position at click time, the button index and
            // the side: 1 for left, -1 for right.
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(SwipeMenuLayout.this, getAdapterPosition(), menuPosition, direction);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        return container;
    }

    /**
     * NO_POSITION when the row is not a RecyclerView child.
     */
    private int getAdapterPosition() {
        ViewParent parent = getParent();
        if (parent instanceof RecyclerView) {
            return ((RecyclerView) parent).getChildAdapterPosition(this);
        }
        return RecyclerView.NO_POSITION;
    }

    void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    void setDisallowParentTouch(boolean disallow) {
        mDisallowParentTouch = disallow;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            // Content covers the visible area and the menus lie outside it at scroll 0. Example:
            // width 1080 and a 200 pixel right menu put the menu at 1080 to 1280, so scrollX 200
            // shows it fully. Menu height is capped at the row height.
            mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        }
        if (mLeftMenuView != null) {
            int w = mLeftMenuView.getMeasuredWidth();
            mLeftMenuView.layout(-w, 0, 0, Math.min(height, mLeftMenuView.getMeasuredHeight()));
        }
        if (mRightMenuView != null) {
            int w = mRightMenuView.getMeasuredWidth();
            mRightMenuView.layout(width, 0, width + w, Math.min(height, mRightMenuView.getMeasuredHeight()));
        }
    }

    private int leftMenuWidth() {
        // A missing or gone menu counts as width 0, which stops any scroll to that side.
        return mLeftMenuView == null || mLeftMenuView.getVisibility() == GONE ? 0 : mLeftMenuView.getMeasuredWidth();
    }

    private int rightMenuWidth() {
        return mRightMenuView == null || mRightMenuView.getVisibility() == GONE ? 0 : mRightMenuView.getMeasuredWidth();
    }

    /**
     * Any nonzero offset counts as open, including part-way through an animation.
     */
    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Keeps the offset so a drag on an open row continues from it; a running animation
                // is stopped so the finger takes over.
                mDownScrollX = getScrollX();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A swipe needs more than the slop horizontally and more horizontal than vertical
                // movement; returning true sends the rest of the gesture to onTouchEvent.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    if (mDisallowParentTouch && getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content while a menu is open only closes the menu.
                if (isMenuOpen() && ev.getX() + getScrollX() >= 0 && ev.getX() + getScrollX() <= getWidth()) {
                    smoothCloseMenu();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownScrollX = getScrollX();
                // Claims the gesture when no child took the down event, so later moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX. Example: with a 200 pixel right menu,
                // starting closed and moving 150 pixels left gives 150; moving 300 pixels is
                // clamped to 200.
                int target = (int) (mDownScrollX - (ev.getX() - mDownX));
                scrollTo(Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), target)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                mDragging = false;
                // Lifts the block set during interception so the parents can intercept again.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void settle() {
        int scrollX = getScrollX();
        // Opens a side once more than half of it shows, else closes. Example: with a 200 pixel
        // right menu, a release at 150 opens to 200 and a release at 80 closes to 0; the half uses
        // integer division.
        if (scrollX > 0 && scrollX > rightMenuWidth() / 2) {
            smoothScrollTo(rightMenuWidth());
        } else if (scrollX < 0 && -scrollX > leftMenuWidth() / 2) {
            smoothScrollTo(-leftMenuWidth());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        // Animates from the current offset over the remaining distance; the invalidate makes the
        // next frame call computeScroll.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called while drawing; each step applies the scroller's current x and asks for another
        // frame until the scroller is done.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    public void smoothOpenRightMenu() {
        if (rightMenuWidth() > 0) {
            smoothScrollTo(rightMenuWidth());
        }
    }

    public void smoothOpenLeftMenu() {
        if (leftMenuWidth() > 0) {
            smoothScrollTo(-leftMenuWidth());
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    @Override
    public void smoothCloseRightMenu() {
        // Closes only when the right menu is the one showing; smoothCloseLeftMenu is the mirror
        // for a negative offset.
        if (getScrollX() > 0) {
            smoothScrollTo(0);
        }
    }

    public void smoothCloseLeftMenu() {
        if (getScrollX() < 0) {
            smoothScrollTo(0);
        }
    }
}
