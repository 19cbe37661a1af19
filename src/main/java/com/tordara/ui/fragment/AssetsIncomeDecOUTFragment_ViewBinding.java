/*
 * Connects the six view fields of AssetsIncomeDecOUTFragment to the views with matching ids under
 * a root view, and sets them back to null on unbind.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.tordara.R;

public class AssetsIncomeDecOUTFragment_ViewBinding implements Unbinder {
  private AssetsIncomeDecOUTFragment target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type; Butter Knife
   * throws, naming the field, when the view is absent.
   */
  public AssetsIncomeDecOUTFragment_ViewBinding(AssetsIncomeDecOUTFragment target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", PrUtilsNoEmojiEditText.class);
    target.documentLine = Utils.findRequiredViewAsType(source, R.id.document_line, "field 'documentLine'", LinearLayout.class);
    target.addNewDoc = Utils.findRequiredViewAsType(source, R.id.add_new_doc, "field 'addNewDoc'", LinearLayout.class);
    target.institutions = Utils.findRequiredViewAsType(source, R.id.institutions, "field 'institutions'", TextView.class);
    target.agencyRating = Utils.findRequiredViewAsType(source, R.id.agency_rating, "field 'agencyRating'", TextView.class);
    target.riskCharacteristics = Utils.findRequiredViewAsType(source, R.id.risk_characteristics, "field 'riskCharacteristics'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsIncomeDecOUTFragment target = this.target;
    // Unbinding is allowed once. A second call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding its old views after unbind; the fragment
    // must not touch them again until it is bound anew.
    target.productName = null;
    target.documentLine = null;
    target.addNewDoc = null;
    target.institutions = null;
    target.agencyRating = null;
    target.riskCharacteristics = null;
  }
}
