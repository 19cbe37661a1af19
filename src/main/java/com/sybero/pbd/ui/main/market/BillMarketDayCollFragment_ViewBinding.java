/*
 * Binds BillMarketDayCollFragment's view fields to their layout ids and routes the two placeholder
 * button clicks to its handlers. The constructor looks up each view in the given root and fails if
 * a required one is missing or of the wrong type. unbind reverses this by nulling every field and
 * removing the click listeners.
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

public class BillMarketDayCollFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings have already been released.
   */
  private BillMarketDayCollFragment target;

  /**
   * Kept so unbind can detach the click listeners from these two buttons.
   */
  private View noDataBtView;
  private View noDataTrialView;

  public BillMarketDayCollFragment_ViewBinding(final BillMarketDayCollFragment target, View source) {
    this.target = target;

    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    View view;
    // The button is looked up once, stored in both the fragment field and noDataBtView, and given
    // its click listener.
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    // The debouncing listener drops rapid repeat taps, so one tap leads to one onNoDataClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_trial, "field 'noDataTrial' and method 'onNoDataTrialClick'");
    target.noDataTrial = Utils.castView(view, R.id.no_data_trial, "field 'noDataTrial'", PrRoundButton.class);
    noDataTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataTrialClick(clicked);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", BillMarketChartView.class);
  }

  @Override
  public void unbind() {
    BillMarketDayCollFragment target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataMsg = null;
    target.noDataImg = null;
    target.noDataBt = null;
    target.noDataTrial = null;
    target.layoutNoData = null;
    target.recycleView = null;
    target.refresh = null;
    target.layoutData = null;
    target.chartView = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
    noDataTrialView.setOnClickListener(null);
    noDataTrialView = null;
  }
}
