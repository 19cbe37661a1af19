/*
 * Binds the fragment's five annotated view fields to views looked up by id in the given layout,
 * and sets them back to null on unbind.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;

import sybero.sybero_shop.R;

public class ShopCollectsFragment_ViewBinding implements Unbinder {
  private ShopCollectsFragment target;

  /**
   * Each lookup fails with an error naming the field if the id is missing or the view has the
   * wrong type.
   */
  public ShopCollectsFragment_ViewBinding(ShopCollectsFragment target, View source) {
    this.target = target;

    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyler_view, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgChooseAll = Utils.findRequiredViewAsType(source, R.id.img_choose_all, "field 'imgChooseAll'", ImageView.class);
    target.tvDeleteNum = Utils.findRequiredViewAsType(source, R.id.delete_num, "field 'tvDeleteNum'", TextView.class);
    target.deleteAll = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'deleteAll'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopCollectsFragment target = this.target;
    // A second unbind throws. Setting the fields to null is why onRequestFinished null-checks
    // swipeRefresh.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeMenuRecyclerView = null;
    target.swipeRefresh = null;
    target.imgChooseAll = null;
    target.tvDeleteNum = null;
    target.deleteAll = null;
  }
}
