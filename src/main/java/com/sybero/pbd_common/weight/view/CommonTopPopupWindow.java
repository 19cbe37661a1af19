package com.sybero.pbd_common.weight.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow for panels that drop down below a bar. When shown under an anchor it is kept below
 * the anchor, filling the rest of the screen if its height is MATCH_PARENT.
 */
public class CommonTopPopupWindow extends PopupWindow {

    private int fittedHeight = android.view.ViewGroup.LayoutParams.MATCH_PARENT;

    public CommonTopPopupWindow(int width, int height) {
        super(width, height);
    }

    public CommonTopPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    /**
     * Since Android 7.0 a full-height popup shown as drop-down covers the anchor instead of
     * starting below it; limiting the height to the space under the anchor keeps it below.
     */
    private void fitBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && (getHeight() == android.view.ViewGroup.LayoutParams.MATCH_PARENT || getHeight() == fittedHeight)) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
            fittedHeight = height;
        }
    }
}
