/*
 * Binds BillSelectCityActivity's title, back, and current-province views by id under a root view
 * and clears them on unbind. It attaches no listeners; the activity sets its own click handlers.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillSelectCityActivity_ViewBinding implements Unbinder {
  private BillSelectCityActivity target;

  /**
   * Uses the window's decor view as the root, so every id below must be in the activity's content
   * layout.
   */
  public BillSelectCityActivity_ViewBinding(BillSelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillSelectCityActivity_ViewBinding(BillSelectCityActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRg'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.nowProvinceLl = Utils.findRequiredViewAsType(source, R.id.now_province_ll, "field 'nowProvinceLl'", LinearLayout.class);
    target.nowProvince = Utils.findRequiredViewAsType(source, R.id.now_province, "field 'nowProvince'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a second unbind throw IllegalStateException.
    BillSelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleRg = null;
    target.mBack = null;
    target.nowProvinceLl = null;
    target.nowProvince = null;
  }
}
