/*
 * Binds the fragment's six view fields: the constructor looks up each view by id in the source
 * view and assigns it to the target fragment. unbind sets those fields to null and drops the
 * target, so calling it a second time throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallBankItemFragment_ViewBinding implements Unbinder {
  private BillHallBankItemFragment target;

  public BillHallBankItemFragment_ViewBinding(BillHallBankItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the view is missing or of the
    // wrong type.
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
    target.header_5 = Utils.findRequiredViewAsType(source, R.id.header_5, "field 'header_5'", TextView.class);
  }

  @Override
  public void unbind() {
    BillHallBankItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeated unbind hits the check above.
    this.target = null;

    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.header1 = null;
    target.header2 = null;
    target.header4 = null;
    target.header_5 = null;
  }
}
