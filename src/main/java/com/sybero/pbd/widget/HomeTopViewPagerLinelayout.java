package com.sybero.pbd.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The banner carousel at the top of the home and bill home pages. It is a HomeLinelayout:
 * setImageResources fills it, startImageCycle and pushImageCycle start and stop the automatic
 * paging.
 */
public class HomeTopViewPagerLinelayout extends HomeLinelayout {

    public HomeTopViewPagerLinelayout(Context context) {
        super(context);
    }

    public HomeTopViewPagerLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
