/*
 * Binds a ModelTreeFragment's instruction text, calculate text and chart view by id, and routes
 * taps on the two texts to onTvInstructionClicked and onTvCalculateClicked. unbind nulls those
 * fields and detaches both listeners, and it may run only once.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ModelTreeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ModelTreeFragment target;

  /**
   * Held only so unbind can clear the click listener on each view.
   */
  private View tvInstructionView;

  private View tvCalculateView;

  @UiThread
  public ModelTreeFragment_ViewBinding(final ModelTreeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the layout lacks the id; castView
    // then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_instruction, "field 'tvInstruction' and method 'onTvInstructionClicked'");
    target.tvInstruction = Utils.castView(view, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    tvInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInstructionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onTvCalculateClicked'");
    target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    tvCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCalculateClicked();
      }
    });
    // The chart takes no clicks, so it is bound as a field only.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", DataModelChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelTreeFragment target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInstruction = null;
    target.tvCalculate = null;
    target.chartView = null;

    tvInstructionView.setOnClickListener(null);
    tvInstructionView = null;
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
  }
}
