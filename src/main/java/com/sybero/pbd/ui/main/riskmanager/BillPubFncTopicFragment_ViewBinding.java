/*
 * Butter Knife binding for BillPubFncTopicFragment. The constructor looks up the search box,
 * filter bar, list, refresh layout, three header labels and no-data views, and assigns each one to
 * a fragment field, failing if any is missing or has the wrong type. header1, header2 and header3
 * all forward clicks to the single onHeaderClick, so that handler must tell them apart by the
 * clicked view. no_data_bt forwards to onNoDataClick. unbind clears all fields and listeners and
 * can run only once.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.DropDownFilterBar;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class BillPubFncTopicFragment_ViewBinding implements Unbinder {
  private BillPubFncTopicFragment target;

  /**
   * The header views are held separately so unbind can detach their listeners after the fields are
   * nulled.
   */
  private View header1View;

  private View header2View;

  private View header3View;

  private View noDataBtView;

  public BillPubFncTopicFragment_ViewBinding(final BillPubFncTopicFragment target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", DropDownFilterBar.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Each header is fetched untyped and then cast, because it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.header1, "field 'header1' and method 'onHeaderClick'");
    target.header1 = Utils.castView(view, R.id.header1, "field 'header1'", TextView.class);
    header1View = view;
    // Debounced so rapid repeat taps on a header reach onHeaderClick only once; the clicked view
    // is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header2, "field 'header2' and method 'onHeaderClick'");
    target.header2 = Utils.castView(view, R.id.header2, "field 'header2'", TextView.class);
    header2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.header3, "field 'header3' and method 'onHeaderClick'");
    target.header3 = Utils.castView(view, R.id.header3, "field 'header3'", TextView.class);
    header3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHeaderClick(clicked);
      }
    });
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    // The no-data button follows the same lookup, cast and listener pattern as the headers.
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    // Forwards debounced taps on the no-data button to onNoDataClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataClick(clicked);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    target.layoutData = Utils.findRequiredViewAsType(source, R.id.layout_data, "field 'layoutData'", LinearLayout.class);
    target.noDataDetail = Utils.findRequiredViewAsType(source, R.id.no_data_detail, "field 'noDataDetail'", TextView.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubFncTopicFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the views once unbinding is
    // done.
    target.search = null;
    target.searchLayout = null;
    target.filterBar = null;
    target.recycleView = null;
    target.refresh = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.noDataImg = null;
    target.noDataMsg = null;
    target.noDataBt = null;
    target.layoutNoData = null;
    target.layoutData = null;
    target.noDataDetail = null;
    target.contactUs = null;

    // Every listener attached in the constructor is removed here, so the views stop holding a
    // reference back to the fragment.
    header1View.setOnClickListener(null);
    header1View = null;
    header2View.setOnClickListener(null);
    header2View = null;
    header3View.setOnClickListener(null);
    header3View = null;
    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
  }
}
