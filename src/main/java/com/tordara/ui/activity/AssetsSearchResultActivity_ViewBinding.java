/*
 * Connects each annotated field of AssetsSearchResultActivity to its view in the inflated layout,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as the root to search. The two-argument constructor fills every field at once, so the
 * activity's views can be used only after binding. unbind sets the same fields back to null and
 * can run only once per binding.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsSearchResultActivity_ViewBinding implements Unbinder {
  private AssetsSearchResultActivity target;

  public AssetsSearchResultActivity_ViewBinding(AssetsSearchResultActivity target) {
    // The decor view is the window's root, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsSearchResultActivity_ViewBinding(AssetsSearchResultActivity target, View source) {
    this.target = target;

    // Each lookup is by id and casts to the field's type; the string names the field for the error
    // raised when the view is missing.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", TextView.class);
    // This field is a plain View, so no cast is needed.
    target.declareClick = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick'");
    target.jiegouOutTitle = Utils.findRequiredViewAsType(source, R.id.jiegou_out_title, "field 'jiegouOutTitle'", LinearLayout.class);
    target.shouyiOutTitle = Utils.findRequiredViewAsType(source, R.id.shouyi_out_title, "field 'shouyiOutTitle'", LinearLayout.class);
    target.jijinOutTitleOne = Utils.findRequiredViewAsType(source, R.id.jijin_out_title_one, "field 'jijinOutTitleOne'", TextView.class);
    target.jijinOutTitleTwo = Utils.findRequiredViewAsType(source, R.id.jijin_out_title_two, "field 'jijinOutTitleTwo'", TextView.class);
    target.jijinOutTitle = Utils.findRequiredViewAsType(source, R.id.jijin_out_title, "field 'jijinOutTitle'", LinearLayout.class);
    target.buliangOutTitle = Utils.findRequiredViewAsType(source, R.id.buliang_out_title, "field 'buliangOutTitle'", LinearLayout.class);
    target.qitaTitle = Utils.findRequiredViewAsType(source, R.id.qita_title, "field 'qitaTitle'", LinearLayout.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AssetsSearchResultActivity target = this.target;
    // A second unbind is refused, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the activity is not kept by this binding once its fields
    // are cleared.
    this.target = null;

    target.back = null;
    target.title = null;
    target.declare = null;
    target.declareClick = null;
    target.jiegouOutTitle = null;
    target.shouyiOutTitle = null;
    target.jijinOutTitleOne = null;
    target.jijinOutTitleTwo = null;
    target.jijinOutTitle = null;
    target.buliangOutTitle = null;
    target.qitaTitle = null;
    target.rvInfo = null;
    target.swipeRefreshLayout = null;
  }
}
