/*
 * Connects OpenClassEditorStepOneFragment's fields to the views of its layout and disconnects them
 * again. The constructor looks up each of the fifteen TextView ids in the source view and assigns
 * it to the matching field. unbind clears the stored target first and then sets every one of those
 * fields to null. A second call to unbind throws, because the target is already gone.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassEditorStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here means the bindings were already released.
   */
  private OpenClassEditorStepOneFragment target;

  public OpenClassEditorStepOneFragment_ViewBinding(OpenClassEditorStepOneFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not a TextView.
    // The quoted field name is used only in that error message.
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.classTeacher = Utils.findRequiredViewAsType(source, R.id.class_teacher, "field 'classTeacher'", TextView.class);
    target.classPlcae = Utils.findRequiredViewAsType(source, R.id.class_plcae, "field 'classPlcae'", TextView.class);
    target.perPeopleCost = Utils.findRequiredViewAsType(source, R.id.per_people_cost, "field 'perPeopleCost'", TextView.class);
    target.peopleNum = Utils.findRequiredViewAsType(source, R.id.people_num, "field 'peopleNum'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.preferentialMoney = Utils.findRequiredViewAsType(source, R.id.preferential_money, "field 'preferentialMoney'", TextView.class);
    target.needPay = Utils.findRequiredViewAsType(source, R.id.need_pay, "field 'needPay'", TextView.class);
    target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
    target.isOnline = Utils.findRequiredViewAsType(source, R.id.is_online, "field 'isOnline'", TextView.class);
    target.deductibleValue = Utils.findRequiredViewAsType(source, R.id.deductible_value, "field 'deductibleValue'", TextView.class);
    target.deductibleMoney = Utils.findRequiredViewAsType(source, R.id.deductible_money, "field 'deductibleMoney'", TextView.class);
    target.deductiblePeople = Utils.findRequiredViewAsType(source, R.id.deductible_people, "field 'deductiblePeople'", TextView.class);
    target.deductibleValuePeople = Utils.findRequiredViewAsType(source, R.id.deductible_value_people, "field 'deductibleValuePeople'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenClassEditorStepOneFragment target = this.target;
    // Guards against a double unbind, which would otherwise run silently on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. Any later use of
    // these fields, such as initFirst, would then throw NullPointerException.
    target.className = null;
    target.classTime = null;
    target.classTeacher = null;
    target.classPlcae = null;
    target.perPeopleCost = null;
    target.peopleNum = null;
    target.totalMoney = null;
    target.preferentialMoney = null;
    target.needPay = null;
    target.payState = null;
    target.isOnline = null;
    target.deductibleValue = null;
    target.deductibleMoney = null;
    target.deductiblePeople = null;
    target.deductibleValuePeople = null;
  }
}
