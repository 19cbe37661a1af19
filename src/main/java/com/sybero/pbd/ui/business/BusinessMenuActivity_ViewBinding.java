/*
 * Binds BusinessMenuActivity's content frame, bottom RadioGroup and five radio buttons from its
 * layout into the activity's fields, and nulls them again in unbind.
 */
package com.sybero.pbd.ui.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BusinessMenuActivity_ViewBinding implements Unbinder {
  private BusinessMenuActivity target;

  public BusinessMenuActivity_ViewBinding(BusinessMenuActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessMenuActivity_ViewBinding(BusinessMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.menu_bottom, "field 'mRadioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
  }

  @Override
  public void unbind() {
    BusinessMenuActivity target = this.target;
    // A second unbind throws. Nulling target before the fields makes any later call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameContent = null;
    target.mRadioGroup = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
  }
}
