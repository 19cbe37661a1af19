/*
 * Butter Knife binding that finds the recycler view and swipe layout in the inflated view and
 * assigns them to the fragment's fields. unbind later sets both fields back to null.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopMyDiscountFragment_ViewBinding implements Unbinder {
  private ShopMyDiscountFragment target;

  public ShopMyDiscountFragment_ViewBinding(ShopMyDiscountFragment target, View source) {
    this.target = target;

    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ShopMyDiscountFragment target = this.target;
    // unbind may run only once; a second call throws because the target reference has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyleView = null;
    target.swipeContainer = null;
  }
}
