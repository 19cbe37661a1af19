/*
 * Connects BusinessNewMenuActivity's frame, radio group and five radio buttons to their layout
 * views by id. Each lookup throws if the view is missing or has the wrong type. unbind nulls the
 * same fields so the activity stops referencing them.
 */
package com.sybero.pbd.ui.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BusinessNewMenuActivity_ViewBinding implements Unbinder {
  private BusinessNewMenuActivity target;

  @UiThread
  public BusinessNewMenuActivity_ViewBinding(BusinessNewMenuActivity target) {
    // Uses the window's decor view as the root, so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessNewMenuActivity_ViewBinding(BusinessNewMenuActivity target, View source) {
    this.target = target;

    target.mFrameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'mFrameContent'", FrameLayout.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.menu_bottom, "field 'mRadioGroup'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessNewMenuActivity target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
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
