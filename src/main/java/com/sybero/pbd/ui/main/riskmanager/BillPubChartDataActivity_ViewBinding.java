/*
 * Connects the activity's @BindView fields to views in its layout and wires the back button's
 * click to onBackClick. The constructor runs every lookup, and unbind reverses them, so the
 * activity's view fields can be used only between the two.
 */
package com.sybero.pbd.ui.main.riskmanager;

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
import com.sybero.pbd.widget.DropDownFilterBar;

public class BillPubChartDataActivity_ViewBinding implements Unbinder {
  private BillPubChartDataActivity target;

  private View backView;

  /**
   * The window's decor view serves as the lookup root, so every bound id must exist in the
   * activity's content.
   */
  public BillPubChartDataActivity_ViewBinding(BillPubChartDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillPubChartDataActivity_ViewBinding(final BillPubChartDataActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // change can break the screen at startup.
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.layout = Utils.findRequiredView(source, R.id.layout, "field 'layout'");
    View view;
    // A single lookup serves both the field and the click handler, and the view is kept so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", DropDownFilterBar.class);
    target.chartLayout = Utils.findRequiredViewAsType(source, R.id.chart_layout, "field 'chartLayout'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BillPubChartDataActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateTitle = null;
    target.refresh = null;
    target.title = null;
    target.bank = null;
    target.layout = null;
    target.back = null;
    target.filterBar = null;
    target.chartLayout = null;
    target.recycleView = null;

    // The listener is removed so that the back view no longer refers to the activity after
    // unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
