/*
 * Binds the views of a BillsMarketPriceFragment to its fields and sends clicks on four of those
 * views to its handler methods. unbind undoes all of it. The constructor looks up every view under
 * source, assigns the typed fields on the target and attaches debouncing click listeners. It also
 * keeps the four clicked views here so unbind can detach their listeners later. unbind may run
 * only once; afterwards the target's fields and the held views are all null.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class BillsMarketPriceFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value here marks the bindings as already cleared.
   */
  private BillsMarketPriceFragment target;

  /**
   * Held only so unbind can remove the listener installed on this view.
   */
  private View noDataBtClickView8;

  private View noDataTrialClickView;

  private View quoteDescClickView;

  private View quoteShareClickView;

  public BillsMarketPriceFragment_ViewBinding(final BillsMarketPriceFragment target, View source) {
    this.target = target;

    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtClickView8 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind removes
    // the listener. The debouncing base class collapses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_trial, "field 'noDataTrial' and method 'onNoDataTrialClick'");
    target.noDataTrial = Utils.castView(view, R.id.no_data_trial, "field 'noDataTrial'", PrRoundButton.class);
    noDataTrialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataTrialClick(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.tv_quote_date, "field 'chosenDate'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // This view is bound only for its click, so no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_quote_desc, "method 'onQuoteDesc'");
    quoteDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuoteDesc(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quote_share, "method 'onQuoteShare'");
    quoteShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuoteShare(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillsMarketPriceFragment target = this.target;
    // A second call fails here rather than dereferencing the held views, which the first call
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataMsg = null;
    target.noDataImg = null;
    target.noDataBt = null;
    target.noDataTrial = null;
    target.layoutNoData = null;
    target.chosenDate = null;
    target.recycleView = null;
    target.refresh = null;
    target.layoutData = null;

    // Removing each listener drops the view's reference to the fragment before the held view
    // itself is released.
    noDataBtClickView8.setOnClickListener(null);
    noDataBtClickView8 = null;
    noDataTrialClickView.setOnClickListener(null);
    noDataTrialClickView = null;
    quoteDescClickView.setOnClickListener(null);
    quoteDescClickView = null;
    quoteShareClickView.setOnClickListener(null);
    quoteShareClickView = null;
  }
}
