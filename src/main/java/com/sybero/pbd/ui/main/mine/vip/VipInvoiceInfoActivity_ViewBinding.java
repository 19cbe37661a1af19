/*
 * Binds the views of a VipInvoiceInfoActivity to that activity's fields and sends clicks on six of
 * them to its single onClick method, following Butterknife's Unbinder contract. The constructor
 * finds each view by id under a root view and checks it against the widget type the field expects.
 * A missing id or wrong type fails at once with a message naming the field. Views that take clicks
 * are also kept in private fields so unbind can detach their listeners without looking them up
 * again. unbind nulls every bound field and listener and works only once per binding.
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

public class VipInvoiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private VipInvoiceInfoActivity target;

  /**
   * References to the six clickable views, held only so unbind can remove their listeners.
   */
  private View backClickView;
  private View rbNormalClickView;
  private View rbSpecialClickView;
  private View specialTypeRowClickView;
  private View placeRowClickView;
  private View submitClickView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. The content view must already be set, otherwise the required lookups fail.
   */
  public VipInvoiceInfoActivity_ViewBinding(VipInvoiceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup runs in order; the first missing or mistyped view throws, leaving the
   * fields before it assigned and the rest untouched.
   */
  public VipInvoiceInfoActivity_ViewBinding(final VipInvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, lookup and cast are separate steps so the same untyped View can be
    // stored and given a listener. The description string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener ignores a click that comes in while an earlier debounced click is
    // still pending re-enable on the main thread, so quick double taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners call the same onClick with the clicked view, so the activity must tell
        // them apart, for example by view id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_normal, "field 'rb_normal' and method 'onClick'");
    target.rb_normal = Utils.castView(view, R.id.rb_normal, "field 'rb_normal'", TextView.class);
    rbNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_special, "field 'rb_special' and method 'onClick'");
    target.rb_special = Utils.castView(view, R.id.rb_special, "field 'rb_special'", TextView.class);
    rbSpecialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.special_type_row, "field 'special_type_row' and method 'onClick'");
    target.special_type_row = Utils.castView(view, R.id.special_type_row, "field 'special_type_row'", LinearLayout.class);
    specialTypeRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler use the combined find-and-cast call, since their untyped View is
    // not needed again.
    target.special_type = Utils.findRequiredViewAsType(source, R.id.special_type, "field 'special_type'", TextView.class);
    target.invoice_title = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoice_title'", EditText.class);
    target.invoice_num = Utils.findRequiredViewAsType(source, R.id.invoice_num, "field 'invoice_num'", EditText.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place, "field 'place'", TextView.class);
    view = Utils.findRequiredView(source, R.id.place_row, "field 'place_row' and method 'onClick'");
    target.place_row = Utils.castView(view, R.id.place_row, "field 'place_row'", LinearLayout.class);
    placeRowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.place_little = Utils.findRequiredViewAsType(source, R.id.place_little, "field 'place_little'", TextView.class);
    target.place_little_row = Utils.findRequiredViewAsType(source, R.id.place_little_row, "field 'place_little_row'", LinearLayout.class);
    target.opening_bank = Utils.findRequiredViewAsType(source, R.id.opening_bank, "field 'opening_bank'", EditText.class);
    target.account2 = Utils.findRequiredViewAsType(source, R.id.account2, "field 'account2'", EditText.class);
    target.place2 = Utils.findRequiredViewAsType(source, R.id.place2, "field 'place2'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.submit_ll = Utils.findRequiredViewAsType(source, R.id.submit_ll, "field 'submit_ll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Addressee name and mobile inputs are bound here, after submit, because binding follows the
    // order of the activity's fields.
    target.addressee_name_et = Utils.findRequiredViewAsType(source, R.id.addressee_name_et, "field 'addressee_name_et'", EditText.class);
    target.mobile_et = Utils.findRequiredViewAsType(source, R.id.mobile_et, "field 'mobile_et'", EditText.class);
    // The label TextViews are bound separately from their input fields, so the activity can change
    // a label without touching the field it describes.
    target.special_type_title = Utils.findRequiredViewAsType(source, R.id.special_type_title, "field 'special_type_title'", TextView.class);
    target.invoice_title_title = Utils.findRequiredViewAsType(source, R.id.invoice_title_title, "field 'invoice_title_title'", TextView.class);
    target.invoice_num_title = Utils.findRequiredViewAsType(source, R.id.invoice_num_title, "field 'invoice_num_title'", TextView.class);
    target.opening_bank_title = Utils.findRequiredViewAsType(source, R.id.opening_bank_title, "field 'opening_bank_title'", TextView.class);
    target.account2_title = Utils.findRequiredViewAsType(source, R.id.account2_title, "field 'account2_title'", TextView.class);
    target.place2_title = Utils.findRequiredViewAsType(source, R.id.place2_title, "field 'place2_title'", TextView.class);
    target.phone_title = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phone_title'", TextView.class);
    target.addressee_title = Utils.findRequiredViewAsType(source, R.id.addressee_title, "field 'addressee_title'", TextView.class);
    target.mobile_title = Utils.findRequiredViewAsType(source, R.id.mobile_title, "field 'mobile_title'", TextView.class);
    target.place_title = Utils.findRequiredViewAsType(source, R.id.place_title, "field 'place_title'", TextView.class);
    target.place_little_title = Utils.findRequiredViewAsType(source, R.id.place_little_title, "field 'place_little_title'", TextView.class);
    target.addressee_ll = Utils.findRequiredViewAsType(source, R.id.addressee_ll, "field 'addressee_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before this.target is nulled, so the activity's fields can
    // still be cleared below.
    VipInvoiceInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbind; reading one
    // afterwards yields null.
    target.back = null;
    target.rb_normal = null;
    target.rb_special = null;
    target.special_type_row = null;
    target.special_type = null;
    target.invoice_title = null;
    target.invoice_num = null;
    target.place = null;
    target.place_row = null;
    target.place_little = null;
    target.place_little_row = null;
    target.opening_bank = null;
    target.account2 = null;
    target.place2 = null;
    target.phone = null;
    target.submit_ll = null;
    target.submit = null;
    target.addressee_name_et = null;
    target.mobile_et = null;
    target.special_type_title = null;
    target.invoice_title_title = null;
    target.invoice_num_title = null;
    target.opening_bank_title = null;
    target.account2_title = null;
    target.place2_title = null;
    target.phone_title = null;
    target.addressee_title = null;
    target.mobile_title = null;
    target.place_title = null;
    target.place_little_title = null;
    target.addressee_ll = null;

    // Removes each listener before dropping the reference. Each anonymous listener holds the
    // activity, so a view that outlives this binding would otherwise keep the activity alive and
    // still call its onClick.
    backClickView.setOnClickListener(null);
    backClickView = null;
    rbNormalClickView.setOnClickListener(null);
    rbNormalClickView = null;
    rbSpecialClickView.setOnClickListener(null);
    rbSpecialClickView = null;
    specialTypeRowClickView.setOnClickListener(null);
    specialTypeRowClickView = null;
    placeRowClickView.setOnClickListener(null);
    placeRowClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
