/*
 * Links FncSelectActivity's five view fields to the views in its layout and releases them again.
 * The one-argument constructor searches the window's decor view, while the other accepts any root.
 * Each lookup throws if the id is missing or the view has a different class. unbind nulls every
 * field and may run only once; a second call throws.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncSelectActivity_ViewBinding implements Unbinder {
  private FncSelectActivity target;

  public FncSelectActivity_ViewBinding(FncSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FncSelectActivity_ViewBinding(FncSelectActivity target, View source) {
    this.target = target;

    target.bankList = Utils.findRequiredViewAsType(source, R.id.bank_list, "field 'bankList'", ListView.class);
    target.activitySelectBank = Utils.findRequiredViewAsType(source, R.id.activity_select_bank, "field 'activitySelectBank'", LinearLayout.class);
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FncSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankList = null;
    target.activitySelectBank = null;
    target.mEt = null;
    target.mBack = null;
    target.mSubmit = null;
  }
}
