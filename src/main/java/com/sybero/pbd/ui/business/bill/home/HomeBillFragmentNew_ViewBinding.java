/*
 * Binds HomeBillFragmentNew's views and click handlers to a layout. The constructor looks up each
 * required view, stores most of them in the fragment's fields, and attaches a debouncing listener
 * to seven of them. All seven listeners forward the tapped view to the fragment's single
 * onViewClicked method, so that method receives the view and can branch on it. unbind clears every
 * stored field, then detaches those listeners, and may run only once per binding.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.HomeTopViewPagerLinelayout;
import com.sybero.pbd.widget.view.StyleTextView;

public class HomeBillFragmentNew_ViewBinding implements Unbinder {
  private HomeBillFragmentNew target;

  /**
   * Kept only so unbind can detach the listeners it attached; the hall, price and classroom views
   * are held only here.
   */
  private View billDeclareView;
  private View homeBillChoiceTopSaleView;
  private View homeBillChoiceTopBuyView;
  private View goBillBuyBackView;
  private View goBillHallView;
  private View goBillPriceView;
  private View goBillClassroomView;

  public HomeBillFragmentNew_ViewBinding(HomeBillFragmentNew target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a click listener, or a listener only.
    View view;
    // findRequiredView throws if the id is missing, naming the field and method in the message;
    // castView then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.bill_declare, "field 'billDeclare' and method 'onViewClicked'");
    target.billDeclare = Utils.castView(view, R.id.bill_declare, "field 'billDeclare'", TextView.class);
    billDeclareView = view;
    // The debouncing listener ignores further clicks until a re-enable it posts to the main thread
    // has run, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_bill_choice_top_sale, "field 'homeBillChoiceTopSale' and method 'onViewClicked'");
    target.homeBillChoiceTopSale = Utils.castView(view, R.id.home_bill_choice_top_sale, "field 'homeBillChoiceTopSale'", TextView.class);
    homeBillChoiceTopSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_choice_top_buy, "field 'homeBillChoiceTopBuy' and method 'onViewClicked'");
    target.homeBillChoiceTopBuy = Utils.castView(view, R.id.home_bill_choice_top_buy, "field 'homeBillChoiceTopBuy'", TextView.class);
    homeBillChoiceTopBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_buy_back, "field 'go_bill_buy_back' and method 'onViewClicked'");
    // This view is typed as StyleTextView, so a layout with a plain TextView at this id fails the
    // cast check.
    target.go_bill_buy_back = Utils.castView(view, R.id.go_bill_buy_back, "field 'go_bill_buy_back'", StyleTextView.class);
    goBillBuyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored as a plain View, with no type check and no listener.
    target.go_bill_buy_back_view = Utils.findRequiredView(source, R.id.go_bill_buy_back_view, "field 'go_bill_buy_back_view'");
    // The following views are needed only as fields; none of them gets a click listener.
    target.billChoiceLayoutTop = Utils.findRequiredViewAsType(source, R.id.bill_choice_layout_top, "field 'billChoiceLayoutTop'", LinearLayout.class);
    target.bill_offer_header_ll = Utils.findRequiredViewAsType(source, R.id.bill_offer_header_ll, "field 'bill_offer_header_ll'", LinearLayout.class);
    target.top_main_ll = Utils.findRequiredViewAsType(source, R.id.top_main_ll, "field 'top_main_ll'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_head, "field 'appBarLayout'", AppBarLayout.class);
    target.bill_choice_layout_container = Utils.findRequiredViewAsType(source, R.id.bill_choice_layout_container, "field 'bill_choice_layout_container'", RelativeLayout.class);
    target.billHomeScroller = Utils.findRequiredViewAsType(source, R.id.bill_home_scroller, "field 'billHomeScroller'", MarqueeView.class);
    target.billHomeViewPagerLayout = Utils.findRequiredViewAsType(source, R.id.bill_home_viewpager, "field 'billHomeViewPagerLayout'", HomeTopViewPagerLinelayout.class);
    // The hall, price and classroom buttons only forward clicks, but their ids must still exist or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.go_bill_hall, "method 'onViewClicked'");
    goBillHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_price, "method 'onViewClicked'");
    goBillPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_classroom, "method 'onViewClicked'");
    goBillClassroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBillFragmentNew target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first so the fragment sees its views as null after unbind.
    target.billDeclare = null;
    target.recyclerView = null;
    target.homeBillChoiceTopSale = null;
    target.homeBillChoiceTopBuy = null;
    target.go_bill_buy_back = null;
    target.go_bill_buy_back_view = null;
    target.billChoiceLayoutTop = null;
    target.bill_offer_header_ll = null;
    target.top_main_ll = null;
    target.refresh = null;
    target.appBarLayout = null;
    target.bill_choice_layout_container = null;
    target.billHomeScroller = null;
    target.billHomeViewPagerLayout = null;

    // Detaching listeners stops the views from calling onViewClicked on a fragment that is no
    // longer bound; each saved view reference is then dropped.
    billDeclareView.setOnClickListener(null);
    billDeclareView = null;
    homeBillChoiceTopSaleView.setOnClickListener(null);
    homeBillChoiceTopSaleView = null;
    homeBillChoiceTopBuyView.setOnClickListener(null);
    homeBillChoiceTopBuyView = null;
    goBillBuyBackView.setOnClickListener(null);
    goBillBuyBackView = null;
    goBillHallView.setOnClickListener(null);
    goBillHallView = null;
    goBillPriceView.setOnClickListener(null);
    goBillPriceView = null;
    goBillClassroomView.setOnClickListener(null);
    goBillClassroomView = null;
  }
}
