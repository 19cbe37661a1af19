/*
 * Connects a BillHallBankOverviewRepostItemHolder to the views of its item layout and releases
 * them again. The constructor resolves each id in the source view and assigns it to the holder's
 * field of the same name. unbind sets those fields back to null. No listeners are attached here,
 * because the holder sets its own click handlers when it binds data, so unbinding only drops view
 * references.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillHallBankOverviewRepostItemHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is what makes a second unbind throw.
   */
  private BillHallBankOverviewRepostItemHolder target;

  public BillHallBankOverviewRepostItemHolder_ViewBinding(
      BillHallBankOverviewRepostItemHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or the view has another class. A layout lacking any of these ids therefore fails when
    // the holder is created instead of leaving a null field.
    target.mItemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'mItemTitle1'", TextView.class);
    target.mItemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'mItemTitle2'", TextView.class);
    target.mItemTitle0 = Utils.findRequiredViewAsType(source, R.id.item_title_0, "field 'mItemTitle0'", TextView.class);
    target.mItemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'mItemTitle3'", TextView.class);
    // mDivider, mDividerOut and mExpandDividerBottom are typed as plain View, so for them only
    // presence is checked.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDividerOut = Utils.findRequiredView(source, R.id.divider_out, "field 'mDividerOut'");
    target.mExpandDivider = Utils.findRequiredViewAsType(source, R.id.expand_divider, "field 'mExpandDivider'", ImageView.class);
    target.mItemDealDate = Utils.findRequiredViewAsType(source, R.id.item_deal_date, "field 'mItemDealDate'", TextView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribe'", TextView.class);
    target.mItemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'mItemLimit'", TextView.class);
    target.mLimitRow = Utils.findRequiredViewAsType(source, R.id.limit_row, "field 'mLimitRow'", LinearLayout.class);
    target.mItemExpiringDate = Utils.findRequiredViewAsType(source, R.id.item_expiring_date, "field 'mItemExpiringDate'", TextView.class);
    target.mItemPublisherTitle = Utils.findRequiredViewAsType(source, R.id.item_publisher_title, "field 'mItemPublisherTitle'", TextView.class);
    target.mItemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'mItemPublisher'", TextView.class);
    // mPublisherRow is the view that updateData hides for position 1 and shows otherwise.
    target.mPublisherRow = Utils.findRequiredViewAsType(source, R.id.publisher_row, "field 'mPublisherRow'", LinearLayout.class);
    target.mItemOpp = Utils.findRequiredViewAsType(source, R.id.item_opp, "field 'mItemOpp'", TextView.class);
    target.mOppRow = Utils.findRequiredViewAsType(source, R.id.opp_row, "field 'mOppRow'", LinearLayout.class);
    target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
    target.mItemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'mItemRemark'", TextView.class);
    target.mSubscribeRow = Utils.findRequiredViewAsType(source, R.id.subscribe_row, "field 'mSubscribeRow'", RelativeLayout.class);
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'mExpand'", RelativeLayout.class);
    target.mExpandDividerBottom = Utils.findRequiredView(source, R.id.expand_divider_bottom, "field 'mExpandDividerBottom'");
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled. A second call finds
    // null and throws IllegalStateException.
    BillHallBankOverviewRepostItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped. The views keep any click listeners the holder set on them.
    target.mItemTitle1 = null;
    target.mItemTitle2 = null;
    target.mItemTitle0 = null;
    target.mItemTitle3 = null;
    target.mDivider = null;
    target.mDividerOut = null;
    target.mExpandDivider = null;
    target.mItemDealDate = null;
    target.mSubscribe = null;
    target.mItemLimit = null;
    target.mLimitRow = null;
    target.mItemExpiringDate = null;
    target.mItemPublisherTitle = null;
    target.mItemPublisher = null;
    target.mPublisherRow = null;
    target.mItemOpp = null;
    target.mOppRow = null;
    target.mItemDate = null;
    target.mItemRemark = null;
    target.mSubscribeRow = null;
    target.mExpand = null;
    target.mExpandDividerBottom = null;
    target.mLayout = null;
  }
}
