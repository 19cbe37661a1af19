/*
 * Looks up each view that ShopMyCollectActivity reads through its bound fields, stores it in that
 * field, and clears every field again on unbind. The one-argument constructor searches the
 * activity's decor view, so it must run after the layout has been set.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsIndicator;

import sybero.sybero_shop.R;

public class ShopMyCollectActivity_ViewBinding implements Unbinder {
  private ShopMyCollectActivity target;

  public ShopMyCollectActivity_ViewBinding(ShopMyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopMyCollectActivity_ViewBinding(ShopMyCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or holds another view type; the quoted
    // field name only appears in that error message.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab'", PrUtilsIndicator.class);
    target.tabOne = Utils.findRequiredViewAsType(source, R.id.tabs_one, "field 'tabOne'", TextView.class);
    target.tabTwo = Utils.findRequiredViewAsType(source, R.id.tabs_two, "field 'tabTwo'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ShopMyCollectActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tab = null;
    target.tabOne = null;
    target.tabTwo = null;
    target.titleName = null;
    target.back = null;
    target.titleRight = null;
    target.mViewpager = null;
  }
}
