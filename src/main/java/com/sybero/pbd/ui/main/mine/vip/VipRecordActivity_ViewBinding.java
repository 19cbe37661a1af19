/*
 * Looks up VipRecordActivity's six bound views under a root view and sends clicks on back and
 * submit to target.onClick; unbind nulls the fields and detaches both listeners, and may run only
 * once.
 */
package com.sybero.pbd.ui.main.mine.vip;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class VipRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second call throw.
   */
  private VipRecordActivity target;

  /**
   * Kept, like the field below, only so unbind can remove this view's listener after the activity
   * field is nulled.
   */
  private View view2131296518;

  private View view2131299963;

  public VipRecordActivity_ViewBinding(VipRecordActivity target) {
    // Searches the window's decor view, so the content view must be set first; a missing id or a
    // view of the wrong type throws during construction.
    this(target, target.getWindow().getDecorView());
  }

  public VipRecordActivity_ViewBinding(final VipRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", TextView.class);
    view2131296518 = view;
    // Wraps onClick in a debouncing listener, so a rapid repeat tap is dropped before it can call
    // finish a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onClick'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    view2131299963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noInfoRl = Utils.findRequiredViewAsType(source, R.id.no_info_rl, "field 'noInfoRl'", RelativeLayout.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mSubmit = null;
    target.noInfoRl = null;
    target.mSwipeContainer = null;
    target.recyclerView = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131299963.setOnClickListener(null);
    view2131299963 = null;
  }
}
