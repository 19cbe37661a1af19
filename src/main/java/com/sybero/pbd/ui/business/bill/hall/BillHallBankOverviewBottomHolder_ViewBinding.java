/*
 * Connects BillHallBankOverviewBottomHolder's itemGetAll field to the item_get_all TextView in the
 * row's view and clears that field again on unbind.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallBankOverviewBottomHolder_ViewBinding implements Unbinder {
  private BillHallBankOverviewBottomHolder target;

  public BillHallBankOverviewBottomHolder_ViewBinding(
      BillHallBankOverviewBottomHolder target, View source) {
    this.target = target;

    target.itemGetAll = Utils.findRequiredViewAsType(source, R.id.item_get_all, "field 'itemGetAll'", TextView.class);
  }

  @Override
  public void unbind() {
    BillHallBankOverviewBottomHolder target = this.target;
    // Only one unbind is allowed: a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemGetAll = null;
  }
}
