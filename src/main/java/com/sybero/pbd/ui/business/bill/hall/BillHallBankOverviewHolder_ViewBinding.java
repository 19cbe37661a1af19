/*
 * Fills BillHallBankOverviewHolder's publisher and amount TextView fields from the row's view by
 * id and sets both fields back to null on unbind.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallBankOverviewHolder_ViewBinding implements Unbinder {
  private BillHallBankOverviewHolder target;

  public BillHallBankOverviewHolder_ViewBinding(BillHallBankOverviewHolder target, View source) {
    this.target = target;

    target.itemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'itemPublisher'", TextView.class);
    target.itemAmt = Utils.findRequiredViewAsType(source, R.id.item_amt, "field 'itemAmt'", TextView.class);
  }

  @Override
  public void unbind() {
    BillHallBankOverviewHolder target = this.target;
    // Clearing target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPublisher = null;
    target.itemAmt = null;
  }
}
