/*
 * Looks up CustomerMeasureActivity's seven bound views by id, writes them into its fields, and
 * nulls them again on unbind.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CustomerMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value means the fields have already been cleared.
   */
  private CustomerMeasureActivity target;

  public CustomerMeasureActivity_ViewBinding(CustomerMeasureActivity target) {
    // The decor view is the search root, so each bound id must lie within the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent under source or the view is not of the requested class,
   * including the RadioGroup, RadioButton and FrameLayout fields.
   */
  public CustomerMeasureActivity_ViewBinding(CustomerMeasureActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.measureTopSelect = Utils.findRequiredViewAsType(source, R.id.measure_top_select, "field 'measureTopSelect'", TextView.class);
    target.titleRb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'titleRb1'", RadioButton.class);
    target.titleRb2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'titleRb2'", RadioButton.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", RadioGroup.class);
    target.measureFragment = Utils.findRequiredViewAsType(source, R.id.measure_fragment, "field 'measureFragment'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_Content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerMeasureActivity target = this.target;
    // Unbinding twice throws an IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, including the container the
    // fragments are added to.
    target.back = null;
    target.measureTopSelect = null;
    target.titleRb1 = null;
    target.titleRb2 = null;
    target.titleRg = null;
    target.measureFragment = null;
    target.llContent = null;
  }
}
