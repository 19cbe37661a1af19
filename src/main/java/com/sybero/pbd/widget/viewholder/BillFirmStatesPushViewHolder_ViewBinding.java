/*
 * Connects each view field of a BillFirmStatesPushViewHolder to the view with the matching id
 * inside a given root view, and disconnects them again later. The constructor does all the
 * binding, in one pass over the source view. unbind() later sets every one of those fields back to
 * null. The two steps share a single reference to the holder, so unbind() must run at most once
 * per binding object.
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

public class BillFirmStatesPushViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind(); null is the marker that this binding has
   * already been cleared.
   */
  private BillFirmStatesPushViewHolder target;

  /**
   * Looks up every field's view under source and writes it straight into the holder's field.
   * Nothing is cached, so each new binding repeats all the lookups.
   */
  public BillFirmStatesPushViewHolder_ViewBinding(BillFirmStatesPushViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType searches the subtree under source for the id and throws
    // IllegalStateException if no view has that id or the view is not of the given class. The
    // quoted field name is only used in that exception's message.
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
    target.itemBtns = Utils.findRequiredViewAsType(source, R.id.item_btns, "field 'itemBtns'", RelativeLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);

    // Each lookup stands alone, so the order of these lines carries no meaning. If one lookup
    // throws, the constructor stops and the fields assigned above it stay set.
    target.itemTitleLimit = Utils.findRequiredViewAsType(source, R.id.item_title_limit, "field 'itemTitleLimit'", TextView.class);
    target.itemTitleOpp = Utils.findRequiredViewAsType(source, R.id.item_title_opp, "field 'itemTitleOpp'", TextView.class);
    target.itemTitlePlace = Utils.findRequiredViewAsType(source, R.id.item_title_place, "field 'itemTitlePlace'", TextView.class);
    target.itemTitlePublisher = Utils.findRequiredViewAsType(source, R.id.item_title_publisher, "field 'itemTitlePublisher'", TextView.class);
    target.itemTitleDealDate = Utils.findRequiredViewAsType(source, R.id.item_title_deal_date, "field 'itemTitleDealDate'", TextView.class);
    target.itemTitleDeclareTime = Utils.findRequiredViewAsType(source, R.id.item_title_declare_time, "field 'itemTitleDeclareTime'", TextView.class);
    // The class token must match the view type declared in the layout for this id. If the layout
    // changes this view to another container type, binding fails here at runtime, not at compile
    // time.
    target.itemDefaultLayout = Utils.findRequiredViewAsType(source, R.id.item_default_layout, "field 'itemDefaultLayout'", LinearLayout.class);
    target.itemTitleBillStates = Utils.findRequiredViewAsType(source, R.id.item_title_bill_states, "field 'itemTitleBillStates'", TextView.class);
    target.itemBodyBillStates = Utils.findRequiredViewAsType(source, R.id.item_body_bill_states, "field 'itemBodyBillStates'", TextView.class);
  }

  @Override
  public void unbind() {
    BillFirmStatesPushViewHolder target = this.target;
    // A second call to unbind() on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the guard above already trips on any later
    // call.
    this.target = null;

    // Nulls the same fields the constructor set, one for one. A field added to the constructor but
    // not here would keep holding its view after unbind().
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
