/*
 * Looks up the order-confirmation screen's views under a root view, stores them in the activity's
 * fields, and sends clicks from eleven of them to the single handler target.onViewClicked. The
 * constructor does every lookup at once and fails on the first id that is absent or bound to a
 * view of the wrong type, so the layout must contain all of them. Each clickable view is also kept
 * in a private View field, because unbind nulls the activity's fields first and then needs these
 * copies to remove the listeners. unbind may run only once per binding.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is how a second unbind call is detected and rejected.
   */
  private VipOrderConfirmActivity target;

  /**
   * Kept only so unbind can detach the back view's click listener; each View field below does the
   * same for one clickable view and holds the same object as the matching activity field, where
   * there is one.
   */
  private View view2131296518;

  private View view2131297779;

  private View view2131299379;

  private View view2131299382;

  private View view2131299397;

  private View view2131299376;

  private View view2131299378;

  private View view2131299391;

  private View view2131299121;

  private View view2131299963;

  /**
   * Holds the special type row, which has no activity field, so this is the only reference unbind
   * can use to remove its listener.
   */
  private View view2131299866;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the first lookup throws.
   */
  public VipOrderConfirmActivity_ViewBinding(VipOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root that contains every id below; when a lookup or cast fails, the quoted
   * description goes into the exception message and names the field or method that needed the
   * view.
   */
  public VipOrderConfirmActivity_ViewBinding(final VipOrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same steps: find it, cast it into the activity's field,
    // remember it for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296518 = view;
    // The debouncing listener drops a click that follows an accepted one before the main thread
    // has moved on, so a fast double tap reaches onViewClicked once; every listener here calls the
    // same method, so the activity must tell views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView despite its name, so the view with this id must be a TextView or a
    // subclass of it, otherwise the cast fails here.
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.img_detail, "field 'imgDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_offline, "field 'rbOffline' and method 'onViewClicked'");
    target.rbOffline = Utils.castView(view, R.id.rb_offline, "field 'rbOffline'", TextView.class);
    view2131299379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_online, "field 'rbOnline' and method 'onViewClicked'");
    target.rbOnline = Utils.castView(view, R.id.rb_online, "field 'rbOnline'", TextView.class);
    view2131299382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, rows, layouts and text inputs without a listener are only read or changed by
    // the activity through its fields.
    target.payRow = Utils.findRequiredViewAsType(source, R.id.pay_row, "field 'payRow'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.offlineLayout = Utils.findRequiredViewAsType(source, R.id.offline_layout, "field 'offlineLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_yes, "field 'rbYes' and method 'onViewClicked'");
    target.rbYes = Utils.castView(view, R.id.rb_yes, "field 'rbYes'", TextView.class);
    view2131299397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_no, "field 'rbNo' and method 'onViewClicked'");
    target.rbNo = Utils.castView(view, R.id.rb_no, "field 'rbNo'", TextView.class);
    view2131299376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.needInvoiceRow = Utils.findRequiredViewAsType(source, R.id.need_invoice_row, "field 'needInvoiceRow'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_normal, "field 'rbNormal' and method 'onViewClicked'");
    target.rbNormal = Utils.castView(view, R.id.rb_normal, "field 'rbNormal'", TextView.class);
    view2131299378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_special, "field 'rbSpecial' and method 'onViewClicked'");
    target.rbSpecial = Utils.castView(view, R.id.rb_special, "field 'rbSpecial'", TextView.class);
    view2131299391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.specialType = Utils.findRequiredViewAsType(source, R.id.special_type, "field 'specialType'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", EditText.class);
    target.invoiceNum = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'invoiceNum'", EditText.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    // The place row is both a field and a click target, while the place text inside it is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.place_row, "field 'placeRow' and method 'onViewClicked'");
    target.placeRow = Utils.castView(view, R.id.place_row, "field 'placeRow'", LinearLayout.class);
    view2131299121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.placeLittle = Utils.findRequiredViewAsType(source, R.id.place_little, "field 'placeLittle'", TextView.class);
    target.placeLittleRow = Utils.findRequiredViewAsType(source, R.id.place_little_row, "field 'placeLittleRow'", LinearLayout.class);
    target.openingBankTitle = Utils.findRequiredViewAsType(source, R.id.opening_bank_title, "field 'openingBankTitle'", TextView.class);
    target.openingBank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'openingBank'", EditText.class);
    target.account2Title = Utils.findRequiredViewAsType(source, R.id.account2_title, "field 'account2Title'", TextView.class);
    target.account2 = Utils.findRequiredViewAsType(source, R.id.account2, "field 'account2'", EditText.class);
    target.place2Title = Utils.findRequiredViewAsType(source, R.id.place2_title, "field 'place2Title'", TextView.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place2, "field 'place2'", EditText.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.invoiceLayout = Utils.findRequiredViewAsType(source, R.id.invoice_layout, "field 'invoiceLayout'", LinearLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131299963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.applyTitle = Utils.findRequiredViewAsType(source, R.id.vip_apply_title, "field 'applyTitle'", TextView.class);
    target.applyBody1 = Utils.findRequiredViewAsType(source, R.id.vip_apply_body1, "field 'applyBody1'", TextView.class);
    target.applyBody2 = Utils.findRequiredViewAsType(source, R.id.vip_apply_body2, "field 'applyBody2'", TextView.class);
    // Only a listener is bound for this row; the description names no field because the activity
    // has none for it.
    view = Utils.findRequiredView(source, R.id.special_type_row, "method 'onViewClicked'");
    view2131299866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before clearing anything means a repeated
    // call throws at once instead of clearing twice.
    VipOrderConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field of the activity is set to null, so the activity no longer refers to its
    // views after unbinding.
    target.back = null;
    target.imgAdd = null;
    target.imgDetail = null;
    target.rbOffline = null;
    target.rbOnline = null;
    target.payRow = null;
    target.name = null;
    target.account = null;
    target.offlineLayout = null;
    target.rbYes = null;
    target.rbNo = null;
    target.needInvoiceRow = null;
    target.rbNormal = null;
    target.rbSpecial = null;
    target.specialType = null;
    target.invoiceTitle = null;
    target.invoiceNum = null;
    target.place = null;
    target.placeRow = null;
    target.placeLittle = null;
    target.placeLittleRow = null;
    target.openingBankTitle = null;
    target.openingBank = null;
    target.account2Title = null;
    target.account2 = null;
    target.place2Title = null;
    target.place2 = null;
    target.phoneTitle = null;
    target.phone = null;
    target.invoiceLayout = null;
    target.remark = null;
    target.money = null;
    target.submit = null;
    target.applyTitle = null;
    target.applyBody1 = null;
    target.applyBody2 = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above; each removed listener held a reference to the activity.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
    view2131299379.setOnClickListener(null);
    view2131299379 = null;
    view2131299382.setOnClickListener(null);
    view2131299382 = null;
    view2131299397.setOnClickListener(null);
    view2131299397 = null;
    view2131299376.setOnClickListener(null);
    view2131299376 = null;
    view2131299378.setOnClickListener(null);
    view2131299378 = null;
    view2131299391.setOnClickListener(null);
    view2131299391 = null;
    view2131299121.setOnClickListener(null);
    view2131299121 = null;
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view2131299866.setOnClickListener(null);
    view2131299866 = null;
  }
}
