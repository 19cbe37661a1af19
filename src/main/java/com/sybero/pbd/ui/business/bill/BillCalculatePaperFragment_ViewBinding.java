/*
 * Binds the paper-calculator fragment's fields to views found by id under the given root, and
 * nulls them on unbind. For the fields both calculators share, it uses the same ids as the
 * electronic calculator's binding. It adds type_not_three and type_three and leaves out
 * bottom_cut_view, so the two fragments' layouts must differ in exactly those ids. Every lookup is
 * required, and a missing id or wrong type throws an exception naming the field. A second unbind
 * throws IllegalStateException because the first one clears target.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class BillCalculatePaperFragment_ViewBinding implements Unbinder {
  private BillCalculatePaperFragment target;

  /**
   * Only the two-argument form exists, so the caller passes the fragment's inflated view as the
   * search root.
   */
  public BillCalculatePaperFragment_ViewBinding(BillCalculatePaperFragment target, View source) {
    this.target = target;

    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.startTimeType = Utils.findRequiredViewAsType(source, R.id.start_time_type, "field 'startTimeType'", TextView.class);
    target.topTypeSelectRec = Utils.findRequiredViewAsType(source, R.id.top_type_select_rec, "field 'topTypeSelectRec'", RecyclerView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.endTimeType = Utils.findRequiredViewAsType(source, R.id.end_time_type, "field 'endTimeType'", TextView.class);
    // These fields are bound as InputEdittext, so the ids must belong to that class or a subclass
    // of it.
    target.mrate = Utils.findRequiredViewAsType(source, R.id.mrate, "field 'mrate'", InputEdittext.class);
    target.yrate = Utils.findRequiredViewAsType(source, R.id.yrate, "field 'yrate'", InputEdittext.class);
    target.monthDiscount = Utils.findRequiredViewAsType(source, R.id.month_discount, "field 'monthDiscount'", InputEdittext.class);
    target.rateDayCount = Utils.findRequiredViewAsType(source, R.id.rate_day_count, "field 'rateDayCount'", TextView.class);
    target.interestAmt = Utils.findRequiredViewAsType(source, R.id.interest_amt, "field 'interestAmt'", TextView.class);
    target.incomeAmt = Utils.findRequiredViewAsType(source, R.id.income_amt, "field 'incomeAmt'", TextView.class);
    target.calculateResult = Utils.findRequiredViewAsType(source, R.id.calculate_result, "field 'calculateResult'", LinearLayout.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    // The two calculate buttons must be ImageView instances, or the type check fails.
    target.calculateOne = Utils.findRequiredViewAsType(source, R.id.calculate_one, "field 'calculateOne'", ImageView.class);
    target.calculateTwo = Utils.findRequiredViewAsType(source, R.id.calculate_two, "field 'calculateTwo'", ImageView.class);
    target.changeDay = Utils.findRequiredViewAsType(source, R.id.change_day, "field 'changeDay'", InputEdittext.class);
    target.endTimeFes = Utils.findRequiredViewAsType(source, R.id.end_time_fes, "field 'endTimeFes'", TextView.class);
    // type_not_three and type_three are bound only here. The other calculator's layout can lack
    // them without breaking its own binding.
    target.typeNotThree = Utils.findRequiredViewAsType(source, R.id.type_not_three, "field 'typeNotThree'", TextView.class);
    target.typeThree = Utils.findRequiredViewAsType(source, R.id.type_three, "field 'typeThree'", TextView.class);
    target.bottomOne = Utils.findRequiredViewAsType(source, R.id.bottom_one, "field 'bottomOne'", TextView.class);
    target.bottomTwo = Utils.findRequiredViewAsType(source, R.id.bottom_two, "field 'bottomTwo'", TextView.class);
    target.bottomThree = Utils.findRequiredViewAsType(source, R.id.bottom_three, "field 'bottomThree'", TextView.class);
    // screenshot_line is the last bound view, and this binding has no bottom_cut_view field.
    target.screenShotLine = Utils.findRequiredViewAsType(source, R.id.screenshot_line, "field 'screenShotLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillCalculatePaperFragment target = this.target;
    // The null check runs before target is cleared, which is what turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor, including the two type views, is released here in the
    // same order.
    target.startTime = null;
    target.startTimeType = null;
    target.topTypeSelectRec = null;
    target.endTime = null;
    target.endTimeType = null;
    target.mrate = null;
    target.yrate = null;
    target.monthDiscount = null;
    target.rateDayCount = null;
    target.interestAmt = null;
    target.incomeAmt = null;
    target.calculateResult = null;
    target.money = null;
    target.calculateOne = null;
    target.calculateTwo = null;
    target.changeDay = null;
    target.endTimeFes = null;
    target.typeNotThree = null;
    target.typeThree = null;
    target.bottomOne = null;
    target.bottomTwo = null;
    target.bottomThree = null;
    target.screenShotLine = null;
  }
}
