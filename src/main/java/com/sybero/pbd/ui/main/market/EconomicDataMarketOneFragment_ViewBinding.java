/*
 * Binds EconomicDataMarketOneFragment's annotated view fields to its inflated layout and clears
 * them on unbind. The constructor resolves every id in source and casts the view to the field's
 * type. A layout that lacks one of these ids, or uses another view class, therefore fails at bind
 * time rather than on first use. The fragment's listeners, adapter setup and response handling
 * rely on all of these fields being set.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineTwoChat.EcononmicDataOneLine;

public class EconomicDataMarketOneFragment_ViewBinding implements Unbinder {
  private EconomicDataMarketOneFragment target;

  public EconomicDataMarketOneFragment_ViewBinding(EconomicDataMarketOneFragment target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the id is missing or the view has
    // the wrong type.
    target.goLeft = Utils.findRequiredViewAsType(source, R.id.go_left, "field 'goLeft'", ImageView.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    target.goRight = Utils.findRequiredViewAsType(source, R.id.go_right, "field 'goRight'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.timeLeft = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'timeLeft'", TextView.class);
    target.timeRight = Utils.findRequiredViewAsType(source, R.id.time_right, "field 'timeRight'", TextView.class);
    target.hasData = Utils.findRequiredViewAsType(source, R.id.has_data, "field 'hasData'", RelativeLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.econonmicDataOneLine = Utils.findRequiredViewAsType(source, R.id.econonmoc_one, "field 'econonmicDataOneLine'", EcononmicDataOneLine.class);
  }

  @Override
  public void unbind() {
    EconomicDataMarketOneFragment target = this.target;
    // A second unbind throws because the first one nulled target. Afterwards every view field is
    // null, so fragment code that reads them sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.mainView = null;
    target.timeLeft = null;
    target.timeRight = null;
    target.hasData = null;
    target.noData = null;
    target.econonmicDataOneLine = null;
  }
}
