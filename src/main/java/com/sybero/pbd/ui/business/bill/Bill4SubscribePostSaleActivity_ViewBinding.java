/*
 * Binds Bill4SubscribePostSaleActivity: it fills 23 view fields and gives 12 views debouncing
 * click listeners. Six clicks go to onViewClicked, three to onDateViewClicked and three to
 * onSelectViewClicked, each receiving the clicked view. Views that are both field and click target
 * are looked up once and then cast, so the field and the listener refer to the same view. unbind
 * nulls all 23 fields, removes all 12 listeners, and throws if called again.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class Bill4SubscribePostSaleActivity_ViewBinding implements Unbinder {
  private Bill4SubscribePostSaleActivity target;

  /**
   * Each view field keeps a clickable view only so unbind can detach its listener. Several share
   * the same ids used in the other bill binders, such as back, submit and contact_row.
   */
  private View view2131296816;

  private View view2131296903;

  private View view2131296618;

  private View view2131299218;

  private View view2131297348;

  private View view2131297349;

  private View view2131297314;

  private View view2131299321;

  private View view2131299963;

  private View view2131299449;

  private View view2131296518;

  private View view2131297029;

  public Bill4SubscribePostSaleActivity_ViewBinding(Bill4SubscribePostSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bill4SubscribePostSaleActivity_ViewBinding(final Bill4SubscribePostSaleActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener. castView throws if the view is not a
    // TextView, and the description naming both field and method goes into the failure message.
    view = Utils.findRequiredView(source, R.id.buyer, "field 'buyer' and method 'onViewClicked'");
    target.buyer = Utils.castView(view, R.id.buyer, "field 'buyer'", TextView.class);
    view2131296816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_buyer, "field 'changeBuyer' and method 'onViewClicked'");
    target.changeBuyer = Utils.castView(view, R.id.change_buyer, "field 'changeBuyer'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // billType only shows text; the clickable part is the billTypeRow container, which opens a
    // selection through onSelectViewClicked.
    target.billType = Utils.findRequiredViewAsType(source, R.id.bill_type, "field 'billType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bill_type_row, "field 'billTypeRow' and method 'onSelectViewClicked'");
    target.billTypeRow = Utils.castView(view, R.id.bill_type_row, "field 'billTypeRow'", LinearLayout.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // The amount input uses InputEdittext and has no listener here; edits are read through the
    // field.
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    view = Utils.findRequiredView(source, R.id.publisher_selector, "field 'publisherSelector' and method 'onViewClicked'");
    target.publisherSelector = Utils.castView(view, R.id.publisher_selector, "field 'publisherSelector'", TextView.class);
    view2131299218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the date TextViews themselves take the click. For the discount date, the click is taken
    // by its LinearLayout row instead of discountDate.
    view = Utils.findRequiredView(source, R.id.due_early_date, "field 'dueEarlyDate' and method 'onDateViewClicked'");
    target.dueEarlyDate = Utils.castView(view, R.id.due_early_date, "field 'dueEarlyDate'", TextView.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.due_late_date, "field 'dueLateDate' and method 'onDateViewClicked'");
    target.dueLateDate = Utils.castView(view, R.id.due_late_date, "field 'dueLateDate'", TextView.class);
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    target.discountDate = Utils.findRequiredViewAsType(source, R.id.discount_date, "field 'discountDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discount_date_row, "field 'discountDateRow' and method 'onDateViewClicked'");
    target.discountDateRow = Utils.castView(view, R.id.discount_date_row, "field 'discountDateRow'", LinearLayout.class);
    view2131297314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    // The rate input has no listener; the selector next to it goes to onSelectViewClicked like the
    // bill type and relevance rows.
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", InputEdittext.class);
    view = Utils.findRequiredView(source, R.id.rate_symbol_selector, "field 'rateSymbolSelector' and method 'onSelectViewClicked'");
    target.rateSymbolSelector = Utils.castView(view, R.id.rate_symbol_selector, "field 'rateSymbolSelector'", TextView.class);
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    // Cast to Button so the activity gets Button-typed access, for example to enable or relabel
    // it.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131299963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The contact name, phone, hint and body are display-only fields; clicks on contact details
    // come from contact_row further down.
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", TextView.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", TextView.class);
    target.publisherTitle = Utils.findRequiredViewAsType(source, R.id.publisher_title, "field 'publisherTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relevance_row, "field 'relevanceRow' and method 'onSelectViewClicked'");
    target.relevanceRow = Utils.castView(view, R.id.relevance_row, "field 'relevanceRow'", LinearLayout.class);
    view2131299449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectViewClicked(p0);
      }
    });
    target.relevance = Utils.findRequiredViewAsType(source, R.id.relevance, "field 'relevance'", TextView.class);
    // publisherInput2 and its row are bound without listeners, so the activity can read the text
    // and toggle the row.
    target.publisherInput2 = Utils.findRequiredViewAsType(source, R.id.publisher_input2, "field 'publisherInput2'", EditText.class);
    target.publisherInput2Row = Utils.findRequiredViewAsType(source, R.id.publisher_input2_row, "field 'publisherInput2Row'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.contactHint = Utils.findRequiredViewAsType(source, R.id.contact_hint, "field 'contactHint'", TextView.class);
    target.contactBody = Utils.findRequiredViewAsType(source, R.id.contact_body, "field 'contactBody'", RelativeLayout.class);
    // Back and contact_row have no fields, only listeners, so they appear only among the view
    // fields that unbind clears.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_row, "method 'onViewClicked'");
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is needed because this.target is nulled before the target's fields are cleared
    // through it.
    Bill4SubscribePostSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the activity got from the constructor, 23 fields in all.
    target.buyer = null;
    target.changeBuyer = null;
    target.billType = null;
    target.billTypeRow = null;
    target.amt = null;
    target.publisherSelector = null;
    target.dueEarlyDate = null;
    target.dueLateDate = null;
    target.discountDate = null;
    target.discountDateRow = null;
    target.rate = null;
    target.rateSymbolSelector = null;
    target.submit = null;
    target.contactName = null;
    target.contactPhone = null;
    target.publisherTitle = null;
    target.relevanceRow = null;
    target.relevance = null;
    target.publisherInput2 = null;
    target.publisherInput2Row = null;
    target.title = null;
    target.contactHint = null;
    target.contactBody = null;

    // Detaches all 12 listeners, and with them their references to the target held by the
    // anonymous listener classes.
    view2131296816.setOnClickListener(null);
    view2131296816 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131299218.setOnClickListener(null);
    view2131299218 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131297314.setOnClickListener(null);
    view2131297314 = null;
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
    view2131299449.setOnClickListener(null);
    view2131299449 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
  }
}
