/*
 * Finds the share screen's back, title and WebView views in a view tree, stores them in the
 * activity's fields, and nulls them on unbind. The one-argument constructor searches the window's
 * decor view.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenShareActivity_ViewBinding implements Unbinder {
  private GardenShareActivity target;

  public GardenShareActivity_ViewBinding(GardenShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GardenShareActivity_ViewBinding(GardenShareActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // This throws if the id is missing or the view found is not a WebView.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    GardenShareActivity target = this.target;
    // A second unbind fails here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webview = null;
  }
}
