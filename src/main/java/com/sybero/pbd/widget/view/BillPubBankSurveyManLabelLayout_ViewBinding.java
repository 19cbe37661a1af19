/*
 * Binds the title and body TextViews of BillPubBankSurveyManLabelLayout by id in ButterKnife
 * style. unbind nulls them and throws IllegalStateException on a second call.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubBankSurveyManLabelLayout_ViewBinding implements Unbinder {
  private BillPubBankSurveyManLabelLayout target;

  public BillPubBankSurveyManLabelLayout_ViewBinding(BillPubBankSurveyManLabelLayout target) {
    // The target is also the view tree to search.
    this(target, target);
  }

  public BillPubBankSurveyManLabelLayout_ViewBinding(BillPubBankSurveyManLabelLayout target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubBankSurveyManLabelLayout target = this.target;
    // target is cleared below, so this check rejects any later unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemBody = null;
  }
}
