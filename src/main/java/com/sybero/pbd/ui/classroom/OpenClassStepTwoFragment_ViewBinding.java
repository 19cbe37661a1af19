/*
 * Binds an OpenClassStepTwoFragment to the views of its inflated layout and later releases them.
 * The constructor finds each ID under the root view, checks its class, and stores it in a fragment
 * field. unbind nulls the same fields and may run once, after construction. The target reference
 * is the only state, and it marks whether the binding is still active.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * This fragment receives the views. It is non-null until unbind, which relies on that to refuse
   * a second call.
   */
  private OpenClassStepTwoFragment target;

  /**
   * source must contain every ID below. The fields are assigned before this returns and stay set
   * until unbind.
   */
  public OpenClassStepTwoFragment_ViewBinding(OpenClassStepTwoFragment target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException if the ID is missing or the view has another
    // class, and the quoted string names the field. Failures stop the remaining assignments, while
    // earlier ones stay in place.
    target.peoleNum = Utils.findRequiredViewAsType(source, R.id.peole_num, "field 'peoleNum'", TextView.class);
    target.moneyOne = Utils.findRequiredViewAsType(source, R.id.money_one, "field 'moneyOne'", TextView.class);
    target.moneyTwo = Utils.findRequiredViewAsType(source, R.id.money_two, "field 'moneyTwo'", TextView.class);
    target.moneyThree = Utils.findRequiredViewAsType(source, R.id.money_three, "field 'moneyThree'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    target.teacher = Utils.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.upStep = Utils.findRequiredViewAsType(source, R.id.up_step, "field 'upStep'", TextView.class);
    target.flowerTop = Utils.findRequiredViewAsType(source, R.id.flower_top, "field 'flowerTop'", TextView.class);
    target.flowerBottom = Utils.findRequiredViewAsType(source, R.id.flower_bottom, "field 'flowerBottom'", TextView.class);
    target.jifenTop = Utils.findRequiredViewAsType(source, R.id.jifen_top, "field 'jifenTop'", TextView.class);
    target.flowerCheck = Utils.findRequiredViewAsType(source, R.id.flower_check, "field 'flowerCheck'", TextView.class);
    target.jifenCheck = Utils.findRequiredViewAsType(source, R.id.jifen_check, "field 'jifenCheck'", TextView.class);
    target.leftMoneyTop = Utils.findRequiredViewAsType(source, R.id.left_money_top, "field 'leftMoneyTop'", TextView.class);
    // llDikoPeople is bound to R.id.ll_dikou_people, so the field and the ID are spelled
    // differently.
    target.llDikoPeople = Utils.findRequiredViewAsType(source, R.id.ll_dikou_people, "field 'llDikoPeople'", LinearLayout.class);
    target.leftDikouMiddle = Utils.findRequiredViewAsType(source, R.id.left_dikou_middle, "field 'leftDikouMiddle'", TextView.class);
    target.leftMoneyBottom = Utils.findRequiredViewAsType(source, R.id.left_money_bottom, "field 'leftMoneyBottom'", TextView.class);
    target.jifenBottom = Utils.findRequiredViewAsType(source, R.id.jifen_bottom, "field 'jifenBottom'", TextView.class);
    target.llDikouquan = Utils.findRequiredViewAsType(source, R.id.ll_dikouquan, "field 'llDikouquan'", LinearLayout.class);
    target.dikouquanBottom = Utils.findRequiredViewAsType(source, R.id.dikouquan_bottom, "field 'dikouquanBottom'", TextView.class);
    // dikouRemove, dikouAdd and dikouCount are bound to the dikouquan_remove, dikouquan_add and
    // dikouquan_count IDs. The first two must be RelativeLayout or a subclass in the layout, not
    // TextView like most fields here.
    target.dikouRemove = Utils.findRequiredViewAsType(source, R.id.dikouquan_remove, "field 'dikouRemove'", RelativeLayout.class);
    target.dikouAdd = Utils.findRequiredViewAsType(source, R.id.dikouquan_add, "field 'dikouAdd'", RelativeLayout.class);
    target.dikouCount = Utils.findRequiredViewAsType(source, R.id.dikouquan_count, "field 'dikouCount'", TextView.class);
    target.userCouponLine = Utils.findRequiredViewAsType(source, R.id.user_coupon_line, "field 'userCouponLine'", LinearLayout.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.deductible = Utils.findRequiredViewAsType(source, R.id.deductible, "field 'deductible'", TextView.class);
    target.deductibleTips = Utils.findRequiredViewAsType(source, R.id.deductible_tips, "field 'deductibleTips'", TextView.class);
    // couponRight is the only ImageView in this binding, and it is the last one assigned.
    target.couponRight = Utils.findRequiredViewAsType(source, R.id.coupon_right, "field 'couponRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are reset, so calling unbind again throws instead of
    // repeating the work.
    OpenClassStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This resets each field the constructor set, so the fragment no longer holds the old views. A
    // new field added above needs its own line here.
    target.peoleNum = null;
    target.moneyOne = null;
    target.moneyTwo = null;
    target.moneyThree = null;
    target.submit = null;
    target.title = null;
    target.time = null;
    target.place = null;
    target.teacher = null;
    target.money = null;
    target.upStep = null;
    target.flowerTop = null;
    target.flowerBottom = null;
    target.jifenTop = null;
    target.flowerCheck = null;
    target.jifenCheck = null;
    target.leftMoneyTop = null;
    target.llDikoPeople = null;
    target.leftDikouMiddle = null;
    target.leftMoneyBottom = null;
    target.jifenBottom = null;
    target.llDikouquan = null;
    target.dikouquanBottom = null;
    target.dikouRemove = null;
    target.dikouAdd = null;
    target.dikouCount = null;
    target.userCouponLine = null;
    target.main = null;
    target.deductible = null;
    target.deductibleTips = null;
    target.couponRight = null;
  }
}
