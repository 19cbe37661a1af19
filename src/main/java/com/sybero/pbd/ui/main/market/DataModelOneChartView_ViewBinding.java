/*
 * Finds the radio group and chart by id in the source view and assigns them to the target's
 * fields, failing if either is absent or of the wrong type. unbind nulls both fields and throws if
 * called a second time.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sybero.pbd.R;

public class DataModelOneChartView_ViewBinding implements Unbinder {
  private DataModelOneChartView target;

  public DataModelOneChartView_ViewBinding(DataModelOneChartView target) {
    this(target, target);
  }

  public DataModelOneChartView_ViewBinding(DataModelOneChartView target, View source) {
    this.target = target;

    target.rgDateType = Utils.findRequiredViewAsType(source, R.id.rg_date_type, "field 'rgDateType'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    DataModelOneChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDateType = null;
    target.lineChart = null;
  }
}
