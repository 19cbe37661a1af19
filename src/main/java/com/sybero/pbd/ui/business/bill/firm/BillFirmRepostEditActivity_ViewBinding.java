/*
 * Connects the views of a bill repost editing screen to an activity's fields and click handlers,
 * and later takes those connections apart. The constructor looks up each required view by id in a
 * root view, casts it where a typed field needs it, and stores it in the activity. For thirteen
 * clickable views it also keeps its own reference and attaches a debouncing listener that forwards
 * the click to one of three activity methods: onDateViewClicked, onSelectViewClicked or
 * onViewClicked. unbind clears the activity's fields, detaches every listener and drops the held
 * views, and it can succeed only once per binding.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind when its
 * views should be released.
 */
public class BillFirmRepostEditActivity_ViewBinding implements Unbinder {
  /**
   * Serves both as the object receiving the bindings and as the "still bound" flag: it is non-null
   * from construction until the first unbind.
   */
  private BillFirmRepostEditActivity target;

  /**
   * This field and the twelve view fields after it exist only so unbind can reach the clicked
   * views again to remove their listeners. Back, reset and contact row have no matching activity
   * field at all.
   */
  private View discountDateView;

  private View discountEarlyDateView;

  private View discountLateDateView;

  private View dueEarlyDateView;

  private View dueLateDateView;

  private View publisherTypeView;

  private View publisherSelectorView;

  private View publisherSelectorAddView;

  private View submitView;

  private View zhitieView;

  private View backView;

  private View resetView;

  private View contactRowView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity's content must already be set, or the required lookups below fail.
   */
  public BillFirmRepostEditActivity_ViewBinding(BillFirmRepostEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillFirmRepostEditActivity_ViewBinding(final BillFirmRepostEditActivity target,
      View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing or the view has the wrong
    // type. The quoted text names the field and is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banker = Utils.findRequiredViewAsType(source, R.id.banker, "field 'banker'", TextView.class);
    target.bankerRow = Utils.findRequiredViewAsType(source, R.id.banker_row, "field 'bankerRow'", LinearLayout.class);
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.discountDateContainer = Utils.findRequiredViewAsType(source, R.id.discount_date_container, "field 'discountDateContainer'", LinearLayout.class);
    // Clickable fields are fetched untyped first and cast separately, so the same view object
    // becomes both the activity field and the view that gets the listener. The description names
    // both the field and the handler for error reporting.
    View discountDateClickView = Utils.findRequiredView(source, R.id.discount_date, "field 'discountDate' and method 'onDateViewClicked'");
    target.discountDate = Utils.castView(discountDateClickView, R.id.discount_date, "field 'discountDate'", TextView.class);
    discountDateView = discountDateClickView;
    // ButterKnife's debouncing listener drops extra clicks that arrive in quick succession,
    // including clicks on other views using the same listener type. This stops a double tap from
    // opening two pickers or submitting twice.
    discountDateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so this one handler can tell the five date fields apart by
        // id.
        target.onDateViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.discountTimeRowDv = Utils.findRequiredView(source, R.id.discount_time_row_dv, "field 'discountTimeRowDv'");
    target.discountTimeRow = Utils.findRequiredViewAsType(source, R.id.discount_time_row, "field 'discountTimeRow'", LinearLayout.class);
    target.discountTime = Utils.findRequiredViewAsType(source, R.id.discount_time, "field 'discountTime'", TextView.class);
    target.discountDatesContainer = Utils.findRequiredViewAsType(source, R.id.discount_dates_container, "field 'discountDatesContainer'", LinearLayout.class);
    View discountEarlyDateClickView = Utils.findRequiredView(source, R.id.discount_early_date, "field 'discountEarlyDate' and method 'onDateViewClicked'");
    target.discountEarlyDate = Utils.castView(discountEarlyDateClickView, R.id.discount_early_date, "field 'discountEarlyDate'", TextView.class);
    discountEarlyDateView = discountEarlyDateClickView;
    discountEarlyDateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateViewClicked(clickedView);
      }
    });
    View discountLateDateClickView = Utils.findRequiredView(source, R.id.discount_late_date, "field 'discountLateDate' and method 'onDateViewClicked'");
    target.discountLateDate = Utils.castView(discountLateDateClickView, R.id.discount_late_date, "field 'discountLateDate'", TextView.class);
    discountLateDateView = discountLateDateClickView;
    discountLateDateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateViewClicked(clickedView);
      }
    });
    View dueEarlyDateClickView = Utils.findRequiredView(source, R.id.due_early_date, "field 'dueEarlyDate' and method 'onDateViewClicked'");
    target.dueEarlyDate = Utils.castView(dueEarlyDateClickView, R.id.due_early_date, "field 'dueEarlyDate'", TextView.class);
    dueEarlyDateView = dueEarlyDateClickView;
    dueEarlyDateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateViewClicked(clickedView);
      }
    });
    View dueLateDateClickView = Utils.findRequiredView(source, R.id.due_late_date, "field 'dueLateDate' and method 'onDateViewClicked'");
    target.dueLateDate = Utils.castView(dueLateDateClickView, R.id.due_late_date, "field 'dueLateDate'", TextView.class);
    dueLateDateView = dueLateDateClickView;
    dueLateDateClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateViewClicked(clickedView);
      }
    });
    target.publisherTypeLine = Utils.findRequiredView(source, R.id.publisher_type_line, "field 'publisherTypeLine'");
    target.publisherTypeRow = Utils.findRequiredViewAsType(source, R.id.publisher_type_row, "field 'publisherTypeRow'", LinearLayout.class);
    target.publisherTypeLeft = Utils.findRequiredViewAsType(source, R.id.publisher_type_left, "field 'publisherTypeLeft'", TextView.class);
    // This is the only view that is routed to onSelectViewClicked. All other non-date clickable
    // views go to onViewClicked.
    View publisherTypeClickView = Utils.findRequiredView(source, R.id.publisher_type, "field 'publisherType' and method 'onSelectViewClicked'");
    target.publisherType = Utils.castView(publisherTypeClickView, R.id.publisher_type, "field 'publisherType'", TextView.class);
    publisherTypeView = publisherTypeClickView;
    publisherTypeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectViewClicked(clickedView);
      }
    });
    target.publisherSelectorLine = Utils.findRequiredView(source, R.id.publisher_selector_line, "field 'publisherSelectorLine'");
    target.publisherSelectorRow = Utils.findRequiredViewAsType(source, R.id.publisher_selector_row, "field 'publisherSelectorRow'", LinearLayout.class);
    target.publisherSelectorLeft = Utils.findRequiredView(source, R.id.publisher_selector_left, "field 'publisherSelectorLeft'");
    // The selector text and the add icon below both call onViewClicked. That handler must separate
    // them by the clicked view's id.
    View publisherSelectorClickView = Utils.findRequiredView(source, R.id.publisher_selector, "field 'publisherSelector' and method 'onViewClicked'");
    target.publisherSelector = Utils.castView(publisherSelectorClickView, R.id.publisher_selector, "field 'publisherSelector'", TextView.class);
    publisherSelectorView = publisherSelectorClickView;
    publisherSelectorClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    View publisherSelectorAddClickView = Utils.findRequiredView(source, R.id.publisher_selector_add, "field 'publisherSelectorAdd' and method 'onViewClicked'");
    target.publisherSelectorAdd = Utils.castView(publisherSelectorAddClickView, R.id.publisher_selector_add, "field 'publisherSelectorAdd'", ImageView.class);
    publisherSelectorAddView = publisherSelectorAddClickView;
    publisherSelectorAddClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.publisherInputLine = Utils.findRequiredView(source, R.id.publisher_input_line, "field 'publisherInputLine'");
    target.publisherInputRow = Utils.findRequiredViewAsType(source, R.id.publisher_input_row, "field 'publisherInputRow'", LinearLayout.class);
    target.publisherInputLeft = Utils.findRequiredView(source, R.id.publisher_input_left, "field 'publisherInputLeft'");
    target.publisherInput = Utils.findRequiredViewAsType(source, R.id.publisher_input, "field 'publisherInput'", TextView.class);
    // The amount and rate fields must be the project's InputEdittext in the layout. A plain
    // EditText with these ids would make the cast fail here.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.contact_email = Utils.findRequiredViewAsType(source, R.id.contact_email, "field 'contact_email'", TextView.class);
    // Submit is cast to Button, so the layout must declare a Button, or a subclass of it, under
    // this id.
    View submitClickView = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(submitClickView, R.id.submit, "field 'submit'", Button.class);
    submitView = submitClickView;
    submitClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhitieRow = Utils.findRequiredViewAsType(source, R.id.zhitie_row, "field 'zhitieRow'", LinearLayout.class);
    View zhitieClickView = Utils.findRequiredView(source, R.id.zhitie, "field 'zhitie' and method 'onViewClicked'");
    target.zhitie = Utils.castView(zhitieClickView, R.id.zhitie, "field 'zhitie'", TextView.class);
    zhitieView = zhitieClickView;
    zhitieClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.zhitieLine = Utils.findRequiredView(source, R.id.zhitie_line, "field 'zhitieLine'");
    // From here on the views are found only to attach listeners, with no activity field. The one
    // local variable is reused because each listener reads the view it is given, not this
    // variable.
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Reassigning view does not affect the back listener, because that listener never captured the
    // variable.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The whole contact row is the click target, while the name, phone and email views inside it
    // were bound above only as display fields.
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    contactRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called at most once. A second call finds target null and throws, rather than failing
   * later on the already-cleared view fields.
   */
  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before any other work. Even if a later
    // step throws, the binding then counts as cleared.
    BillFirmRepostEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set by the constructor so the activity no longer refers to views after
    // unbinding. Fields added to the constructor need a matching line here.
    target.title = null;
    target.banker = null;
    target.bankerRow = null;
    target.billType = null;
    target.discountDateContainer = null;
    target.discountDate = null;
    target.discountTimeRowDv = null;
    target.discountTimeRow = null;
    target.discountTime = null;
    target.discountDatesContainer = null;
    target.discountEarlyDate = null;
    target.discountLateDate = null;
    target.dueEarlyDate = null;
    target.dueLateDate = null;
    target.publisherTypeLine = null;
    target.publisherTypeRow = null;
    target.publisherTypeLeft = null;
    target.publisherType = null;
    target.publisherSelectorLine = null;
    target.publisherSelectorRow = null;
    target.publisherSelectorLeft = null;
    target.publisherSelector = null;
    target.publisherSelectorAdd = null;
    target.publisherInputLine = null;
    target.publisherInputRow = null;
    target.publisherInputLeft = null;
    target.publisherInput = null;
    target.amt = null;
    target.rate = null;
    target.contactHint = null;
    target.contactBody = null;
    target.contactName = null;
    target.contactPhone = null;
    target.contact_email = null;
    target.submit = null;
    target.zhitieRow = null;
    target.zhitie = null;
    target.zhitieLine = null;

    // Each listener captures the target activity, so it is removed from its view before this
    // binding drops its only reference to that view. Reversing the two steps would leave the
    // listener attached and unreachable.
    discountDateView.setOnClickListener(null);
    discountDateView = null;
    discountEarlyDateView.setOnClickListener(null);
    discountEarlyDateView = null;
    discountLateDateView.setOnClickListener(null);
    discountLateDateView = null;
    dueEarlyDateView.setOnClickListener(null);
    dueEarlyDateView = null;
    dueLateDateView.setOnClickListener(null);
    dueLateDateView = null;
    publisherTypeView.setOnClickListener(null);
    publisherTypeView = null;
    publisherSelectorView.setOnClickListener(null);
    publisherSelectorView = null;
    publisherSelectorAddView.setOnClickListener(null);
    publisherSelectorAddView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    zhitieView.setOnClickListener(null);
    zhitieView = null;
    backView.setOnClickListener(null);
    backView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    // Contact row is the last listener attached in the constructor and the last one removed here.
    // All thirteen held views are cleared by the end of this method.
    contactRowView.setOnClickListener(null);
    contactRowView = null;
  }
}
