/*
 * Binds the empty-state holder: the constructor finds its image and tip views in the inflated row
 * and stores them on the holder, and unbind clears them and the target, so a second unbind throws.
 */
package sybero.sybero_shop.weight.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class ShopCollectsAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private ShopCollectsAdapter.EmptyViewHolder target;

  public ShopCollectsAdapter$EmptyViewHolder_ViewBinding(ShopCollectsAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type.
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.emptyTips = Utils.findRequiredViewAsType(source, R.id.empty_tips, "field 'emptyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCollectsAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyImg = null;
    target.emptyTips = null;
  }
}
