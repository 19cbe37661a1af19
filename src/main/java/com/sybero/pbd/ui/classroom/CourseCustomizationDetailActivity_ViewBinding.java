/*
 * Binds the activity's phone and back icons by view id and clears them again on unbind; the
 * one-argument constructor searches the whole window through its decor view.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationDetailActivity_ViewBinding implements Unbinder {
  private CourseCustomizationDetailActivity target;

  public CourseCustomizationDetailActivity_ViewBinding(CourseCustomizationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseCustomizationDetailActivity_ViewBinding(CourseCustomizationDetailActivity target,
      View source) {
    this.target = target;

    target.telIcon = Utils.findRequiredViewAsType(source, R.id.tel_icon, "field 'telIcon'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationDetailActivity target = this.target;
    // A second unbind fails here, because the first one clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telIcon = null;
    target.back = null;
  }
}
