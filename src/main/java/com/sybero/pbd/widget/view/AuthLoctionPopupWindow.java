package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow that keeps a full-height drop-down below its anchor. From Android 7 a popup whose
 * height is MATCH_PARENT covers the whole screen instead of starting under the anchor, so before
 * showing such a popup its height is set to the space between the anchor's bottom and the screen
 * bottom.
 */
public class AuthLoctionPopupWindow extends PopupWindow {

    public AuthLoctionPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        fitHeightBelow(anchor);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    private void fitHeightBelow(View anchor) {
        if (Build.VERSION.SDK_INT >= 24 && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
    }
}
