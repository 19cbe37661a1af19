/*
 * Looks up each widget of the bill recognition screen inside a root view and stores it in the
 * matching field of the activity, then clears those same fields on unbind. The constructor must
 * run before the activity reads any of these fields, and unbind may run only once per binding.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class Bill4RecognitionMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null, which marks the binding as
   * spent.
   */
  private Bill4RecognitionMainActivity target;

  /**
   * Convenience form that searches the whole window, so the content view must already be set or
   * every lookup fails.
   */
  public Bill4RecognitionMainActivity_ViewBinding(Bill4RecognitionMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bill4RecognitionMainActivity_ViewBinding(Bill4RecognitionMainActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from source or the view is
    // not of the given class, and the quoted field name is put into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", EditText.class);
    target.addNewOrder = Utils.findRequiredViewAsType(source, R.id.add_new_order, "field 'addNewOrder'", ImageView.class);
    target.outTicketPeople = Utils.findRequiredViewAsType(source, R.id.out_ticket_people, "field 'outTicketPeople'", NoEmojiEditText.class);
    target.inTicketPeople = Utils.findRequiredViewAsType(source, R.id.in_ticket_people, "field 'inTicketPeople'", NoEmojiEditText.class);
    target.outTicketDate = Utils.findRequiredViewAsType(source, R.id.out_ticket_date, "field 'outTicketDate'", TextView.class);
    target.inTicketDate = Utils.findRequiredViewAsType(source, R.id.in_ticket_date, "field 'inTicketDate'", TextView.class);
    target.acceptancePeople = Utils.findRequiredViewAsType(source, R.id.acceptance_people, "field 'acceptancePeople'", NoEmojiEditText.class);
    target.orderMoney = Utils.findRequiredViewAsType(source, R.id.order_money, "field 'orderMoney'", EditText.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", NoEmojiEditText.class);
    target.bankNo = Utils.findRequiredViewAsType(source, R.id.bank_no, "field 'bankNo'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Bill4RecognitionMainActivity target = this.target;
    // A second call ends here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the activity from holding on to the views after unbinding.
    target.toolbar = null;
    target.topImg = null;
    target.billNo = null;
    target.addNewOrder = null;
    target.outTicketPeople = null;
    target.inTicketPeople = null;
    target.outTicketDate = null;
    target.inTicketDate = null;
    target.acceptancePeople = null;
    target.orderMoney = null;
    target.bank = null;
    target.bankNo = null;
    target.submit = null;
    target.recyleView = null;
  }
}
