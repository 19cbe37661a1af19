/*
 * Assigns BillHallBankOverviewNumHolder's itemNum field from the item_num TextView in the row's
 * view and clears it again on unbind.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallBankOverviewNumHolder_ViewBinding implements Unbinder {
  private BillHallBankOverviewNumHolder target;

  public BillHallBankOverviewNumHolder_ViewBinding(BillHallBankOverviewNumHolder target,
      View source) {
    this.target = target;

    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
  }

  @Override
  public void unbind() {
    BillHallBankOverviewNumHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNum = null;
  }
}
