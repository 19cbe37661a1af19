/*
 * Binds the views of BillFirmAddBillParActivity's layout to its fields by id. It also wires the
 * two date views to onDateViewClicked and the back and confirm views to onViewClicked. The
 * constructor does all the binding, and unbind reverses it by nulling the fields and detaching the
 * listeners; unbind may be called only once.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class BillFirmAddBillParActivity_ViewBinding implements Unbinder {
  private BillFirmAddBillParActivity target;

  /**
   * The four view fields keep the clicked views so unbind can detach their listeners.
   */
  private View view2131297312;

  private View view2131297512;

  private View view2131296518;

  private View view2131297014;

  public BillFirmAddBillParActivity_ViewBinding(BillFirmAddBillParActivity target) {
    // Binding from the window's decor view lets it find views anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public BillFirmAddBillParActivity_ViewBinding(final BillFirmAddBillParActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.billParTitle = Utils.findRequiredViewAsType(source, R.id.bill_par_title, "field 'billParTitle'", TextView.class);
    target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", InputEdittext.class);
    target.publisherNum = Utils.findRequiredViewAsType(source, R.id.publisher_num, "field 'publisherNum'", EditText.class);
    target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisher_name, "field 'publisherName'", EditText.class);
    // The two date views are both fields and click targets, so each is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.discount_date, "field 'discountDate' and method 'onDateViewClicked'");
    target.discountDate = Utils.castView(view, R.id.discount_date, "field 'discountDate'", TextView.class);
    view2131297312 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a double tap does not open two date dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.expire_date, "field 'expireDate' and method 'onDateViewClicked'");
    target.expireDate = Utils.castView(view, R.id.expire_date, "field 'expireDate'", TextView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateViewClicked(p0);
      }
    });
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", NoEmojiEditText.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillFirmAddBillParActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billParTitle = null;
    target.amt = null;
    target.publisherNum = null;
    target.publisherName = null;
    target.discountDate = null;
    target.expireDate = null;
    target.billNo = null;

    // Removing the listeners drops their references to the activity.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297512.setOnClickListener(null);
    view2131297512 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
  }
}
