/*
 * Connects BillFirmBillParActivity to its layout: it fills the recycleView and addBillPar fields
 * and routes clicks on the add, back and confirm views to onViewClicked. Each view is kept in a
 * field so that unbind can detach its listener and drop its reference.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmBillParActivity_ViewBinding implements Unbinder {
  private BillFirmBillParActivity target;

  private View view2131296380;

  private View view2131296518;

  private View view2131297014;

  /**
   * Uses the window's decor view as the root in which the views are looked up.
   */
  public BillFirmBillParActivity_ViewBinding(BillFirmBillParActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillFirmBillParActivity_ViewBinding(final BillFirmBillParActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing, using the quoted
    // description in the error message.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_bill_par, "field 'addBillPar' and method 'onViewClicked'");
    target.addBillPar = Utils.castView(view, R.id.add_bill_par, "field 'addBillPar'", TextView.class);
    view2131296380 = view;
    // DebouncingOnClickListener swallows rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillFirmBillParActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.addBillPar = null;

    // Detaching each listener stops clicks from reaching an activity that has been unbound.
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
  }
}
