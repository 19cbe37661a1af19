/*
 * Binds views from a fragment's layout to that fragment's fields and routes their clicks to its
 * handler methods. The constructor looks up each view by id inside the given root view, casts it
 * to the field's type and assigns it to the target. It keeps a separate reference to every
 * clickable view so that unbind can later remove their listeners. Bindings are made once, and
 * unbind may run only once; a second call throws.
 */
package com.sybero.pbd.ui.main.market;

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
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class BillsMarketPlatPriceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, where it is set to null to mark the bindings as cleared.
   */
  private BillsMarketPlatPriceFragment target;

  /**
   * The clickable views are kept here because unbind nulls the target's fields before detaching
   * listeners.
   */
  private View noDataBtView;

  private View noDataTrialView;

  private View goLeftView;

  private View chosenDateView;

  private View goRightView;

  private View select1View;

  public BillsMarketPlatPriceFragment_ViewBinding(BillsMarketPlatPriceFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view has another class; the quoted text
    // names the field in the error message.
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    View view;
    // The view is looked up once and then cast, so the same instance fills the field and carries
    // the listener.
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick(p0);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_trial, "field 'noDataTrial' and method 'onNoDataTrialClick'");
    target.noDataTrial = Utils.castView(view, R.id.no_data_trial, "field 'noDataTrial'", PrRoundButton.class);
    noDataTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataTrialClick(p0);
      }
    });
    // goLeft, chosenDate and goRight all call onDateClick, so that handler must tell them apart by
    // the view it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.go_left, "field 'goLeft' and method 'onDateClick'");
    target.goLeft = Utils.castView(view, R.id.go_left, "field 'goLeft'", ImageView.class);
    goLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_date, "field 'chosenDate' and method 'onDateClick'");
    target.chosenDate = Utils.castView(view, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    chosenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_right, "field 'goRight' and method 'onDateClick'");
    target.goRight = Utils.castView(view, R.id.go_right, "field 'goRight'", ImageView.class);
    goRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick(p0);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    // The select1 click goes to onSelectClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.select_1, "field 'select1' and method 'onSelectClick'");
    target.select1 = Utils.castView(view, R.id.select_1, "field 'select1'", TextView.class);
    select1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillsMarketPlatPriceFragment target = this.target;
    // The target is read into a local first, so a second unbind fails here instead of hitting null
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding its views after its layout is gone.
    target.noDataMsg = null;
    target.noDataImg = null;
    target.noDataBt = null;
    target.layoutNoData = null;
    target.noDataTrial = null;
    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.layoutData = null;
    target.select1 = null;

    // Listeners are removed so that the views no longer hold callbacks into the fragment; the
    // stored references are then dropped too.
    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
    noDataTrialView.setOnClickListener(null);
    noDataTrialView = null;
    goLeftView.setOnClickListener(null);
    goLeftView = null;
    chosenDateView.setOnClickListener(null);
    chosenDateView = null;
    goRightView.setOnClickListener(null);
    goRightView = null;
    select1View.setOnClickListener(null);
    select1View = null;
  }
}
