/*
 * Fills the three @BindView fields of Bill4StraightLineOperateRuleActivity (search box, recycler
 * view, title) from a source view. It also routes back and btn_search clicks through debouncing
 * listeners to the activity's @OnClick method. The one-argument constructor uses the window's
 * decor view as the source. unbind clears the fields, removes both listeners, and may run only
 * once.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.SearchEditText;

public class Bill4StraightLineOperateRuleActivity_ViewBinding implements Unbinder {
  private Bill4StraightLineOperateRuleActivity target;

  /**
   * Held so unbind can remove the back button's listener; the next field does the same for the
   * search button.
   */
  private View view2131296518;

  private View view2131296774;

  public Bill4StraightLineOperateRuleActivity_ViewBinding(Bill4StraightLineOperateRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Bill4StraightLineOperateRuleActivity_ViewBinding(
      final Bill4StraightLineOperateRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout mismatch surfaces when binding, not on first use.
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.online_bank_example_search, "field 'mSearchEditText'", SearchEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Binding title here lets initView set the title text directly.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
    Bill4StraightLineOperateRuleActivity target = this.target;
    // Clearing target first makes any later unbind throw, since the bindings can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.title = null;

    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
  }
}
