/*
 * Binds the four annotated view fields of SelectCityActivity from its layout and clears them
 * again. The one-argument constructor searches the window's decor view. unbind nulls the fields
 * and refuses a second call.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // keep these ids and view classes.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRg'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.InputBodyLl = Utils.findRequiredViewAsType(source, R.id.input_body_ll, "field 'InputBodyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTitleRg = null;
    target.mBack = null;
    target.InputBodyLl = null;
  }
}
