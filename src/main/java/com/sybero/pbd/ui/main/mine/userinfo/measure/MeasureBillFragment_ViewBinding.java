/*
 * Connects MeasureBillFragment to the views of its layout and later disconnects it. The
 * constructor looks up each view in the given root by resource id and stores it in the matching
 * field of the fragment. unbind() clears those same fields. The two methods must run in that
 * order, and unbind() can succeed only once.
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

public class MeasureBillFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from the constructor until unbind(). A null value means the bindings have
   * already been cleared.
   */
  private MeasureBillFragment target;

  /**
   * Each findRequiredViewAsType call looks up the id under source and casts the view to the given
   * class. If the id is missing or the view has another type, the call throws, and the message
   * names the field. So the layout must contain every id listed here, or building the binding
   * fails before the fragment uses any field.
   */
  public MeasureBillFragment_ViewBinding(MeasureBillFragment target, View source) {
    this.target = target;

    target.directionOne = Utils.findRequiredViewAsType(source, R.id.direction_one, "field 'directionOne'", RadioButton.class);
    target.directionTwo = Utils.findRequiredViewAsType(source, R.id.direction_two, "field 'directionTwo'", RadioButton.class);
    target.directionGroup = Utils.findRequiredViewAsType(source, R.id.direction_group, "field 'directionGroup'", RadioGroup.class);
    target.typeOne = Utils.findRequiredViewAsType(source, R.id.type_one, "field 'typeOne'", RadioButton.class);
    target.typeTwo = Utils.findRequiredViewAsType(source, R.id.type_two, "field 'typeTwo'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.term = Utils.findRequiredViewAsType(source, R.id.term, "field 'term'", InputEdittext.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", Button.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    target.rateLine = Utils.findRequiredViewAsType(source, R.id.rate_line, "field 'rateLine'", LinearLayout.class);
    // The dash views (rateDash, buyRateDash, sellRateDash, liChaDash) are bound as plain View with
    // no class check, so any view type with that id is accepted.
    target.rateDash = Utils.findRequiredView(source, R.id.rate_dash, "field 'rateDash'");
    target.liChaTv = Utils.findRequiredViewAsType(source, R.id.li_cha_tv, "field 'liChaTv'", TextView.class);
    target.chuangShouTv = Utils.findRequiredViewAsType(source, R.id.chuang_shou_tv, "field 'chuangShouTv'", TextView.class);
    target.measureOne = Utils.findRequiredViewAsType(source, R.id.measure_calculate_one, "field 'measureOne'", MeasureCalculateLine.class);
    target.measureTwo = Utils.findRequiredViewAsType(source, R.id.measure_calculate_two, "field 'measureTwo'", MeasureCalculateLine.class);
    target.measureThree = Utils.findRequiredViewAsType(source, R.id.measure_calculate_three, "field 'measureThree'", MeasureCalculateLine.class);
    target.sellRateLine = Utils.findRequiredViewAsType(source, R.id.sell_rate_line, "field 'sellRateLine'", LinearLayout.class);
    target.sellRate = Utils.findRequiredViewAsType(source, R.id.sell_rate, "field 'sellRate'", InputEdittext.class);
    target.buyRateLine = Utils.findRequiredViewAsType(source, R.id.buy_rate_line, "field 'buyRateLine'", LinearLayout.class);
    target.buyRate = Utils.findRequiredViewAsType(source, R.id.buy_rate, "field 'buyRate'", InputEdittext.class);
    target.buyRateDash = Utils.findRequiredView(source, R.id.buy_rate_dash, "field 'buyRateDash'");
    target.sellRateDash = Utils.findRequiredView(source, R.id.sell_rate_dash, "field 'sellRateDash'");
    target.lichaLine = Utils.findRequiredViewAsType(source, R.id.li_cha_line, "field 'lichaLine'", LinearLayout.class);
    target.liChaDash = Utils.findRequiredView(source, R.id.li_cha_dash, "field 'liChaDash'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so it can be nulled before the fragment's fields are
    // cleared. A second call finds null and throws instead of doing nothing.
    MeasureBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference that the constructor set, in the same set of fields.
    target.directionOne = null;
    target.directionTwo = null;
    target.directionGroup = null;
    target.typeOne = null;
    target.typeTwo = null;
    target.typeGroup = null;
    target.money = null;
    target.term = null;
    target.reset = null;
    target.submit = null;
    target.rate = null;
    target.rateLine = null;
    target.rateDash = null;
    target.liChaTv = null;
    target.chuangShouTv = null;
    target.measureOne = null;
    target.measureTwo = null;
    target.measureThree = null;
    target.sellRateLine = null;
    target.sellRate = null;
    target.buyRateLine = null;
    target.buyRate = null;
    target.buyRateDash = null;
    target.sellRateDash = null;
    target.lichaLine = null;
    target.liChaDash = null;
  }
}
