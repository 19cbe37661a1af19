/*
 * Finds the radio group and line chart inside a source view by id and assigns them to a
 * DataModelChartView's fields, throwing if either is missing or of the wrong type. unbind nulls
 * both fields and throws if called a second time.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.sybero.pbd.R;

public class DataModelChartView_ViewBinding implements Unbinder {
  private DataModelChartView target;

  public DataModelChartView_ViewBinding(DataModelChartView target) {
    // Searches the target view itself for both children.
    this(target, target);
  }

  public DataModelChartView_ViewBinding(DataModelChartView target, View source) {
    this.target = target;

    target.rgDateType = Utils.findRequiredViewAsType(source, R.id.rg_date_type, "field 'rgDateType'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    DataModelChartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgDateType = null;
    target.lineChart = null;
  }
}
