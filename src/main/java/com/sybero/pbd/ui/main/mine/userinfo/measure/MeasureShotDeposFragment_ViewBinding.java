/*
 * Looks up each view the measurement fragment needs in its inflated layout, stores it in the
 * fragment's fields, and clears those fields again on unbind. All lookups happen in the
 * constructor, so a missing id or a view of the wrong type fails at once rather than on first use.
 * unbind can succeed only once; after it, the fragment holds no references to these views.
 */
package com.sybero.pbd.ui.main.mine.userinfo.measure;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.MeasureCalculateLine;

public class MeasureShotDeposFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MeasureShotDeposFragment target;

  /**
   * Each lookup searches from source, the root of the inflated layout. It throws, naming the
   * quoted field, if the id is absent or the view is not of the requested class.
   */
  public MeasureShotDeposFragment_ViewBinding(MeasureShotDeposFragment target, View source) {
    this.target = target;

    target.directionOne = Utils.findRequiredViewAsType(source, R.id.direction_one, "field 'directionOne'", RadioButton.class);
    target.directionTwo = Utils.findRequiredViewAsType(source, R.id.direction_two, "field 'directionTwo'", RadioButton.class);
    target.directionGroup = Utils.findRequiredViewAsType(source, R.id.direction_group, "field 'directionGroup'", RadioGroup.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
    target.inRate = Utils.findRequiredViewAsType(source, R.id.in_rate, "field 'inRate'", InputEdittext.class);
    // The dash views use findRequiredView without a class, so any View under these ids is
    // accepted.
    target.capitalCostDash = Utils.findRequiredView(source, R.id.capital_cost_dash, "field 'capitalCostDash'");
    target.capitalCost = Utils.findRequiredViewAsType(source, R.id.capital_cost, "field 'capitalCost'", InputEdittext.class);
    target.capitalCostLine = Utils.findRequiredViewAsType(source, R.id.capital_cost_line, "field 'capitalCostLine'", LinearLayout.class);
    target.outRateDash = Utils.findRequiredView(source, R.id.out_rate_dash, "field 'outRateDash'");
    target.outRate = Utils.findRequiredViewAsType(source, R.id.out_rate, "field 'outRate'", InputEdittext.class);
    target.outRateLine = Utils.findRequiredViewAsType(source, R.id.out_rate_line, "field 'outRateLine'", LinearLayout.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.earnMoney = Utils.findRequiredViewAsType(source, R.id.earn_money, "field 'earnMoney'", TextView.class);
    target.measureOne = Utils.findRequiredViewAsType(source, R.id.measure_calculate_one, "field 'measureOne'", MeasureCalculateLine.class);
    target.measureTwo = Utils.findRequiredViewAsType(source, R.id.measure_calculate_two, "field 'measureTwo'", MeasureCalculateLine.class);
    target.measureThree = Utils.findRequiredViewAsType(source, R.id.measure_calculate_three, "field 'measureThree'", MeasureCalculateLine.class);
  }

  @Override
  public void unbind() {
    MeasureShotDeposFragment target = this.target;
    // Guards against a double unbind: target is cleared on the next line, so a second call always
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to its views, so they are not kept alive
    // through a fragment that outlives its layout.
    target.directionOne = null;
    target.directionTwo = null;
    target.directionGroup = null;
    target.money = null;
    target.term = null;
    target.inRate = null;
    target.capitalCostDash = null;
    target.capitalCost = null;
    target.capitalCostLine = null;
    target.outRateDash = null;
    target.outRate = null;
    target.outRateLine = null;
    target.reset = null;
    target.submit = null;
    target.earnMoney = null;
    target.measureOne = null;
    target.measureTwo = null;
    target.measureThree = null;
  }
}
