/*
 * Fills the two TextView fields of a BillXYAccountBalanceItem from a view tree and clears them
 * again in unbind. Binding happens once in the constructor, and unbind may be called once per
 * instance.
 */
package com.sybero.pbd.ui.business.bill.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillXYAccountBalanceItem_ViewBinding implements Unbinder {
  private BillXYAccountBalanceItem target;

  public BillXYAccountBalanceItem_ViewBinding(BillXYAccountBalanceItem target) {
    // Uses the item itself as the tree to search, since its layout is inflated into it.
    this(target, target);
  }

  public BillXYAccountBalanceItem_ViewBinding(BillXYAccountBalanceItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, with the
    // field name in the message.
    target.itemAccountNo = Utils.findRequiredViewAsType(source, R.id.item_account_no, "field 'itemAccountNo'", TextView.class);
    target.itemBalance = Utils.findRequiredViewAsType(source, R.id.item_balance, "field 'itemBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    BillXYAccountBalanceItem target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAccountNo = null;
    target.itemBalance = null;
  }
}
