/*
 * Assigns each @BindView field of VipRecordViewHolder from the row view and clears them again on
 * unbind, following ButterKnife's Unbinder contract. The constructor looks every view up by id and
 * checks its type, and unbind sets the same fields back to null. The field list here must match
 * the holder's annotated fields one for one; those fields are package-private so this class in the
 * same package can assign them.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipRecordViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards marks the bindings as cleared.
   */
  private VipRecordViewHolder target;

  public VipRecordViewHolder_ViewBinding(VipRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is absent from the row
    // layout or the view has another type, so a layout mismatch surfaces at bind time.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderPayWay = Utils.findRequiredViewAsType(source, R.id.order_pay_way, "field 'orderPayWay'", TextView.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", TextView.class);
    target.orderSubmit = Utils.findRequiredViewAsType(source, R.id.order_submit, "field 'orderSubmit'", TextView.class);
    // orderBottom is declared as a plain View, so it needs no type check.
    target.orderBottom = Utils.findRequiredView(source, R.id.order_bottom, "field 'orderBottom'");
    target.order_cancle_submit = Utils.findRequiredViewAsType(source, R.id.order_cancle_submit, "field 'order_cancle_submit'", TextView.class);
    target.btn_line_1 = Utils.findRequiredViewAsType(source, R.id.btn_line_1, "field 'btn_line_1'", LinearLayout.class);
    target.btn_line_2 = Utils.findRequiredViewAsType(source, R.id.btn_line_2, "field 'btn_line_2'", LinearLayout.class);
    target.btn_line_3 = Utils.findRequiredViewAsType(source, R.id.btn_line_3, "field 'btn_line_3'", LinearLayout.class);
    target.btn_line_3_tip = Utils.findRequiredViewAsType(source, R.id.btn_line_3_tip, "field 'btn_line_3_tip'", LinearLayout.class);
    target.postal_num_tv = Utils.findRequiredViewAsType(source, R.id.postal_num_tv, "field 'postal_num_tv'", TextView.class);
    target.apply_invoice_btn = Utils.findRequiredViewAsType(source, R.id.apply_invoice_btn, "field 'apply_invoice_btn'", TextView.class);
    target.invoice_info_btn = Utils.findRequiredViewAsType(source, R.id.invoice_info_btn, "field 'invoice_info_btn'", TextView.class);
    target.urge_invoice_btn = Utils.findRequiredViewAsType(source, R.id.urge_invoice_btn, "field 'urge_invoice_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    VipRecordViewHolder target = this.target;
    // A second unbind call throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above fires on any later call.
    this.target = null;

    target.orderNum = null;
    target.orderState = null;
    target.orderNo = null;
    target.orderPayWay = null;
    target.orderMoney = null;
    target.orderSubmit = null;
    target.orderBottom = null;
    target.order_cancle_submit = null;
    target.btn_line_1 = null;
    target.btn_line_2 = null;
    target.btn_line_3 = null;
    target.btn_line_3_tip = null;
    target.postal_num_tv = null;
    target.apply_invoice_btn = null;
    target.invoice_info_btn = null;
    target.urge_invoice_btn = null;
  }
}
