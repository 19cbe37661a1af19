/*
 * Binds the back button, title and list of GardenGetActivity by ID, from the decor view or a given
 * root. unbind clears those three fields, and a second unbind throws IllegalStateException.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenGetActivity_ViewBinding implements Unbinder {
  private GardenGetActivity target;

  public GardenGetActivity_ViewBinding(GardenGetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so the layout must contain back, title and listview with matching
   * view types.
   */
  public GardenGetActivity_ViewBinding(GardenGetActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    GardenGetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.listview = null;
  }
}
