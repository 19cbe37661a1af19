/*
 * Looks up the five annotated views of AssetsOtherDecOUTFragment by id in the inflated layout,
 * assigns them to its fields, and sets those fields back to null when unbind is called.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsOtherDecOUTFragment_ViewBinding implements Unbinder {
  private AssetsOtherDecOUTFragment target;

  public AssetsOtherDecOUTFragment_ViewBinding(AssetsOtherDecOUTFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has an unexpected view type, and the message names
    // the quoted field.
    target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", PrutilsInputEdittext.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", PrutilsInputEdittext.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrutilsInputEdittext.class);
    target.limitType = Utils.findRequiredViewAsType(source, R.id.limit_type, "field 'limitType'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsOtherDecOUTFragment target = this.target;
    // Calling unbind twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views.
    target.yield = null;
    target.scale = null;
    target.limitDay = null;
    target.limitType = null;
    target.area = null;
  }
}
