/*
 * Butter Knife binding that fills the fragment's swipe layout and list from the inflated layout,
 * failing on a missing or wrong-typed view, and clears both fields on unbind.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubNewsFragment_ViewBinding implements Unbinder {
  private BillPubNewsFragment target;

  public BillPubNewsFragment_ViewBinding(BillPubNewsFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillPubNewsFragment target = this.target;
    // A second unbind throws, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recycleView = null;
  }
}
