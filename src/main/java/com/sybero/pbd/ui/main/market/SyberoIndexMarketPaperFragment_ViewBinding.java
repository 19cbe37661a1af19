/*
 * Looks up the list, the swipe container and the chart container in
 * SyberoIndexMarketPaperFragment's root view and assigns them to its fields, then nulls those
 * fields again on unbind.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SyberoIndexMarketPaperFragment_ViewBinding implements Unbinder {
  private SyberoIndexMarketPaperFragment target;

  public SyberoIndexMarketPaperFragment_ViewBinding(SyberoIndexMarketPaperFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has the wrong type, and names the target field
    // in the message.
    target.baseRateRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'baseRateRec'", RecyclerView.class);
    target.baseRateSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'baseRateSwipe'", SwipeRefreshLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SyberoIndexMarketPaperFragment target = this.target;
    // Unbind works only once; a second call throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, baseRateSwipe is null, so the fragment's onRefresh returns early instead of
    // starting a request.
    target.baseRateRec = null;
    target.baseRateSwipe = null;
    target.llLine = null;
  }
}
