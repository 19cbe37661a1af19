/*
 * Implements ButterKnife's Unbinder for HomeBillRateItem. The constructor looks up each annotated
 * id under the source view, checks that it is a StyleTextView and stores it in the matching
 * package-private field of the target. unbind() clears those fields and detaches the target, so it
 * works only once. The field and id pairs here must match the @BindView annotations exactly.
 */
package com.sybero.pbd.widget.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillRateItem_ViewBinding implements Unbinder {
  private HomeBillRateItem target;

  public HomeBillRateItem_ViewBinding(HomeBillRateItem target) {
    // The item itself serves as the search root because its layout is inflated directly into it.
    this(target, target);
  }

  public HomeBillRateItem_ViewBinding(HomeBillRateItem target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails with an exception whose message includes the
    // quoted field description.
    target.itemBody13 = Utils.findRequiredViewAsType(source, R.id.item_body13, "field 'itemBody13'", StyleTextView.class);
    target.itemBody23 = Utils.findRequiredViewAsType(source, R.id.item_body23, "field 'itemBody23'", StyleTextView.class);
    target.itemBody33 = Utils.findRequiredViewAsType(source, R.id.item_body33, "field 'itemBody33'", StyleTextView.class);
    target.itemLayoutTitle = Utils.findRequiredViewAsType(source, R.id.item_layout_title, "field 'itemLayoutTitle'", StyleTextView.class);
    target.itemLayoutMore = Utils.findRequiredViewAsType(source, R.id.item_layout_more, "field 'itemLayoutMore'", StyleTextView.class);
    target.itemBody11 = Utils.findRequiredViewAsType(source, R.id.item_body11, "field 'itemBody11'", StyleTextView.class);
    target.itemBody12 = Utils.findRequiredViewAsType(source, R.id.item_body12, "field 'itemBody12'", StyleTextView.class);
    target.itemBody21 = Utils.findRequiredViewAsType(source, R.id.item_body21, "field 'itemBody21'", StyleTextView.class);
    target.itemBody22 = Utils.findRequiredViewAsType(source, R.id.item_body22, "field 'itemBody22'", StyleTextView.class);
    target.itemBody31 = Utils.findRequiredViewAsType(source, R.id.item_body31, "field 'itemBody31'", StyleTextView.class);
    target.itemBody32 = Utils.findRequiredViewAsType(source, R.id.item_body32, "field 'itemBody32'", StyleTextView.class);
  }

  @Override
  public void unbind() {
    HomeBillRateItem target = this.target;
    // A second call throws because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBody13 = null;
    target.itemBody23 = null;
    target.itemBody33 = null;
    target.itemLayoutTitle = null;
    target.itemLayoutMore = null;
    target.itemBody11 = null;
    target.itemBody12 = null;
    target.itemBody21 = null;
    target.itemBody22 = null;
    target.itemBody31 = null;
    target.itemBody32 = null;
  }
}
