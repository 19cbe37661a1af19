/*
 * Connects FncGoNextDayActivity's annotated fields to views found under a root view, and sends
 * clicks on the date layout, agree button and back button to onViewClicked. unbind reverses this:
 * it clears every field and listener, and it may run only once.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncGoNextDayActivity_ViewBinding implements Unbinder {
  private FncGoNextDayActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297151;

  private View view2131296416;

  private View view2131296518;

  public FncGoNextDayActivity_ViewBinding(FncGoNextDayActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public FncGoNextDayActivity_ViewBinding(final FncGoNextDayActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.limit = Utils.findRequiredViewAsType(source, R.id.limit, "field 'limit'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.nameTitle = Utils.findRequiredViewAsType(source, R.id.name_title, "field 'nameTitle'", TextView.class);
    target.dateMessage = Utils.findRequiredViewAsType(source, R.id.date_message, "field 'dateMessage'", TextView.class);
    // The same view supplies the dateLayout field and the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'onViewClicked'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    view2131297151 = view;
    // DebouncingOnClickListener ignores a click that arrives while another click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onViewClicked'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", LinearLayout.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemBtns = Utils.findRequiredViewAsType(source, R.id.item_btns, "field 'itemBtns'", RelativeLayout.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    // Back has no field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FncGoNextDayActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.money = null;
    target.limit = null;
    target.rate = null;
    target.date = null;
    target.nameTitle = null;
    target.dateMessage = null;
    target.dateLayout = null;
    target.agree = null;
    target.itemBtns = null;
    target.moneyTitle = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
  }
}
