/*
 * Connects the four text-view fields of a fund topic row holder to the views with matching ids
 * inside the row, and later releases them. The constructor looks each view up in the source row
 * and stores it on the holder. unbind clears those fields and its own reference to the holder.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubFncTopicAdapter$BillPubFncTopicViewHolder_ViewBinding implements Unbinder {
  private BillPubFncTopicAdapter.BillPubFncTopicViewHolder target;

  public BillPubFncTopicAdapter$BillPubFncTopicViewHolder_ViewBinding(
      BillPubFncTopicAdapter.BillPubFncTopicViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView, and the
    // quoted field name appears in the message.
    target.itemBank = Utils.findRequiredViewAsType(source, R.id.item_bank, "field 'itemBank'", TextView.class);
    target.itemRate1 = Utils.findRequiredViewAsType(source, R.id.item_rate1, "field 'itemRate1'", TextView.class);
    target.itemRate2 = Utils.findRequiredViewAsType(source, R.id.item_rate2, "field 'itemRate2'", TextView.class);
    target.itemRate3 = Utils.findRequiredViewAsType(source, R.id.item_rate3, "field 'itemRate3'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubFncTopicAdapter.BillPubFncTopicViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBank = null;
    target.itemRate1 = null;
    target.itemRate2 = null;
    target.itemRate3 = null;
  }
}
