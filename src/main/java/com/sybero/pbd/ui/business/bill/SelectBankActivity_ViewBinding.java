/*
 * Binds SelectBankActivity's annotated view fields to their views by resource id, and clears them
 * again on unbind.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class SelectBankActivity_ViewBinding implements Unbinder {
  private SelectBankActivity target;

  public SelectBankActivity_ViewBinding(SelectBankActivity target) {
    // Uses the activity's window decor view as the root, so every id must be present in the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBankActivity_ViewBinding(SelectBankActivity target, View source) {
    this.target = target;

    // Each lookup is required, so the binding fails if an id is missing or the view has another
    // type.
    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", ListView.class);
    target.activitySelectBank = Utils.findRequiredViewAsType(source, R.id.activity_select_bank, "field 'activitySelectBank'", LinearLayout.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", NoEmojiEditText.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBankActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankList = null;
    target.activitySelectBank = null;
    target.mEt = null;
    target.mBack = null;
    target.mSubmit = null;
  }
}
