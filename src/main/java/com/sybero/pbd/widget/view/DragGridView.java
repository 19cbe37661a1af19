package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * Grid whose items can be reordered by dragging. startDrag(position), usually called from a long
 * press, puts the grid in drag mode; while the finger moves, each time it is over another item the
 * adapter (a DragAdapterInterface) is asked to move the dragged item there. Lifting or cancelling
 * the touch ends the drag. The DragCallback hears both the start and the end of every drag.
 */
public class DragGridView extends GridView {
    private DragCallback mDragCallback;
    private boolean mDragging;
    private int mDragPosition = AdapterView.INVALID_POSITION;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.mDragCallback = dragCallback;
    }

    /**
     * Starts dragging the item at position. Positions outside the adapter are ignored.
     */
    public void startDrag(int position) {
        if (position == AdapterView.INVALID_POSITION || getAdapter() == null || position >= getAdapter().getCount()) {
            return;
        }
        mDragging = true;
        mDragPosition = position;
        if (mDragCallback != null) {
            mDragCallback.startDrag(position);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDragging) {
            // The grid keeps the gesture while dragging, so a scrolling parent does not take it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                ListAdapter adapter = getAdapter();
                if (target != AdapterView.INVALID_POSITION && target != mDragPosition
                        && adapter instanceof DragAdapterInterface) {
                    ((DragAdapterInterface) adapter).reOrder(mDragPosition, target);
                    mDragPosition = target;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mDragCallback != null) {
                    mDragCallback.endDrag(mDragPosition);
                }
                mDragPosition = AdapterView.INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }
}
