/*
 * Shows headName followed by the index entries in equal slices of the view's height, and reports
 * the entry under the finger. entries() rebuilds that combined list on each draw and each touch.
 * The head is therefore always slot 0, and a call to setIndex or setHeadName shows at the next
 * draw.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical index bar: a head entry, then the list's letters; touching one reports it.
 */
public class SideBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> index = new ArrayList<String>();
    /**
     * Drawn in slot 0 even when empty, so it always takes a slice of the height.
     */
    private String headName = "";
    private OnTouchingLetterChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setHeadName(String headName) {
        this.headName = headName;
        invalidate();
    }

    public String getHeadName() {
        return headName;
    }

    public void setIndex(List<String> titles) {
        index.clear();
        if (titles != null) {
            index.addAll(titles);
        }
        invalidate();
    }

    private List<String> entries() {
        List<String> all = new ArrayList<String>();
        all.add(headName);
        all.addAll(index);
        return all;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<String> all = entries();
        // Each entry gets an equal slice; with 27 entries on a 540 px bar, every slice is 20 px.
        float h = (float) getHeight() / all.size();
        for (int i = 0; i < all.size(); i++) {
            // Half the text size is added to the slice centre for the baseline, which puts the
            // text roughly in the middle of its slice.
            canvas.drawText(all.get(i), getWidth() / 2f, h * i + h / 2 + paint.getTextSize() / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<String> all = entries();
        // Maps the finger to a slot by its share of the height: y = 275 on a 540 px bar with 27
        // entries gives slot 13. A slot outside 0 to size-1 is ignored.
        int i = (int) (event.getY() / getHeight() * all.size());
        if (listener != null && i >= 0 && i < all.size()) {
            // Runs for every event of the gesture, whether down, move or up, so the same entry can
            // be reported many times.
            listener.onTouchingLetterChanged(all.get(i));
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
