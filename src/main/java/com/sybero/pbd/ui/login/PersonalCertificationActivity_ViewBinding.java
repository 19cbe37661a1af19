/*
 * Butter Knife binding for PersonalCertificationActivity. The constructor puts seven views from
 * the given root into the activity's fields and attaches listeners that forward to its methods;
 * unbind() removes each listener and clears the fields. Six views get a TextWatcher that forwards
 * only onTextChanged, so the activity hears every change, including text set in code. btn_save has
 * only a debounced click, and btn_address has both a click and a watcher. Each listened-to view
 * and each watcher is kept in a field so unbind removes exactly the instance that was added.
 */
package com.sybero.pbd.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class PersonalCertificationActivity_ViewBinding implements Unbinder {
  private PersonalCertificationActivity target;

  /**
   * removeTextChangedListener needs the very instance that was added, which is why every anonymous
   * watcher is stored next to its view.
   */
  private View viewEdtName;
  private TextWatcher viewEdtNameTextWatcher;
  private View viewEdtCompanyName;
  private TextWatcher viewEdtCompanyNameTextWatcher;
  private View viewBtnAddress;
  private TextWatcher viewBtnAddressTextWatcher;
  private View viewBtnSave;
  private View viewFixPhone1;
  private TextWatcher viewFixPhone1TextWatcher;
  private View viewFixPhone2;
  private TextWatcher viewFixPhone2TextWatcher;
  private View viewFixPhone3;
  private TextWatcher viewFixPhone3TextWatcher;

  /**
   * Reads the window's decor view, so the activity's content view must already be set.
   */
  public PersonalCertificationActivity_ViewBinding(PersonalCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalCertificationActivity_ViewBinding(final PersonalCertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'etUserName' and method 'onEdtNameChanged'");
    target.etUserName = Utils.castView(view, R.id.edt_name, "field 'etUserName'", EditText.class);
    viewEdtName = view;
    // beforeTextChanged and afterTextChanged are left empty; the handler runs from onTextChanged
    // on every edit.
    viewEdtNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEdtNameTextWatcher);
    // Same pattern as the name field: the field is filled, and its watcher forwards edits to
    // onEdtCompanyNameChanged.
    view = Utils.findRequiredView(source, R.id.edt_company_name, "field 'etCompanyName' and method 'onEdtCompanyNameChanged'");
    target.etCompanyName = Utils.castView(view, R.id.edt_company_name, "field 'etCompanyName'", EditText.class);
    viewEdtCompanyName = view;
    viewEdtCompanyNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtCompanyNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEdtCompanyNameTextWatcher);
    // The address view takes two callbacks: a debounced tap goes to onBtnAddressClicked, and any
    // change to its text goes to onBtnAddress, which also covers text set in code.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and methods 'onBtnAddressClicked' and 'onBtnAddress'");
    // castView throws if the layout's view is not a TextView or a subclass of it.
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    viewBtnAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddressClicked();
      }
    });
    viewBtnAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBtnAddress();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewBtnAddressTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Debounced, so a fast double tap on save calls onClickSave only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    // Each of the three phone parts has its own watcher and its own handler, so the activity can
    // tell which part changed.
    view = Utils.findRequiredView(source, R.id.fix_phone_1, "field 'fixPhone1' and method 'onFixPhone1Changed'");
    target.fixPhone1 = Utils.castView(view, R.id.fix_phone_1, "field 'fixPhone1'", EditText.class);
    viewFixPhone1 = view;
    viewFixPhone1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFixPhone1Changed();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFixPhone1TextWatcher);
    view = Utils.findRequiredView(source, R.id.fix_phone_2, "field 'fixPhone2' and method 'onFixPhone2Changed'");
    target.fixPhone2 = Utils.castView(view, R.id.fix_phone_2, "field 'fixPhone2'", EditText.class);
    viewFixPhone2 = view;
    viewFixPhone2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFixPhone2Changed();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFixPhone2TextWatcher);
    view = Utils.findRequiredView(source, R.id.fix_phone_3, "field 'fixPhone3' and method 'onFixPhone3Changed'");
    target.fixPhone3 = Utils.castView(view, R.id.fix_phone_3, "field 'fixPhone3'", EditText.class);
    viewFixPhone3 = view;
    viewFixPhone3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFixPhone3Changed();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(viewFixPhone3TextWatcher);
  }

  @Override
  public void unbind() {
    PersonalCertificationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared here; the views held in this binding's own fields are
    // still needed to detach the listeners.
    target.etUserName = null;
    target.etCompanyName = null;
    target.btnAddress = null;
    target.btnSave = null;
    target.fixPhone1 = null;
    target.fixPhone2 = null;
    target.fixPhone3 = null;

    ((TextView) viewEdtName).removeTextChangedListener(viewEdtNameTextWatcher);
    // The watcher field is nulled only after its removal, because removal needs that instance.
    viewEdtNameTextWatcher = null;
    viewEdtName = null;
    ((TextView) viewEdtCompanyName).removeTextChangedListener(viewEdtCompanyNameTextWatcher);
    viewEdtCompanyNameTextWatcher = null;
    viewEdtCompanyName = null;
    // The address view had two listeners attached, so both are removed.
    viewBtnAddress.setOnClickListener(null);
    ((TextView) viewBtnAddress).removeTextChangedListener(viewBtnAddressTextWatcher);
    viewBtnAddressTextWatcher = null;
    viewBtnAddress = null;
    // The save button has only a click listener, so no watcher is removed here.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    ((TextView) viewFixPhone1).removeTextChangedListener(viewFixPhone1TextWatcher);
    viewFixPhone1TextWatcher = null;
    viewFixPhone1 = null;
    ((TextView) viewFixPhone2).removeTextChangedListener(viewFixPhone2TextWatcher);
    viewFixPhone2TextWatcher = null;
    viewFixPhone2 = null;
    ((TextView) viewFixPhone3).removeTextChangedListener(viewFixPhone3TextWatcher);
    viewFixPhone3TextWatcher = null;
    viewFixPhone3 = null;
  }
}
