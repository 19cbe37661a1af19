/*
 * Connects each view field of a BillFirmStatesDealViewHolder to the child view with the matching
 * resource id inside one item view, and later detaches them. The constructor does every lookup at
 * once, so the holder's fields are ready as soon as the binding exists. unbind reverses this by
 * nulling each field it set and forgetting the holder, and it may run only once per binding. This
 * follows ButterKnife's Unbinder contract: the caller keeps the binding and calls unbind when the
 * views are no longer needed.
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

public class BillFirmStatesDealViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. unbind sets this to null, which also marks the binding as
   * spent.
   */
  private BillFirmStatesDealViewHolder target;

  /**
   * source is the root view to search, and each id must exist under it. Otherwise a lookup throws,
   * leaving the holder partly bound with only the fields before the failing one set.
   */
  public BillFirmStatesDealViewHolder_ViewBinding(BillFirmStatesDealViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message when the view is missing or
    // is not of the class given.
    target.itemTitleIcon = Utils.findRequiredViewAsType(source, R.id.item_title_icon, "field 'itemTitleIcon'", ImageView.class);
    target.itemTitleNo = Utils.findRequiredViewAsType(source, R.id.item_title_no, "field 'itemTitleNo'", TextView.class);
    target.itemTitleStates = Utils.findRequiredViewAsType(source, R.id.item_title_states, "field 'itemTitleStates'", TextView.class);
    target.itemTitleLayout = Utils.findRequiredViewAsType(source, R.id.item_title_layout, "field 'itemTitleLayout'", LinearLayout.class);
    target.itemTitleAmt = Utils.findRequiredViewAsType(source, R.id.item_title_amt, "field 'itemTitleAmt'", TextView.class);
    target.itemBodyAmt = Utils.findRequiredViewAsType(source, R.id.item_body_amt, "field 'itemBodyAmt'", TextView.class);
    target.itemBodyLimit = Utils.findRequiredViewAsType(source, R.id.item_body_limit, "field 'itemBodyLimit'", TextView.class);
    target.itemTitleRate = Utils.findRequiredViewAsType(source, R.id.item_title_rate, "field 'itemTitleRate'", TextView.class);
    target.itemBodyRate = Utils.findRequiredViewAsType(source, R.id.item_body_rate, "field 'itemBodyRate'", TextView.class);
    target.itemBodyOpp = Utils.findRequiredViewAsType(source, R.id.item_body_opp, "field 'itemBodyOpp'", TextView.class);
    target.itemBodyPlace = Utils.findRequiredViewAsType(source, R.id.item_body_place, "field 'itemBodyPlace'", TextView.class);
    target.itemBodyPublisher = Utils.findRequiredViewAsType(source, R.id.item_body_publisher, "field 'itemBodyPublisher'", TextView.class);
    target.itemBodyDealDate = Utils.findRequiredViewAsType(source, R.id.item_body_deal_date, "field 'itemBodyDealDate'", TextView.class);
    target.itemBodyDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_body_declare_time, "field 'itemBodyDeclareTime'", TextView.class);
    target.itemBtnDisagree = Utils.findRequiredViewAsType(source, R.id.item_btn_disagree, "field 'itemBtnDisagree'", LinearLayout.class);
    target.itemBtnAgree = Utils.findRequiredViewAsType(source, R.id.item_btn_agree, "field 'itemBtnAgree'", LinearLayout.class);
    // itemBtns is a RelativeLayout while the agree and disagree buttons above are LinearLayouts,
    // so the layout file must use exactly these classes for each id.
    target.itemBtns = Utils.findRequiredViewAsType(source, R.id.item_btns, "field 'itemBtns'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.itemTitleLimit = Utils.findRequiredViewAsType(source, R.id.item_title_limit, "field 'itemTitleLimit'", TextView.class);
    target.itemTitleOpp = Utils.findRequiredViewAsType(source, R.id.item_title_opp, "field 'itemTitleOpp'", TextView.class);
    target.itemTitlePlace = Utils.findRequiredViewAsType(source, R.id.item_title_place, "field 'itemTitlePlace'", TextView.class);
    target.itemTitlePublisher = Utils.findRequiredViewAsType(source, R.id.item_title_publisher, "field 'itemTitlePublisher'", TextView.class);
    target.itemTitleDealDate = Utils.findRequiredViewAsType(source, R.id.item_title_deal_date, "field 'itemTitleDealDate'", TextView.class);
    target.itemTitleDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_title_declare_time, "field 'itemTitleDeclareTime'", TextView.class);
    target.itemDefaultLayout = Utils.findRequiredViewAsType(source, R.id.item_default_layout, "field 'itemDefaultLayout'", LinearLayout.class);
    target.itemTitleBillStates = Utils.findRequiredViewAsType(source, R.id.item_title_bill_states, "field 'itemTitleBillStates'", TextView.class);
    target.itemBodyBillStates = Utils.findRequiredViewAsType(source, R.id.item_body_bill_states, "field 'itemBodyBillStates'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared first while the holder stays reachable for the
    // nulling below.
    BillFirmStatesDealViewHolder target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views, so a holder that outlives its
    // item view does not keep that view tree in memory. The holder must not use these fields
    // afterwards.
    target.itemTitleIcon = null;
    target.itemTitleNo = null;
    target.itemTitleStates = null;
    target.itemTitleLayout = null;
    target.itemTitleAmt = null;
    target.itemBodyAmt = null;
    target.itemBodyLimit = null;
    target.itemTitleRate = null;
    target.itemBodyRate = null;
    target.itemBodyOpp = null;
    target.itemBodyPlace = null;
    target.itemBodyPublisher = null;
    target.itemBodyDealDate = null;
    target.itemBodyDeclareTime = null;
    target.itemBtnDisagree = null;
    target.itemBtnAgree = null;
    target.itemBtns = null;
    target.layout = null;
    target.itemTitleLimit = null;
    target.itemTitleOpp = null;
    target.itemTitlePlace = null;
    target.itemTitlePublisher = null;
    target.itemTitleDealDate = null;
    target.itemTitleDeclareTime = null;
    target.itemDefaultLayout = null;
    target.itemTitleBillStates = null;
    target.itemBodyBillStates = null;
  }
}
