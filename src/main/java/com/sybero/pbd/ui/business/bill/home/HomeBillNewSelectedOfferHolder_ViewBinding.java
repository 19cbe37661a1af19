/*
 * Assigns the divider View and the seven TextViews from source to a
 * HomeBillNewSelectedOfferHolder. unbind nulls all eight fields and the target reference, and
 * throws if it is called after bindings were already cleared.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class HomeBillNewSelectedOfferHolder_ViewBinding implements Unbinder {
  private HomeBillNewSelectedOfferHolder target;

  public HomeBillNewSelectedOfferHolder_ViewBinding(HomeBillNewSelectedOfferHolder target,
      View source) {
    this.target = target;

    // The divider uses findRequiredView, which checks only that the id exists. The field is a
    // plain View, so no type cast is needed and any view class at that id is accepted.
    target.item_dv = Utils.findRequiredView(source, R.id.item_dv, "field 'item_dv'");
    // The remaining lookups check both presence and type. Each throws if the layout lacks the id
    // or holds something other than a TextView there. The two due views are included, so the
    // layout must provide them even though updateData sets no text on them.
    target.banker_name_tv = Utils.findRequiredViewAsType(source, R.id.banker_name_tv, "field 'banker_name_tv'", TextView.class);
    target.half_rate_tv = Utils.findRequiredViewAsType(source, R.id.half_rate_tv, "field 'half_rate_tv'", TextView.class);
    target.full_rate_tv = Utils.findRequiredViewAsType(source, R.id.full_rate_tv, "field 'full_rate_tv'", TextView.class);
    target.half_quota_tv = Utils.findRequiredViewAsType(source, R.id.half_quota_tv, "field 'half_quota_tv'", TextView.class);
    target.full_quota_tv = Utils.findRequiredViewAsType(source, R.id.full_quota_tv, "field 'full_quota_tv'", TextView.class);
    target.half_due_tv = Utils.findRequiredViewAsType(source, R.id.half_due_tv, "field 'half_due_tv'", TextView.class);
    target.full_due_tv = Utils.findRequiredViewAsType(source, R.id.full_due_tv, "field 'full_due_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the reference is cleared, so each of the eight fields
    // below can be nulled through it.
    HomeBillNewSelectedOfferHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_dv = null;
    target.banker_name_tv = null;
    target.half_rate_tv = null;
    target.full_rate_tv = null;
    target.half_quota_tv = null;
    target.full_quota_tv = null;
    target.half_due_tv = null;
    target.full_due_tv = null;
  }
}
