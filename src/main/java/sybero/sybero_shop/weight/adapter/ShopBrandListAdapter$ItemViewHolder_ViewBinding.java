/*
 * Binds and releases the views of a ShopBrandListAdapter.ItemViewHolder. The constructor looks up
 * five views in the item layout by id and stores them in the holder's fields, and unbind sets
 * those fields back to null so the holder no longer holds the views.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopBrandListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShopBrandListAdapter.ItemViewHolder target;

  public ShopBrandListAdapter$ItemViewHolder_ViewBinding(ShopBrandListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing, and the typed lookups also throw if the view has
    // the wrong type; the message names the field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlEnter = Utils.findRequiredViewAsType(source, R.id.rl_enter, "field 'rlEnter'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gv_brand, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    ShopBrandListAdapter.ItemViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.imgLogo = null;
    target.tvName = null;
    target.rlEnter = null;
    target.gridView = null;
  }
}
