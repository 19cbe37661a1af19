/*
 * Wires BondsMarketTwoFragment to its layout. The constructor finds six views by id under the root
 * and stores each, cast to its widget type, in the fragment's field. unbind sets them all back to
 * null, once.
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

public class BondsMarketTwoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a repeat call.
   */
  private BondsMarketTwoFragment target;

  public BondsMarketTwoFragment_ViewBinding(BondsMarketTwoFragment target, View source) {
    this.target = target;

    // The lookup throws, naming the quoted field, when the id is missing or the view has another
    // class.
    target.goLeft = Utils.findRequiredViewAsType(source, R.id.go_left, "field 'goLeft'", ImageView.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    target.goRight = Utils.findRequiredViewAsType(source, R.id.go_right, "field 'goRight'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BondsMarketTwoFragment target = this.target;
    // Calling unbind again throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view so the fragment does not keep them after teardown.
    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.mainView = null;
  }
}
