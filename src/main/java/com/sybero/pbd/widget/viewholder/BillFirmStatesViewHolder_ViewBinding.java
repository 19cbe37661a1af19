/*
 * Binds the many view fields of a BillFirmStatesViewHolder to views found by id under a root view,
 * and releases them in unbind(). Most data rows come as three fields: a title TextView, a body
 * TextView and a LinearLayout that holds them. These are followed by action TextViews, two
 * button-group layouts and a few single views. All lookups happen once, in the constructor, and
 * unbind() then nulls the same fields through the shared target reference.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmStatesViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind() runs; after that, null marks the binding as spent.
   */
  private BillFirmStatesViewHolder target;

  /**
   * source must contain every id listed below. The first one that is missing, or whose view has
   * another type, throws IllegalStateException, and the binding object is never returned.
   */
  public BillFirmStatesViewHolder_ViewBinding(BillFirmStatesViewHolder target, View source) {
    this.target = target;

    // These four title views are bound on their own, before the grouped rows; none of them has a
    // matching body or layout field.
    target.itemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'itemTitle1'", TextView.class);
    target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'itemTitle2'", TextView.class);
    target.itemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'itemTitle3'", TextView.class);
    target.itemTitle4 = Utils.findRequiredViewAsType(source, R.id.item_title_4, "field 'itemTitle4'", TextView.class);
    // The row groups start here. The LinearLayout of each group can be shown or hidden as a whole,
    // while its TextViews carry the text. This row uses an ImageView, itemIconNo, in addition to
    // the usual three views.
    target.itemTitleNo = Utils.findRequiredViewAsType(source, R.id.item_title_no, "field 'itemTitleNo'", TextView.class);
    target.itemIconNo = Utils.findRequiredViewAsType(source, R.id.item_icon_no, "field 'itemIconNo'", ImageView.class);
    target.itemBodyNo = Utils.findRequiredViewAsType(source, R.id.item_body_no, "field 'itemBodyNo'", TextView.class);
    target.itemLayoutNo = Utils.findRequiredViewAsType(source, R.id.item_layout_no, "field 'itemLayoutNo'", LinearLayout.class);
    target.itemTitleCustomer = Utils.findRequiredViewAsType(source, R.id.item_title_customer, "field 'itemTitleCustomer'", TextView.class);
    target.itemBodyCustomer = Utils.findRequiredViewAsType(source, R.id.item_body_customer, "field 'itemBodyCustomer'", TextView.class);
    target.itemLayoutCustomer = Utils.findRequiredViewAsType(source, R.id.item_layout_customer, "field 'itemLayoutCustomer'", LinearLayout.class);
    target.itemTitleDealDate = Utils.findRequiredViewAsType(source, R.id.item_title_deal_date, "field 'itemTitleDealDate'", TextView.class);
    target.itemBodyDealDate = Utils.findRequiredViewAsType(source, R.id.item_body_deal_date, "field 'itemBodyDealDate'", TextView.class);
    target.itemLayoutDealDate = Utils.findRequiredViewAsType(source, R.id.item_layout_deal_date, "field 'itemLayoutDealDate'", LinearLayout.class);
    target.itemTitleBillDate = Utils.findRequiredViewAsType(source, R.id.item_title_bill_date, "field 'itemTitleBillDate'", TextView.class);
    target.itemBodyBillDate = Utils.findRequiredViewAsType(source, R.id.item_body_bill_date, "field 'itemBodyBillDate'", TextView.class);
    target.itemLayoutBillDate = Utils.findRequiredViewAsType(source, R.id.item_layout_bill_date, "field 'itemLayoutBillDate'", LinearLayout.class);
    target.itemTitleExpireDate = Utils.findRequiredViewAsType(source, R.id.item_title_expire_date, "field 'itemTitleExpireDate'", TextView.class);
    target.itemBodyExpireDate = Utils.findRequiredViewAsType(source, R.id.item_body_expire_date, "field 'itemBodyExpireDate'", TextView.class);
    target.itemLayoutExpireDate = Utils.findRequiredViewAsType(source, R.id.item_layout_expire_date, "field 'itemLayoutExpireDate'", LinearLayout.class);
    target.itemTitleCredit = Utils.findRequiredViewAsType(source, R.id.item_title_credit, "field 'itemTitleCredit'", TextView.class);
    target.itemBodyCredit = Utils.findRequiredViewAsType(source, R.id.item_body_credit, "field 'itemBodyCredit'", TextView.class);
    target.itemLayoutCredit = Utils.findRequiredViewAsType(source, R.id.item_layout_credit, "field 'itemLayoutCredit'", LinearLayout.class);
    target.itemTitleOpp = Utils.findRequiredViewAsType(source, R.id.item_title_opp, "field 'itemTitleOpp'", TextView.class);
    target.itemBodyOpp = Utils.findRequiredViewAsType(source, R.id.item_body_opp, "field 'itemBodyOpp'", TextView.class);
    target.itemLayoutOpp = Utils.findRequiredViewAsType(source, R.id.item_layout_opp, "field 'itemLayoutOpp'", LinearLayout.class);
    target.itemTitlePublisher = Utils.findRequiredViewAsType(source, R.id.item_title_publisher, "field 'itemTitlePublisher'", TextView.class);
    target.itemBodyPublisher = Utils.findRequiredViewAsType(source, R.id.item_body_publisher, "field 'itemBodyPublisher'", TextView.class);
    target.itemLayoutPublisher = Utils.findRequiredViewAsType(source, R.id.item_layout_publisher, "field 'itemLayoutPublisher'", LinearLayout.class);
    target.itemTitleDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_title_declare_time, "field 'itemTitleDeclareTime'", TextView.class);
    target.itemBodyDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_body_declare_time, "field 'itemBodyDeclareTime'", TextView.class);
    target.itemLayoutDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_layout_declare_time, "field 'itemLayoutDeclareTime'", LinearLayout.class);
    target.itemTitleReason = Utils.findRequiredViewAsType(source, R.id.item_title_reason, "field 'itemTitleReason'", TextView.class);
    target.itemBodyReason = Utils.findRequiredViewAsType(source, R.id.item_body_reason, "field 'itemBodyReason'", TextView.class);
    target.itemLayoutReason = Utils.findRequiredViewAsType(source, R.id.item_layout_reason, "field 'itemLayoutReason'", LinearLayout.class);
    // The following action views are bound as TextView, not Button, so only TextView methods are
    // available on these fields in the holder.
    target.itemPush = Utils.findRequiredViewAsType(source, R.id.item_push, "field 'itemPush'", TextView.class);
    target.itemDeal = Utils.findRequiredViewAsType(source, R.id.item_deal, "field 'itemDeal'", TextView.class);
    target.itemUpdate = Utils.findRequiredViewAsType(source, R.id.item_update, "field 'itemUpdate'", TextView.class);
    target.itemCancel = Utils.findRequiredViewAsType(source, R.id.item_cancel, "field 'itemCancel'", TextView.class);
    // itemChildLayout and layout are plain LinearLayout containers. A layout change that turns
    // either into another ViewGroup subclass breaks binding at this line.
    target.itemChildLayout = Utils.findRequiredViewAsType(source, R.id.item_child_layout, "field 'itemChildLayout'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    // These two button groups are separate LinearLayouts, so each group can be switched
    // independently of the other.
    target.itemBtnsWait = Utils.findRequiredViewAsType(source, R.id.item_btns_wait, "field 'itemBtnsWait'", LinearLayout.class);
    target.itemBtnsDeal = Utils.findRequiredViewAsType(source, R.id.item_btns_deal, "field 'itemBtnsDeal'", LinearLayout.class);
    target.itemDealed = Utils.findRequiredViewAsType(source, R.id.item_dealed, "field 'itemDealed'", TextView.class);
    target.itemGoNext = Utils.findRequiredViewAsType(source, R.id.item_go_next, "field 'itemGoNext'", TextView.class);
    target.itemCancelDeal = Utils.findRequiredViewAsType(source, R.id.item_cancel_deal, "field 'itemCancelDeal'", TextView.class);
    // Besides itemIconNo, this is the only other ImageView in this binding; all the other
    // non-container fields are TextViews.
    target.itemJztFlag = Utils.findRequiredViewAsType(source, R.id.item_jzt_flag, "field 'itemJztFlag'", ImageView.class);
    target.itemGoDiscount = Utils.findRequiredViewAsType(source, R.id.item_go_discount, "field 'itemGoDiscount'", TextView.class);
    // Unlike the earlier rows, the post type and remark rows bind only a layout and a body, with
    // no title view.
    target.itemLayoutPostType = Utils.findRequiredViewAsType(source, R.id.item_layout_post_type, "field 'itemLayoutPostType'", LinearLayout.class);
    target.itemBodyPostType = Utils.findRequiredViewAsType(source, R.id.item_body_post_type, "field 'itemBodyPostType'", TextView.class);
    target.itemLayoutRemark = Utils.findRequiredViewAsType(source, R.id.item_layout_remark, "field 'itemLayoutRemark'", LinearLayout.class);
    target.itemBodyRemark = Utils.findRequiredViewAsType(source, R.id.item_body_remark, "field 'itemBodyRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFirmStatesViewHolder target = this.target;
    // A repeated unbind() is treated as an error here, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so the guard above catches any second call
    // even if clearing the fields below were interrupted.
    this.target = null;

    // This list mirrors the constructor field for field. Any field bound above but left out here
    // would keep its view after unbind().
    target.itemTitle1 = null;
    target.itemTitle2 = null;
    target.itemTitle3 = null;
    target.itemTitle4 = null;
    target.itemTitleNo = null;
    target.itemIconNo = null;
    target.itemBodyNo = null;
    target.itemLayoutNo = null;
    target.itemTitleCustomer = null;
    target.itemBodyCustomer = null;
    target.itemLayoutCustomer = null;
    target.itemTitleDealDate = null;
    target.itemBodyDealDate = null;
    target.itemLayoutDealDate = null;
    target.itemTitleBillDate = null;
    target.itemBodyBillDate = null;
    target.itemLayoutBillDate = null;
    target.itemTitleExpireDate = null;
    target.itemBodyExpireDate = null;
    target.itemLayoutExpireDate = null;
    target.itemTitleCredit = null;
    target.itemBodyCredit = null;
    target.itemLayoutCredit = null;
    target.itemTitleOpp = null;
    target.itemBodyOpp = null;
    target.itemLayoutOpp = null;
    target.itemTitlePublisher = null;
    target.itemBodyPublisher = null;
    target.itemLayoutPublisher = null;
    target.itemTitleDeclareTime = null;
    target.itemBodyDeclareTime = null;
    target.itemLayoutDeclareTime = null;
    target.itemTitleReason = null;
    target.itemBodyReason = null;
    target.itemLayoutReason = null;
    // The action and container fields are cleared the same way as the row fields; the order
    // carries no meaning, since every assignment is independent.
    target.itemPush = null;
    target.itemDeal = null;
    target.itemUpdate = null;
    target.itemCancel = null;
    target.itemChildLayout = null;
    target.layout = null;
    target.itemBtnsWait = null;
    target.itemBtnsDeal = null;
    target.itemDealed = null;
    target.itemGoNext = null;
    target.itemCancelDeal = null;
    target.itemJztFlag = null;
    target.itemGoDiscount = null;
    target.itemLayoutPostType = null;
    target.itemBodyPostType = null;
    target.itemLayoutRemark = null;
    // Once this line runs, the holder has no bound views left, and this binding object can no
    // longer be used.
    target.itemBodyRemark = null;
  }
}
