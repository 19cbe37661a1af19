/*
 * Wires a HomeBillNewTopHolder to its item view and undoes that wiring in unbind. The constructor
 * looks up a marquee view and a pager layout by id and stores them in the holder's fields. It
 * finds three clickable views and sends their clicks to the holder's onViewClicked, keeping each
 * view in a field so unbind can detach its listener later. unbind can succeed only once.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.MarqueeView;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;

public class HomeBillNewTopHolder_ViewBinding implements Unbinder {
  private HomeBillNewTopHolder target;

  /**
   * The three fields below hold the clickable views only so that unbind can reach them; the holder
   * itself never stores them.
   */
  private View view2131297493;

  private View view2131297490;

  private View view2131297484;

  public HomeBillNewTopHolder_ViewBinding(final HomeBillNewTopHolder target, View source) {
    this.target = target;

    View view;
    target.billHomeScroller = Utils.findRequiredViewAsType(source, R.id.bill_home_scroller, "field 'billHomeScroller'", MarqueeView.class);
    target.billHomeViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.bill_home_viewpager, "field 'billHomeViewPagerLayout'", HomeTopViewPagerLinelayout.class);
    view = Utils.findRequiredView(source, R.id.go_bill_hall, "method 'onViewClicked'");
    view2131297493 = view;
    // Butterknife's DebouncingOnClickListener drops rapid repeated clicks, so onViewClicked is not
    // run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_price, "method 'onViewClicked'");
    view2131297490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_classroom, "method 'onViewClicked'");
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBillNewTopHolder target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billHomeScroller = null;
    target.billHomeViewPagerLayout = null;

    // Removing each listener drops the anonymous class's reference to target, so the holder is no
    // longer held by these views.
    view2131297493.setOnClickListener(null);
    view2131297493 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
  }
}
