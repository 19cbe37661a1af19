/*
 * Binds IMMessageFragment's views. The constructor finds the view pager and the clean button by id
 * and stores them in the target's fields. It also routes clicks on back_rl to target.click through
 * a debouncing listener. unbind clears those fields and the click listener, and a second unbind
 * throws.
 */
package com.telrenix.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telrenix.R;

public class IMMessageFragment_ViewBinding implements Unbinder {
  private IMMessageFragment target;

  private View viewBackRl;

  @UiThread
  public IMMessageFragment_ViewBinding(final IMMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.market_base_rate_viewpage, "field 'mViewpager'", ViewPager.class);
    target.mCleanNotify = Utils.findRequiredViewAsType(source, R.id.clean_notify, "field 'mCleanNotify'", TextView.class);
    // If the view is missing, the required lookup throws with the field or method name in its
    // message.
    view = Utils.findRequiredView(source, R.id.back_rl, "method 'click'");
    viewBackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IMMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpager = null;
    target.mCleanNotify = null;

    // Removing the listener drops the anonymous listener's reference to the target fragment.
    viewBackRl.setOnClickListener(null);
    viewBackRl = null;
  }
}
