/*
 * Butter Knife view binding for Bill4ExampleActivity. The constructors look up the four annotated
 * views by id and store them in the activity's fields, and unbind clears those fields again.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4ExampleActivity_ViewBinding implements Unbinder {
  private Bill4ExampleActivity target;

  public Bill4ExampleActivity_ViewBinding(Bill4ExampleActivity target) {
    // The one-argument form searches the whole window through its decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Bill4ExampleActivity_ViewBinding(Bill4ExampleActivity target, View source) {
    this.target = target;

    target.bank_example = Utils.findRequiredViewAsType(source, R.id.bank_example, "field 'bank_example'", TextView.class);
    target.example_image = Utils.findRequiredViewAsType(source, R.id.example_image, "field 'example_image'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.example_image_click = Utils.findRequiredViewAsType(source, R.id.example_image_click, "field 'example_image_click'", TextView.class);
  }

  @Override
  public void unbind() {
    Bill4ExampleActivity target = this.target;
    // A second unbind call throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_example = null;
    target.example_image = null;
    target.back = null;
    target.example_image_click = null;
  }
}
