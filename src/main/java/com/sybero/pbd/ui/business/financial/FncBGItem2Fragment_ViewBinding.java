/*
 * Looks up the fragment's swipe layout, list and three filter labels by id and assigns them to its
 * fields, each lookup failing if the view is missing or of another type. unbind nulls those fields
 * and may run only once.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncBGItem2Fragment_ViewBinding implements Unbinder {
  private FncBGItem2Fragment target;

  public FncBGItem2Fragment_ViewBinding(FncBGItem2Fragment target, View source) {
    this.target = target;

    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'mSelect1'", TextView.class);
    target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'mSelect2'", TextView.class);
    target.mSelect3 = Utils.findRequiredViewAsType(source, R.id.select3, "field 'mSelect3'", TextView.class);
  }

  @Override
  public void unbind() {
    FncBGItem2Fragment target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.mSelect1 = null;
    target.mSelect2 = null;
    target.mSelect3 = null;
  }
}
