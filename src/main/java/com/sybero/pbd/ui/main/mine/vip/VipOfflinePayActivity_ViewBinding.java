/*
 * Attaches VipOfflinePayActivity to its layout. Nine text views are looked up under a root view
 * and stored in the activity's fields. The back, go_pay and cancel views get debouncing listeners
 * that all forward to onViewClicked. unbind nulls those fields, detaches the three listeners, and
 * throws if run a second time.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipOfflinePayActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how unbind detects a repeat call.
   */
  private VipOfflinePayActivity target;

  private View backClickView;

  private View goPayClickView;

  private View cancelClickView;

  /**
   * Searches from the window's decor view, so each bound id must be in the activity's view tree.
   */
  public VipOfflinePayActivity_ViewBinding(VipOfflinePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipOfflinePayActivity_ViewBinding(final VipOfflinePayActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the message names
    // the quoted field.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.money_yuanjia = Utils.findRequiredViewAsType(source, R.id.money_yuanjia, "field 'money_yuanjia'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.accountNum = Utils.findRequiredViewAsType(source, R.id.account_num, "field 'accountNum'", TextView.class);
    target.vipOfflineApplyName = Utils.findRequiredViewAsType(source, R.id.vip_offline_apply_name, "field 'vipOfflineApplyName'", TextView.class);
    View view;
    // These three views have no activity field. The ClickView fields are the only references kept
    // to them, so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    // All three listeners forward to onViewClicked, which switches on the view id. Debouncing
    // drops a repeat tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_pay, "method 'onViewClicked'");
    goPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipOfflinePayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.orderNo = null;
    target.num = null;
    target.date = null;
    target.money = null;
    target.money_yuanjia = null;
    target.name = null;
    target.bank = null;
    target.accountNum = null;
    target.vipOfflineApplyName = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    goPayClickView.setOnClickListener(null);
    goPayClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
