/*
 * Connects AssetsBasePriceFragment's layout to its view fields: the constructor looks up sixteen
 * views under source by id, each as a required view of a stated class, and assigns them to the
 * fragment. unbind drops the target reference and nulls each of those fields, so the fragment no
 * longer holds the views. The constructor is marked to run on the UI thread, and unbind can
 * succeed only once, because the target is cleared first and a second call finds it null.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;
import com.tordara.weight.view.AssetsPriceBarCharts;
import com.tordara.weight.view.AssetsPriceLineCharts;

public class AssetsBasePriceFragment_ViewBinding implements Unbinder {
  private AssetsBasePriceFragment target;

  @UiThread
  public AssetsBasePriceFragment_ViewBinding(AssetsBasePriceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name appears in that error message. The two chart fields take the app's
    // own chart view classes rather than plain layouts.
    target.jiegouLine = Utils.findRequiredViewAsType(source, R.id.jiegou_line, "field 'jiegouLine'", LinearLayout.class);
    target.shouyiLine = Utils.findRequiredViewAsType(source, R.id.shouyi_line, "field 'shouyiLine'", LinearLayout.class);
    target.jijinLine = Utils.findRequiredViewAsType(source, R.id.jijin_line, "field 'jijinLine'", LinearLayout.class);
    target.buliangLine = Utils.findRequiredViewAsType(source, R.id.buliang_line, "field 'buliangLine'", LinearLayout.class);
    target.qitaLine = Utils.findRequiredViewAsType(source, R.id.qita_line, "field 'qitaLine'", LinearLayout.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.chartView = Utils.findRequiredViewAsType(source, R.id.chart_view, "field 'chartView'", LinearLayout.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", AssetsPriceLineCharts.class);
    target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", LinearLayout.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btnOne'", TextView.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'btnTwo'", TextView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", AssetsPriceBarCharts.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.priceBotttomTips = Utils.findRequiredViewAsType(source, R.id.price_bottom_tips, "field 'priceBotttomTips'", LinearLayout.class);
    target.bottomTips = Utils.findRequiredViewAsType(source, R.id.bottom_tips, "field 'bottomTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is cleared before any view is nulled, so a
    // repeated unbind throws instead of running twice. CallSuper means any subclass overriding
    // this must still call it.
    AssetsBasePriceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jiegouLine = null;
    target.shouyiLine = null;
    target.jijinLine = null;
    target.buliangLine = null;
    target.qitaLine = null;
    target.swip = null;
    target.recycler = null;
    target.chartView = null;
    target.lineChart = null;
    target.actionBtn = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.barChart = null;
    target.noData = null;
    target.priceBotttomTips = null;
    target.bottomTips = null;
  }
}
