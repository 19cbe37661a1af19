package com.dz.base.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Drop-down panel of the filter bar, sized by the bar.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
