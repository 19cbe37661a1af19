/*
 * Binds three TextViews with ids item_1 to item_3 into the item1 to item3 fields of
 * BillPubSurveyLabelLayout in ButterKnife style. The one-argument constructor searches the target
 * itself, and unbind nulls the fields and throws IllegalStateException if called again.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubSurveyLabelLayout_ViewBinding implements Unbinder {
  private BillPubSurveyLabelLayout target;

  public BillPubSurveyLabelLayout_ViewBinding(BillPubSurveyLabelLayout target) {
    this(target, target);
  }

  public BillPubSurveyLabelLayout_ViewBinding(BillPubSurveyLabelLayout target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not a TextView.
    target.item1 = Utils.findRequiredViewAsType(source, R.id.item_1, "field 'item1'", TextView.class);
    target.item2 = Utils.findRequiredViewAsType(source, R.id.item_2, "field 'item2'", TextView.class);
    target.item3 = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'item3'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubSurveyLabelLayout target = this.target;
    // target is cleared below, so this check rejects any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item1 = null;
    target.item2 = null;
    target.item3 = null;
  }
}
