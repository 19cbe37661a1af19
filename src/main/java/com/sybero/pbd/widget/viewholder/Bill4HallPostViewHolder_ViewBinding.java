/*
 * Connects the fields of Bill4HallPostViewHolder to views in its item layout and clears them
 * again. The constructor finds each field's view by id inside source, checks its type, and assigns
 * it; unbind drops every reference. The holder triggers this through ButterKnife.bind in its own
 * constructor, so the layout must contain every listed id.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4HallPostViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private Bill4HallPostViewHolder target;

  /**
   * Views are searched only inside source, the item view passed to ButterKnife.bind, so ids must
   * exist in that item's layout.
   */
  public Bill4HallPostViewHolder_ViewBinding(Bill4HallPostViewHolder target, View source) {
    this.target = target;

  // A missing id or a view of the wrong class makes the lookup throw, and the quoted field name
  // appears in that error. A layout change therefore fails at bind time rather than at first use.
  target.mItemTitle1Iv = Utils.findRequiredViewAsType(source, R.id.item_title_1_iv, "field 'mItemTitle1Iv'", ImageView.class);
    target.mItemTitle0 = Utils.findRequiredViewAsType(source, R.id.item_title_0, "field 'mItemTitle0'", TextView.class);
    target.mItemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'mItemTitle1'", TextView.class);
    target.mItemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'mItemTitle2'", TextView.class);
    target.mItemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'mItemTitle3'", TextView.class);
    // This field and two others are declared as plain View, so they use findRequiredView without a
    // type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDividerOut = Utils.findRequiredView(source, R.id.divider_out, "field 'mDividerOut'");
    target.mExpandDivider = Utils.findRequiredViewAsType(source, R.id.expand_divider, "field 'mExpandDivider'", ImageView.class);
    target.mItemDealDate = Utils.findRequiredViewAsType(source, R.id.item_deal_date, "field 'mItemDealDate'", TextView.class);
    target.mSubscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'mSubscribe'", TextView.class);
    target.mItemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'mItemLimit'", TextView.class);
    target.mItemExpiringDate = Utils.findRequiredViewAsType(source, R.id.item_expiring_date, "field 'mItemExpiringDate'", TextView.class);
    target.mItemPublisher = Utils.findRequiredViewAsType(source, R.id.item_publisher, "field 'mItemPublisher'", TextView.class);
    target.mPublisherRow = Utils.findRequiredViewAsType(source, R.id.publisher_row, "field 'mPublisherRow'", LinearLayout.class);
    target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
    target.mItemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'mItemRemark'", TextView.class);
    target.mSubscribeRow = Utils.findRequiredViewAsType(source, R.id.subscribe_row, "field 'mSubscribeRow'", RelativeLayout.class);
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'mExpand'", RelativeLayout.class);
    target.mExpandDividerBottom = Utils.findRequiredView(source, R.id.expand_divider_bottom, "field 'mExpandDividerBottom'");
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisher_name, "field 'publisherName'", TextView.class);
    target.maimai_tv = Utils.findRequiredViewAsType(source, R.id.maimai_tv, "field 'maimai_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // this.target is read and then cleared before the fields are nulled, so a second unbind throws
    // instead of running again.
    Bill4HallPostViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  // Clearing every field lets the views be collected while the holder object is still referenced.
  target.mItemTitle1Iv = null;
    target.mItemTitle0 = null;
    target.mItemTitle1 = null;
    target.mItemTitle2 = null;
    target.mItemTitle3 = null;
    target.mDivider = null;
    target.mDividerOut = null;
    target.mExpandDivider = null;
    target.mItemDealDate = null;
    target.mSubscribe = null;
    target.mItemLimit = null;
    target.mItemExpiringDate = null;
    target.mItemPublisher = null;
    target.mPublisherRow = null;
    target.mItemDate = null;
    target.mItemRemark = null;
    target.mSubscribeRow = null;
    target.mExpand = null;
    target.mExpandDividerBottom = null;
    target.mLayout = null;
    target.publisherName = null;
    target.maimai_tv = null;
  }
}
