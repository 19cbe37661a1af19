/*
 * Connects a HomeBillFragment to its inflated layout. The constructor finds each required view by
 * id in the source view, casts it to the declared type and stores it in the fragment's field.
 * Sixteen of these views also get a debounced click listener that forwards to the fragment's
 * onClick. The binding keeps the fragment and each clickable view in its own fields, so that
 * unbind can later null every fragment field and detach every listener. Construction must finish
 * before the fragment reads its fields, and unbind may run only once; a second call throws.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.HomeBillChoiceList;
import com.sybero.pbd.widget.view.StyleTextView;
import com.sybero.pbd.widget.view.VerticalScrollBar;
import com.sybero.sybero_utils.views.common.PrUtilsNestedScrollView;

public class HomeBillFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private HomeBillFragment target;

  /**
   * Each view* field holds the same View that was given a click listener. This lets unbind remove
   * the listener after it has already nulled the fragment's own field for that view.
   */
  private View viewBillDeclare;

  private View viewGoBillHall1;

  private View viewGoBillHall2;

  private View viewGoBillHall3;

  private View viewGoBillHall4;

  private View viewGoBillJianzheng;

  private View viewGoBillConfig;

  private View viewGoBillClassroom;

  private View viewHomeBillChoiceSale;

  private View viewHomeBillChoiceBuy;

  private View viewGoBillShop;

  private View viewGoBillHorn;

  private View viewGoBillWorld;

  private View viewGoBillCountryside;

  private View viewHomeBillChoiceTopSale;

  private View viewHomeBillChoiceTopBuy;

  /**
   * Every lookup in source fails fast. If an id is missing, findRequiredView throws an
   * IllegalStateException whose message includes the quoted description, and castView throws if
   * the view is not of the requested class. A layout change that drops or retypes one of these
   * views therefore shows up here rather than later as a null field.
   */
  public HomeBillFragment_ViewBinding(final HomeBillFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it is found, cast into the fragment field, remembered in
    // the matching view* field, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.bill_declare, "field 'billDeclare' and method 'onClick'");
    target.billDeclare = Utils.castView(view, R.id.bill_declare, "field 'billDeclare'", ImageView.class);
    viewBillDeclare = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a quick double
    // tap runs onClick once. Every listener here calls the same target.onClick, which must tell
    // the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_hall_1, "field 'goBillHall1' and method 'onClick'");
    target.goBillHall1 = Utils.castView(view, R.id.go_bill_hall_1, "field 'goBillHall1'", StyleTextView.class);
    viewGoBillHall1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_hall_2, "field 'goBillHall2' and method 'onClick'");
    target.goBillHall2 = Utils.castView(view, R.id.go_bill_hall_2, "field 'goBillHall2'", StyleTextView.class);
    viewGoBillHall2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_hall_3, "field 'goBillHall3' and method 'onClick'");
    target.goBillHall3 = Utils.castView(view, R.id.go_bill_hall_3, "field 'goBillHall3'", StyleTextView.class);
    viewGoBillHall3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_hall_4, "field 'goBillHall4' and method 'onClick'");
    target.goBillHall4 = Utils.castView(view, R.id.go_bill_hall_4, "field 'goBillHall4'", StyleTextView.class);
    viewGoBillHall4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call and are not remembered by the
    // binding, since unbind only needs to null the fragment field for them.
    target.billHomeScroller = Utils.findRequiredViewAsType(source, R.id.bill_home_scroller, "field 'billHomeScroller'", VerticalScrollBar.class);
    target.billHeaderLayout = Utils.findRequiredViewAsType(source, R.id.bill_header_layout, "field 'billHeaderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_bill_jianzheng, "field 'goBillJianzheng' and method 'onClick'");
    target.goBillJianzheng = Utils.castView(view, R.id.go_bill_jianzheng, "field 'goBillJianzheng'", LinearLayout.class);
    viewGoBillJianzheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_config, "field 'goBillConfig' and method 'onClick'");
    target.goBillConfig = Utils.castView(view, R.id.go_bill_config, "field 'goBillConfig'", LinearLayout.class);
    viewGoBillConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_classroom, "field 'goBillClassroom' and method 'onClick'");
    target.goBillClassroom = Utils.castView(view, R.id.go_bill_classroom, "field 'goBillClassroom'", LinearLayout.class);
    viewGoBillClassroom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.billRateLayout = Utils.findRequiredViewAsType(source, R.id.bill_rate_layout, "field 'billRateLayout'", LinearLayout.class);
    // The fragment has two sale/buy pairs, home_bill_choice_* here and home_bill_choice_top_*
    // further down. All four call the same onClick, so only their ids separate them.
    view = Utils.findRequiredView(source, R.id.home_bill_choice_sale, "field 'homeBillChoiceSale' and method 'onClick'");
    target.homeBillChoiceSale = Utils.castView(view, R.id.home_bill_choice_sale, "field 'homeBillChoiceSale'", TextView.class);
    viewHomeBillChoiceSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_choice_buy, "field 'homeBillChoiceBuy' and method 'onClick'");
    target.homeBillChoiceBuy = Utils.castView(view, R.id.home_bill_choice_buy, "field 'homeBillChoiceBuy'", TextView.class);
    viewHomeBillChoiceBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollTop = Utils.findRequiredViewAsType(source, R.id.scroll_top, "field 'scrollTop'", LinearLayout.class);
    target.choiceListView = Utils.findRequiredViewAsType(source, R.id.choice_list_view, "field 'choiceListView'", HomeBillChoiceList.class);
    target.billChoiceLayoutScroll = Utils.findRequiredViewAsType(source, R.id.bill_choice_layout_scroll, "field 'billChoiceLayoutScroll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_bill_shop, "field 'goBillShop' and method 'onClick'");
    target.goBillShop = Utils.castView(view, R.id.go_bill_shop, "field 'goBillShop'", StyleTextView.class);
    viewGoBillShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_horn, "field 'goBillHorn' and method 'onClick'");
    target.goBillHorn = Utils.castView(view, R.id.go_bill_horn, "field 'goBillHorn'", StyleTextView.class);
    viewGoBillHorn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_world, "field 'goBillWorld' and method 'onClick'");
    target.goBillWorld = Utils.castView(view, R.id.go_bill_world, "field 'goBillWorld'", StyleTextView.class);
    viewGoBillWorld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_bill_countryside, "field 'goBillCountryside' and method 'onClick'");
    target.goBillCountryside = Utils.castView(view, R.id.go_bill_countryside, "field 'goBillCountryside'", StyleTextView.class);
    viewGoBillCountryside = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_choice_top_sale, "field 'homeBillChoiceTopSale' and method 'onClick'");
    target.homeBillChoiceTopSale = Utils.castView(view, R.id.home_bill_choice_top_sale, "field 'homeBillChoiceTopSale'", TextView.class);
    viewHomeBillChoiceTopSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_choice_top_buy, "field 'homeBillChoiceTopBuy' and method 'onClick'");
    target.homeBillChoiceTopBuy = Utils.castView(view, R.id.home_bill_choice_top_buy, "field 'homeBillChoiceTopBuy'", TextView.class);
    viewHomeBillChoiceTopBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.billChoiceLayoutTop = Utils.findRequiredViewAsType(source, R.id.bill_choice_layout_top, "field 'billChoiceLayoutTop'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", PrUtilsNestedScrollView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    HomeBillFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the layout's views; fragment code that
    // runs after unbind will see null here.
    target.billDeclare = null;
    target.goBillHall1 = null;
    target.goBillHall2 = null;
    target.goBillHall3 = null;
    target.goBillHall4 = null;
    target.billHomeScroller = null;
    target.billHeaderLayout = null;
    target.goBillJianzheng = null;
    target.goBillConfig = null;
    target.goBillClassroom = null;
    target.billRateLayout = null;
    target.homeBillChoiceSale = null;
    target.homeBillChoiceBuy = null;
    target.scrollTop = null;
    target.choiceListView = null;
    target.billChoiceLayoutScroll = null;
    target.goBillShop = null;
    target.goBillHorn = null;
    target.goBillWorld = null;
    target.goBillCountryside = null;
    target.homeBillChoiceTopSale = null;
    target.homeBillChoiceTopBuy = null;
    target.billChoiceLayoutTop = null;
    target.scroll = null;
    target.refresh = null;

    // Removing each listener breaks the path from the view to the anonymous listener, which
    // captures target, and then the binding's own reference is dropped. None of these fields is
    // null at this point, because the constructor sets all sixteen or throws.
    viewBillDeclare.setOnClickListener(null);
    viewBillDeclare = null;
    viewGoBillHall1.setOnClickListener(null);
    viewGoBillHall1 = null;
    viewGoBillHall2.setOnClickListener(null);
    viewGoBillHall2 = null;
    viewGoBillHall3.setOnClickListener(null);
    viewGoBillHall3 = null;
    viewGoBillHall4.setOnClickListener(null);
    viewGoBillHall4 = null;
    viewGoBillJianzheng.setOnClickListener(null);
    viewGoBillJianzheng = null;
    viewGoBillConfig.setOnClickListener(null);
    viewGoBillConfig = null;
    viewGoBillClassroom.setOnClickListener(null);
    viewGoBillClassroom = null;
    viewHomeBillChoiceSale.setOnClickListener(null);
    viewHomeBillChoiceSale = null;
    viewHomeBillChoiceBuy.setOnClickListener(null);
    viewHomeBillChoiceBuy = null;
    viewGoBillShop.setOnClickListener(null);
    viewGoBillShop = null;
    viewGoBillHorn.setOnClickListener(null);
    viewGoBillHorn = null;
    viewGoBillWorld.setOnClickListener(null);
    viewGoBillWorld = null;
    viewGoBillCountryside.setOnClickListener(null);
    viewGoBillCountryside = null;
    viewHomeBillChoiceTopSale.setOnClickListener(null);
    viewHomeBillChoiceTopSale = null;
    viewHomeBillChoiceTopBuy.setOnClickListener(null);
    viewHomeBillChoiceTopBuy = null;
  }
}
