/*
 * Connects BillFirmFragment's view fields and click methods to an inflated layout, and later
 * releases them. The constructor looks up each required view by id in source, casts it to the
 * field's type and assigns it to the fragment. It wraps click handlers in
 * DebouncingOnClickListener, which ignores a click that arrives while an earlier one is still
 * being handled. Each clickable view is also kept in a private field so unbind can remove its
 * listener. unbind clears the fragment's fields and listeners and may run only once per binding.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.MessageView;

public class BillFirmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BillFirmFragment target;

  /**
   * Each view field here holds one clickable view so unbind can remove its listener; the declare
   * view is kept this way too, though the fragment has no field for it.
   */
  private View view2131297183;

  private View view2131298769;

  private View view2131296610;

  private View view2131296608;

  private View view2131296605;

  private View view2131296609;

  private View view2131296612;

  private View view2131296611;

  private View view2131296599;

  private View view2131296597;

  private View view2131296598;

  private View view2131296571;

  private View view2131296522;

  public BillFirmFragment_ViewBinding(final BillFirmFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, so a layout that drops one of these views fails here during binding.
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onMessageClick'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", MessageView.class);
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The message view calls the dedicated onMessageClick handler, not onViewClicked.
        target.onMessageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_all, "field 'billStatusAll' and method 'onViewClicked'");
    target.billStatusAll = Utils.castView(view, R.id.bill_status_all, "field 'billStatusAll'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Grid entries pass the clicked view through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_1, "field 'billStatus1' and method 'onViewClicked'");
    target.billStatus1 = Utils.castView(view, R.id.bill_status_1, "field 'billStatus1'", RelativeLayout.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_2, "field 'billStatus2' and method 'onViewClicked'");
    target.billStatus2 = Utils.castView(view, R.id.bill_status_2, "field 'billStatus2'", LinearLayout.class);
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_3, "field 'billStatus3' and method 'onViewClicked'");
    target.billStatus3 = Utils.castView(view, R.id.bill_status_3, "field 'billStatus3'", LinearLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_4, "field 'billStatus4' and method 'onViewClicked'");
    target.billStatus4 = Utils.castView(view, R.id.bill_status_4, "field 'billStatus4'", LinearLayout.class);
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_status_5, "field 'billStatus5' and method 'onViewClicked'");
    target.billStatus5 = Utils.castView(view, R.id.bill_status_5, "field 'billStatus5'", LinearLayout.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_report_1, "field 'billReport1' and method 'onViewClicked'");
    target.billReport1 = Utils.castView(view, R.id.bill_report_1, "field 'billReport1'", LinearLayout.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_report_2, "field 'billReport2' and method 'onViewClicked'");
    target.billReport2 = Utils.castView(view, R.id.bill_report_2, "field 'billReport2'", LinearLayout.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_report_3, "field 'billReport3' and method 'onViewClicked'");
    target.billReport3 = Utils.castView(view, R.id.bill_report_3, "field 'billReport3'", LinearLayout.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // billRedIcon and billBCLinkLine get no click listener, so no view field is kept for them and
    // unbind only nulls the fragment fields.
    target.billRedIcon = Utils.findRequiredViewAsType(source, R.id.bill_red_icon, "field 'billRedIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bill_bc_link, "field 'billBCLink' and method 'onViewClicked'");
    target.billBCLink = Utils.castView(view, R.id.bill_bc_link, "field 'billBCLink'", LinearLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.billBCLinkLine = Utils.findRequiredView(source, R.id.bill_bc_link_line, "field 'billBCLinkLine'");
    view = Utils.findRequiredView(source, R.id.back_rl, "field 'back_rl' and method 'onViewClicked'");
    target.back_rl = Utils.castView(view, R.id.back_rl, "field 'back_rl'", RelativeLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The declare button is looked up only to attach onDeclareClick; no fragment field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'onDeclareClick'");
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclareClick();
      }
    });
  }

  @Override
  public void unbind() {
    BillFirmFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets it drop the old views; the null check in onMessage relies
    // on message being cleared here.
    target.message = null;
    target.billStatusAll = null;
    target.billStatus1 = null;
    target.billStatus2 = null;
    target.billStatus3 = null;
    target.billStatus4 = null;
    target.billStatus5 = null;
    target.billReport1 = null;
    target.billReport2 = null;
    target.billReport3 = null;
    target.billRedIcon = null;
    target.billBCLink = null;
    target.billBCLinkLine = null;
    target.back_rl = null;

    // Each listener is removed before its cached reference is dropped, so the old views can no
    // longer call into the fragment.
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
  }
}
