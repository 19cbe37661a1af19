// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Touch handling of a chart. A tap highlights the nearest value, and a tap on the highlighted one
 * clears it. While the chart's dragging is enabled, a move farther than the trigger distance
 * carries the highlight to the value under the finger.
 */
public class BarLineChartTouchListener implements View.OnTouchListener {

    protected BarLineChartBase mChart;
    protected Matrix mMatrix;

    private final float mDragTriggerDist;
    private final GestureDetector mGestureDetector;
    private float mTouchStartX;
    private float mTouchStartY;
    private boolean mDragging;

    public BarLineChartTouchListener(BarLineChartBase chart, Matrix touchMatrix, float dragTriggerDistance) {
        mChart = chart;
        mMatrix = touchMatrix;
        mDragTriggerDist = dragTriggerDistance;
        mGestureDetector = new GestureDetector(chart.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
                mChart.highlightValue(h == null || isHighlighted(h) ? null : h);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                BarLineChartTouchListener.this.onLongPress(e);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mChart.isDragEnabled()) {
                    break;
                }
                if (!mDragging) {
                    float dx = event.getX() - mTouchStartX;
                    float dy = event.getY() - mTouchStartY;
                    mDragging = Math.sqrt(dx * dx + dy * dy) > mDragTriggerDist;
                }
                if (mDragging) {
                    Highlight h = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
                    if (h != null && !isHighlighted(h)) {
                        mChart.highlightValue(h);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    private boolean isHighlighted(Highlight h) {
        Highlight[] current = mChart.getHighlighted();
        return current != null && current.length > 0 && h.equalTo(current[0]);
    }

    /** a long press; nothing happens by default */
    public void onLongPress(MotionEvent me) {
    }

    /** the end of a gesture */
    public void endAction(MotionEvent event) {
        mDragging = false;
    }
}
