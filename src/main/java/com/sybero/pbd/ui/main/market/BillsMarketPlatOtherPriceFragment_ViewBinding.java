/*
 * Connects a fragment's layout views to the fragment's fields and sends their clicks to its
 * handler methods, then undoes both on request. The constructor looks up each view by id in the
 * source view and stores it, cast to its widget type, in a field of the target. For clickable
 * views it also attaches a listener that forwards to the handler, and keeps its own reference to
 * that view. unbind() clears the target's fields, then uses those saved references to detach the
 * listeners, so it works without the target. unbind() may run only once, since a second call
 * throws.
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

public class BillsMarketPlatOtherPriceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the bindings as cleared, which unbind() checks.
   */
  private BillsMarketPlatOtherPriceFragment target;

  /**
   * Each clickable view is kept here as well as in the target's field, because unbind() nulls the
   * target's fields before it detaches the listeners.
   */
  private View select1View;

  private View select2View;

  private View noDataBtView;

  private View noDataTrialView;

  private View goLeftView;

  private View chosenDateView;

  private View goRightView;

  /**
   * Every id used below must exist under source. Utils.findRequiredView throws if one is missing,
   * and the quoted field and method names give that error its message.
   */
  public BillsMarketPlatOtherPriceFragment_ViewBinding(
      final BillsMarketPlatOtherPriceFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the field, saved, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.select_1, "field 'select1' and method 'onSelectClick'");
    target.select1 = Utils.castView(view, R.id.select_1, "field 'select1'", TextView.class);
    select1View = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still pending, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_2, "field 'select2' and method 'onSelectClick'");
    target.select2 = Utils.castView(view, R.id.select_2, "field 'select2'", TextView.class);
    select2View = view;
    // Both select views share onSelectClick, so the handler must tell them apart by clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectClick(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which looks up and casts in one
    // call and saves no separate reference.
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoDataClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_data_trial, "field 'noDataTrial' and method 'onNoDataTrialClick'");
    target.noDataTrial = Utils.castView(view, R.id.no_data_trial, "field 'noDataTrial'", PrRoundButton.class);
    noDataTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoDataTrialClick(clickedView);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_left, "field 'goLeft' and method 'onDateClick'");
    target.goLeft = Utils.castView(view, R.id.go_left, "field 'goLeft'", ImageView.class);
    goLeftView = view;
    // goLeft, chosenDate and goRight all call onDateClick, so the handler separates them by
    // clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.chosen_date, "field 'chosenDate' and method 'onDateClick'");
    target.chosenDate = Utils.castView(view, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    chosenDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_right, "field 'goRight' and method 'onDateClick'");
    target.goRight = Utils.castView(view, R.id.go_right, "field 'goRight'", ImageView.class);
    goRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDateClick(clickedView);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
  }

  /**
   * Copies target to a local before nulling the field, so the fields can still be cleared. A
   * second call sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    BillsMarketPlatOtherPriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select1 = null;
    target.select2 = null;
    target.noDataMsg = null;
    target.noDataImg = null;
    target.noDataBt = null;
    target.noDataTrial = null;
    target.layoutNoData = null;
    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.layoutData = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the fragment reachable.
    select1View.setOnClickListener(null);
    select1View = null;
    select2View.setOnClickListener(null);
    select2View = null;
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
  }
}
