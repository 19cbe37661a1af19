/*
 * Assigns the three HomeBillRateItemView cells and the title TextView from source to a
 * HomeBillNewRateHolder. unbind nulls all four fields and the target reference. A second unbind
 * throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillNewRateHolder_ViewBinding implements Unbinder {
  private HomeBillNewRateHolder target;

  public HomeBillNewRateHolder_ViewBinding(HomeBillNewRateHolder target, View source) {
    this.target = target;

    // These lookups require the views at these ids to be HomeBillRateItemView instances. A plain
    // layout view at these ids fails the type check and makes the constructor throw.
    target.itemHomeBillRate1 = Utils.findRequiredViewAsType(source, R.id.item_home_bill_rate1, "field 'itemHomeBillRate1'", HomeBillRateItemView.class);
    target.itemHomeBillRate2 = Utils.findRequiredViewAsType(source, R.id.item_home_bill_rate2, "field 'itemHomeBillRate2'", HomeBillRateItemView.class);
    target.itemHomeBillRate3 = Utils.findRequiredViewAsType(source, R.id.item_home_bill_rate3, "field 'itemHomeBillRate3'", HomeBillRateItemView.class);
    // The title lookup also throws if its id is absent, so every layout this holder is bound to
    // must contain all four ids.
    target.itemHomeBillRateTitle = Utils.findRequiredViewAsType(source, R.id.item_home_bill_rate_title, "field 'itemHomeBillRateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the reference is cleared, so the four fields below
    // can still be reached and nulled.
    HomeBillNewRateHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeBillRate1 = null;
    target.itemHomeBillRate2 = null;
    target.itemHomeBillRate3 = null;
    target.itemHomeBillRateTitle = null;
  }
}
