/*
 * Connects FncDeclarePushActivity to its layout by looking up each required view by id and storing
 * it in the activity's matching field. It also sends clicks on the back view to onViewClicked
 * through a debouncing listener. unbind reverses both steps by nulling every field and detaching
 * the listener, and it may run only once per binding.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncDeclarePushActivity_ViewBinding implements Unbinder {
  private FncDeclarePushActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View backView;

  public FncDeclarePushActivity_ViewBinding(FncDeclarePushActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FncDeclarePushActivity_ViewBinding(final FncDeclarePushActivity target, View source) {
    this.target = target;

    // A required lookup fails at once when the id is absent from the layout or the view has
    // another type, instead of leaving a null field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.headerDirection = Utils.findRequiredViewAsType(source, R.id.header_direction, "field 'headerDirection'", TextView.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
    target.headerMoney = Utils.findRequiredViewAsType(source, R.id.header_money, "field 'headerMoney'", LinearLayout.class);
    target.headerLimit = Utils.findRequiredViewAsType(source, R.id.header_limit, "field 'headerLimit'", LinearLayout.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.headerRate = Utils.findRequiredViewAsType(source, R.id.header_rate, "field 'headerRate'", LinearLayout.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Repeated taps that arrive together are dropped, so a quick double tap calls finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FncDeclarePushActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.title = null;
    target.headerDirection = null;
    target.moneyTitle = null;
    target.headerMoney = null;
    target.headerLimit = null;
    target.rateTitle = null;
    target.headerRate = null;
    target.recyleView = null;
    target.mSwipeContainer = null;

    // Removing the listener stops the back view from holding a reference to the activity through
    // the click callback.
    backView.setOnClickListener(null);
    backView = null;
  }
}
