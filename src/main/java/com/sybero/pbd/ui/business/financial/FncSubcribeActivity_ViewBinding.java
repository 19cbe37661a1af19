/*
 * Binds FncSubcribeActivity's form fields to views in its layout and wires seven of those views to
 * the activity's click handlers; unbind undoes both. Back, reset and submit go to onViewClicked.
 * Publisher, grade and limit unit go to onViewClicked2, and date goes to onDateClicked, so each
 * shared handler must tell its views apart by the view passed in. Every lookup is required: a
 * missing id or a view of the wrong class throws during binding. unbind must run at most once,
 * after binding.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class FncSubcribeActivity_ViewBinding implements Unbinder {
  private FncSubcribeActivity target;

  /**
   * Each clickable view is also kept here, because unbind nulls the activity's fields first and
   * still needs these views to remove their listeners.
   */
  private View backView;
  private View publisherView;
  private View gradeView;
  private View dateView;
  private View limitUnitView;
  private View resetView;
  private View submitView;

  public FncSubcribeActivity_ViewBinding(FncSubcribeActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call its handlers.
   */
  public FncSubcribeActivity_ViewBinding(final FncSubcribeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    View view;
    // The lookup message names both the field and the handler, so a failure shows which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a click that arrives before an earlier one has been
    // released on the main thread, so a quick double tap calls the handler once; the guard is
    // shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.rbSale = Utils.findRequiredViewAsType(source, R.id.rb_sale, "field 'rbSale'", RadioButton.class);
    target.bankFnc = Utils.findRequiredViewAsType(source, R.id.bank_fnc, "field 'bankFnc'", RadioButton.class);
    target.companyFnc = Utils.findRequiredViewAsType(source, R.id.company_fnc, "field 'companyFnc'", RadioButton.class);
    target.kindRow = Utils.findRequiredViewAsType(source, R.id.kind_row, "field 'kindRow'", LinearLayout.class);
    target.kindStandard = Utils.findRequiredViewAsType(source, R.id.kind_standard, "field 'kindStandard'", RadioButton.class);
    target.kindNonStandard = Utils.findRequiredViewAsType(source, R.id.kind_nonstandard, "field 'kindNonStandard'", RadioButton.class);
    // The divider views kindRowLine, pdtTypeLine and mRPGetLine are bound as plain View, so no
    // cast is needed.
    target.kindRowLine = Utils.findRequiredView(source, R.id.kind_row_line, "field 'kindRowLine'");
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.paiType = Utils.findRequiredViewAsType(source, R.id.pai_type, "field 'paiType'", TextView.class);
    target.pdtTypeRow = Utils.findRequiredViewAsType(source, R.id.pdt_type_row, "field 'pdtTypeRow'", LinearLayout.class);
    target.pdtTypeLine = Utils.findRequiredView(source, R.id.pdt_type_line, "field 'pdtTypeLine'");
    target.pdtType = Utils.findRequiredViewAsType(source, R.id.pdt_type, "field 'pdtType'", TextView.class);
    // publisher, grade and limitUnit all share onViewClicked2, which receives the tapped view as
    // p0.
    view = Utils.findRequiredView(source, R.id.publisher, "field 'publisher' and method 'onViewClicked2'");
    target.publisher = Utils.castView(view, R.id.publisher, "field 'publisher'", TextView.class);
    publisherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onViewClicked2'");
    target.grade = Utils.castView(view, R.id.grade, "field 'grade'", TextView.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onDateClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // money, yield and limit must be InputEdittext views in the layout, not plain EditText, or the
    // cast throws.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", InputEdittext.class);
    target.moneyUnit = Utils.findRequiredViewAsType(source, R.id.money_unit, "field 'moneyUnit'", TextView.class);
    target.yield = Utils.findRequiredViewAsType(source, R.id.yield, "field 'yield'", InputEdittext.class);
    target.mRPGet = Utils.findRequiredViewAsType(source, R.id.rp_get, "field 'mRPGet'", ImageView.class);
    target.mRPGetLine = Utils.findRequiredView(source, R.id.rp_get_line, "field 'mRPGetLine'");
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", InputEdittext.class);
    view = Utils.findRequiredView(source, R.id.limit_unit, "field 'limitUnit' and method 'onViewClicked2'");
    target.limitUnit = Utils.castView(view, R.id.limit_unit, "field 'limitUnit'", TextView.class);
    limitUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    target.rival = Utils.findRequiredViewAsType(source, R.id.rival, "field 'rival'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.contactUser = Utils.findRequiredViewAsType(source, R.id.contact_user, "field 'contactUser'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    target.contactDuty = Utils.findRequiredViewAsType(source, R.id.contact_duty, "field 'contactDuty'", EditText.class);
    // reset and submit share onViewClicked with back, so that handler must also switch on the
    // view.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FncSubcribeActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.back = null;
    target.rbBuy = null;
    target.rbSale = null;
    target.bankFnc = null;
    target.companyFnc = null;
    target.kindRow = null;
    target.kindStandard = null;
    target.kindNonStandard = null;
    target.kindRowLine = null;
    target.nameTitle = null;
    target.name = null;
    target.paiType = null;
    target.pdtTypeRow = null;
    target.pdtTypeLine = null;
    target.pdtType = null;
    target.publisher = null;
    target.grade = null;
    target.date = null;
    target.money = null;
    target.moneyUnit = null;
    target.yield = null;
    target.mRPGet = null;
    target.mRPGetLine = null;
    target.limit = null;
    target.limitUnit = null;
    target.rival = null;
    target.remark = null;
    target.contactUser = null;
    target.contactPhone = null;
    target.contactDuty = null;
    target.reset = null;
    target.submit = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // referring to the activity; the stored views are then cleared as well.
    backView.setOnClickListener(null);
    backView = null;
    publisherView.setOnClickListener(null);
    publisherView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    limitUnitView.setOnClickListener(null);
    limitUnitView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
