/*
 * Wires an item holder to its row. The constructor finds eleven views by id and stores each on the
 * holder's fields; together they cover the swipe's left menu, a goods block and a project block.
 * unbind reverses this and must come after the constructor. It can run only once, because it nulls
 * the target before clearing the fields and a second call hits the null check.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopCollectsAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopCollectsAdapter.ItemViewHolder target;

  public ShopCollectsAdapter$ItemViewHolder_ViewBinding(ShopCollectsAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Both blocks are bound for every row, and the adapter later hides one of them by tab, so the
    // layout must hold all eleven ids or construction fails.
    target.ll_good = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'll_good'", LinearLayout.class);
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goods_img'", ImageView.class);
    target.goods_describe = Utils.findRequiredViewAsType(source, R.id.goods_describe, "field 'goods_describe'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.left_menu_img = Utils.findRequiredViewAsType(source, R.id.left_menu_img, "field 'left_menu_img'", ImageView.class);
    target.ll_good_show = Utils.findRequiredViewAsType(source, R.id.ll_good_show, "field 'll_good_show'", LinearLayout.class);
    target.left_menu = Utils.findRequiredViewAsType(source, R.id.left_menu, "field 'left_menu'", LinearLayout.class);
    target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", LinearLayout.class);
    target.project_img = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'project_img'", ImageView.class);
    target.project_describe = Utils.findRequiredViewAsType(source, R.id.project_describe, "field 'project_describe'", TextView.class);
    target.project_price = Utils.findRequiredViewAsType(source, R.id.project_price, "field 'project_price'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCollectsAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.ll_good = null;
    target.goods_img = null;
    target.goods_describe = null;
    target.goods_price = null;
    target.left_menu_img = null;
    target.ll_good_show = null;
    target.left_menu = null;
    target.ll_project = null;
    target.project_img = null;
    target.project_describe = null;
    target.project_price = null;
  }
}
