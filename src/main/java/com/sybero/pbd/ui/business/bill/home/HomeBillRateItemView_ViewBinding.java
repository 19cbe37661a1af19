/*
 * Looks up the three StyleTextView children of a HomeBillRateItemView by id and puts them into its
 * itemTv fields, then clears those fields on unbind. The one-argument constructor searches inside
 * the item view itself.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.StyleTextView;

public class HomeBillRateItemView_ViewBinding implements Unbinder {
  private HomeBillRateItemView target;

  public HomeBillRateItemView_ViewBinding(HomeBillRateItemView target) {
    this(target, target);
  }

  public HomeBillRateItemView_ViewBinding(HomeBillRateItemView target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source with this type, so the layout must hold
    // all three ids.
    target.itemTv1 = Utils.findRequiredViewAsType(source, R.id.item_tv1, "field 'itemTv1'", StyleTextView.class);
    target.itemTv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'itemTv2'", StyleTextView.class);
    target.itemTv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'itemTv3'", StyleTextView.class);
  }

  @Override
  public void unbind() {
    HomeBillRateItemView target = this.target;
    // unbind works once only; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv1 = null;
    target.itemTv2 = null;
    target.itemTv3 = null;
  }
}
