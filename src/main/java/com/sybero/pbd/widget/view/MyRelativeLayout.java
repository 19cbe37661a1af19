/*
 * A RelativeLayout that first lays out its children normally. It then moves each direct MoveView
 * child that has been dragged back to the edges recorded during its drag, so a relayout does not
 * undo the user's placement. Children that were never dragged keep the position their relative
 * rules gave them.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MoveView) {
                MoveView view = (MoveView) getChildAt(i);
                // Only dragged views are moved; MoveView's edge getters all return 0 before the
                // first drag.
                if (view.isEverMove())
                    view.layout(view.getLefts(), view.getTops(), view.getRights(), view.getBottoms());
            }
        }
    }
}
