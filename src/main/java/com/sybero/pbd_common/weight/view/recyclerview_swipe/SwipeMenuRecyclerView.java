package com.sybero.pbd_common.weight.view.recyclerview_swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows can be swiped to uncover menus. Set the SwipeMenuCreator and the click
 * listener before the adapter, which must be a SwipeMenuAdapter.
 */
public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private SwipeMenuCreator mSwipeMenuCreator;
    private OnSwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private boolean mDisallowAllTouch;
    private int mDataSize = -1;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (view instanceof SwipeMenuLayout) {
                    SwipeMenuLayout layout = (SwipeMenuLayout) view;
                    layout.setDisallowParentTouch(mDisallowAllTouch);
                    int position = getChildAdapterPosition(view);
                    // Rows after the data, such as a footer, do not swipe.
                    layout.setSwipeEnable(mDataSize < 0 || position < mDataSize);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) view).scrollTo(0, 0);
                }
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        mSwipeMenuCreator = swipeMenuCreator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        mSwipeMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof SwipeMenuAdapter) {
            ((SwipeMenuAdapter) adapter).setSwipeMenuCreator(mSwipeMenuCreator);
            ((SwipeMenuAdapter) adapter).setSwipeMenuItemClickListener(mSwipeMenuItemClickListener);
        }
        super.setAdapter(adapter);
    }

    /**
     * While a row is swiped, the list's parents (e.g. a pull-to-refresh container) get no touch.
     */
    public void setRequestDisallowAllTouchEvent(boolean disallow) {
        mDisallowAllTouch = disallow;
    }

    /**
     * @param dataSize number of data rows; rows at or after this position cannot be swiped
     */
    public void setDataSize(int dataSize) {
        mDataSize = dataSize;
    }

    /**
     * Opens the right menu of the row at position, if that row is on screen.
     */
    public void openRightMenu(int position) {
        SwipeMenuLayout layout = findSwipeLayout(position);
        if (layout != null) {
            layout.smoothOpenRightMenu();
        }
    }

    /**
     * Closes the menu of the row at position on the given side.
     */
    public void closeMenu(int position, int direction) {
        SwipeMenuLayout layout = findSwipeLayout(position);
        if (layout != null) {
            if (direction == RIGHT_DIRECTION) {
                layout.smoothCloseRightMenu();
            } else {
                layout.smoothCloseLeftMenu();
            }
        }
    }

    /**
     * Lets the row at position be swiped or not.
     */
    public void clickableMenu(int position, boolean clickable) {
        SwipeMenuLayout layout = findSwipeLayout(position);
        if (layout != null) {
            layout.setSwipeEnable(clickable);
        }
    }

    private SwipeMenuLayout findSwipeLayout(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            return (SwipeMenuLayout) holder.itemView;
        }
        return null;
    }
}
