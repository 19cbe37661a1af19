/*
 * Binds AssetsNewPriceFragment's annotated view fields to views found by id under the given root,
 * and clears them again on unbind. Construction must happen after the layout is inflated, and
 * unbind may be called only once.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewPriceFragment_ViewBinding implements Unbinder {
  private AssetsNewPriceFragment target;

  /**
   * Every lookup is required: Utils throws if an id is missing from source or has the wrong view
   * type, so a layout that drops one of these ids fails at bind time and not later on use.
   */
  public AssetsNewPriceFragment_ViewBinding(AssetsNewPriceFragment target, View source) {
    this.target = target;

    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
    target.titleFive = Utils.findRequiredViewAsType(source, R.id.title_five, "field 'titleFive'", TextView.class);
    target.topHor = Utils.findRequiredViewAsType(source, R.id.top_hor, "field 'topHor'", HorizontalScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.childLine = Utils.findRequiredViewAsType(source, R.id.child_line, "field 'childLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsNewPriceFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and the fragment must not touch them until
    // it is bound again.
    target.declare = null;
    target.declareClick = null;
    target.dashLine = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleThree = null;
    target.titleFour = null;
    target.titleFive = null;
    target.topHor = null;
    target.viewPager = null;
    target.childLine = null;
  }
}
