/*
 * Butter Knife binding for MeasureShortBillFragment. The constructor looks up each of the fifteen
 * view ids in the source view and writes it into the fragment's matching package-private field.
 * unbind sets the same fields back to null so the fragment no longer holds the views, and can run
 * only once per binding.
 */
package com.sybero.pbd.ui.main.mine.userinfo.measure;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.MeasureCalculateLine;

public class MeasureShortBillFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding as cleared.
   */
  private MeasureShortBillFragment target;

  /**
   * Each lookup fails with an exception naming the described field if the id is absent or the view
   * has another type, so the layout must contain every one of these ids.
   */
  public MeasureShortBillFragment_ViewBinding(MeasureShortBillFragment target, View source) {
    this.target = target;

    target.directionOne = Utils.findRequiredViewAsType(source, R.id.direction_one, "field 'directionOne'", RadioButton.class);
    target.directionTwo = Utils.findRequiredViewAsType(source, R.id.direction_two, "field 'directionTwo'", RadioButton.class);
    target.directionThree = Utils.findRequiredViewAsType(source, R.id.direction_three, "field 'directionThree'", RadioButton.class);
    target.directionGroup = Utils.findRequiredViewAsType(source, R.id.direction_group, "field 'directionGroup'", RadioGroup.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
    target.sellRate = Utils.findRequiredViewAsType(source, R.id.sell_rate, "field 'sellRate'", InputEdittext.class);
    target.buyRate = Utils.findRequiredViewAsType(source, R.id.buy_rate, "field 'buyRate'", InputEdittext.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.spreads = Utils.findRequiredViewAsType(source, R.id.spreads, "field 'spreads'", TextView.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.measureOne = Utils.findRequiredViewAsType(source, R.id.measure_calculate_one, "field 'measureOne'", MeasureCalculateLine.class);
    target.measureTwo = Utils.findRequiredViewAsType(source, R.id.measure_calculate_two, "field 'measureTwo'", MeasureCalculateLine.class);
    target.measureThree = Utils.findRequiredViewAsType(source, R.id.measure_calculate_three, "field 'measureThree'", MeasureCalculateLine.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    MeasureShortBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding itself no longer holds the fragment once the
    // fields are cleared.
    this.target = null;

    target.directionOne = null;
    target.directionTwo = null;
    target.directionThree = null;
    target.directionGroup = null;
    target.money = null;
    target.term = null;
    target.sellRate = null;
    target.buyRate = null;
    target.reset = null;
    target.submit = null;
    target.spreads = null;
    target.income = null;
    target.measureOne = null;
    target.measureTwo = null;
    target.measureThree = null;
  }
}
