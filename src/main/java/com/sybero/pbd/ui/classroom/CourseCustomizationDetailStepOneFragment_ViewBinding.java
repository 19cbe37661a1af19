/*
 * Looks up each of the first page's fifteen views by id in the given source view and stores it on
 * the fragment, then nulls all of them on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationDetailStepOneFragment_ViewBinding implements Unbinder {
  private CourseCustomizationDetailStepOneFragment target;

  /**
   * Only the source view passed in is searched.
   */
  public CourseCustomizationDetailStepOneFragment_ViewBinding(
      CourseCustomizationDetailStepOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the stated
    // type; the quoted field name goes into that error message.
    target.rec = Utils.findRequiredViewAsType(source, R.id.rec, "field 'rec'", RecyclerView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
    target.classMoney = Utils.findRequiredViewAsType(source, R.id.class_money, "field 'classMoney'", TextView.class);
    target.preferentialMoney = Utils.findRequiredViewAsType(source, R.id.preferential_money, "field 'preferentialMoney'", TextView.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
    target.payState = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'payState'", TextView.class);
    target.otherRemarks = Utils.findRequiredViewAsType(source, R.id.other_remarks, "field 'otherRemarks'", TextView.class);
    target.accountManager = Utils.findRequiredViewAsType(source, R.id.account_manager, "field 'accountManager'", TextView.class);
    // The three cards are bound as CardView, so the layout must declare those ids as CardView or a
    // subclass.
    target.listCard = Utils.findRequiredViewAsType(source, R.id.list_card, "field 'listCard'", CardView.class);
    target.payCard = Utils.findRequiredViewAsType(source, R.id.pay_card, "field 'payCard'", CardView.class);
    target.customRemarks = Utils.findRequiredViewAsType(source, R.id.custom_remarks, "field 'customRemarks'", TextView.class);
    target.userCard = Utils.findRequiredViewAsType(source, R.id.user_card, "field 'userCard'", CardView.class);
    target.deductibleValue = Utils.findRequiredViewAsType(source, R.id.deductible_value, "field 'deductibleValue'", TextView.class);
    target.deductibleMoney = Utils.findRequiredViewAsType(source, R.id.deductible_money, "field 'deductibleMoney'", TextView.class);
    target.payMethod = Utils.findRequiredViewAsType(source, R.id.pay_method, "field 'payMethod'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationDetailStepOneFragment target = this.target;
    // Unbinding twice fails here, since target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so initFirst must not run after unbind.
    target.rec = null;
    target.classTime = null;
    target.classMoney = null;
    target.preferentialMoney = null;
    target.payment = null;
    target.payState = null;
    target.otherRemarks = null;
    target.accountManager = null;
    target.listCard = null;
    target.payCard = null;
    target.customRemarks = null;
    target.userCard = null;
    target.deductibleValue = null;
    target.deductibleMoney = null;
    target.payMethod = null;
  }
}
