/*
 * Connects VipWillingOrderActivity's annotated fields and handlers to the views in its layout. The
 * constructor finds each view by id inside source (by default the window's decor view), casts it
 * and stores it in the activity's field. It then attaches debounced click listeners and a text
 * watcher that call the matching activity methods. The views that carry listeners are also kept
 * here, so unbind can detach them after nulling the activity's fields. unbind may run once; a
 * second call throws because target has already been cleared.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class VipWillingOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  private VipWillingOrderActivity target;

  /**
   * These view references exist only so that unbind can remove the listeners installed on them.
   */
  private View ivBackView;
  private View llVipFlagView;
  private View tvMinusView;
  private View etYearsView;
  /**
   * Kept so that unbind removes this exact watcher instance from the years field.
   */
  private TextWatcher etYearsTextWatcher;
  private View tvPlusView;
  private View tvSoftwareSubmitView;
  private View tvDataSubmitView;

  public VipWillingOrderActivity_ViewBinding(VipWillingOrderActivity target) {
    // Uses the decor view so that lookups cover the whole content of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VipWillingOrderActivity_ViewBinding(final VipWillingOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description, naming the field and
    // method, if the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
    // Views without handlers are found and cast in one step and kept only in the activity's field.
    target.tvVipDiscount = Utils.findRequiredViewAsType(source, R.id.tv_vip_discount, "field 'tvVipDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_vip_flag, "field 'llVipFlag' and method 'onLlVipFlagClicked'");
    target.llVipFlag = Utils.castView(view, R.id.ll_vip_flag, "field 'llVipFlag'", LinearLayout.class);
    llVipFlagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlVipFlagClicked();
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", NoEmojiEditText.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_price, "field 'tvRealPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_minus, "field 'tvMinus' and method 'onTvMinusClicked'");
    target.tvMinus = Utils.castView(view, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    tvMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_years, "field 'etYears' and method 'afterEtYearsTextChanged'");
    target.etYears = Utils.castView(view, R.id.et_years, "field 'etYears'", EditText.class);
    etYearsView = view;
    // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback declared on
    // afterEtYearsTextChanged; the other two callbacks are empty.
    etYearsTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEtYearsTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etYearsTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_plus, "field 'tvPlus' and method 'onTvPlusClicked'");
    target.tvPlus = Utils.castView(view, R.id.tv_plus, "field 'tvPlus'", TextView.class);
    tvPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPlusClicked();
      }
    });
    target.llYears = Utils.findRequiredViewAsType(source, R.id.ll_years, "field 'llYears'", LinearLayout.class);
    target.etReferrer = Utils.findRequiredViewAsType(source, R.id.et_referrer, "field 'etReferrer'", EditText.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'etRemarks'", EditText.class);
    target.tvContactDesc = Utils.findRequiredViewAsType(source, R.id.tv_contact_desc, "field 'tvContactDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_software_submit, "field 'tvSoftwareSubmit' and method 'onTvSoftwareSubmitClicked'");
    target.tvSoftwareSubmit = Utils.castView(view, R.id.tv_software_submit, "field 'tvSoftwareSubmit'", TextView.class);
    tvSoftwareSubmitView = view;
    // Both submit buttons get listeners even though initView hides one of them, so whichever flow
    // is shown has a working handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSoftwareSubmitClicked();
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_data_submit, "field 'tvDataSubmit' and method 'onTvDataSubmitClicked'");
    target.tvDataSubmit = Utils.castView(view, R.id.tv_data_submit, "field 'tvDataSubmit'", TextView.class);
    tvDataSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDataSubmitClicked();
      }
    });
    target.llDataProductSubmit = Utils.findRequiredViewAsType(source, R.id.ll_data_product_submit, "field 'llDataProductSubmit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipWillingOrderActivity target = this.target;
    // Stops a second unbind from reaching the already-cleared view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.ivBack = null;
    target.tvVipDiscount = null;
    target.llVipFlag = null;
    target.tvContact = null;
    target.etUsername = null;
    target.etMobilePhone = null;
    target.tvProductName = null;
    target.tvRealPrice = null;
    target.tvMinus = null;
    target.etYears = null;
    target.tvPlus = null;
    target.llYears = null;
    target.etReferrer = null;
    target.etRemarks = null;
    target.tvContactDesc = null;
    target.tvSoftwareSubmit = null;
    target.tvTotalPrice = null;
    target.tvDataSubmit = null;
    target.llDataProductSubmit = null;

    // Listeners are removed as well, since each captures the activity and would otherwise keep it
    // reachable through its view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVipFlagView.setOnClickListener(null);
    llVipFlagView = null;
    tvMinusView.setOnClickListener(null);
    tvMinusView = null;
    ((TextView) etYearsView).removeTextChangedListener(etYearsTextWatcher);
    // The watcher is removed from the view before the reference is dropped, using the same
    // instance that was added.
    etYearsTextWatcher = null;
    etYearsView = null;
    tvPlusView.setOnClickListener(null);
    tvPlusView = null;
    tvSoftwareSubmitView.setOnClickListener(null);
    tvSoftwareSubmitView = null;
    tvDataSubmitView.setOnClickListener(null);
    tvDataSubmitView = null;
  }
}
