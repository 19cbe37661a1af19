/*
 * Fills the three view fields of the quote collection header row holder from its row view and
 * clears them again in unbind. The lookups throw if an id is missing from the row layout or the
 * view there has another type, so that layout must hold a TextView and two LinearLayouts under
 * these ids.
 */
package com.sybero.pbd.widget.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubQuoteCollectAdapter$BillPubQuoteCollectHeadViewHolder_ViewBinding implements Unbinder {
  private BillPubQuoteCollectAdapter.BillPubQuoteCollectHeadViewHolder target;

  @UiThread
  public BillPubQuoteCollectAdapter$BillPubQuoteCollectHeadViewHolder_ViewBinding(
      BillPubQuoteCollectAdapter.BillPubQuoteCollectHeadViewHolder target, View source) {
    this.target = target;

    target.itemHead = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'itemHead'", TextView.class);
    target.itemHalfLayout = Utils.findRequiredViewAsType(source, R.id.item_half_layout, "field 'itemHalfLayout'", LinearLayout.class);
    target.itemWholeLayout = Utils.findRequiredViewAsType(source, R.id.item_whole_layout, "field 'itemWholeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPubQuoteCollectAdapter.BillPubQuoteCollectHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of running the
    // clearing twice.
    this.target = null;

    target.itemHead = null;
    target.itemHalfLayout = null;
    target.itemWholeLayout = null;
  }
}
