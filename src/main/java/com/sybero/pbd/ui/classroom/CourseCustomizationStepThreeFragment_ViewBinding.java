/*
 * Attaches the views of the third course-customization step's layout to a
 * CourseCustomizationStepThreeFragment and detaches them again through ButterKnife's Unbinder
 * contract. The constructor resolves each id within the supplied root view and writes the result
 * into the matching fragment field. This covers the order totals, the cards, the flower and jifen
 * options, the coupon row and the root container. unbind reverses that by nulling the same fields
 * and the stored fragment, so it must follow construction and run only once.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationStepThreeFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the bound fragment. It becomes null after unbind, and that null is what the guard
   * in unbind tests.
   */
  private CourseCustomizationStepThreeFragment target;

  public CourseCustomizationStepThreeFragment_ViewBinding(
      CourseCustomizationStepThreeFragment target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from source or the view found is not the requested
    // type, so the layout must contain all of these ids. The string labels the field in that
    // message.
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.orderAmount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'orderAmount'", TextView.class);
    target.preferentialAmount = Utils.findRequiredViewAsType(source, R.id.preferential_amount, "field 'preferentialAmount'", TextView.class);
    target.actualCoping = Utils.findRequiredViewAsType(source, R.id.actual_coping, "field 'actualCoping'", TextView.class);
    target.otherRemarks = Utils.findRequiredViewAsType(source, R.id.other_remarks, "field 'otherRemarks'", TextView.class);
    target.classDataRec = Utils.findRequiredViewAsType(source, R.id.class_data_rec, "field 'classDataRec'", RecyclerView.class);
    // cardOne, cardTwo, cardTop and newDiscountCard are bound as CardView, so the layout must
    // declare those ids on CardView elements or subclasses for the type check to pass.
    target.cardOne = Utils.findRequiredViewAsType(source, R.id.card_one, "field 'cardOne'", CardView.class);
    target.cardTwo = Utils.findRequiredViewAsType(source, R.id.card_two, "field 'cardTwo'", CardView.class);
    target.cardTop = Utils.findRequiredViewAsType(source, R.id.card_top, "field 'cardTop'", CardView.class);
    target.customRemarks = Utils.findRequiredViewAsType(source, R.id.custom_remarks, "field 'customRemarks'", TextView.class);
    target.upStep = Utils.findRequiredViewAsType(source, R.id.up_step, "field 'upStep'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.flowerCheck = Utils.findRequiredViewAsType(source, R.id.flower_check, "field 'flowerCheck'", TextView.class);
    target.jifenCheck = Utils.findRequiredViewAsType(source, R.id.jifen_check, "field 'jifenCheck'", TextView.class);
    target.flowerTop = Utils.findRequiredViewAsType(source, R.id.flower_top, "field 'flowerTop'", TextView.class);
    target.flowerBottom = Utils.findRequiredViewAsType(source, R.id.flower_bottom, "field 'flowerBottom'", TextView.class);
    target.jifenTop = Utils.findRequiredViewAsType(source, R.id.jifen_top, "field 'jifenTop'", TextView.class);
    target.jifenBottom = Utils.findRequiredViewAsType(source, R.id.jifen_bottom, "field 'jifenBottom'", TextView.class);
    target.leftMoneyTop = Utils.findRequiredViewAsType(source, R.id.left_money_top, "field 'leftMoneyTop'", TextView.class);
    target.leftMoneyBottom = Utils.findRequiredViewAsType(source, R.id.left_money_bottom, "field 'leftMoneyBottom'", TextView.class);
    target.newDiscountCard = Utils.findRequiredViewAsType(source, R.id.new_discount_card, "field 'newDiscountCard'", CardView.class);
    target.preferentialValue = Utils.findRequiredViewAsType(source, R.id.preferential_value, "field 'preferentialValue'", TextView.class);
    target.userCouponLine = Utils.findRequiredViewAsType(source, R.id.user_coupon_line, "field 'userCouponLine'", LinearLayout.class);
    target.deductible = Utils.findRequiredViewAsType(source, R.id.deductible, "field 'deductible'", TextView.class);
    target.deductibleTips = Utils.findRequiredViewAsType(source, R.id.deductible_tips, "field 'deductibleTips'", TextView.class);
    target.couponRight = Utils.findRequiredViewAsType(source, R.id.coupon_right, "field 'couponRight'", ImageView.class);
    // The view with id main is kept on the fragment as a LinearLayout, so that id must sit on a
    // LinearLayout in the layout.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationStepThreeFragment target = this.target;
    // Throws if the bindings were already cleared, so a repeated unbind is reported rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the fragment reachable for the field clearing below, after the binder's
    // own reference is gone.
    this.target = null;

    // From here on, any fragment code that touches these view fields gets null, so that code must
    // not run once the view is torn down.
    target.nextStep = null;
    target.orderAmount = null;
    target.preferentialAmount = null;
    target.actualCoping = null;
    target.otherRemarks = null;
    target.classDataRec = null;
    target.cardOne = null;
    target.cardTwo = null;
    target.cardTop = null;
    target.customRemarks = null;
    target.upStep = null;
    target.orderTime = null;
    target.flowerCheck = null;
    target.jifenCheck = null;
    target.flowerTop = null;
    target.flowerBottom = null;
    target.jifenTop = null;
    target.jifenBottom = null;
    target.leftMoneyTop = null;
    target.leftMoneyBottom = null;
    target.newDiscountCard = null;
    target.preferentialValue = null;
    target.userCouponLine = null;
    target.deductible = null;
    target.deductibleTips = null;
    target.couponRight = null;
    target.main = null;
  }
}
