/*
 * Binds views found under a source view to Bill4OnlineBankExample. The search box and recycler
 * view go into its fields, and the back and search buttons get debouncing listeners that call the
 * target's onClick with the clicked view. The one-argument constructor uses the window's decor
 * view as the source, so the content must already be set. unbind undoes both steps exactly once,
 * and a second call throws.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.SearchEditText;

public class Bill4OnlineBankExample_ViewBinding implements Unbinder {
  private Bill4OnlineBankExample target;

  /**
   * Kept only so unbind can detach the back button's listener; the search button's view below is
   * kept for the same reason.
   */
  private View view2131296518;

  private View view2131296774;

  public Bill4OnlineBankExample_ViewBinding(Bill4OnlineBankExample target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bill4OnlineBankExample_ViewBinding(final Bill4OnlineBankExample target, View source) {
    this.target = target;

    View view;
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.online_bank_example_search, "field 'mSearchEditText'", SearchEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Bill4OnlineBankExample target = this.target;
    // The target doubles as the "bound" flag, so a repeated unbind fails fast instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
