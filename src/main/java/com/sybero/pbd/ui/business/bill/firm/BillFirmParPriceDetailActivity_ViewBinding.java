/*
 * Connects the activity's recycleView and confirm fields to views found in a given root view and
 * sends clicks on confirm and back to its onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. Both listeners are debounced. unbind clears the
 * fields and listeners so the views no longer reach the activity.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillFirmParPriceDetailActivity_ViewBinding implements Unbinder {
  private BillFirmParPriceDetailActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view1205;

  private View view1204;

  @UiThread
  public BillFirmParPriceDetailActivity_ViewBinding(BillFirmParPriceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillFirmParPriceDetailActivity_ViewBinding(final BillFirmParPriceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    view1205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back has no field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view1204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFirmParPriceDetailActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.confirm = null;

    view1205.setOnClickListener(null);
    view1205 = null;
    view1204.setOnClickListener(null);
    view1204 = null;
  }
}
