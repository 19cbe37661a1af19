/*
 * Connects the fragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsIncomeDecINFragment_ViewBinding implements Unbinder {
  private AssetsIncomeDecINFragment target;

  /**
   * Each lookup fails if source lacks the id or the view has another type, and the error message
   * names the field.
   */
  public AssetsIncomeDecINFragment_ViewBinding(AssetsIncomeDecINFragment target, View source) {
    this.target = target;

    target.documentLine = Utils.findRequiredViewAsType(source, R.id.document_line, "field 'documentLine'", LinearLayout.class);
    target.addNewDoc = Utils.findRequiredViewAsType(source, R.id.add_new_doc, "field 'addNewDoc'", LinearLayout.class);
    target.riskCharacteristics = Utils.findRequiredViewAsType(source, R.id.risk_characteristics, "field 'riskCharacteristics'", TextView.class);
    target.agencyRating = Utils.findRequiredViewAsType(source, R.id.agency_rating, "field 'agencyRating'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsIncomeDecINFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentLine = null;
    target.addNewDoc = null;
    target.riskCharacteristics = null;
    target.agencyRating = null;
  }
}
