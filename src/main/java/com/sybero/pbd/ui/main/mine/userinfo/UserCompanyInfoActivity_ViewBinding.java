/*
 * Binds UserCompanyInfoActivity to its layout. The constructor finds each required view by id
 * inside a root view and stores it in the activity's fields. It attaches debounced click listeners
 * and text watchers that call the activity's handler methods, and it loads three save-dialog
 * strings from resources. The binding keeps its own references to every view that carries a
 * listener, along with each watcher, so that unbind can detach exactly those listeners after
 * clearing the activity's fields. unbind works once per binding, and a second call throws.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

public class UserCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null value is what makes a repeated unbind throw.
   */
  private UserCompanyInfoActivity target;

  /**
   * Views with listeners are kept here separately because unbind nulls the activity's fields first
   * and still needs these views to detach their listeners.
   */
  private View btnAddressView;

  /**
   * The same watcher instance that was added has to be passed to removeTextChangedListener, so it
   * is kept for unbind.
   */
  private TextWatcher departmentTextWatcher;

  private View departmentView;

  private View btnJobView;

  private TextWatcher areaCodeTextWatcher;

  private View areaCodeView;

  private TextWatcher phoneTextWatcher;

  private View phoneView;

  private TextWatcher extNumberTextWatcher;

  private View extNumberView;

  private TextWatcher detailAddressTextWatcher;

  private View detailAddressView;

  private View saveView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. The layout
   * must already be set, or every required lookup fails.
   */
  public UserCompanyInfoActivity_ViewBinding(UserCompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserCompanyInfoActivity_ViewBinding(final UserCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text is used in that error message.
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // For views that get a handler, the lookup and the cast are split so the untyped View can be
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'btnAddress' and method 'onBtnAddressClicked'");
    target.btnAddress = Utils.castView(view, R.id.btn_address, "field 'btnAddress'", TextView.class);
    btnAddressView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession, so a rapid double
    // tap calls onBtnAddressClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_department, "field 'edtDepartment' and method 'onDepartmentTextChanged'");
    target.edtDepartment = Utils.castView(view, R.id.edt_department, "field 'edtDepartment'", EditText.class);
    departmentView = view;
    // Only onTextChanged forwards. It fires on every change to the text, including setText from
    // code, so programmatic edits also reach onDepartmentTextChanged.
    departmentTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDepartmentTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(departmentTextWatcher);
    // The container layouts are bound without listeners, so only the activity's own code acts on
    // them.
    target.lltDepartment = Utils.findRequiredViewAsType(source, R.id.llt_department, "field 'lltDepartment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_job, "field 'btnJob' and method 'onBtnJobClicked'");
    target.btnJob = Utils.castView(view, R.id.btn_job, "field 'btnJob'", TextView.class);
    btnJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnJobClicked();
      }
    });
    // The area code, phone and extension fields each get their own watcher, but all three call
    // onTelephoneTextChanged, so an edit in any one part triggers the same handler.
    view = Utils.findRequiredView(source, R.id.edt_area_code, "field 'edtAreaCode' and method 'onTelephoneTextChanged'");
    target.edtAreaCode = Utils.castView(view, R.id.edt_area_code, "field 'edtAreaCode'", EditText.class);
    areaCodeView = view;
    areaCodeTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTelephoneTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(areaCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onTelephoneTextChanged'");
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    phoneView = view;
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTelephoneTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.edt_ext_number, "field 'edtExtNumber' and method 'onTelephoneTextChanged'");
    target.edtExtNumber = Utils.castView(view, R.id.edt_ext_number, "field 'edtExtNumber'", EditText.class);
    extNumberView = view;
    extNumberTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTelephoneTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(extNumberTextWatcher);
    // These are plain lookups with no listeners, so unbind only has to null them.
    target.lltFixPhone = Utils.findRequiredViewAsType(source, R.id.llt_fix_phone, "field 'lltFixPhone'", LinearLayout.class);
    target.btnFixPhone = Utils.findRequiredViewAsType(source, R.id.btn_fix_phone, "field 'btnFixPhone'", TextView.class);
    target.llt_address = Utils.findRequiredViewAsType(source, R.id.llt_address, "field 'llt_address'", LinearLayout.class);
    target.tvCompanyAddressType = Utils.findRequiredViewAsType(source, R.id.tv_company_address_type, "field 'tvCompanyAddressType'", TextView.class);
    // The detail-address field uses its own handler, separate from the shared telephone handler.
    view = Utils.findRequiredView(source, R.id.edt_detail_address, "field 'edtDetailAddress' and method 'onEdtDetailAddressTextChanged'");
    target.edtDetailAddress = Utils.castView(view, R.id.edt_detail_address, "field 'edtDetailAddress'", EditText.class);
    detailAddressView = view;
    detailAddressTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtDetailAddressTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(detailAddressTextWatcher);
    target.lltDetailAddress = Utils.findRequiredViewAsType(source, R.id.llt_detail_address, "field 'lltDetailAddress'", LinearLayout.class);
    // The save button is the third view with a debounced click handler. Its View is kept in
    // saveView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
    target.fltSave = Utils.findRequiredViewAsType(source, R.id.flt_save, "field 'fltSave'", FrameLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", GeneralActionBar.class);

    // Strings are resolved through the root view's context. With the one-argument constructor,
    // that is the decor view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    // The three strings are read once at bind time, so they do not follow a configuration change
    // unless the activity binds again.
    target.dialogMessage = res.getString(R.string.save_dialog_message);
    target.dialogNegative = res.getString(R.string.save_dialog_btn_negative);
    target.dialogPositive = res.getString(R.string.save_dialog_btn_positive);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method still
    // has it.
    UserCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a second call fails at the check above rather
    // than dereferencing views that were already nulled.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds views after
    // unbind.
    target.tvCompanyType = null;
    target.tvCompanyName = null;
    target.btnAddress = null;
    target.edtDepartment = null;
    target.lltDepartment = null;
    target.btnJob = null;
    target.edtAreaCode = null;
    target.edtPhone = null;
    target.edtExtNumber = null;
    target.lltFixPhone = null;
    target.btnFixPhone = null;
    target.llt_address = null;
    target.tvCompanyAddressType = null;
    target.edtDetailAddress = null;
    target.lltDetailAddress = null;
    target.btnSave = null;
    target.fltSave = null;
    target.actionBar = null;

    // Listeners are detached through the binding's own view references because the activity's
    // fields are already null at this point. Each view reference is cleared only after its
    // listener is removed.
    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
    ((TextView) departmentView).removeTextChangedListener(departmentTextWatcher);
    // Dropping the watcher after removal means the binding keeps no reference to the activity
    // through the anonymous class.
    departmentTextWatcher = null;
    departmentView = null;
    btnJobView.setOnClickListener(null);
    btnJobView = null;
    ((TextView) areaCodeView).removeTextChangedListener(areaCodeTextWatcher);
    areaCodeTextWatcher = null;
    areaCodeView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) extNumberView).removeTextChangedListener(extNumberTextWatcher);
    extNumberTextWatcher = null;
    extNumberView = null;
    ((TextView) detailAddressView).removeTextChangedListener(detailAddressTextWatcher);
    detailAddressTextWatcher = null;
    detailAddressView = null;
    // The save button is the last listener detached. After this, the binding holds no views or
    // watchers.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
