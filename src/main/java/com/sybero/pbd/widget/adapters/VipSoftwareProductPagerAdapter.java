/*
 * Shows a fixed list of prebuilt views in a ViewPager, using each view as its own page key.
 * instantiateItem adds the view at that position to the container and returns it, and destroyItem
 * removes it, so a view is attached only while the pager keeps its page. The page count follows
 * the size of the list passed in.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VipSoftwareProductPagerAdapter extends PagerAdapter {
    private Context context;
    //界面列表
    private List<View> views = new ArrayList<View>();
    public VipSoftwareProductPagerAdapter(Context context, List<View> views) {
        super();
        this.context = context;
        // The list reference is kept as is, so later changes to that list change getCount.
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view!=null&&object!=null&&object==view;
    }

    @Override
    public Object instantiateItem(ViewGroup v, int position) {
        v.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
