/*
 * Binds GardenGiveActivity's widget fields to views found by id, and clears them again, following
 * Butterknife's Unbinder pattern. The one-argument constructor searches the activity's decor view,
 * and the two-argument one fills all fourteen fields from the given root. unbind nulls each field
 * and may run only once per binding.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;

import sybero.sybero_shop.R;
import sybero.sybero_shop.weight.view.WheelViewImg;

public class GardenGiveActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private GardenGiveActivity target;

  public GardenGiveActivity_ViewBinding(GardenGiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GardenGiveActivity_ViewBinding(GardenGiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has a
    // different type, so the layout must contain every id below.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.mWheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'mWheelView'", WheelViewImg.class);
    target.give_name = Utils.findRequiredViewAsType(source, R.id.give_name, "field 'give_name'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.give_text = Utils.findRequiredViewAsType(source, R.id.give_text, "field 'give_text'", PrUtilsNoEmojiEditText.class);
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    target.pro_number = Utils.findRequiredViewAsType(source, R.id.pro_number, "field 'pro_number'", EditText.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.mContacts = Utils.findRequiredViewAsType(source, R.id.contacts, "field 'mContacts'", ImageView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.maxnumbershow = Utils.findRequiredViewAsType(source, R.id.maxnumbershow, "field 'maxnumbershow'", TextView.class);
  }

  @Override
  public void unbind() {
    GardenGiveActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's widget fields are null, so any later use of them in the activity
    // fails.
    target.back = null;
    target.title = null;
    target.submit = null;
    target.mWheelView = null;
    target.give_name = null;
    target.name = null;
    target.mobile = null;
    target.give_text = null;
    target.text_number = null;
    target.pro_number = null;
    target.remove = null;
    target.mContacts = null;
    target.add = null;
    target.maxnumbershow = null;
  }
}
