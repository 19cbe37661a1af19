/*
 * Connects a HomeBillNewMiddleHolder to its row view. The constructor finds the sale and buy
 * TextViews by id, stores them in the holder and routes their debounced clicks to onViewClicked;
 * it fails with an IllegalStateException if either view is missing or is not a TextView. unbind,
 * allowed once, nulls the holder's fields and removes both listeners.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillNewMiddleHolder_ViewBinding implements Unbinder {
  private HomeBillNewMiddleHolder target;

  /**
   * Kept so that unbind can remove the listener after the holder's own field has been nulled.
   */
  private View viewHomeBillChoiceSale;

  private View viewHomeBillChoiceBuy;

  public HomeBillNewMiddleHolder_ViewBinding(final HomeBillNewMiddleHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.home_bill_choice_sale, "field 'homeBillChoiceSale' and method 'onViewClicked'");
    target.homeBillChoiceSale = Utils.castView(view, R.id.home_bill_choice_sale, "field 'homeBillChoiceSale'", TextView.class);
    viewHomeBillChoiceSale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bill_choice_buy, "field 'homeBillChoiceBuy' and method 'onViewClicked'");
    target.homeBillChoiceBuy = Utils.castView(view, R.id.home_bill_choice_buy, "field 'homeBillChoiceBuy'", TextView.class);
    viewHomeBillChoiceBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBillNewMiddleHolder target = this.target;
    // Throws on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBillChoiceSale = null;
    target.homeBillChoiceBuy = null;

    viewHomeBillChoiceSale.setOnClickListener(null);
    viewHomeBillChoiceSale = null;
    viewHomeBillChoiceBuy.setOnClickListener(null);
    viewHomeBillChoiceBuy = null;
  }
}
