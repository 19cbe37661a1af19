/*
 * Binds BillSelectContactActivity's contact name, phone, email and email-row views by id under a
 * root view. It also sends clicks on the back and confirm views to the activity's onViewClicked,
 * which switches on the view id. The two clickable views are kept in fields only so that unbind
 * can remove their listeners. unbind clears everything once, and a second call throws
 * IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;

public class BillSelectContactActivity_ViewBinding implements Unbinder {
  private BillSelectContactActivity target;

  private View view7f090106;

  private View view7f0902f6;

  /**
   * Uses the window's decor view as the root, so every id must be in the activity's content
   * layout.
   */
  public BillSelectContactActivity_ViewBinding(BillSelectContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BillSelectContactActivity_ViewBinding(final BillSelectContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.contactName = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'contactName'", NoEmojiEditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", NoEmojiEditText.class);
    target.email_ll = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'email_ll'", LinearLayout.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", NoEmojiEditText.class);
    // Back and confirm have no fields on the activity; they are looked up only to attach the click
    // handler, and the lookup fails if either id is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method with the clicked view, which is how onViewClicked tells
        // back from confirm.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f0902f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first makes a repeated unbind fail fast.
    BillSelectContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactName = null;
    target.contactPhone = null;
    target.email_ll = null;
    target.email = null;

    // The listeners capture the activity, so detaching them drops that reference from the views.
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f0902f6.setOnClickListener(null);
    view7f0902f6 = null;
  }
}
