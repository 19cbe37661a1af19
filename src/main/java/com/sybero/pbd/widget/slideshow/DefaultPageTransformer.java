/*
 * Page transformer whose three page hooks do nothing, so this class applies no position-based
 * change to page views.
 */
package com.sybero.pbd.widget.slideshow;

import android.view.View;

/**
 * ViewPager的默认转换器。
 */
public class DefaultPageTransformer extends BasePageTransformer {

    @Override
    public void handleInvisiblePage(View view, float position) {

    }

    @Override
    public void handleLeftPage(View view, float position) {

    }

    @Override
    public void handleRightPage(View view, float position) {

    }

}
