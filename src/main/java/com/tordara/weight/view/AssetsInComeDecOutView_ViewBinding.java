/*
 * Assigns each bound field of AssetsInComeDecOutView the child view with the matching id found
 * under a source view, and clears those fields again on unbind. The one-argument constructor uses
 * the target view itself as the source.
 */
package com.tordara.weight.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsInComeDecOutView_ViewBinding implements Unbinder {
  private AssetsInComeDecOutView target;

  public AssetsInComeDecOutView_ViewBinding(AssetsInComeDecOutView target) {
    this(target, target);
  }

  public AssetsInComeDecOutView_ViewBinding(AssetsInComeDecOutView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and names the field in its message.
    target.bottomDeleteLine = Utils.findRequiredViewAsType(source, R.id.bottom_delete_line, "field 'bottomDeleteLine'", LinearLayout.class);
    target.canEdit = Utils.findRequiredViewAsType(source, R.id.can_edit, "field 'canEdit'", TextView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", PrutilsInputEdittext.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrutilsInputEdittext.class);
    target.limitType = Utils.findRequiredViewAsType(source, R.id.limit_type, "field 'limitType'", TextView.class);
    target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", EditText.class);
    target.limitDayTitle = Utils.findRequiredViewAsType(source, R.id.limit_day_title, "field 'limitDayTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsInComeDecOutView target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the view stops holding references to its children after unbinding.
    target.bottomDeleteLine = null;
    target.canEdit = null;
    target.scale = null;
    target.limitDay = null;
    target.limitType = null;
    target.yield = null;
    target.limitDayTitle = null;
  }
}
