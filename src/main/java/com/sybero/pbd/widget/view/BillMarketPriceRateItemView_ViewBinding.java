/*
 * Binds the views of BillMarketPriceRateItemView by id in ButterKnife style. The constructor looks
 * up the inner layout and three StyleTextViews in the source view and assigns them to the target's
 * package-private fields. unbind nulls those fields and can run only once.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMarketPriceRateItemView_ViewBinding implements Unbinder {
  private BillMarketPriceRateItemView target;

  public BillMarketPriceRateItemView_ViewBinding(BillMarketPriceRateItemView target) {
    // The target is also the view tree to search.
    this(target, target);
  }

  public BillMarketPriceRateItemView_ViewBinding(BillMarketPriceRateItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.itemTv1 = Utils.findRequiredViewAsType(source, R.id.item_tv1, "field 'itemTv1'", StyleTextView.class);
    target.itemTv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'itemTv2'", StyleTextView.class);
    target.itemTv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'itemTv3'", StyleTextView.class);
  }

  @Override
  public void unbind() {
    BillMarketPriceRateItemView target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.itemTv1 = null;
    target.itemTv2 = null;
    target.itemTv3 = null;
  }
}
