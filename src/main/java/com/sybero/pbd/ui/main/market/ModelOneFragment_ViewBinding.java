/*
 * Connects the views of ModelOneFragment's layout to its fields and click handlers. The
 * constructor looks up each required view by id, casts it into the matching field, and, for
 * clickable ones, keeps the view and attaches a debouncing listener that calls the fragment's
 * handler. unbind later nulls those fields and removes each listener. Because it clears the target
 * first, it can run only once.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ModelOneFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ModelOneFragment target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the fragment's fields
   * are nulled.
   */
  private View tvInstructionView;
  private View removeView;
  private View addView;
  private View dayChooseTab1View;
  private View dayChooseTab2View;
  private View dayChooseTab3View;
  private View dayChooseTab4View;
  private View dayChooseTab5View;
  private View tvCalculateView;

  /**
   * Each lookup throws if its id is missing from the source view. The description string names the
   * field, and any method, for that error message.
   */
  public ModelOneFragment_ViewBinding(final ModelOneFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_instruction, "field 'tvInstruction' and method 'onTvInstructionClicked'");
    target.tvInstruction = Utils.castView(view, R.id.tv_instruction, "field 'tvInstruction'", TextView.class);
    tvInstructionView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click is
    // still pending re-enable on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvInstructionClicked();
      }
    });
    // The chart and the day box get no click listener; they are only looked up and cast.
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", DataModelOneChartView.class);
    view = Utils.findRequiredView(source, R.id.remove, "field 'remove' and method 'onViewClicked'");
    target.remove = Utils.castView(view, R.id.remove, "field 'remove'", TextView.class);
    removeView = view;
    // Remove, add and the five tabs all call onViewClicked with the clicked view, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chooseNumber = Utils.findRequiredViewAsType(source, R.id.choose_number, "field 'chooseNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_choose_tab_1, "field 'dayChooseTab1' and method 'onViewClicked'");
    target.dayChooseTab1 = Utils.castView(view, R.id.day_choose_tab_1, "field 'dayChooseTab1'", TextView.class);
    dayChooseTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_choose_tab_2, "field 'dayChooseTab2' and method 'onViewClicked'");
    target.dayChooseTab2 = Utils.castView(view, R.id.day_choose_tab_2, "field 'dayChooseTab2'", TextView.class);
    dayChooseTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_choose_tab_3, "field 'dayChooseTab3' and method 'onViewClicked'");
    target.dayChooseTab3 = Utils.castView(view, R.id.day_choose_tab_3, "field 'dayChooseTab3'", TextView.class);
    dayChooseTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_choose_tab_4, "field 'dayChooseTab4' and method 'onViewClicked'");
    target.dayChooseTab4 = Utils.castView(view, R.id.day_choose_tab_4, "field 'dayChooseTab4'", TextView.class);
    dayChooseTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.day_choose_tab_5, "field 'dayChooseTab5' and method 'onViewClicked'");
    target.dayChooseTab5 = Utils.castView(view, R.id.day_choose_tab_5, "field 'dayChooseTab5'", TextView.class);
    dayChooseTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calculate, "field 'tvCalculate' and method 'onTvCalculateClicked'");
    target.tvCalculate = Utils.castView(view, R.id.tv_calculate, "field 'tvCalculate'", TextView.class);
    tvCalculateView = view;
    // The calculate button has its own handler, which adds the fragment's 500 ms fast-click check
    // on top of this debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCalculateClicked();
      }
    });
  }

  /**
   * Must pair with exactly one constructor call; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    ModelOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before nulling the fields, so a failure partway through still marks the binding as
    // used.
    this.target = null;

    target.tvInstruction = null;
    target.chartView = null;
    target.remove = null;
    target.chooseNumber = null;
    target.add = null;
    target.dayChooseTab1 = null;
    target.dayChooseTab2 = null;
    target.dayChooseTab3 = null;
    target.dayChooseTab4 = null;
    target.dayChooseTab5 = null;
    target.tvCalculate = null;

    // Listeners are detached as well as references dropped, so the stored views no longer call
    // back into the fragment.
    tvInstructionView.setOnClickListener(null);
    tvInstructionView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    addView.setOnClickListener(null);
    addView = null;
    dayChooseTab1View.setOnClickListener(null);
    dayChooseTab1View = null;
    dayChooseTab2View.setOnClickListener(null);
    dayChooseTab2View = null;
    dayChooseTab3View.setOnClickListener(null);
    dayChooseTab3View = null;
    dayChooseTab4View.setOnClickListener(null);
    dayChooseTab4View = null;
    dayChooseTab5View.setOnClickListener(null);
    dayChooseTab5View = null;
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
  }
}
