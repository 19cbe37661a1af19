/*
 * Connects the activity's four TextView fields to views found by id, and in unbind releases them
 * so the activity no longer holds the views.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenGiveSuccessActivity_ViewBinding implements Unbinder {
  private GardenGiveSuccessActivity target;

  public GardenGiveSuccessActivity_ViewBinding(GardenGiveSuccessActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GardenGiveSuccessActivity_ViewBinding(GardenGiveSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and puts
    // the quoted field name in the error message.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.submit2 = Utils.findRequiredViewAsType(source, R.id.submit2, "field 'submit2'", TextView.class);
  }

  @Override
  public void unbind() {
    GardenGiveSuccessActivity target = this.target;
    // A second unbind is rejected here, because target has already been set to null by the first
    // one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.submit = null;
    target.submit2 = null;
  }
}
