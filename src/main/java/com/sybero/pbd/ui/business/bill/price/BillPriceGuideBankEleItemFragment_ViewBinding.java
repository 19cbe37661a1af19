/*
 * Connects the eight view fields of BillPriceGuideBankEleItemFragment to views found by id under
 * the given root, and clears them again on unbind. Once unbind has run, target is null, so a
 * second call throws IllegalStateException. After unbinding, the fragment's refresh field is null,
 * which its onRefresh and response callback check before touching the views.
 */
package com.sybero.pbd.ui.business.bill.price;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPriceGuideBankEleItemFragment_ViewBinding implements Unbinder {
  private BillPriceGuideBankEleItemFragment target;

  public BillPriceGuideBankEleItemFragment_ViewBinding(BillPriceGuideBankEleItemFragment target,
      View source) {
    this.target = target;

    // Each lookup needs its id present under source with the named view type, so the layout must
    // hold all eight ids.
    target.descT1 = Utils.findRequiredViewAsType(source, R.id.desc_t1, "field 'descT1'", TextView.class);
    target.descT2 = Utils.findRequiredViewAsType(source, R.id.desc_t2, "field 'descT2'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.messageRow = Utils.findRequiredViewAsType(source, R.id.message_row, "field 'messageRow'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.headerEle = Utils.findRequiredViewAsType(source, R.id.header_ele, "field 'headerEle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillPriceGuideBankEleItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call fails at the check above
    // instead of running twice.
    this.target = null;

    target.descT1 = null;
    target.descT2 = null;
    target.header = null;
    target.recycleView = null;
    target.message = null;
    target.messageRow = null;
    target.refresh = null;
    target.headerEle = null;
  }
}
