/*
 * Places children left to right and starts a new row when the next child does not fit in the
 * remaining width. When the height is not exact, onMeasure counts the rows to work out the height,
 * using the first child's height for every row; onLayout then assigns positions with its own
 * wrapping test. The width is always taken from the size in the width spec. Both spacing fields
 * start at 0 and nothing shown changes them, so children touch.
 */
package com.dz.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class LineBreakLayout extends ViewGroup {
    private int ROW_SPACE = 0;
    private int LEFT_RIGHT_SPACE = 0;

    public LineBreakLayout(Context context) {
        this(context, null);
    }

    public LineBreakLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineBreakLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Log.v("LineBreakLayout", "ROW_SPACE=" + ROW_SPACE + "   LEFT_RIGHT_SPACE=" + LEFT_RIGHT_SPACE);
    }

    private static final String TAG = "LineBreakLayout";

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children must be measured first so that their measured widths are valid for the row
        // count below.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width = widthSize;
        int height = heightSize;
        // calculate the view's size
        if (heightMode != MeasureSpec.EXACTLY) {

            int childCount = getChildCount();
            if (childCount <= 0) {
                height = 0;
            } else {

                // allowSize is the width left in the current row; e.g. width 300 with three
                // children of 120 goes 300 → 180 → 60, then the third does not fit, so a new row
                // starts at 180 and row becomes 2.
                int allowSize = width;
                //行
                int row = 1;
                for (int i = 0; i < childCount; i++) {
                    View view = getChildAt(i);
                    int viewWidth = view.getMeasuredWidth();

                    Log.v(TAG, "标签宽度:" + viewWidth + " 行数：" + row + "  剩余宽度：" + allowSize);
                    if (allowSize >= viewWidth) {
                        allowSize -= viewWidth;
                    } else {
                        allowSize = width;
                        allowSize -= viewWidth;
                        row++;
                    }
                    allowSize -= LEFT_RIGHT_SPACE;
                }
                int viewHeight = getChildAt(0).getMeasuredHeight();
                // Every row is assumed to be as tall as the first child; e.g. 2 rows of 40 with no
                // spacing give 80.
                height = viewHeight * (row) + ROW_SPACE * (row - 1);
                Log.v(TAG, "总高度:" + height + " 行数：" + row + "  标签高度：" + viewHeight);
            }


        }
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int currentRow = 0;
        int currentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            int right = currentWidth + measuredWidth;
            // The bottom edge comes from this child's own height times the row index, which lines
            // rows up only when all children are the same height.
            int bottom = measuredHeight * (currentRow + 1) + /*行间距 */ROW_SPACE * currentRow;
            // 超出本行可用宽度时换行
            if (right > (r - l) - LEFT_RIGHT_SPACE) {
                currentRow++;
                bottom = measuredHeight * (currentRow + 1) + /*行间距 */ROW_SPACE * currentRow;
                right = measuredWidth;
            }
            int left = right - measuredWidth;
            int top = bottom - measuredHeight;
            Log.d("LineBreakLayout", "left = " + left + " top = " + top + " right = " + right + " botom = " + bottom);
            child.layout(left, top, right, bottom);
            // The next child starts after this one plus the horizontal spacing.
            currentWidth = right + LEFT_RIGHT_SPACE;
        }
    }
}
