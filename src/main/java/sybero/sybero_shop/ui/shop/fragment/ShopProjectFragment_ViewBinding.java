/*
 * Butter Knife binding that finds the title, back button and topic list in the inflated view and
 * assigns them to the fragment's fields; unbind sets them back to null.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopProjectFragment_ViewBinding implements Unbinder {
  private ShopProjectFragment target;

  public ShopProjectFragment_ViewBinding(ShopProjectFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.shopProjectListRecycler = Utils.findRequiredViewAsType(source, R.id.shop_project_list_recycler, "field 'shopProjectListRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopProjectFragment target = this.target;
    // unbind may run only once; a second call throws because the target reference has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.shopProjectListRecycler = null;
  }
}
