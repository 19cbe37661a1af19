/*
 * Binds views from the price fragment's layout into its fields by id, and clears them again. The
 * constructor looks up each id in source and casts it to the field's type. A view that is missing
 * or has the wrong type fails at bind time, and the message names the field. unbind nulls every
 * field, which is what makes the fragment's null check on mRefresh return early after teardown.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPriceGuideBankSmallFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as already cleared.
   */
  private BillPriceGuideBankSmallFragment target;

  public BillPriceGuideBankSmallFragment_ViewBinding(BillPriceGuideBankSmallFragment target,
      View source) {
    this.target = target;

    // The third argument names the field so a lookup failure reports which binding broke.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.messageRow = Utils.findRequiredViewAsType(source, R.id.message_row, "field 'messageRow'", LinearLayout.class);
    // Views with no effect on the fragment's logic are still required here, so the layout must
    // contain every one of these ids or binding fails.
    target.small111 = Utils.findRequiredViewAsType(source, R.id.small_111, "field 'small111'", TextView.class);
    target.small112 = Utils.findRequiredViewAsType(source, R.id.small_112, "field 'small112'", TextView.class);
    target.small121 = Utils.findRequiredViewAsType(source, R.id.small_121, "field 'small121'", TextView.class);
    target.small122 = Utils.findRequiredViewAsType(source, R.id.small_122, "field 'small122'", TextView.class);
    target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
    target.small131 = Utils.findRequiredViewAsType(source, R.id.small_131, "field 'small131'", TextView.class);
    target.small132 = Utils.findRequiredViewAsType(source, R.id.small_132, "field 'small132'", TextView.class);
    target.small141 = Utils.findRequiredViewAsType(source, R.id.small_141, "field 'small141'", TextView.class);
    target.small142 = Utils.findRequiredViewAsType(source, R.id.small_142, "field 'small142'", TextView.class);
    target.small211 = Utils.findRequiredViewAsType(source, R.id.small_211, "field 'small211'", TextView.class);
    target.small212 = Utils.findRequiredViewAsType(source, R.id.small_212, "field 'small212'", TextView.class);
    target.small221 = Utils.findRequiredViewAsType(source, R.id.small_221, "field 'small221'", TextView.class);
    target.small222 = Utils.findRequiredViewAsType(source, R.id.small_222, "field 'small222'", TextView.class);
    target.small231 = Utils.findRequiredViewAsType(source, R.id.small_231, "field 'small231'", TextView.class);
    target.small232 = Utils.findRequiredViewAsType(source, R.id.small_232, "field 'small232'", TextView.class);
    target.small241 = Utils.findRequiredViewAsType(source, R.id.small_241, "field 'small241'", TextView.class);
    target.small242 = Utils.findRequiredViewAsType(source, R.id.small_242, "field 'small242'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPriceGuideBankSmallFragment target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, working from a local copy, so any later unbind sees
    // null and throws.
    this.target = null;

    target.message = null;
    // After this, onRefresh on the fragment stops at its mRefresh null check.
    target.mRefresh = null;
    target.messageRow = null;
    target.small111 = null;
    target.small112 = null;
    target.small121 = null;
    target.small122 = null;
    target.textView9 = null;
    target.small131 = null;
    target.small132 = null;
    target.small141 = null;
    target.small142 = null;
    target.small211 = null;
    target.small212 = null;
    target.small221 = null;
    target.small222 = null;
    target.small231 = null;
    target.small232 = null;
    target.small241 = null;
    target.small242 = null;
  }
}
