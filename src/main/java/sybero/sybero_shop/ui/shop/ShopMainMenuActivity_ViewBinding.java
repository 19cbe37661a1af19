/*
 * Butter Knife view binding for ShopMainMenuActivity. The constructor looks up each required view
 * by id under a root view and assigns it to the matching activity field. unbind clears those
 * fields and drops the target.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMainMenuActivity_ViewBinding implements Unbinder {
  private ShopMainMenuActivity target;

  public ShopMainMenuActivity_ViewBinding(ShopMainMenuActivity target) {
    // Uses the window's decor view as root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ShopMainMenuActivity_ViewBinding(ShopMainMenuActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.shop_menu_bottom, "field 'mRadioGroup'", RadioGroup.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
    target.choose_avater_ll = Utils.findRequiredViewAsType(source, R.id.shop_choose_avater_ll, "field 'choose_avater_ll'", RelativeLayout.class);
    target.picture = Utils.findRequiredViewAsType(source, R.id.shop_picture, "field 'picture'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.shop_photo, "field 'photo'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.shop_cancle, "field 'cancle'", TextView.class);
    target.car_number_show = Utils.findRequiredViewAsType(source, R.id.car_number_show, "field 'car_number_show'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopMainMenuActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.rb5 = null;
    target.choose_avater_ll = null;
    target.picture = null;
    target.photo = null;
    target.cancle = null;
    target.car_number_show = null;
  }
}
