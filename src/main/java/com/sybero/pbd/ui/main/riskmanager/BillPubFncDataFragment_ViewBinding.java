/*
 * Butter Knife binding for BillPubFncDataFragment. The constructor finds each required view in
 * source, assigns it to the fragment's fields and fails if a view is missing or has the wrong
 * type. It also attaches debounced click listeners that forward header_select and no_data_bt to
 * onHeaderSelectClick and onNoDataClick. unbind nulls every field and detaches both listeners.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.HVScrollView;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class BillPubFncDataFragment_ViewBinding implements Unbinder {
  private BillPubFncDataFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View headerSelectView;

  private View noDataBtView;

  public BillPubFncDataFragment_ViewBinding(final BillPubFncDataFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.hvScrollView = Utils.findRequiredViewAsType(source, R.id.hv_scroll_view, "field 'hvScrollView'", HVScrollView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    // The view is fetched untyped first because it serves both as a field and as a click source,
    // then it is cast for the field.
    view = Utils.findRequiredView(source, R.id.header_select, "field 'headerSelect' and method 'onHeaderSelectClick'");
    target.headerSelect = Utils.castView(view, R.id.header_select, "field 'headerSelect'", LinearLayout.class);
    headerSelectView = view;
    // The debouncing listener drops rapid repeat taps before calling onHeaderSelectClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderSelectClick(clicked);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataClick(clicked);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", RelativeLayout.class);
    target.noDataDetail = Utils.findRequiredViewAsType(source, R.id.no_data_detail, "field 'noDataDetail'", TextView.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubFncDataFragment target = this.target;
    // Unbinding is single-use; a second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.hvScrollView = null;
    target.headerText = null;
    target.headerSelect = null;
    target.noDataImg = null;
    target.noDataMsg = null;
    target.noDataBt = null;
    target.layoutNoData = null;
    target.layoutData = null;
    target.noDataDetail = null;
    target.contactUs = null;

    // Listeners are detached so the views no longer hold a reference to the fragment.
    headerSelectView.setOnClickListener(null);
    headerSelectView = null;
    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
  }
}
