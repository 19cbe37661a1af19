/*
 * Connects FncFirmDealActivity to its layout by looking up each required view by id and assigning
 * it to the matching field of the activity. The back image also gets a debouncing click listener
 * that passes the clicked view to onViewClicked. unbind clears every field and the listener, and
 * it throws if called a second time.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncFirmDealActivity_ViewBinding implements Unbinder {
  private FncFirmDealActivity target;

  private View backView;

  public FncFirmDealActivity_ViewBinding(FncFirmDealActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FncFirmDealActivity_ViewBinding(final FncFirmDealActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back field and its click handler, and castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    // Each later required lookup throws if its id is missing from the layout or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyle_view2, "field 'recyclerView2'", RecyclerView.class);
    target.pushTitle = Utils.findRequiredViewAsType(source, R.id.push_title, "field 'pushTitle'", LinearLayout.class);
    target.subscribeTitle = Utils.findRequiredViewAsType(source, R.id.subscribe_title, "field 'subscribeTitle'", LinearLayout.class);
    target.pushMessage = Utils.findRequiredViewAsType(source, R.id.push_message, "field 'pushMessage'", TextView.class);
    target.pushDate = Utils.findRequiredViewAsType(source, R.id.push_date, "field 'pushDate'", TextView.class);
    target.titleMoneyTitle = Utils.findRequiredViewAsType(source, R.id.title_money_title, "field 'titleMoneyTitle'", TextView.class);
    target.titleMoneyTitle1 = Utils.findRequiredViewAsType(source, R.id.title_money_title1, "field 'titleMoneyTitle1'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FncFirmDealActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.pushTitle = null;
    target.subscribeTitle = null;
    target.pushMessage = null;
    target.pushDate = null;
    target.titleMoneyTitle = null;
    target.titleMoneyTitle1 = null;
    target.mSwipeContainer = null;

    // Detaching the listener stops the back view from keeping the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
  }
}
