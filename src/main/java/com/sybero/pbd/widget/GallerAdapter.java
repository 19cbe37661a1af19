/*
 * Shows a small set of item views as a long, looping ViewPager. getCount always reports 2000
 * pages, and instantiateItem maps each page position onto one of getGallerSize real items by
 * modulo.
 */
package com.sybero.pbd.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class GallerAdapter extends PagerAdapter {
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return MAX_FLAG;
    }
    public abstract int getGallerSize();
    public abstract View getItemView(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With three items, page 7 shows item 1. getGallerSize must be above zero, or the modulo
        // throws.
        int index = position % getGallerSize();
        if(index<0) {

            index = index + getGallerSize();

        }
        View itemView = getItemView(index) ;
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }

    private static final int MAX_FLAG = 2000;
}
