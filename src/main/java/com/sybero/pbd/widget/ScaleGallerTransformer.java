/*
 * Gives a ViewPager a gallery look: pages shrink toward 65% as they move off centre and slide
 * inward, while the centred page is raised above its neighbours.
 */
package com.sybero.pbd.widget;

import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleGallerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.65f;

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float pageH = page.getHeight();
        float pageW = page.getWidth();

        // Scale falls by the page offset but never below 0.65: position 0.2 gives 0.8, and 0.5
        // gives 0.65.
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = pageH * (1 - scaleFactor) / 2;
        float horzMargin = pageW * (1 - scaleFactor) / 2;

        page.setPivotY(0.5f * pageH);
        page.setPivotX(0.5f * pageW);
        // Side pages move toward the centre to close part of the gap left by shrinking. A 1000 x
        // 1600 px page at scale 0.8 on the left shifts 100 - 160/2 = 20 px right.
        if (position < 0) {
            page.setTranslationX(horzMargin - vertMargin / 2);
        } else {
            page.setTranslationX(-horzMargin + vertMargin / 2);
        }

        page.setScaleX(scaleFactor);
        page.setScaleY(scaleFactor);

        page.setAlpha(1);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Elevation 1 applies only within a quarter page of the centre, so the centred page
            // draws over the neighbours it overlaps.
            page.setElevation(position > -0.25 && position < 0.25 ? 1 : 0);
        }

    }
}
