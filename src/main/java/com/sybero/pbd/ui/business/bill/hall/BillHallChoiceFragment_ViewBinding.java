/*
 * Connects BillHallChoiceFragment's six view fields to the views in its layout and clears them
 * again on unbind.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallChoiceFragment_ViewBinding implements Unbinder {
  private BillHallChoiceFragment target;

  public BillHallChoiceFragment_ViewBinding(BillHallChoiceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header3 = Utils.findRequiredViewAsType(source, R.id.header_3, "field 'header3'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
  }

  @Override
  public void unbind() {
    BillHallChoiceFragment target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the fragment see unbound views as null, which its null checks
    // depend on.
    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
  }
}
