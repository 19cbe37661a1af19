/*
 * Scales ViewPager pages down as they move away from the centre, recomputing each page's offset
 * from the pager's scroll and layout instead of using the position it is given.
 */
package sybero.sybero_shop.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.89f;

    @Override
    public void transformPage(View page, float position) {
        // The cast requires the page's direct parent to be the ViewPager.
        ViewPager viewPager = (ViewPager) page.getParent();
        //currentPagerScrollX表示当前屏幕处于哪一个Page下标的内部的偏移
        int currentPagerScrollX = viewPager.getScrollX();
        //viewPagerWidth指的是可见处的ViewPager的宽度
        int viewPagerWidth = viewPager.getMeasuredWidth() - viewPager.getPaddingLeft() - viewPager.getPaddingRight();
        int currentPageX = page.getLeft();
        // Distance of the page's left edge from where it would sit if centred in the pager; it is
        // zero for the centred page.
        float distance = currentPageX - currentPagerScrollX - (viewPager.getMeasuredWidth() - page.getWidth()) / 2.0f;
        // With a visible width of 1000 and a distance of 500, position is 0.5, giving a scale of
        // 0.89 + 0.11 * 0.5 = 0.945.
        position = distance / viewPagerWidth;
        // Pages more than one visible width away on either side stay at MIN_SCALE.
        if (position < -1) {
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            //当前的起始点是0.89 + （1-0.89）==1，那么随着positon增长而不断减小(
            // 会稍微影响scale值）
            float scaleFactor = MIN_SCALE
                + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else { //[1,+Infinity]
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        }
    }
}
