/*
 * Connects MyVoucherFragment's refresh container, three amount text views and shop image to the
 * views with matching ids in the given root, and clears them on unbind. A lookup throws, with the
 * field name in its message, when an id is missing or the view has a different type, so the layout
 * must contain all five views.
 */
package com.sybero.pbd.ui.main.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MyVoucherFragment_ViewBinding implements Unbinder {
  private MyVoucherFragment target;

  public MyVoucherFragment_ViewBinding(MyVoucherFragment target, View source) {
    this.target = target;

    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.tvBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalanceMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    target.tvUsedMoney = Utils.findRequiredViewAsType(source, R.id.tv_used_money, "field 'tvUsedMoney'", TextView.class);
    target.canUseItNow = Utils.findRequiredViewAsType(source, R.id.can_use_it_now, "field 'canUseItNow'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyVoucherFragment target = this.target;
    // The target is dropped before the fields are nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainer = null;
    target.tvBalanceMoney = null;
    target.tvSumMoney = null;
    target.tvUsedMoney = null;
    target.canUseItNow = null;
  }
}
