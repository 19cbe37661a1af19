/*
 * Wires a ModelPointFragment to its layout. The constructor finds each view by id and assigns it
 * to the fragment's field. It also attaches click listeners that call onTvCalculateClicked,
 * onTvInstructionClicked and onFlTypeClicked, and loads modelTypes from the data_model_type string
 * array. unbind reverses this by nulling the fragment's view fields and removing the three
 * listeners, so neither side keeps a reference to the other.
 */
package com.sybero.pbd.ui.main.market;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ModelPointFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is what makes a second unbind call throw.
   */
  private ModelPointFragment target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View tvCalculateView;

  private View tvInstructionView;

  private View flTypeView;

  @UiThread
  public ModelPointFragment_ViewBinding(final ModelPointFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the layout lacks the id or the
    // view has another type.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onTvCalculateClicked'");
    target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    tvCalculateView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap does not
    // start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCalculateClicked();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTelexRate = Utils.findRequiredViewAsType(source, R.id.tv_telex_rate, "field 'tvTelexRate'", TextView.class);
    target.tvCurveRate = Utils.findRequiredViewAsType(source, R.id.tv_curve_rate, "field 'tvCurveRate'", TextView.class);
    target.tvOffset = Utils.findRequiredViewAsType(source, R.id.tv_offset, "field 'tvOffset'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_instruction, "field 'tvInstruction' and method 'onTvInstructionClicked'");
    target.tvInstruction = Utils.castView(view, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    tvInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInstructionClicked();
      }
    });
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", DataModelChartView.class);
    // fl_type has no field in the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.fl_type, "method 'onFlTypeClicked'");
    flTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFlTypeClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Read from the source view's resources while binding, so the array is ready before any tap on
    // fl_type.
    target.modelTypes = res.getStringArray(R.array.data_model_type);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelPointFragment target = this.target;
    // Clearing target right after this check is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvCalculate = null;
    target.tvDate = null;
    target.tvTelexRate = null;
    target.tvCurveRate = null;
    target.tvOffset = null;
    target.tvInstruction = null;
    target.chartView = null;

    // Listeners are removed so the views can no longer call back into the unbound fragment.
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
    tvInstructionView.setOnClickListener(null);
    tvInstructionView = null;
    flTypeView.setOnClickListener(null);
    flTypeView = null;
  }
}
