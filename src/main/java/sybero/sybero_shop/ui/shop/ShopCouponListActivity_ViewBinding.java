/*
 * Butter Knife binding for ShopCouponListActivity: it finds the recycler, the coupon indicator
 * image and the "do not use" row in a view tree and writes them into the activity's fields, and
 * unbind clears them again.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopCouponListActivity_ViewBinding implements Unbinder {
  private ShopCouponListActivity target;

  @UiThread
  public ShopCouponListActivity_ViewBinding(ShopCouponListActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCouponListActivity_ViewBinding(ShopCouponListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in its message.
    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyleView'", RecyclerView.class);
    target.mImageShow = Utils.findRequiredViewAsType(source, R.id.choose_use_or_not_img, "field 'mImageShow'", ImageView.class);
    target.mChooseRL = Utils.findRequiredViewAsType(source, R.id.choose_use_or_not_rl, "field 'mChooseRL'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCouponListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyleView = null;
    target.mImageShow = null;
    target.mChooseRL = null;
  }
}
