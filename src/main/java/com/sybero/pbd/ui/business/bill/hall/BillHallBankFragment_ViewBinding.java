/*
 * Butter Knife binding for BillHallBankFragment: the constructor looks up six views by id in the
 * source view and assigns them to the fragment's fields, and unbind clears them again.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonSlidingTabLayout;

public class BillHallBankFragment_ViewBinding implements Unbinder {
  private BillHallBankFragment target;

  public BillHallBankFragment_ViewBinding(BillHallBankFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", CommonSlidingTabLayout.class);
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.overviewLayout = Utils.findRequiredViewAsType(source, R.id.overview_layout, "field 'overviewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillHallBankFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.commonLayout = null;
    target.menu = null;
    target.recyleView = null;
    target.swipeContainer = null;
    target.overviewLayout = null;
  }
}
