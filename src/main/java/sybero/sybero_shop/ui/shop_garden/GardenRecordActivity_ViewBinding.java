/*
 * Finds the record screen's back and title text views, its swipe container and its RecyclerView in
 * a view tree and stores them in the activity's fields, then nulls those fields on unbind. The
 * one-argument constructor searches the window's decor view. A second unbind throws.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sybero.sybero_shop.R;

public class GardenRecordActivity_ViewBinding implements Unbinder {
  private GardenRecordActivity target;

  public GardenRecordActivity_ViewBinding(GardenRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GardenRecordActivity_ViewBinding(GardenRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The swipe
    // container and the list must exist before the activity's setup methods use them.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GardenRecordActivity target = this.target;
    // The target is cleared before the view fields, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.mSwipeContainer = null;
    target.mRecyclerView = null;
  }
}
