/*
 * Assigns the title and "more" StyleTextViews from source to a HomeBillNewRateHeaderHolder. unbind
 * nulls both fields and the target reference, and throws on a second call.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.StyleTextView;

public class HomeBillNewRateHeaderHolder_ViewBinding implements Unbinder {
  private HomeBillNewRateHeaderHolder target;

  public HomeBillNewRateHeaderHolder_ViewBinding(HomeBillNewRateHeaderHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view found there is not a
    // StyleTextView.
    target.itemLayoutTitle = Utils.findRequiredViewAsType(source, R.id.item_layout_title, "field 'itemLayoutTitle'", StyleTextView.class);
    target.itemLayoutMore = Utils.findRequiredViewAsType(source, R.id.item_layout_more, "field 'itemLayoutMore'", StyleTextView.class);
  }

  @Override
  public void unbind() {
    HomeBillNewRateHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayoutTitle = null;
    target.itemLayoutMore = null;
  }
}
