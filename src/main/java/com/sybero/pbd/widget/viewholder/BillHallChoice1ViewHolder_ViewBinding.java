/*
 * Connects a BillHallChoice1ViewHolder to its row layout and later disconnects it.
 * ButterKnife.bind in the holder's constructor reaches this class, whose constructor looks up 29
 * views by id in the given root and stores each, cast to its declared type, into the holder's
 * matching field. unbind clears the same fields and drops the holder reference, and it can run
 * only once per instance.
 */
package com.sybero.pbd.widget.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.ProgressLineView;

public class BillHallChoice1ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. unbind uses it to detect a second call.
   */
  private BillHallChoice1ViewHolder target;

  public BillHallChoice1ViewHolder_ViewBinding(BillHallChoice1ViewHolder target, View source) {
    this.target = target;

    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.itemAmt = Utils.findRequiredViewAsType(source, R.id.item_amt, "field 'itemAmt'", TextView.class);
    target.itemRate = Utils.findRequiredViewAsType(source, R.id.item_rate, "field 'itemRate'", TextView.class);
    target.itemDealDate = Utils.findRequiredViewAsType(source, R.id.item_deal_date, "field 'itemDealDate'", TextView.class);
    target.itemSurplus = Utils.findRequiredViewAsType(source, R.id.item_surplus, "field 'itemSurplus'", TextView.class);
    target.itemProgress = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'itemProgress'", ProgressLineView.class);
    target.itemSubscribe = Utils.findRequiredViewAsType(source, R.id.item_subscribe, "field 'itemSubscribe'", TextView.class);
    target.itemSubscribeClick = Utils.findRequiredViewAsType(source, R.id.item_subscribe_click, "field 'itemSubscribeClick'", LinearLayout.class);
    target.itemNo = Utils.findRequiredViewAsType(source, R.id.item_no, "field 'itemNo'", TextView.class);
    target.itemAcceptBank = Utils.findRequiredViewAsType(source, R.id.item_accept_bank, "field 'itemAcceptBank'", TextView.class);
    target.itemAcceptBankRow = Utils.findRequiredViewAsType(source, R.id.item_accept_bank_row, "field 'itemAcceptBankRow'", LinearLayout.class);
    target.itemAcceptPerson = Utils.findRequiredViewAsType(source, R.id.item_accept_person, "field 'itemAcceptPerson'", TextView.class);
    target.itemAcceptPersonRow = Utils.findRequiredViewAsType(source, R.id.item_accept_person_row, "field 'itemAcceptPersonRow'", LinearLayout.class);
    target.itemDraftDate = Utils.findRequiredViewAsType(source, R.id.item_draft_date, "field 'itemDraftDate'", TextView.class);
    target.itemDraftDateRow = Utils.findRequiredViewAsType(source, R.id.item_draft_date_row, "field 'itemDraftDateRow'", LinearLayout.class);
    target.itemExpireDate = Utils.findRequiredViewAsType(source, R.id.item_expire_date, "field 'itemExpireDate'", TextView.class);
    target.itemExpireDateRow = Utils.findRequiredViewAsType(source, R.id.item_expire_date_row, "field 'itemExpireDateRow'", LinearLayout.class);
    target.itemLimit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'itemLimit'", TextView.class);
    target.itemLimitRow = Utils.findRequiredViewAsType(source, R.id.item_limit_row, "field 'itemLimitRow'", LinearLayout.class);
    target.itemCredit = Utils.findRequiredViewAsType(source, R.id.item_credit, "field 'itemCredit'", TextView.class);
    target.itemCreditRow = Utils.findRequiredViewAsType(source, R.id.item_credit_row, "field 'itemCreditRow'", LinearLayout.class);
    target.itemDealType = Utils.findRequiredViewAsType(source, R.id.item_deal_type, "field 'itemDealType'", TextView.class);
    target.itemDealTypeRow = Utils.findRequiredViewAsType(source, R.id.item_deal_type_row, "field 'itemDealTypeRow'", LinearLayout.class);
    target.itemDealPlace = Utils.findRequiredViewAsType(source, R.id.item_deal_place, "field 'itemDealPlace'", TextView.class);
    target.itemDealPlaceRow = Utils.findRequiredViewAsType(source, R.id.item_deal_place_row, "field 'itemDealPlaceRow'", LinearLayout.class);
    target.itemDealOpp = Utils.findRequiredViewAsType(source, R.id.item_deal_opp, "field 'itemDealOpp'", TextView.class);
    target.itemDealOppRow = Utils.findRequiredViewAsType(source, R.id.item_deal_opp_row, "field 'itemDealOppRow'", LinearLayout.class);
    target.itemUpdateTime = Utils.findRequiredViewAsType(source, R.id.item_update_time, "field 'itemUpdateTime'", TextView.class);
    target.itemSellOut = Utils.findRequiredViewAsType(source, R.id.item_sell_out, "field 'itemSellOut'", ImageView.class);
  }

  @Override
  public void unbind() {
    BillHallChoice1ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this instance no longer refers to the holder.
    this.target = null;

    // After this, updateModelData with a non-null model throws a NullPointerException at its first
    // view access, so the holder must not be bound to data again.
    target.itemName = null;
    target.itemAmt = null;
    target.itemRate = null;
    target.itemDealDate = null;
    target.itemSurplus = null;
    target.itemProgress = null;
    target.itemSubscribe = null;
    target.itemSubscribeClick = null;
    target.itemNo = null;
    target.itemAcceptBank = null;
    target.itemAcceptBankRow = null;
    target.itemAcceptPerson = null;
    target.itemAcceptPersonRow = null;
    target.itemDraftDate = null;
    target.itemDraftDateRow = null;
    target.itemExpireDate = null;
    target.itemExpireDateRow = null;
    target.itemLimit = null;
    target.itemLimitRow = null;
    target.itemCredit = null;
    target.itemCreditRow = null;
    target.itemDealType = null;
    target.itemDealTypeRow = null;
    target.itemDealPlace = null;
    target.itemDealPlaceRow = null;
    target.itemDealOpp = null;
    target.itemDealOppRow = null;
    target.itemUpdateTime = null;
    target.itemSellOut = null;
  }
}
