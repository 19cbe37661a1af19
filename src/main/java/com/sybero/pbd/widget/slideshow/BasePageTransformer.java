/*
 * Base for ViewPager page transformers that sorts each page by its offset from the current page
 * and hands it to one of three abstract handlers. Subclasses only write the effect for each range.
 */
package com.sybero.pbd.widget.slideshow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * 页面转换器基类：按页面相对当前位置的偏移分派给三个回调。position 在 [-1, 0] 为左侧（含当前页），
 * (0, 1] 为右侧，其余为不可见页。
 */
public abstract class BasePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        // The bounds are inclusive on the inner side: -1 and 0 go to the left handler, and 1 goes
        // to the right handler. For example, -0.3 is left, 0.5 is right and 1.2 is invisible.
        if (position < -1.0f) {
            handleInvisiblePage(view, position);
        } else if (position <= 0.0f) {
            handleLeftPage(view, position);
        } else if (position <= 1.0f) {
            handleRightPage(view, position);
        } else {
            handleInvisiblePage(view, position);
        }
    }

    public abstract void handleInvisiblePage(View view, float position);

    public abstract void handleLeftPage(View view, float position);

    public abstract void handleRightPage(View view, float position);
}
