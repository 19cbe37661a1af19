/*
 * Copies view references from a layout into the matching fields of GardenBuyActivity by view ID,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails when a
 * view is missing or has another type, so the layout must hold all thirteen IDs.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenBuyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null so that a second unbind can be detected.
   */
  private GardenBuyActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  public GardenBuyActivity_ViewBinding(GardenBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GardenBuyActivity_ViewBinding(GardenBuyActivity target, View source) {
    this.target = target;

    // The string names the field in the error raised when the ID is missing or the view type
    // differs.
    target.flower_name = Utils.findRequiredViewAsType(source, R.id.flower_name, "field 'flower_name'", TextView.class);
    target.flower_img = Utils.findRequiredViewAsType(source, R.id.flower_img, "field 'flower_img'", ImageView.class);
    target.shop_order_price = Utils.findRequiredViewAsType(source, R.id.shop_order_price, "field 'shop_order_price'", TextView.class);
    target.mPointShow = Utils.findRequiredViewAsType(source, R.id.shop_order_point_show, "field 'mPointShow'", TextView.class);
    target.mPointChoose = Utils.findRequiredViewAsType(source, R.id.shop_order_point_choose, "field 'mPointChoose'", TextView.class);
    target.mOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.shop_order_price_all, "field 'mOrderAllPrice'", TextView.class);
    target.shop_order_num = Utils.findRequiredViewAsType(source, R.id.shop_order_num, "field 'shop_order_num'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.shop_order_pay_money, "field 'mPay'", TextView.class);
    target.remove = Utils.findRequiredViewAsType(source, R.id.remove, "field 'remove'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.pro_number = Utils.findRequiredViewAsType(source, R.id.pro_number, "field 'pro_number'", EditText.class);
    target.shop_order_submit = Utils.findRequiredViewAsType(source, R.id.shop_order_submit, "field 'shop_order_submit'", TextView.class);
    target.use_point_rl = Utils.findRequiredViewAsType(source, R.id.use_point_rl, "field 'use_point_rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GardenBuyActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so the views must not be
    // used after this point.
    target.flower_name = null;
    target.flower_img = null;
    target.shop_order_price = null;
    target.mPointShow = null;
    target.mPointChoose = null;
    target.mOrderAllPrice = null;
    target.shop_order_num = null;
    target.mPay = null;
    target.remove = null;
    target.add = null;
    target.pro_number = null;
    target.shop_order_submit = null;
    target.use_point_rl = null;
  }
}
