/*
 * Fills the activity's six view fields by looking up each ID under a root view, using Butter
 * Knife's required-view helper, which raises an error naming the field when a view is missing or
 * has the wrong type. The one-argument constructor uses the window's decor view as that root.
 * unbind nulls the fields and refuses a second call.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumClassifyDetailActivity_ViewBinding implements Unbinder {
  private TrumClassifyDetailActivity target;

  public TrumClassifyDetailActivity_ViewBinding(TrumClassifyDetailActivity target) {
    // Uses getWindow, so it must run after the activity's content view is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public TrumClassifyDetailActivity_ViewBinding(TrumClassifyDetailActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTabs'", RadioGroup.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.title_horizontal, "field 'mScrollView'", HorizontalScrollView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.shop_menu_base_viewpager, "field 'mViewpager'", ViewPager.class);
    target.emptyTrum = Utils.findRequiredViewAsType(source, R.id.empty_trum, "field 'emptyTrum'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrumClassifyDetailActivity target = this.target;
    // Because target is cleared first, a second unbind throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mTabs = null;
    target.mScrollView = null;
    target.mViewpager = null;
    target.emptyTrum = null;
  }
}
