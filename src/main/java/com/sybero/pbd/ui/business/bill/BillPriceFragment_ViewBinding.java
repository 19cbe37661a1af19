/*
 * Copies the three title views of BillPriceFragment from the source view into its fields, and
 * unbind nulls them again after releasing the target.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPriceFragment_ViewBinding implements Unbinder {
  private BillPriceFragment target;

  public BillPriceFragment_ViewBinding(BillPriceFragment target, View source) {
    this.target = target;

    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BillPriceFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
  }
}
