/*
 * Assigns the three chart-view fields by looking up each required view by id in the source view,
 * which throws if one is missing or of the wrong type. unbind nulls those fields.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sybero.pbd.R;

public class BillMarketChartView_ViewBinding implements Unbinder {
  private BillMarketChartView target;

  public BillMarketChartView_ViewBinding(BillMarketChartView target) {
    this(target, target);
  }

  public BillMarketChartView_ViewBinding(BillMarketChartView target, View source) {
    this.target = target;

    target.layoutLegend = Utils.findRequiredViewAsType(source, R.id.layout_legend, "field 'layoutLegend'", LinearLayout.class);
    target.rgDateType = Utils.findRequiredViewAsType(source, R.id.rg_date_type, "field 'rgDateType'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    BillMarketChartView target = this.target;
    // A second unbind throws, because the first one has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLegend = null;
    target.rgDateType = null;
    target.lineChart = null;
  }
}
