/*
 * Binds four views of TrumInfoFragment from a given root view into its fields, and clears them
 * again on unbind. The constructor does every lookup at once. unbind nulls the same four fields
 * and works only once per binding.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumInfoFragment_ViewBinding implements Unbinder {
  private TrumInfoFragment target;

  public TrumInfoFragment_ViewBinding(TrumInfoFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed. A layout that lacks one of these ids, or holds a
    // different view type there, fails at bind time rather than later with a null field.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.emptyTrum = Utils.findRequiredViewAsType(source, R.id.empty_trum, "field 'emptyTrum'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.neste_scrollview = Utils.findRequiredViewAsType(source, R.id.neste_scrollview, "field 'neste_scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    TrumInfoFragment target = this.target;
    // A second unbind throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefresh = null;
    target.emptyTrum = null;
    target.recyclerView = null;
    target.neste_scrollview = null;
  }
}
