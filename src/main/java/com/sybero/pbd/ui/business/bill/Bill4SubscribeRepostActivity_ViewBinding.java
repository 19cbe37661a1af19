/*
 * Connects views from the activity's layout to fields of Bill4SubscribeRepostActivity and routes
 * their clicks to three handler methods on it. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it on the activity. For each clickable view it
 * also keeps the view in a private field and attaches a debouncing listener that calls
 * onViewClicked, onSelectViewClicked or onDateViewClicked. unbind reverses this by nulling the
 * activity fields, detaching every listener and dropping the kept views, and it may run only once
 * per binding.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.DateTimeEditText;

/**
 * Owns the link between one activity instance and its views for as long as target is non-null; a
 * null target marks the binding as already released.
 */
public class Bill4SubscribeRepostActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so it doubles as the guard against a
   * second unbind.
   */
  private Bill4SubscribeRepostActivity target;

  /**
   * Each clickable field keeps the view whose listener was set in the constructor, so unbind can
   * detach the listener after the activity's own field for that view is nulled.
   */
  private View clickableBankerRow;

  private View clickableBillTypeRow;

  private View clickablePublisher;

  private View clickableDueEarlyDate;

  private View clickableDueLateDate;

  private View clickableSubmit;

  private View clickableGradeRow;

  private View clickableCreditEnhancementRow;

  private View clickableRelevanceRow;

  private View clickableExpireEarlyDate;

  private View clickableExpireLateDate;

  private View clickableZhitie;

  /**
   * back has no activity field, so this reference is the only way unbind can reach its listener;
   * the same holds for clickableContactRow.
   */
  private View clickableBack;

  private View clickableContactRow;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise every required lookup fails at once.
   */
  public Bill4SubscribeRepostActivity_ViewBinding(Bill4SubscribeRepostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException whose message uses the
   * quoted description, and a view of another class fails in castView. The layout must therefore
   * hold all these ids with matching view types.
   */
  public Bill4SubscribeRepostActivity_ViewBinding(final Bill4SubscribeRepostActivity target,
      View source) {
    this.target = target;

    target.banker = Utils.findRequiredViewAsType(source, R.id.banker, "field 'banker'", TextView.class);
    // The one view variable is reused for each clickable view; it is found untyped once, so the
    // same instance both fills the typed field and gets the listener.
    View view = Utils.findRequiredView(source, R.id.banker_row, "field 'bankerRow' and method 'onViewClicked'");
    target.bankerRow = Utils.castView(view, R.id.banker_row, "field 'bankerRow'", LinearLayout.class);
    clickableBankerRow = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs its next posted task. A fast double tap on submit thus reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. The banker row, publisher, submit, back and contact row all
        // share onViewClicked, so the handler must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a handler are found and cast in a single step and get no listener.
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.modeRow = Utils.findRequiredViewAsType(source, R.id.mode_row, "field 'modeRow'", LinearLayout.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    // onSelectViewClicked is shared by the bill type, grade, credit enhancement, relevance and
    // zhitie views, so it too must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.bill_type_row, "field 'billTypeRow' and method 'onSelectViewClicked'");
    target.billTypeRow = Utils.castView(view, R.id.bill_type_row, "field 'billTypeRow'", LinearLayout.class);
    clickableBillTypeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publisher, "field 'publisher' and method 'onViewClicked'");
    target.publisher = Utils.castView(view, R.id.publisher, "field 'publisher'", TextView.class);
    clickablePublisher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publisherRow = Utils.findRequiredViewAsType(source, R.id.publisher_row, "field 'publisherRow'", LinearLayout.class);
    // onDateViewClicked is shared by the four date views: due early, due late, expire early and
    // expire late.
    view = Utils.findRequiredView(source, R.id.due_early_date, "field 'dueEarlyDate' and method 'onDateViewClicked'");
    target.dueEarlyDate = Utils.castView(view, R.id.due_early_date, "field 'dueEarlyDate'", TextView.class);
    clickableDueEarlyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.due_late_date, "field 'dueLateDate' and method 'onDateViewClicked'");
    target.dueLateDate = Utils.castView(view, R.id.due_late_date, "field 'dueLateDate'", TextView.class);
    clickableDueLateDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // amt and rate are bound as InputEdittext and limit as DateTimeEditText. If the layout
    // declares other classes for these ids, the lookup fails.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", DateTimeEditText.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    clickableSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contact_email = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contact_email'", TextView.class);
    // Bound without a type, so gradeLine stays a plain View; the same applies to the other line
    // fields found with findRequiredView.
    target.gradeLine = Utils.findRequiredView(source, R.id.grade_line, "field 'gradeLine'");
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grade_row, "field 'gradeRow' and method 'onSelectViewClicked'");
    target.gradeRow = Utils.castView(view, R.id.grade_row, "field 'gradeRow'", LinearLayout.class);
    clickableGradeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    target.creditEnhancementLine = Utils.findRequiredView(source, R.id.credit_enhancement_line, "field 'creditEnhancementLine'");
    target.creditEnhancement = Utils.findRequiredViewAsType(source, R.id.credit_enhancement, "field 'creditEnhancement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.credit_enhancement_row, "field 'creditEnhancementRow' and method 'onSelectViewClicked'");
    target.creditEnhancementRow = Utils.castView(view, R.id.credit_enhancement_row, "field 'creditEnhancementRow'", LinearLayout.class);
    clickableCreditEnhancementRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // relevanceRow is bound before relevance. Each lookup searches source on its own, so the order
    // of these lookups does not change the result.
    view = Utils.findRequiredView(source, R.id.relevance_row, "field 'relevanceRow' and method 'onSelectViewClicked'");
    target.relevanceRow = Utils.castView(view, R.id.relevance_row, "field 'relevanceRow'", LinearLayout.class);
    clickableRelevanceRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    target.relevance = Utils.findRequiredViewAsType(source, R.id.relevance, "field 'relevance'", TextView.class);
    target.expectDateLine1 = Utils.findRequiredView(source, R.id.expect_date_line1, "field 'expectDateLine1'");
    view = Utils.findRequiredView(source, R.id.expire_early_date, "field 'expireEarlyDate' and method 'onDateViewClicked'");
    target.expireEarlyDate = Utils.castView(view, R.id.expire_early_date, "field 'expireEarlyDate'", TextView.class);
    clickableExpireEarlyDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expire_late_date, "field 'expireLateDate' and method 'onDateViewClicked'");
    target.expireLateDate = Utils.castView(view, R.id.expire_late_date, "field 'expireLateDate'", TextView.class);
    clickableExpireLateDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // Non-clickable rows and lines from here on are held only so the activity can change them
    // later; nothing in this binding touches them again apart from nulling them in unbind.
    target.expireDateRow1 = Utils.findRequiredViewAsType(source, R.id.expire_date_row1, "field 'expireDateRow1'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.publisherLine = Utils.findRequiredView(source, R.id.publisher_line, "field 'publisherLine'");
    target.zhitieRow = Utils.findRequiredViewAsType(source, R.id.zhitie_row, "field 'zhitieRow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhitie, "field 'zhitie' and method 'onSelectViewClicked'");
    target.zhitie = Utils.castView(view, R.id.zhitie, "field 'zhitie'", TextView.class);
    clickableZhitie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    target.zhitieLine = Utils.findRequiredView(source, R.id.zhitie_line, "field 'zhitieLine'");
    target.limitLine = Utils.findRequiredView(source, R.id.limit_line, "field 'limitLine'");
    target.limitRow = Utils.findRequiredViewAsType(source, R.id.limit_row, "field 'limitRow'", LinearLayout.class);
    target.publisherInputLine = Utils.findRequiredView(source, R.id.publisher_input_line, "field 'publisherInputLine'");
    target.publisherInputRow = Utils.findRequiredViewAsType(source, R.id.publisher_input_row, "field 'publisherInputRow'", LinearLayout.class);
    target.publisherInput = Utils.findRequiredViewAsType(source, R.id.publisher_input, "field 'publisherInput'", EditText.class);
    target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    target.publisherInputLeft = Utils.findRequiredViewAsType(source, R.id.publisher_input_left, "field 'publisherInputLeft'", TextView.class);
    target.mPublisherSelectorLine = Utils.findRequiredView(source, R.id.publisher_selector_line, "field 'mPublisherSelectorLine'");
    target.mPublisherSelectorLeft = Utils.findRequiredViewAsType(source, R.id.publisher_selector_left, "field 'mPublisherSelectorLeft'", TextView.class);
    target.mPublisherSelector = Utils.findRequiredViewAsType(source, R.id.publisher_selector, "field 'mPublisherSelector'", TextView.class);
    target.mPublisherSelectorRow = Utils.findRequiredViewAsType(source, R.id.publisher_selector_row, "field 'mPublisherSelectorRow'", LinearLayout.class);
    // The description names only a method because back has no activity field; if the id is
    // missing, the message says the method binding failed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    clickableBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contact_row is bound only for its click, just like back, so only clickableContactRow holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    clickableContactRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's bound fields are null and clicks on
   * the former views no longer reach it.
   */
  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared before the work, making a re-entrant or
    // repeated call hit the guard below.
    Bill4SubscribeRepostActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so callers must track whether they
    // have already released the binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released with the activity; any activity code that
    // reads them after unbind gets null.
    target.banker = null;
    target.bankerRow = null;
    target.mode = null;
    target.modeRow = null;
    target.billType = null;
    target.billTypeRow = null;
    target.publisher = null;
    target.publisherRow = null;
    target.dueEarlyDate = null;
    target.dueLateDate = null;
    target.amt = null;
    target.limit = null;
    target.rate = null;
    target.submit = null;
    target.contactName = null;
    target.contactPhone = null;
    target.contact_email = null;
    target.gradeLine = null;
    target.grade = null;
    target.gradeRow = null;
    target.creditEnhancementLine = null;
    target.creditEnhancement = null;
    target.creditEnhancementRow = null;
    target.relevanceRow = null;
    target.relevance = null;
    target.expectDateLine1 = null;
    target.expireEarlyDate = null;
    target.expireLateDate = null;
    target.expireDateRow1 = null;
    target.title = null;
    target.publisherLine = null;
    target.zhitieRow = null;
    target.zhitie = null;
    target.zhitieLine = null;
    target.limitLine = null;
    target.limitRow = null;
    target.publisherInputLine = null;
    target.publisherInputRow = null;
    target.publisherInput = null;
    target.contactHint = null;
    target.contactBody = null;
    target.publisherInputLeft = null;
    target.mPublisherSelectorLine = null;
    target.mPublisherSelectorLeft = null;
    target.mPublisherSelector = null;
    target.mPublisherSelectorRow = null;

    // Each anonymous listener holds target, so each is removed; a kept view could otherwise keep
    // the activity reachable and pass later clicks to an unbound activity.
    clickableBankerRow.setOnClickListener(null);
    clickableBankerRow = null;
    clickableBillTypeRow.setOnClickListener(null);
    clickableBillTypeRow = null;
    clickablePublisher.setOnClickListener(null);
    clickablePublisher = null;
    clickableDueEarlyDate.setOnClickListener(null);
    clickableDueEarlyDate = null;
    clickableDueLateDate.setOnClickListener(null);
    clickableDueLateDate = null;
    clickableSubmit.setOnClickListener(null);
    clickableSubmit = null;
    clickableGradeRow.setOnClickListener(null);
    clickableGradeRow = null;
    clickableCreditEnhancementRow.setOnClickListener(null);
    clickableCreditEnhancementRow = null;
    clickableRelevanceRow.setOnClickListener(null);
    clickableRelevanceRow = null;
    clickableExpireEarlyDate.setOnClickListener(null);
    clickableExpireEarlyDate = null;
    clickableExpireLateDate.setOnClickListener(null);
    clickableExpireLateDate = null;
    clickableZhitie.setOnClickListener(null);
    clickableZhitie = null;
    clickableBack.setOnClickListener(null);
    clickableBack = null;
    // The last listener is removed here, so every one of the fourteen clickable views set up in
    // the constructor is detached once unbind returns.
    clickableContactRow.setOnClickListener(null);
    clickableContactRow = null;
  }
}
