/*
 * Sets the seven view fields of ShopLogisticsActivity by looking up their ids under a root view,
 * and sets them back to null in unbind. initView and setListener read these fields, so they hold
 * views only between building this binder and calling unbind.
 */
package sybero.sybero_shop.ui.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;
import com.dz.base.view.MyListView;

public class ShopLogisticsActivity_ViewBinding implements Unbinder {
  private ShopLogisticsActivity target;

  public ShopLogisticsActivity_ViewBinding(ShopLogisticsActivity target) {
    // Searches from the activity window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ShopLogisticsActivity_ViewBinding(ShopLogisticsActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.goods_number = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goods_number'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.closs = Utils.findRequiredViewAsType(source, R.id.closs, "field 'closs'", ImageView.class);
    target.serial_info = Utils.findRequiredViewAsType(source, R.id.serial_info, "field 'serial_info'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // mygridview is typed as MyListView and receives the logistics adapter in getJson.
    target.mygridview = Utils.findRequiredViewAsType(source, R.id.mygridview, "field 'mygridview'", MyListView.class);
  }

  @Override
  public void unbind() {
    ShopLogisticsActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected once the activity is gone.
    target.image = null;
    target.goods_number = null;
    target.status = null;
    target.closs = null;
    target.serial_info = null;
    target.address = null;
    target.mygridview = null;
  }
}
