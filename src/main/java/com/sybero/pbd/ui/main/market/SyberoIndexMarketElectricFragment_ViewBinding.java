/*
 * Binds the fragment's list, swipe container and chart holder by id, and routes taps on
 * iv_quote_share to onQuoteShare with the tapped view. unbind clears those three fields and the
 * share listener, and a second call throws.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SyberoIndexMarketElectricFragment_ViewBinding implements Unbinder {
  private SyberoIndexMarketElectricFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View quoteShareView;

  @UiThread
  public SyberoIndexMarketElectricFragment_ViewBinding(
      final SyberoIndexMarketElectricFragment target, View source) {
    this.target = target;

    View view;
    target.baseRateRec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'baseRateRec'", RecyclerView.class);
    target.baseRateSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'baseRateSwipe'", SwipeRefreshLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_quote_share, "method 'onQuoteShare'");
    quoteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, passed on as onQuoteShare's parameter.
        target.onQuoteShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SyberoIndexMarketElectricFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseRateRec = null;
    // baseRateSwipe becomes null here, which is the case the null check in onRefresh covers.
    target.baseRateSwipe = null;
    target.llLine = null;

    quoteShareView.setOnClickListener(null);
    quoteShareView = null;
  }
}
