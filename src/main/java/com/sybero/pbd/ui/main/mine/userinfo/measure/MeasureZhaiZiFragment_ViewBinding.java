/*
 * Finds each radio button, input, button and result row of MeasureZhaiZiFragment in its inflated
 * layout and stores it in the fragment's fields; unbind later clears them. All lookups happen in
 * the constructor, so a missing id or a view of the wrong type fails at once instead of on first
 * use.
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

public class MeasureZhaiZiFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already released.
   */
  private MeasureZhaiZiFragment target;

  public MeasureZhaiZiFragment_ViewBinding(MeasureZhaiZiFragment target, View source) {
    this.target = target;

    // Each view is cast to the class of the field it fills, so each id in the layout must hold
    // that class; for example, money must be an InputEdittext.
    target.typeOne = Utils.findRequiredViewAsType(source, R.id.type_one, "field 'typeOne'", RadioButton.class);
    target.typeTwo = Utils.findRequiredViewAsType(source, R.id.type_two, "field 'typeTwo'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earn_money, "field 'earnMoney'", TextView.class);
    target.measureOne = Utils.findRequiredViewAsType(source, R.id.measure_calculate_one, "field 'measureOne'", MeasureCalculateLine.class);
    target.measureTwo = Utils.findRequiredViewAsType(source, R.id.measure_calculate_two, "field 'measureTwo'", MeasureCalculateLine.class);
    target.measureThree = Utils.findRequiredViewAsType(source, R.id.measure_calculate_three, "field 'measureThree'", MeasureCalculateLine.class);
  }

  @Override
  public void unbind() {
    MeasureZhaiZiFragment target = this.target;
    // A second unbind always throws, since target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled, one for one with the constructor, so no view is kept alive
    // through the fragment after unbind.
    target.typeOne = null;
    target.typeTwo = null;
    target.typeGroup = null;
    target.money = null;
    target.term = null;
    target.rate = null;
    target.reset = null;
    target.submit = null;
    target.earnMoney = null;
    target.measureOne = null;
    target.measureTwo = null;
    target.measureThree = null;
  }
}
