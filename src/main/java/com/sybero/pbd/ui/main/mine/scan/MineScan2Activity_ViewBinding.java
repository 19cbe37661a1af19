/*
 * Binds MineScan2Activity's views by finding the fragment container and wiring the back view to
 * onViewClicked; unbind clears both.
 */
package com.sybero.pbd.ui.main.mine.scan;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class MineScan2Activity_ViewBinding implements Unbinder {
  private MineScan2Activity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f090106;

  public MineScan2Activity_ViewBinding(MineScan2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineScan2Activity_ViewBinding(final MineScan2Activity target, View source) {
    this.target = target;

    View view;
    target.mFragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'mFragmentContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090106 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so rapid taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MineScan2Activity target = this.target;
    // A second unbind throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentContent = null;

    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
