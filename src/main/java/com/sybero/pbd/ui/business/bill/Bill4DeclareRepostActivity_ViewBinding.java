/*
 * Binds Bill4DeclareRepostActivity to its layout in two ways. It assigns views found under a
 * source view straight into the activity's own fields, checking each view's class. It also
 * attaches debouncing click listeners that forward the clicked view to onViewClicked,
 * onDateViewClicked or onSelectViewClicked. Sixteen views get listeners; some of them are also
 * activity fields, the rest exist only here. unbind nulls every assigned activity field, then
 * detaches and drops all sixteen listeners, so activity code must not rely on those fields
 * afterwards.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class Bill4DeclareRepostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null value to reject a
   * second call.
   */
  private Bill4DeclareRepostActivity target;

  /**
   * These sixteen fields keep the clickable views for unbind alone. A view that is also an
   * activity field is kept here too, because unbind nulls the activity field before it removes the
   * listener.
   */
  private View viewBankerRow;

  private View viewPublisher;

  private View viewDueDate;

  private View viewSubmit;

  private View viewZhitie;

  private View viewPublisherSelector;

  private View viewPublisherAdd;

  private View viewViewRbLimit4;

  private View viewViewRbLimit5;

  private View viewBillTypeRow;

  private View viewBack;

  private View viewReset;

  private View viewContactRow;

  private View viewViewRbLimit1;

  private View viewViewRbLimit2;

  private View viewViewRbLimit3;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view.
   */
  public Bill4DeclareRepostActivity_ViewBinding(Bill4DeclareRepostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first missing or wrongly typed view, since every
   * one is required. The activity's fields are written directly, so they must be visible to this
   * class rather than private.
   */
  public Bill4DeclareRepostActivity_ViewBinding(final Bill4DeclareRepostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it to the given class. It fails with the
    // quoted field name if the id is absent or the view is of another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.banker = Utils.findRequiredViewAsType(source, R.id.banker, "field 'banker'", TextView.class);
    // A view that is both a field and a click target is looked up once with findRequiredView.
    // castView then checks its type for the field, while the untyped reference goes to the
    // listener field.
    view = Utils.findRequiredView(source, R.id.banker_row, "field 'bankerRow' and method 'onViewClicked'");
    target.bankerRow = Utils.castView(view, R.id.banker_row, "field 'bankerRow'", LinearLayout.class);
    viewBankerRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publisher, "field 'publisher' and method 'onViewClicked'");
    target.publisher = Utils.castView(view, R.id.publisher, "field 'publisher'", TextView.class);
    viewPublisher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // due_date is the only view in this binding routed to onDateViewClicked.
    view = Utils.findRequiredView(source, R.id.due_date, "field 'dueDate' and method 'onDateViewClicked'");
    target.dueDate = Utils.castView(view, R.id.due_date, "field 'dueDate'", TextView.class);
    viewDueDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    target.discountTime = Utils.findRequiredViewAsType(source, R.id.discount_time, "field 'discountTime'", TextView.class);
    // amt and rate are typed as InputEdittext, so the layout must declare these ids with that
    // class or a subclass of it.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    // The five rb_limit radio buttons and their group are plain fields without listeners. Clicks
    // come from the separate view_rb_limit views, which have ids of their own.
    target.rbLimit1 = Utils.findRequiredViewAsType(source, R.id.rb_limit_1, "field 'rbLimit1'", RadioButton.class);
    target.rbLimit2 = Utils.findRequiredViewAsType(source, R.id.rb_limit_2, "field 'rbLimit2'", RadioButton.class);
    target.rbLimit3 = Utils.findRequiredViewAsType(source, R.id.rb_limit_3, "field 'rbLimit3'", RadioButton.class);
    target.rbLimit4 = Utils.findRequiredViewAsType(source, R.id.rb_limit_4, "field 'rbLimit4'", RadioButton.class);
    target.rbLimit5 = Utils.findRequiredViewAsType(source, R.id.rb_limit_5, "field 'rbLimit5'", RadioButton.class);
    target.rgLimit = Utils.findRequiredViewAsType(source, R.id.rg_limit, "field 'rgLimit'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.publisherRow = Utils.findRequiredViewAsType(source, R.id.publisher_row, "field 'publisherRow'", LinearLayout.class);
    target.zhitieRow = Utils.findRequiredViewAsType(source, R.id.zhitie_row, "field 'zhitieRow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zhitie, "field 'zhitie' and method 'onViewClicked'");
    target.zhitie = Utils.castView(view, R.id.zhitie, "field 'zhitie'", TextView.class);
    viewZhitie = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // zhitie_line, publisherLine, publisherInputLine, mPublisherSelectorLine and publisherLeft are
    // typed only as View, so any view class in the layout satisfies them.
    target.zhitie_line = Utils.findRequiredViewAsType(source, R.id.zhitie_line, "field 'zhitie_line'", View.class);
    target.publisherLine = Utils.findRequiredViewAsType(source, R.id.publisher_line, "field 'publisherLine'", View.class);
    target.publisherInputLine = Utils.findRequiredViewAsType(source, R.id.publisher_input_line, "field 'publisherInputLine'", View.class);
    target.publisherInputRow = Utils.findRequiredViewAsType(source, R.id.publisher_input_row, "field 'publisherInputRow'", LinearLayout.class);
    target.mPublisherSelectorLeft = Utils.findRequiredViewAsType(source, R.id.publisher_selector_left, "field 'mPublisherSelectorLeft'", TextView.class);
    target.mPublisherSelectorLine = Utils.findRequiredViewAsType(source, R.id.publisher_selector_line, "field 'mPublisherSelectorLine'", View.class);
    target.mPublisherSelectorRow = Utils.findRequiredViewAsType(source, R.id.publisher_selector_row, "field 'mPublisherSelectorRow'", LinearLayout.class);
    // publisher_selector is the one onSelectViewClicked target that is also a field.
    // bill_type_row, the other, is bound further down as a listener only.
    view = Utils.findRequiredView(source, R.id.publisher_selector, "field 'mPublisherSelector' and method 'onSelectViewClicked'");
    target.mPublisherSelector = Utils.castView(view, R.id.publisher_selector, "field 'mPublisherSelector'", TextView.class);
    viewPublisherSelector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publisher_add, "field 'mPublisherAdd' and method 'onViewClicked'");
    target.mPublisherAdd = Utils.castView(view, R.id.publisher_add, "field 'mPublisherAdd'", ImageView.class);
    viewPublisherAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publisherInputLeft = Utils.findRequiredViewAsType(source, R.id.publisher_input_left, "field 'publisherInputLeft'", TextView.class);
    target.publisherLeft = Utils.findRequiredViewAsType(source, R.id.publisher_left, "field 'publisherLeft'", View.class);
    target.publisherInput = Utils.findRequiredViewAsType(source, R.id.publisher_input, "field 'publisherInput'", EditText.class);
    // Only limit views 4 and 5 become activity fields; views 1 to 3, bound at the end, are held by
    // the binding alone.
    view = Utils.findRequiredView(source, R.id.view_rb_limit_4, "field 'viewRbLimit4' and method 'onViewClicked'");
    target.viewRbLimit4 = Utils.castView(view, R.id.view_rb_limit_4, "field 'viewRbLimit4'", View.class);
    viewViewRbLimit4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_5, "field 'viewRbLimit5' and method 'onViewClicked'");
    target.viewRbLimit5 = Utils.castView(view, R.id.view_rb_limit_5, "field 'viewRbLimit5'", View.class);
    viewViewRbLimit5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    target.email_ll = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'email_ll'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    // From here on the views get listeners but no activity field, so the activity can reach them
    // only through the view passed to its handler.
    view = Utils.findRequiredView(source, R.id.bill_type_row, "method 'onSelectViewClicked'");
    viewBillTypeRow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    viewContactRow = view;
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
  }

  @Override
  public void unbind() {
    Bill4DeclareRepostActivity target = this.target;
    // The first call nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields first means any activity code reading them after unbind sees
    // null rather than a detached view.
    target.title = null;
    target.banker = null;
    target.bankerRow = null;
    target.billType = null;
    target.contactPhone = null;
    target.publisher = null;
    target.dueDate = null;
    target.discountTime = null;
    target.amt = null;
    target.rate = null;
    target.rbLimit1 = null;
    target.rbLimit2 = null;
    target.rbLimit3 = null;
    target.rbLimit4 = null;
    target.rbLimit5 = null;
    target.rgLimit = null;
    target.submit = null;
    target.contactName = null;
    target.publisherRow = null;
    target.zhitieRow = null;
    target.zhitie = null;
    target.zhitie_line = null;
    target.publisherLine = null;
    target.publisherInputLine = null;
    target.publisherInputRow = null;
    target.mPublisherSelectorLeft = null;
    target.mPublisherSelectorLine = null;
    target.mPublisherSelectorRow = null;
    target.mPublisherSelector = null;
    target.mPublisherAdd = null;
    target.publisherInputLeft = null;
    target.publisherLeft = null;
    target.publisherInput = null;
    target.viewRbLimit4 = null;
    target.viewRbLimit5 = null;
    target.contactHint = null;
    target.contactBody = null;
    target.email_ll = null;
    target.email = null;

    // Each listener is removed next, which drops the anonymous class holding the activity, and
    // then the binding's own reference is cleared.
    viewBankerRow.setOnClickListener(null);
    viewBankerRow = null;
    viewPublisher.setOnClickListener(null);
    viewPublisher = null;
    viewDueDate.setOnClickListener(null);
    viewDueDate = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewZhitie.setOnClickListener(null);
    viewZhitie = null;
    viewPublisherSelector.setOnClickListener(null);
    viewPublisherSelector = null;
    viewPublisherAdd.setOnClickListener(null);
    viewPublisherAdd = null;
    viewViewRbLimit4.setOnClickListener(null);
    viewViewRbLimit4 = null;
    viewViewRbLimit5.setOnClickListener(null);
    viewViewRbLimit5 = null;
    viewBillTypeRow.setOnClickListener(null);
    viewBillTypeRow = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewContactRow.setOnClickListener(null);
    viewContactRow = null;
    viewViewRbLimit1.setOnClickListener(null);
    viewViewRbLimit1 = null;
    viewViewRbLimit2.setOnClickListener(null);
    viewViewRbLimit2 = null;
    viewViewRbLimit3.setOnClickListener(null);
    viewViewRbLimit3 = null;
  }
}
