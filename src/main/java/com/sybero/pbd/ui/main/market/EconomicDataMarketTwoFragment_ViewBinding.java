/*
 * Connects the fragment's annotated view fields to views in its inflated layout and releases them
 * again. The constructor looks up each id in source, checks its type and writes it into the
 * matching package-private field; unbind sets those same fourteen fields back to null.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineTwoChat.EcononmicDataTwoLine;

public class EconomicDataMarketTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private EconomicDataMarketTwoFragment target;

  public EconomicDataMarketTwoFragment_ViewBinding(EconomicDataMarketTwoFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, naming the quoted field in the
    // message.
    target.goLeft = Utils.findRequiredViewAsType(source, R.id.go_left, "field 'goLeft'", ImageView.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    target.goRight = Utils.findRequiredViewAsType(source, R.id.go_right, "field 'goRight'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
    target.econonmicDataTwoLine = Utils.findRequiredViewAsType(source, R.id.econonmoc_two, "field 'econonmicDataTwoLine'", EcononmicDataTwoLine.class);
    target.bottomLine = Utils.findRequiredViewAsType(source, R.id.bottom_line, "field 'bottomLine'", LinearLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noData'", TextView.class);
    target.chartTitle = Utils.findRequiredViewAsType(source, R.id.chart_title, "field 'chartTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EconomicDataMarketTwoFragment target = this.target;
    if (target == null) {
		throw new IllegalStateException("Bindings already cleared.");
	}
    // The target is cleared before the fields, so a second unbind call reaches the exception
    // above.
    this.target = null;

    // Nulling each field means the fragment no longer refers to views of the released layout.
    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.mainView = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleThree = null;
    target.titleFour = null;
    target.econonmicDataTwoLine = null;
    target.bottomLine = null;
    target.noData = null;
    target.chartTitle = null;
  }
}
