/*
 * Connects the views of a Bill4DeclareBuyBackActivity to its fields and sends their clicks to the
 * activity's handlers, then undoes both on unbind. The constructor looks up each required view
 * under a source root, casts it to the field's type and assigns it to the activity. For each
 * clickable view it also keeps the view in a private view… field, which unbind later uses to
 * detach the listener. Clicks go to onViewClicked, except amt_type, which goes to
 * onSelectViewClicked. Construct the binding once after the layout is in place and call unbind
 * once; a second unbind throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.MyGridView;

public class Bill4DeclareBuyBackActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it first, so null here means the
   * binding is already released.
   */
  private Bill4DeclareBuyBackActivity target;

  /**
   * These holding fields exist only so unbind can reach each listener. In declaration order they
   * keep buyer, back, bills_type_1 to bills_type_4, amt_type, reset, submit and contact_row, as
   * the constructor's assignments show.
   */
  private View view2131689755;

  private View view2131689751;

  private View view2131689762;

  private View view2131689760;

  private View view2131689761;

  private View view2131689998;

  private View view2131690109;

  private View view2131690110;

  private View view2131690003;

  /**
   * contact_row has no field on the activity, so this is the only reference unbind has to it.
   */
  private View view2131690102;

  /**
   * Searches from the window's decor view. If the content view is not set yet, the required
   * lookups throw.
   */
  public Bill4DeclareBuyBackActivity_ViewBinding(Bill4DeclareBuyBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes the Utils lookups throw
   * IllegalStateException with the description text. Any fields assigned before that point stay
   * set on the activity.
   */
  public Bill4DeclareBuyBackActivity_ViewBinding(final Bill4DeclareBuyBackActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The raw view is fetched first and then cast, because the same object is needed both for the
    // typed field and for the listener and holding field.
    view = Utils.findRequiredView(source, R.id.buyer, "field 'buyer' and method 'onViewClicked'");
    target.buyer = Utils.castView(view, R.id.buyer, "field 'buyer'", TextView.class);
    view2131689755 = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // released. Each listener passes the clicked view p0, so the one shared handler receives the
    // view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131689751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no listener, so they need only a field assignment here and a null in
    // unbind.
    target.direction_group = Utils.findRequiredViewAsType(source, R.id.direction_group, "field 'direction_group'", RadioGroup.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", RadioButton.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", RadioButton.class);
    target.time_gridview = Utils.findRequiredViewAsType(source, R.id.time_gridview, "field 'time_gridview'", MyGridView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    // All four bill-type views share onViewClicked. The holding-field names do not say which view
    // they hold, so pair them by the assignment below each lookup.
    view = Utils.findRequiredView(source, R.id.bills_type_1, "field 'bills_type_1' and method 'onViewClicked'");
    target.bills_type_1 = Utils.castView(view, R.id.bills_type_1, "field 'bills_type_1'", TextView.class);
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bills_type_2, "field 'bills_type_2' and method 'onViewClicked'");
    target.bills_type_2 = Utils.castView(view, R.id.bills_type_2, "field 'bills_type_2'", TextView.class);
    view2131689760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bills_type_3, "field 'bills_type_3' and method 'onViewClicked'");
    target.bills_type_3 = Utils.castView(view, R.id.bills_type_3, "field 'bills_type_3'", TextView.class);
    view2131689761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bills_type_4, "field 'bills_type_4' and method 'onViewClicked'");
    target.bills_type_4 = Utils.castView(view, R.id.bills_type_4, "field 'bills_type_4'", TextView.class);
    view2131689998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // amt_type is the only view here routed to onSelectViewClicked rather than onViewClicked.
    view = Utils.findRequiredView(source, R.id.amt_type, "field 'amt_type' and method 'onSelectViewClicked'");
    target.amt_type = Utils.castView(view, R.id.amt_type, "field 'amt_type'", TextView.class);
    view2131690109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // Contact and text-entry views are bound only as fields; their click handling goes through
    // contact_row further down.
    target.contact_hint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contact_hint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    target.contact_name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contact_name'", TextView.class);
    target.contact_phone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contact_phone'", TextView.class);
    target.detial = Utils.findRequiredViewAsType(source, R.id.detial, "field 'detial'", EditText.class);
    target.time_edit = Utils.findRequiredViewAsType(source, R.id.time_edit, "field 'time_edit'", EditText.class);
    // reset and submit are bound both as fields and to onViewClicked.
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", Button.class);
    view2131690110 = view;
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
    // The four checkboxes have no listener; they are read or changed only through their fields.
    target.cb_1 = Utils.findRequiredViewAsType(source, R.id.cb_1, "field 'cb_1'", CheckBox.class);
    target.cb_2 = Utils.findRequiredViewAsType(source, R.id.cb_2, "field 'cb_2'", CheckBox.class);
    target.cb_3 = Utils.findRequiredViewAsType(source, R.id.cb_3, "field 'cb_3'", CheckBox.class);
    target.cb_4 = Utils.findRequiredViewAsType(source, R.id.cb_4, "field 'cb_4'", CheckBox.class);
    // The description names only a method, so no activity field is set for contact_row; its view
    // survives only in view2131690102.
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    view2131690102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read and cleared before anything else, so a repeated call finds null and
    // throws instead of touching the activity again.
    Bill4DeclareBuyBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds no view references
    // after unbind. Adding a field above without a matching line here would leave that view
    // referenced.
    target.title = null;
    target.buyer = null;
    target.back = null;
    target.direction_group = null;
    target.buy = null;
    target.sell = null;
    target.time_gridview = null;
    target.amt = null;
    target.rate = null;
    target.bills_type_1 = null;
    target.bills_type_2 = null;
    target.bills_type_3 = null;
    target.bills_type_4 = null;
    target.amt_type = null;
    target.contact_hint = null;
    target.contactBody = null;
    target.contact_name = null;
    target.contact_phone = null;
    target.detial = null;
    target.time_edit = null;
    target.reset = null;
    target.submit = null;
    target.cb_1 = null;
    target.cb_2 = null;
    target.cb_3 = null;
    target.cb_4 = null;

    // Each listener is detached before its holding field is dropped, so a view that outlives the
    // binding no longer calls into the activity. All ten holding fields are handled here.
    view2131689755.setOnClickListener(null);
    view2131689755 = null;
    view2131689751.setOnClickListener(null);
    view2131689751 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
    view2131689760.setOnClickListener(null);
    view2131689760 = null;
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689998.setOnClickListener(null);
    view2131689998 = null;
    view2131690109.setOnClickListener(null);
    view2131690109 = null;
    view2131690110.setOnClickListener(null);
    view2131690110 = null;
    view2131690003.setOnClickListener(null);
    view2131690003 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;
  }
}
