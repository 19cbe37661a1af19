/*
 * Connects MyCouponHistoryActivity's five view fields to their views by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. The two-argument form searches any given root.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyCouponHistoryActivity_ViewBinding implements Unbinder {
  private MyCouponHistoryActivity target;

  public MyCouponHistoryActivity_ViewBinding(MyCouponHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponHistoryActivity_ViewBinding(MyCouponHistoryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another type; the
    // message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    target.titleRg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'titleRg'", TextView.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCouponHistoryActivity target = this.target;
    // Unbinding twice throws; target is cleared first so that this check works on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.titleRg = null;
    target.recyleView = null;
    target.swipeContainer = null;
  }
}
