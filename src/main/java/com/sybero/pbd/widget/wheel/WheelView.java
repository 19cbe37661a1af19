/*
 * A vertical picker that rebuilds five rows around the current index each time the index, adapter,
 * data or cyclic flag changes. It intercepts every touch while enabled. A vertical drag moves the
 * index by one each time the finger travels one row height. setCurrentItem is the single place
 * that changes the index after setup: it wraps or rejects the value, notifies the change
 * listeners, then rebuilds. Off the ends, a cyclic wheel shows wrapped items, and a non-cyclic one
 * shows the adapter's empty item.
 */
package com.sybero.pbd.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.listeners.OnWheelChangedListener;
import com.sybero.pbd.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows the current item of its adapter in the middle with the items
 * around it, and a vertical drag moves the current item one row per row height. A cyclic wheel
 * wraps around at both ends.
 */
public class WheelView extends LinearLayout {

    /**
     * Two rows above and two below the current one.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    /**
     * 40 dp, used both as each row's height and as the drag distance for one step.
     */
    private final int itemHeight;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float lastY;

    /**
     * When the data shrinks below the current index, this moves to the last item through
     * setCurrentItem, which notifies listeners; the view is then rebuilt again.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (count() > 0 && currentItem >= count()) {
                setCurrentItem(count() - 1);
            }
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /**
     * Unregisters from the previous adapter so its changes no longer rebuild this wheel. The index
     * returns to 0 without telling listeners.
     */
    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        currentItem = 0;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes wrap on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index) {
        int count = count();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Maps any integer into the range 0 to count - 1. With count 10, -1 becomes 9 and 12
            // becomes 2.
            index = ((index % count) + count) % count;
        }
        // Listeners hear only real changes, but the rows are rebuilt either way.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
        rebuild();
    }

    /**
     * The text the adapter shows for the current item, or "" without one.
     */
    public String getItemString() {
        if (count() == 0) {
            return "";
        }
        // Asks the adapter for the current item's view and reads text only from a TextView.
        View view = viewAdapter.getItem(currentItem, null, this);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private int count() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Asks the adapter for five new views on every call and reuses none of the removed ones.
     */
    private void rebuild() {
        removeAllViews();
        int count = count();
        if (count == 0) {
            return;
        }
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            View view;
            if (index >= 0 && index < count) {
                view = viewAdapter.getItem(index, null, this);
            } else if (cyclic) {
                view = viewAdapter.getItem(((index % count) + count) % count, null, this);
            } else {
                // The placeholder keeps the current item in the middle row near the ends of a
                // non-cyclic list.
                view = viewAdapter.getEmptyItem(null, this);
            }
            // A blank view keeps the row count at five when the adapter returns null.
            if (view == null) {
                view = new View(getContext());
            }
            view.setAlpha(i == 0 ? 1f : 0.4f);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking every event while enabled means children never receive touches.
        return isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Ancestors may not intercept while the wheel is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                // With a 120 px row, a move of +130 px steps to the previous item and resets
                // lastY, so the next step needs another full row. Shorter moves add up, and one
                // event moves at most one row.
                if (Math.abs(dy) >= itemHeight) {
                    // Dragging down brings the earlier items to the middle.
                    setCurrentItem(currentItem + (dy > 0 ? -1 : 1));
                    lastY = event.getY();
                }
                return true;
            default:
                // Up, cancel and any other action let ancestors intercept again.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
        }
    }
}
