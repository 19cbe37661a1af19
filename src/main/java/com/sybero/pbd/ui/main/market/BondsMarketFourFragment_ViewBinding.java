/*
 * Connects a BondsMarketFourFragment to its inflated layout: the constructor finds each view by id
 * and stores it in the fragment's fields, and unbind clears them. A binding can be unbound once;
 * the stored target tells a first call from a repeat.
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

public class BondsMarketFourFragment_ViewBinding implements Unbinder {
  private BondsMarketFourFragment target;

  public BondsMarketFourFragment_ViewBinding(BondsMarketFourFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another class, so the
    // layout must hold all six views.
    target.goLeft = Utils.findRequiredViewAsType(source, R.id.go_left, "field 'goLeft'", ImageView.class);
    target.chosenDate = Utils.findRequiredViewAsType(source, R.id.chosen_date, "field 'chosenDate'", TextView.class);
    target.goRight = Utils.findRequiredViewAsType(source, R.id.go_right, "field 'goRight'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BondsMarketFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.goLeft = null;
    target.chosenDate = null;
    target.goRight = null;
    target.recycleView = null;
    target.refresh = null;
    target.mainView = null;
  }
}
