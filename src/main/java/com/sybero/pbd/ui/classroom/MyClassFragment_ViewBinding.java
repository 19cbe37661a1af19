/*
 * Binds the five views of the my-classes fragment from its inflated layout into the fragment's
 * fields, and clears them again on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

/**
 * 类描述：课程我的课程ViewBinding
 */
public class MyClassFragment_ViewBinding implements Unbinder {
    private MyClassFragment target;

    public MyClassFragment_ViewBinding(MyClassFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all five.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'tabNews'", TextView.class);
        target.tabComments = Utils.findRequiredViewAsType(source, R.id.tab_comments, "field 'tabComments'", TextView.class);
        target.tabOnline = Utils.findRequiredViewAsType(source, R.id.tab_online, "field 'tabOnline'", TextView.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.header_bar, "field 'mTabs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw; the nulled mTabs is what setClick
        // checks before deferring a request.
        MyClassFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tabNews = null;
        target.tabComments = null;
        target.tabOnline = null;
        target.mTabs = null;
    }
}
