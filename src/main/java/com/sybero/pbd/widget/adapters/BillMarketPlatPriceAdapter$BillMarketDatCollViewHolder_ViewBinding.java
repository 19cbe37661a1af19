/*
 * Butter Knife binding for the history-price view holder. The constructor finds five TextViews by
 * id in the row view and puts them in the holder, and unbind sets them back to null. A second
 * unbind throws.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillMarketPlatPriceAdapter$BillMarketDatCollViewHolder_ViewBinding implements Unbinder {
  private BillMarketPlatPriceAdapter.BillMarketDatCollViewHolder target;

  @UiThread
  public BillMarketPlatPriceAdapter$BillMarketDatCollViewHolder_ViewBinding(BillMarketPlatPriceAdapter.BillMarketDatCollViewHolder target,
      View source) {
    this.target = target;

    // Fails with an error that names the field if the id is missing or is not a TextView.
    target.mItem1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'mItem1'", TextView.class);
    target.mItem2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'mItem2'", TextView.class);
    target.mItem3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'mItem3'", TextView.class);
    target.mItem4 = Utils.findRequiredViewAsType(source, R.id.item_4, "field 'mItem4'", TextView.class);
    target.mItem5 = Utils.findRequiredViewAsType(source, R.id.item_5, "field 'mItem5'", TextView.class);
  }

  @Override
  public void unbind() {
    BillMarketPlatPriceAdapter.BillMarketDatCollViewHolder target = this.target;
    // Guards against unbinding the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem1 = null;
    target.mItem2 = null;
    target.mItem3 = null;
    target.mItem4 = null;
    target.mItem5 = null;
  }
}
