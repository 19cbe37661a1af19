/*
 * Finds the fragment's list and refresh views in the inflated layout and stores them in its
 * fields, then clears them on unbind.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class TrumClassifyDetailTicketFragment_ViewBinding implements Unbinder {
  private TrumClassifyDetailTicketFragment target;

  public TrumClassifyDetailTicketFragment_ViewBinding(TrumClassifyDetailTicketFragment target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or has the wrong type, and names
    // this field in the message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TrumClassifyDetailTicketFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.swipeRefresh = null;
  }
}
