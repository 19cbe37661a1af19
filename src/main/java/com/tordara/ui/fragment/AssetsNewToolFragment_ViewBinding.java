/*
 * Binds the three views used by AssetsNewToolFragment by resource id onto its fields, failing in
 * the constructor if any is missing or of the wrong type; unbind() nulls them again and throws
 * IllegalStateException if called a second time.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewToolFragment_ViewBinding implements Unbinder {
  private AssetsNewToolFragment target;

  public AssetsNewToolFragment_ViewBinding(AssetsNewToolFragment target, View source) {
    this.target = target;

    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    // declareClick is taken as a plain View with no type check.
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    target.toolTwo = Utils.findRequiredViewAsType(source, R.id.tool_two, "field 'toolTwo'", Button.class);
  }

  @Override
  public void unbind() {
    AssetsNewToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.declare = null;
    target.declareClick = null;
    target.toolTwo = null;
  }
}
