package com.sybero.pbd_common.weight.view.cityListView;

import android.content.Context;
import android.util.AttributeSet;

import com.sybero.pbd_common.ui.select_loc.PBDSideBar;

/**
 * Letter index beside the common city list; it is the select-city screen's side bar.
 */
public class CommonCitySideBar extends PBDSideBar {

    public CommonCitySideBar(Context context) {
        super(context);
    }

    public CommonCitySideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonCitySideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
