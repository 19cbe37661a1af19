/*
 * Connects the views of a Bill4DeclarePostBuyActivity to its fields and to three click handlers,
 * and releases both on unbind. The constructor looks up each required view under a source root,
 * casts it when the field has a narrower type and assigns it to the activity. Each of the sixteen
 * clickable views is also kept in a private view… field so unbind can remove its listener. Clicks
 * go to onViewClicked, except rate_symbol_selector and bill_type_row, which go to
 * onSelectViewClicked, and discount_date_row, which goes to onDateViewClicked. Create the binding
 * once after the layout exists and unbind once; a second unbind throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class Bill4DeclarePostBuyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind clears it first, so null here means the binding has already been
   * released.
   */
  private Bill4DeclarePostBuyActivity target;

  /**
   * These holding fields serve only unbind. In declaration order they keep buyer, change_buyer,
   * publisher_selector, rate_symbol_selector, bill_address, submit, discount_date_row,
   * bill_type_row, back, view_rb_limit_2, view_rb_limit_3, reset, contact_row, view_rb_limit_4,
   * view_rb_limit_5 and view_rb_limit_1, as the constructor's assignments show.
   */
  private View view2131689755;

  private View view2131689756;

  private View view2131689770;

  private View view2131689779;

  private View view2131689780;

  private View view2131690003;

  private View view2131690107;

  private View view2131690108;

  private View view2131689774;

  private View view2131690097;

  private View view2131689750;

  private View view2131690110;

  private View view2131690102;

  private View view2131689766;

  private View view2131689767;

  private View view2131689768;

  /**
   * Binds from the window's decor view, so it must run after the activity's content view is set or
   * the first required lookup throws.
   */
  public Bill4DeclarePostBuyActivity_ViewBinding(Bill4DeclarePostBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a mismatched class throws IllegalStateException with the description text. Any
   * fields assigned before that point remain set on the activity.
   */
  public Bill4DeclarePostBuyActivity_ViewBinding(final Bill4DeclarePostBuyActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyer, "field 'buyer' and method 'onViewClicked'");
    target.buyer = Utils.castView(view, R.id.buyer, "field 'buyer'", TextView.class);
    view2131689755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id change_buyer maps to the field changeBuyer. The description uses the field name, so a
    // lookup failure message names the field, not the id.
    view = Utils.findRequiredView(source, R.id.change_buyer, "field 'changeBuyer' and method 'onViewClicked'");
    target.changeBuyer = Utils.castView(view, R.id.change_buyer, "field 'changeBuyer'", TextView.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // billType is a plain field; taps on it are handled through bill_type_row, which is bound to
    // onSelectViewClicked near the end.
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    // The publisher selector both fills a field and sends its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.publisher_selector, "field 'publisherSelector' and method 'onViewClicked'");
    target.publisherSelector = Utils.castView(view, R.id.publisher_selector, "field 'publisherSelector'", TextView.class);
    view2131689770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row containers are cast to LinearLayout. If the layout turns one into a different
    // container type, findRequiredViewAsType throws at bind time.
    target.publisherInput2 = Utils.findRequiredViewAsType(source, R.id.publisher_input2, "field 'publisherInput2'", EditText.class);
    target.publisherInput2Row = Utils.findRequiredViewAsType(source, R.id.publisher_input2_row, "field 'publisherInput2Row'", LinearLayout.class);
    target.publisherRow = Utils.findRequiredViewAsType(source, R.id.publisher_row, "field 'publisherRow'", LinearLayout.class);
    target.bill_address_ll = Utils.findRequiredViewAsType(source, R.id.bill_address_ll, "field 'bill_address_ll'", LinearLayout.class);
    target.publisherTitle = Utils.findRequiredViewAsType(source, R.id.publisher_title, "field 'publisherTitle'", TextView.class);
    target.publisherLeft = Utils.findRequiredViewAsType(source, R.id.publisher_left, "field 'publisherLeft'", TextView.class);
    target.discountDate = Utils.findRequiredViewAsType(source, R.id.discount_date, "field 'discountDate'", TextView.class);
    target.discountTime = Utils.findRequiredViewAsType(source, R.id.discount_time, "field 'discountTime'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    // rate_symbol_selector is routed to onSelectViewClicked, the same handler bill_type_row uses,
    // so that handler receives either view.
    view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "field 'rateSymbolSelector' and method 'onSelectViewClicked'");
    target.rateSymbolSelector = Utils.castView(view, R.id.rate_symbol_selector, "field 'rateSymbolSelector'", TextView.class);
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // bill_address is both a field and a click source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.bill_address, "field 'bill_address' and method 'onViewClicked'");
    target.bill_address = Utils.castView(view, R.id.bill_address, "field 'bill_address'", TextView.class);
    view2131689780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131690003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    // The publisher and remark lines are fetched as plain View with no cast, so any view type at
    // those ids is accepted.
    target.publisherLine = Utils.findRequiredView(source, R.id.publisher_line, "field 'publisherLine'");
    // The radio group and its five buttons get no listener here; clicks for the limit options are
    // bound instead on the separate view_rb_limit_* views.
    target.rgLimit = Utils.findRequiredViewAsType(source, R.id.rg_limit, "field 'rgLimit'", RadioGroup.class);
    target.rbLimit1 = Utils.findRequiredViewAsType(source, R.id.rb_limit_1, "field 'rbLimit1'", RadioButton.class);
    target.rbLimit2 = Utils.findRequiredViewAsType(source, R.id.rb_limit_2, "field 'rbLimit2'", RadioButton.class);
    target.rbLimit3 = Utils.findRequiredViewAsType(source, R.id.rb_limit_3, "field 'rbLimit3'", RadioButton.class);
    target.rbLimit4 = Utils.findRequiredViewAsType(source, R.id.rb_limit_4, "field 'rbLimit4'", RadioButton.class);
    target.rbLimit5 = Utils.findRequiredViewAsType(source, R.id.rb_limit_5, "field 'rbLimit5'", RadioButton.class);
    // Only view_rb_limit_4 and view_rb_limit_5 are also stored on the activity as viewRbLimit4 and
    // viewRbLimit5; limits 1 to 3 are bound to the method alone.
    view = Utils.findRequiredView(source, R.id.view_rb_limit_4, "field 'viewRbLimit4' and method 'onViewClicked'");
    target.viewRbLimit4 = view;
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_5, "field 'viewRbLimit5' and method 'onViewClicked'");
    target.viewRbLimit5 = view;
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These contact, remark and container views are bound only as fields, with no listener.
    target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.remark_ll = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'remark_ll'", LinearLayout.class);
    target.remark_line = Utils.findRequiredView(source, R.id.remark_line, "field 'remark_line'");
    // discount_date_row is the only view sent to onDateViewClicked. No activity field is set, so
    // view2131690107 is its sole reference.
    view = Utils.findRequiredView(source, R.id.discount_date_row, "method 'onDateViewClicked'");
    view2131690107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // bill_type_row shares onSelectViewClicked with rate_symbol_selector and is held only in
    // view2131690108.
    view = Utils.findRequiredView(source, R.id.bill_type_row, "method 'onSelectViewClicked'");
    view2131690108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // Unlike some other screens, back and reset bind only a method here, so the activity has no
    // back or reset field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131689774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
    view2131690110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    view2131690102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first three limit views are method-only, so their holding fields are the only references
    // unbind can use.
    view = Utils.findRequiredView(source, R.id.view_rb_limit_1, "method 'onViewClicked'");
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_2, "method 'onViewClicked'");
    view2131690097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_rb_limit_3, "method 'onViewClicked'");
    view2131689750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second unbind call sees null and throws instead
    // of repeating the cleanup.
    Bill4DeclarePostBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned, including viewRbLimit4 and viewRbLimit5, is nulled so
    // the activity keeps no view references.
    target.title = null;
    target.buyer = null;
    target.changeBuyer = null;
    target.billType = null;
    target.amt = null;
    target.publisherSelector = null;
    target.publisherInput2 = null;
    target.publisherInput2Row = null;
    target.publisherRow = null;
    target.bill_address_ll = null;
    target.publisherTitle = null;
    target.publisherLeft = null;
    target.discountDate = null;
    target.discountTime = null;
    target.rate = null;
    target.rateSymbolSelector = null;
    target.bill_address = null;
    target.submit = null;
    target.contactName = null;
    target.contactPhone = null;
    target.publisherLine = null;
    target.rgLimit = null;
    target.rbLimit1 = null;
    target.rbLimit2 = null;
    target.rbLimit3 = null;
    target.rbLimit4 = null;
    target.rbLimit5 = null;
    target.viewRbLimit4 = null;
    target.viewRbLimit5 = null;
    target.contactHint = null;
    target.contactBody = null;
    target.remarks = null;
    target.remark_ll = null;
    target.remark_line = null;

    // Each listener is detached before its holding field is dropped, so a view that outlives the
    // binding stops calling the activity's handlers. All sixteen holding fields appear here.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689770.setOnClickListener(null);
    view2131689770 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131690003.setOnClickListener(null);
    view2131690003 = null;
    view2131690107.setOnClickListener(null);
    view2131690107 = null;
    view2131690108.setOnClickListener(null);
    view2131690108 = null;
    view2131689774.setOnClickListener(null);
    view2131689774 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    // The three method-only limit views are released last: view_rb_limit_1 through view2131689768,
    // then view_rb_limit_2 and view_rb_limit_3.
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131690097.setOnClickListener(null);
    view2131690097 = null;
    view2131689750.setOnClickListener(null);
    view2131689750 = null;
  }
}
