/*
 * A vertical picker that scrolls a list of flower entries and settles on one. The rows sit in a
 * single LinearLayout child: offset blank spacers, then one row per item, then offset more
 * spacers. A touch lift starts scrollerTask, which polls the scroll position until it stops
 * changing. It then calls snapTo, which rounds to the nearest row, scrolls there, recolours the
 * names through refreshRows and notifies the listener. setOffset must come before setItems, since
 * only setItems builds the rows and sizes the view from offset.
 */
package sybero.sybero_shop.weight.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.entity.local.GiveFlowerInfo;

/**
 * A vertical wheel of flower kinds, each row a picture and a name. offset blank rows sit above
 * and below, so 2 * offset + 1 rows show and the middle one is the selection. When the wheel
 * stops it snaps to the nearest row and reports it.
 */
public class WheelViewImg extends ScrollView {

    /**
     * Told the selected row after each stop.
     */
    public static class OnWheelViewListener {
        /**
         * The default does nothing, so a caller overrides it. selectedIndex counts items only,
         * with the blank spacer rows left out.
         */
        public void onSelected(int selectedIndex, GiveFlowerInfo item) {
        }
    }

    /**
     * Child i of this layout shows item i - offset, and the first and last offset children are
     * empty spacers.
     */
    private LinearLayout views;
    /**
     * A private copy, so later changes to the caller's list do not reach the wheel.
     */
    private final List<GiveFlowerInfo> items = new ArrayList<>();
    /**
     * Read only by setItems, fitHeight and refreshRows, so a new value takes effect at the next
     * setItems.
     */
    private int offset = 1;
    /**
     * Every scroll position this class sets is a multiple of this height, so scrollY / itemHeight
     * is a row index.
     */
    private int itemHeight;
    private int selectedIndex = 0;
    private OnWheelViewListener onWheelViewListener;
    /**
     * Runs every 50 ms while scrollY keeps changing, which covers a fling that goes on after the
     * finger lifts. It snaps once two reads in a row agree. For example, with a row height of 120
     * px and a stop at y = 185, 185 / 120 = 1.54 rounds to row 2, so the wheel scrolls to 240.
     */
    private final Runnable scrollerTask = new Runnable() {
        private int lastY = -1;

        @Override
        public void run() {
            int y = getScrollY();
            if (y != lastY) {
                lastY = y;
                postDelayed(this, 50);
                return;
            }
            // Resets the last position so the next touch starts a fresh comparison, not one
            // against the old stop.
            lastY = -1;
            // The offset spacers above the items mean that a scroll of index * itemHeight centres
            // item index, so the rounded quotient is the item index itself.
            snapTo(Math.round((float) y / itemHeight));
        }
    };

    public WheelViewImg(Context context) {
        super(context);
        init(context);
    }

    public WheelViewImg(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelViewImg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Shared by all three constructors. A ScrollView takes a single child, so every row goes into
     * views.
     */
    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        // The row height is fixed here, from DensityUtils.dp2px(context, 40).
        itemHeight = DensityUtils.dp2px(context, 40);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * A null list clears the wheel. For example, with offset 1 and three items this builds five
     * rows, of which three are visible at a time.
     */
    public void setItems(List<GiveFlowerInfo> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        views.removeAllViews();
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(null));
        }
        for (GiveFlowerInfo item : items) {
            views.addView(createRow(item));
        }
        for (int i = 0; i < offset; i++) {
            views.addView(createRow(null));
        }
        // fitHeight changes the height only when layout params already exist. A wheel that is not
        // yet attached to a parent keeps its own height.
        fitHeight();
        refreshRows();
    }

    private void fitHeight() {
        if (getLayoutParams() != null) {
            // For example, with offset 1 and a 120 px row height, the view is 3 * 120 = 360 px
            // tall.
            getLayoutParams().height = itemHeight * (offset * 2 + 1);
        }
    }

    /**
     * A null item gives an empty row of full height, which serves as a spacer.
     */
    private LinearLayout createRow(GiveFlowerInfo item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        if (item != null) {
            ImageView image = new ImageView(getContext());
            // The picture is a square two thirds of the row height.
            int size = itemHeight * 2 / 3;
            image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            // The value is passed to setImageResource as a resource id, and 0 is never a valid
            // resource id, so it means no picture.
            if (item.getFlowerId() != 0) {
                image.setImageResource(item.getFlowerId());
            }
            row.addView(image);
            // The name must be child 1 of the row, because refreshRows finds it by that index.
            TextView name = new TextView(getContext());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            name.setPadding(DensityUtils.dp2px(getContext(), 8), 0, 0, 0);
            name.setText(item.getFlowername());
            row.addView(name);
        }
        return row;
    }

    /**
     * Selects the row at position (counted in the items) without telling the listener.
     */
    public void setSeletion(final int position) {
        // An out-of-range position is ignored and leaves the current selection as it was.
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        refreshRows();
        // Posted so that it runs after pending layout. Before the rows are measured, ScrollView
        // clamps scrollTo to an empty range.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    /**
     * Called only from scrollerTask. The listener is notified on every stop, even when the index
     * has not changed.
     */
    private void snapTo(int index) {
        if (items.isEmpty()) {
            return;
        }
        // Clamps to a real item. For example, with three items an index of 4 becomes 2 and -1
        // becomes 0.
        index = Math.max(0, Math.min(index, items.size() - 1));
        smoothScrollTo(0, index * itemHeight);
        // The selection and the callback take effect at once, while smoothScrollTo is still
        // animating.
        selectedIndex = index;
        refreshRows();
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    private void refreshRows() {
        for (int i = 0; i < views.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) views.getChildAt(i);
            // Spacer rows have no children and are skipped. Item rows hold an image and a name.
            if (row.getChildCount() > 1) {
                ((TextView) row.getChildAt(1)).setTextColor(i - offset == selectedIndex ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // Clears any poller still queued, so that only one runs after each lift.
            removeCallbacks(scrollerTask);
            postDelayed(scrollerTask, 50);
        }
        // Passed on, so that ScrollView still drags and flings normally.
        return super.onTouchEvent(ev);
    }
}
