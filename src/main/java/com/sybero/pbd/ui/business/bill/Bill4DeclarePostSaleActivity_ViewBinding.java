/*
 * Wires click handling for Bill4DeclarePostSaleActivity. The constructor looks up twenty-one views
 * by id under a source view and gives each a debouncing listener. Each listener forwards the
 * clicked view to one of three activity handlers: onDateViewClicked, onSelectViewClicked or
 * onViewClicked. No view is stored on the activity itself; the binding keeps each view in its own
 * field only so unbind can detach its listener later. unbind works once after construction, and a
 * second call throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class Bill4DeclarePostSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; its being null is how unbind detects a
   * repeated call.
   */
  private Bill4DeclarePostSaleActivity target;

  /**
   * This field and the twenty others like it hold a bound view only so unbind can remove its
   * listener; nothing else reads them.
   */
  private View viewDiscountDateRow;

  private View viewEstimateTicketDate;

  private View viewBillStatesSelector;

  private View viewBillTypeRow;

  private View viewRateSymbolSelector;

  private View viewSubmit;

  private View viewReset;

  private View viewDiscounterRow;

  private View viewPublisherInput;

  private View viewContactRow;

  private View viewZengxintypeInput;

  private View viewZxTypeLl1;

  private View viewZxTypeLl2;

  private View viewZxTypeLl3;

  private View viewZengxintypeDialogLl;

  private View viewBack;

  private View viewViewRbLimit1;

  private View viewViewRbLimit2;

  private View viewViewRbLimit3;

  private View viewViewRbLimit4;

  private View viewViewRbLimit5;

  /**
   * Searches the activity's whole window decor view, so the activity's content must already be
   * set. Otherwise the first required lookup fails.
   */
  public Bill4DeclarePostSaleActivity_ViewBinding(Bill4DeclarePostSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. That captured reference
   * ties each view back to the activity until unbind removes the listener.
   */
  public Bill4DeclarePostSaleActivity_ViewBinding(final Bill4DeclarePostSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted text only
    // names the binding in that error message. Both date views share onDateViewClicked, which
    // receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.discount_date_row, "method 'onDateViewClicked'");
    viewDiscountDateRow = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks on any debounced view until a
    // re-enable posted to the main thread has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimate_ticket_date, "method 'onDateViewClicked'");
    viewEstimateTicketDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // Three selector views share onSelectViewClicked, and the clicked view is the only argument
    // the handler gets.
    view = Utils.findRequiredView(source, R.id.bill_states_selector, "method 'onSelectViewClicked'");
    viewBillStatesSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_type_row, "method 'onSelectViewClicked'");
    viewBillTypeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "method 'onSelectViewClicked'");
    viewRateSymbolSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // Every remaining view, from submit through the five limit rows, goes to the single
    // onViewClicked handler. That method's branching on the passed view decides what each click
    // does.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.discounter_row, "method 'onViewClicked'");
    viewDiscounterRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publisher_input, "method 'onViewClicked'");
    viewPublisherInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    viewContactRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zengxintype_input, "method 'onViewClicked'");
    viewZengxintypeInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three zx_type rows and, further down, the five view_rb_limit rows are numbered siblings
    // bound one by one. Another row would need its own field, lookup, listener and unbind lines.
    view = Utils.findRequiredView(source, R.id.zx_type_ll_1, "method 'onViewClicked'");
    viewZxTypeLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx_type_ll_2, "method 'onViewClicked'");
    viewZxTypeLl2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zx_type_ll_3, "method 'onViewClicked'");
    viewZxTypeLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zengxintype_dialog_ll, "method 'onViewClicked'");
    viewZengxintypeDialogLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is just another onViewClicked target here; nothing in this binding finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_1, "method 'onViewClicked'");
    viewViewRbLimit1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_2, "method 'onViewClicked'");
    viewViewRbLimit2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_3, "method 'onViewClicked'");
    viewViewRbLimit3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_4, "method 'onViewClicked'");
    viewViewRbLimit4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_5, "method 'onViewClicked'");
    viewViewRbLimit5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bill4DeclarePostSaleActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class and with it the captured activity, and
    // nulling the field releases the view from this binding. After a successful constructor none
    // of these fields is null, so no null checks are needed.
    viewDiscountDateRow.setOnClickListener(null);
    viewDiscountDateRow = null;
    viewEstimateTicketDate.setOnClickListener(null);
    viewEstimateTicketDate = null;
    viewBillStatesSelector.setOnClickListener(null);
    viewBillStatesSelector = null;
    viewBillTypeRow.setOnClickListener(null);
    viewBillTypeRow = null;
    viewRateSymbolSelector.setOnClickListener(null);
    viewRateSymbolSelector = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewDiscounterRow.setOnClickListener(null);
    viewDiscounterRow = null;
    viewPublisherInput.setOnClickListener(null);
    viewPublisherInput = null;
    viewContactRow.setOnClickListener(null);
    viewContactRow = null;
    viewZengxintypeInput.setOnClickListener(null);
    viewZengxintypeInput = null;
    viewZxTypeLl1.setOnClickListener(null);
    viewZxTypeLl1 = null;
    viewZxTypeLl2.setOnClickListener(null);
    viewZxTypeLl2 = null;
    viewZxTypeLl3.setOnClickListener(null);
    viewZxTypeLl3 = null;
    viewZengxintypeDialogLl.setOnClickListener(null);
    viewZengxintypeDialogLl = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewViewRbLimit1.setOnClickListener(null);
    viewViewRbLimit1 = null;
    viewViewRbLimit2.setOnClickListener(null);
    viewViewRbLimit2 = null;
    viewViewRbLimit3.setOnClickListener(null);
    viewViewRbLimit3 = null;
    viewViewRbLimit4.setOnClickListener(null);
    viewViewRbLimit4 = null;
    viewViewRbLimit5.setOnClickListener(null);
    viewViewRbLimit5 = null;
  }
}
