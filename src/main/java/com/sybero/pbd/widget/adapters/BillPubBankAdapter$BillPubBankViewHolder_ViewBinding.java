/*
 * Butter Knife binding for the public bank view holder. The constructor finds five TextViews by id
 * in the row and assigns them to the holder's fields, and unbind clears them. Calling unbind again
 * throws.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubBankAdapter$BillPubBankViewHolder_ViewBinding implements Unbinder {
  private BillPubBankAdapter.BillPubBankViewHolder target;

  @UiThread
  public BillPubBankAdapter$BillPubBankViewHolder_ViewBinding(
      BillPubBankAdapter.BillPubBankViewHolder target, View source) {
    this.target = target;

    // Throws with the named field if the row lacks this id or the view is not a TextView.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'itemState'", TextView.class);
    target.itemPeople = Utils.findRequiredViewAsType(source, R.id.item_people, "field 'itemPeople'", TextView.class);
    target.itemAmt = Utils.findRequiredViewAsType(source, R.id.item_amt, "field 'itemAmt'", TextView.class);
    target.itemBankType = Utils.findRequiredViewAsType(source, R.id.item_bank_type, "field 'itemBankType'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubBankAdapter.BillPubBankViewHolder target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemState = null;
    target.itemPeople = null;
    target.itemAmt = null;
    target.itemBankType = null;
  }
}
