/*
 * Binds the report screen's views by id into its fields and routes clicks on the five filter
 * buttons, back and declare to onViewClicked. The constructor looks up every view at once; unbind
 * nulls those fields and removes the listeners, and only one unbind is allowed per binding.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillFirmReportActivity_ViewBinding implements Unbinder {
  private BillFirmReportActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener. Back and declare have no field
   * on the activity, so these references are the only handles to them.
   */
  private View select1ClickView;

  private View select2ClickView;

  private View select3ClickView;

  private View select4ClickView;

  private View select5ClickView;

  private View backClickView;

  private View declareClickView;

  public BillFirmReportActivity_ViewBinding(BillFirmReportActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public BillFirmReportActivity_ViewBinding(final BillFirmReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain every id bound here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", BillSelectButton.class);
    select1ClickView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a double tap opens
    // one popup, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", BillSelectButton.class);
    select2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onViewClicked'");
    target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", BillSelectButton.class);
    select3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.select4, "field 'select4' and method 'onViewClicked'");
    target.select4 = Utils.castView(view, R.id.select4, "field 'select4'", BillSelectButton.class);
    select4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.select5, "field 'select5' and method 'onViewClicked'");
    target.select5 = Utils.castView(view, R.id.select5, "field 'select5'", BillSelectButton.class);
    select5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four headers, list and refresh layout are only bound as fields; no click handling is
    // attached to them.
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header3 = Utils.findRequiredViewAsType(source, R.id.header_3, "field 'header3'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    // Back and declare get listeners only, with the same handler as the filters; onViewClicked
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
    declareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BillFirmReportActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.select1 = null;
    target.line1 = null;
    target.select2 = null;
    target.line2 = null;
    target.select3 = null;
    target.line3 = null;
    target.select4 = null;
    target.line4 = null;
    target.select5 = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
    target.recyclerView = null;
    target.swipeContainer = null;

    // Removing each listener drops the anonymous listener objects, which hold the activity, so the
    // views no longer keep it reachable.
    select1ClickView.setOnClickListener(null);
    select1ClickView = null;
    select2ClickView.setOnClickListener(null);
    select2ClickView = null;
    select3ClickView.setOnClickListener(null);
    select3ClickView = null;
    select4ClickView.setOnClickListener(null);
    select4ClickView = null;
    select5ClickView.setOnClickListener(null);
    select5ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    declareClickView.setOnClickListener(null);
    declareClickView = null;
  }
}
