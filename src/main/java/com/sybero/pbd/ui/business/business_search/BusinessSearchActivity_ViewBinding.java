/*
 * Connects BusinessSearchActivity's three view fields and its cancel click handler to views in the
 * layout, and undoes this on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument constructor does the lookups, each of which throws if the id is missing
 * or the view has the wrong type.
 */
package com.sybero.pbd.ui.business.business_search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.view.NoScrollViewPager;

public class BusinessSearchActivity_ViewBinding implements Unbinder {
  private BusinessSearchActivity target;

  /**
   * Keeps the cancel view so unbind can detach its listener.
   */
  private View view7f090279;

  public BusinessSearchActivity_ViewBinding(BusinessSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessSearchActivity_ViewBinding(final BusinessSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tab_rv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tab_rv'", RecyclerView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.search_key_et = Utils.findRequiredViewAsType(source, R.id.search_key_et, "field 'search_key_et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onCancelClick'");
    view7f090279 = view;
    // The debouncing listener drops repeated taps that arrive together, so finish is not triggered
    // several times by one quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    BusinessSearchActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_rv = null;
    target.view_pager = null;
    target.search_key_et = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener class.
    view7f090279.setOnClickListener(null);
    view7f090279 = null;
  }
}
