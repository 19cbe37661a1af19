/*
 * Connects the title, back button and view pager of ShopMyCardActivity to its fields by resource
 * id, and clears them on unbind. The one-argument constructor searches the activity window's decor
 * view.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMyCardActivity_ViewBinding implements Unbinder {
  private ShopMyCardActivity target;

  public ShopMyCardActivity_ViewBinding(ShopMyCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMyCardActivity_ViewBinding(ShopMyCardActivity target, View source) {
    this.target = target;

    // The title_name view is stored in the field named title. A missing id or wrong view class
    // throws with that field name.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopMyCardActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.mViewpager = null;
  }
}
