/*
 * Binds ShopProjectListDetailActivity's title, back, image, description, grid and title-bar icon
 * views by id, either under the window's decor view or under a given root. unbind clears them
 * again and may run only once. The topic id and data fields are not touched here.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.sybero.sybero_utils.views.MyGridView;

public class ShopProjectListDetailActivity_ViewBinding implements Unbinder {
  private ShopProjectListDetailActivity target;

  public ShopProjectListDetailActivity_ViewBinding(ShopProjectListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of another class, throws with the quoted
   * field name. mGridview must be a MyGridView in the layout, not just any grid.
   */
  public ShopProjectListDetailActivity_ViewBinding(ShopProjectListDetailActivity target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.shopProjectImg = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'shopProjectImg'", ImageView.class);
    target.shopProjectDescribe = Utils.findRequiredViewAsType(source, R.id.project_describe, "field 'shopProjectDescribe'", TextView.class);
    target.mGridview = Utils.findRequiredViewAsType(source, R.id.gv_project_detail, "field 'mGridview'", MyGridView.class);
    target.titleRightSearch = Utils.findRequiredViewAsType(source, R.id.title_right_search, "field 'titleRightSearch'", ImageView.class);
  }

  /**
   * target is cleared before the views, so a second call throws IllegalStateException instead of
   * running again.
   */
  @Override
  public void unbind() {
    ShopProjectListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.shopProjectImg = null;
    target.shopProjectDescribe = null;
    target.mGridview = null;
    target.titleRightSearch = null;
  }
}
