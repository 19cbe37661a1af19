/*
 * Connects each annotated view field of BillHallPostBuyBackViewHolder to its view in the row
 * layout, and later clears those links. The constructor looks up all 23 views by id in the given
 * source view and assigns them straight to the holder's fields. unbind sets every one of them back
 * to null. Unbind may be called only once, and the holder's views cannot be used after it.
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

public class BillHallPostBuyBackViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private BillHallPostBuyBackViewHolder target;

  public BillHallPostBuyBackViewHolder_ViewBinding(BillHallPostBuyBackViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the field when the id is
    // absent from source or the view has another type. A layout missing any of these ids therefore
    // fails here, at construction, rather than later in updateData.
    target.mItemTitle1Iv = Utils.findRequiredViewAsType(source, R.id.item_title_1_iv, "field 'mItemTitle1Iv'", ImageView.class);
    target.mItemTitle0 = Utils.findRequiredViewAsType(source, R.id.item_title_0, "field 'mItemTitle0'", TextView.class);
    target.mItemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'mItemTitle1'", TextView.class);
    target.mItemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'mItemTitle2'", TextView.class);
    target.mItemTitle3 = Utils.findRequiredViewAsType(source, R.id.item_title_3, "field 'mItemTitle3'", TextView.class);
    target.mItemTitle4 = Utils.findRequiredViewAsType(source, R.id.item_title_4, "field 'mItemTitle4'", TextView.class);
    // The two dividers are declared as plain View, so they are looked up without a type check.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mDividerOut = Utils.findRequiredView(source, R.id.divider_out, "field 'mDividerOut'");
    target.item_buyer = Utils.findRequiredViewAsType(source, R.id.item_buyer, "field 'item_buyer'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_limit = Utils.findRequiredViewAsType(source, R.id.item_limit, "field 'item_limit'", TextView.class);
    target.item_rate = Utils.findRequiredViewAsType(source, R.id.item_rate, "field 'item_rate'", TextView.class);
    target.item_contact = Utils.findRequiredViewAsType(source, R.id.item_contact, "field 'item_contact'", TextView.class);
    target.item_wx = Utils.findRequiredViewAsType(source, R.id.item_wx, "field 'item_wx'", TextView.class);
    target.item_yapiao = Utils.findRequiredViewAsType(source, R.id.item_yapiao, "field 'item_yapiao'", TextView.class);
    target.item_amt = Utils.findRequiredViewAsType(source, R.id.item_amt, "field 'item_amt'", TextView.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.item_telephone = Utils.findRequiredViewAsType(source, R.id.item_telephone, "field 'item_telephone'", TextView.class);
    target.item_qq = Utils.findRequiredViewAsType(source, R.id.item_qq, "field 'item_qq'", TextView.class);
    target.item_detial_info = Utils.findRequiredViewAsType(source, R.id.item_detial_info, "field 'item_detial_info'", TextView.class);
    target.item_go_tell = Utils.findRequiredViewAsType(source, R.id.item_go_tell, "field 'item_go_tell'", TextView.class);
    // The expand panel and root layout are checked against their container types, matching the
    // holder's RelativeLayout and LinearLayout fields.
    target.mExpand = Utils.findRequiredViewAsType(source, R.id.expand, "field 'mExpand'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing this.target first means a repeated unbind throws instead of
    // nulling the fields again.
    BillHallPostBuyBackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is cleared so the holder no longer references its views; updateData would
    // throw a NullPointerException if called after this.
    target.mItemTitle1Iv = null;
    target.mItemTitle0 = null;
    target.mItemTitle1 = null;
    target.mItemTitle2 = null;
    target.mItemTitle3 = null;
    target.mItemTitle4 = null;
    target.mDivider = null;
    target.mDividerOut = null;
    target.item_buyer = null;
    target.item_time = null;
    target.item_limit = null;
    target.item_rate = null;
    target.item_contact = null;
    target.item_wx = null;
    target.item_yapiao = null;
    target.item_amt = null;
    target.item_name = null;
    target.item_telephone = null;
    target.item_qq = null;
    target.item_detial_info = null;
    target.item_go_tell = null;
    target.mExpand = null;
    target.mLayout = null;
  }
}
