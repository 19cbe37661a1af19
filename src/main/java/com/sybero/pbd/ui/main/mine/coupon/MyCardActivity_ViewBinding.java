/*
 * Connects MyCardActivity's @BindView fields to views in its layout and releases them again. The
 * one-argument constructor looks the views up in the window's decor view. Each lookup goes through
 * Utils.findRequiredViewAsType, which uses the field name as the text of its error. unbind clears
 * every field and the stored target, so the views are no longer reachable through the activity.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrUtilsIndicator;

public class MyCardActivity_ViewBinding implements Unbinder {
    private MyCardActivity target;

    /**
     * Needs the activity's window to already hold the layout, since every id is resolved here at
     * once.
     */
    public MyCardActivity_ViewBinding(MyCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
        target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", TextView.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", PrUtilsIndicator.class);
        target.tabOne = Utils.findRequiredViewAsType(source, R.id.tabs_one, "field 'tabOne'", TextView.class);
        target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tabs_two, "field 'tabTwo'", TextView.class);
        target.tabThree = Utils.findRequiredViewAsType(source, R.id.tabs_three, "field 'tabThree'", TextView.class);
        target.tabFour = Utils.findRequiredViewAsType(source, R.id.tabs_four, "field 'tabFour'", TextView.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyCardActivity target = this.target;
        // A second unbind throws, so it must be called at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.titleRg = null;
        target.tab = null;
        target.tabOne = null;
        target.tabTwo = null;
        target.tabThree = null;
        target.tabFour = null;
        target.mViewpager = null;
    }
}
