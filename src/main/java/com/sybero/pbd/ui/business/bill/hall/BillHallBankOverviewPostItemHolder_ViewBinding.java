/*
 * Connects a BillHallBankOverviewPostItemHolder to the views of its item layout and later releases
 * them. The constructor looks up each view by its resource id in the source view and writes it
 * into the holder field of the same name, and unbind clears those same fields. No click listeners
 * are attached here, so unbinding only drops view references. The constructor must run before the
 * holder reads any of these fields, and unbind may run only once.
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

public class BillHallBankOverviewPostItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BillHallBankOverviewPostItemHolder target;

  public BillHallBankOverviewPostItemHolder_ViewBinding(
      BillHallBankOverviewPostItemHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field from the
    // description string if the id is absent from source or the view has another class. A layout
    // missing any of these ids therefore fails here instead of leaving a null field to fail later.
    target.itemTitle1Iv = Utils.findRequiredViewAsType(source, R.id.item_title_1_iv, "field 'itemTitle1Iv'", ImageView.class);
    target.itemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'itemTitle1'", TextView.class);
    target.itemTitle0 = Utils.findRequiredViewAsType(source, R.id.item_title_0, "field 'itemTitle0'", TextView.class);
    target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'itemTitle2'", TextView.class);
    target.itemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'itemTitle3'", TextView.class);
    // divider, dividerOut and expandDividerBottom are held as plain View, so for them only the
    // presence of the id is checked, not the type.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.dividerOut = Utils.findRequiredView(source, R.id.divider_out, "field 'dividerOut'");
    target.expandDivider = Utils.findRequiredViewAsType(source, R.id.expand_divider, "field 'expandDivider'", ImageView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.subscribe = Utils.findRequiredViewAsType(source, R.id.subscribe, "field 'subscribe'", TextView.class);
    target.itemDealDate = Utils.findRequiredViewAsType(source, R.id.item_deal_date, "field 'itemDealDate'", TextView.class);
    target.itemExpiringDate = Utils.findRequiredViewAsType(source, R.id.item_expiring_date, "field 'itemExpiringDate'", TextView.class);
    target.itemRemark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'itemRemark'", TextView.class);
    target.subscribeRow = Utils.findRequiredViewAsType(source, R.id.subscribe_row, "field 'subscribeRow'", RelativeLayout.class);
    target.expand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'expand'", RelativeLayout.class);
    target.expandDividerBottom = Utils.findRequiredView(source, R.id.expand_divider_bottom, "field 'expandDividerBottom'");
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.mItemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'mItemLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling the field lets the rest of the method clear the holder
    // after the binding has let go of it. A second call finds null and throws.
    BillHallBankOverviewPostItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle1Iv = null;
    target.itemTitle1 = null;
    target.itemTitle0 = null;
    target.itemTitle2 = null;
    target.itemTitle3 = null;
    target.divider = null;
    target.dividerOut = null;
    target.expandDivider = null;
    target.itemDate = null;
    target.subscribe = null;
    target.itemDealDate = null;
    target.itemExpiringDate = null;
    target.itemRemark = null;
    target.subscribeRow = null;
    target.expand = null;
    target.expandDividerBottom = null;
    target.layout = null;
    target.mItemLimit = null;
  }
}
