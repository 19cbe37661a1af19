/*
 * Attaches click listeners to eight views of the tool fragment's layout, each forwarding to
 * onViewClicked, and removes them again on unbind. Each looked-up view is kept in a field only so
 * unbind can detach its listener later. The listeners are Butter Knife debouncing listeners, which
 * filter out rapid repeated clicks before onViewClicked is called. A missing id fails at bind time
 * with a message naming onViewClicked.
 */
package com.sybero.pbd.ui.business.bill.tool;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillToolFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private BillToolFragment target;

  /**
   * Each view field holds one bound view so its listener can be cleared in unbind.
   */
  private View viewBack;

  private View viewCalculator;

  private View viewHoliday;

  private View viewCalendar;

  private View viewBankQuery;

  private View viewContactUs;

  private View viewOnlineBankDemo;

  private View viewStraightLineOperationManual;

  public BillToolFragment_ViewBinding(final BillToolFragment target, View source) {
    this.target = target;

    // One local variable is reused for every lookup; the value is copied into its own field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // target is final so the anonymous listener can call it; the click reaches onViewClicked only
    // through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator, "method 'onViewClicked'");
    viewCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.holiday, "method 'onViewClicked'");
    viewHoliday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar, "method 'onViewClicked'");
    viewCalendar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_query, "method 'onViewClicked'");
    viewBankQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onViewClicked'");
    viewContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_bank_demo, "method 'onViewClicked'");
    viewOnlineBankDemo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.straight_line_operation_manual, "method 'onViewClicked'");
    viewStraightLineOperationManual = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind; the views would already be null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the field is dropped so the views no longer hold a reference
    // back to the fragment.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCalculator.setOnClickListener(null);
    viewCalculator = null;
    viewHoliday.setOnClickListener(null);
    viewHoliday = null;
    viewCalendar.setOnClickListener(null);
    viewCalendar = null;
    viewBankQuery.setOnClickListener(null);
    viewBankQuery = null;
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewOnlineBankDemo.setOnClickListener(null);
    viewOnlineBankDemo = null;
    viewStraightLineOperationManual.setOnClickListener(null);
    viewStraightLineOperationManual = null;
  }
}
