/*
 * Looks up the maker, half-year rate and full-year rate text views of a quote collection maker row
 * holder and stores them on it; unbind clears them and may run only once per binding.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubQuoteCollectAdapter$BillPubQuoteCollectViewHolder_ViewBinding implements Unbinder {
  private BillPubQuoteCollectAdapter.BillPubQuoteCollectViewHolder target;

  @UiThread
  public BillPubQuoteCollectAdapter$BillPubQuoteCollectViewHolder_ViewBinding(
      BillPubQuoteCollectAdapter.BillPubQuoteCollectViewHolder target, View source) {
    // The holder is kept so that unbind can reach the same fields later.
    this.target = target;

    // The quoted field name only feeds the error raised when the view is missing or is not a
    // TextView.
    target.itemMaker = Utils.findRequiredViewAsType(source, R.id.item_maker, "field 'itemMaker'", TextView.class);
    target.itemHalfRate = Utils.findRequiredViewAsType(source, R.id.item_half_rate, "field 'itemHalfRate'", TextView.class);
    target.itemWholeRate = Utils.findRequiredViewAsType(source, R.id.item_whole_rate, "field 'itemWholeRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPubQuoteCollectAdapter.BillPubQuoteCollectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMaker = null;
    target.itemHalfRate = null;
    target.itemWholeRate = null;
  }
}
