/*
 * Pages over a fixed list of prebuilt Views for a ViewPager, using each View itself as the page
 * key.
 */
package com.telrenix.widget.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class EmotionPackAdapter extends PagerAdapter {

    private List<View> views;

    public EmotionPackAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(@NonNull View container, int position) {

        ((ViewPager) container).addView(views.get(position));
        // Returns the View that was added, so isViewFromObject can match it by identity.
        return views.get(position);
    }


    @Override
    public void destroyItem(@NonNull View container, int position, Object object) {

        ((ViewPager) container).removeView(views.get(position));

    }

    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        // Matches only when the page object is the very same View instance.
        return arg0 == arg1;
    }
}
