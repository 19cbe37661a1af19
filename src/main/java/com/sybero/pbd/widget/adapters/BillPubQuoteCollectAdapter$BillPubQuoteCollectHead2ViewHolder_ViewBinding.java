/*
 * Connects the head-2 row holder of the quote collection adapter to its layout: the constructor
 * looks up item_head in the row view and stores it on the holder, and unbind clears that reference
 * again, after which this binding cannot be unbound a second time.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubQuoteCollectAdapter$BillPubQuoteCollectHead2ViewHolder_ViewBinding implements Unbinder {
  private BillPubQuoteCollectAdapter.BillPubQuoteCollectHead2ViewHolder target;

  @UiThread
  public BillPubQuoteCollectAdapter$BillPubQuoteCollectHead2ViewHolder_ViewBinding(
      BillPubQuoteCollectAdapter.BillPubQuoteCollectHead2ViewHolder target, View source) {
    this.target = target;

    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPubQuoteCollectAdapter.BillPubQuoteCollectHead2ViewHolder target = this.target;
    // A second unbind call fails here, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHead = null;
  }
}
