/*
 * Connects MeasureInterBankFragment to its layout's views by resource id, and unbind() clears
 * those references again. The constructor must run first, and unbind() succeeds only once.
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

public class MeasureInterBankFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind(). Null means the bindings are cleared, and a further unbind() call
   * then throws.
   */
  private MeasureInterBankFragment target;

  public MeasureInterBankFragment_ViewBinding(MeasureInterBankFragment target, View source) {
    this.target = target;

    target.directionOne = Utils.findRequiredViewAsType(source, R.id.direction_one, "field 'directionOne'", RadioButton.class);
    target.directionTwo = Utils.findRequiredViewAsType(source, R.id.direction_two, "field 'directionTwo'", RadioButton.class);
    target.directionThree = Utils.findRequiredViewAsType(source, R.id.direction_three, "field 'directionThree'", RadioButton.class);
    target.directionGroup = Utils.findRequiredViewAsType(source, R.id.direction_group, "field 'directionGroup'", RadioGroup.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.income = Utils.findRequiredViewAsType(source, R.id.income, "field 'income'", TextView.class);
    target.measureOne = Utils.findRequiredViewAsType(source, R.id.measure_calculate_one, "field 'measureOne'", MeasureCalculateLine.class);
    target.measureTwo = Utils.findRequiredViewAsType(source, R.id.measure_calculate_two, "field 'measureTwo'", MeasureCalculateLine.class);
    target.measureThree = Utils.findRequiredViewAsType(source, R.id.measure_calculate_three, "field 'measureThree'", MeasureCalculateLine.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the fragment's view fields are cleared. A repeated call hits the
    // null check and throws instead of running silently.
    MeasureInterBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionOne = null;
    target.directionTwo = null;
    target.directionThree = null;
    target.directionGroup = null;
    target.money = null;
    target.term = null;
    target.rate = null;
    target.reset = null;
    target.submit = null;
    target.income = null;
    target.measureOne = null;
    target.measureTwo = null;
    target.measureThree = null;
  }
}
