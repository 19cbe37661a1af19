/*
 * Fills the fragment's ten bound view fields from its inflated layout and clears them again. The
 * constructor looks up each id in the source view and casts the view to the field's type. unbind
 * nulls the same fields, after which onRefresh's null check on the swipe container makes it return
 * early.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class FncFirmDynamicFragment_ViewBinding implements Unbinder {
  private FncFirmDynamicFragment target;

  /**
   * findRequiredViewAsType throws, naming the field, when the layout lacks the id or the view has
   * another type.
   */
  public FncFirmDynamicFragment_ViewBinding(FncFirmDynamicFragment target, View source) {
    this.target = target;

    target.select1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select1'", TextView.class);
    target.select2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select2'", TextView.class);
    target.select3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select3'", TextView.class);
    target.select4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select4'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mTtileList5 = Utils.findRequiredViewAsType(source, R.id.title_list_5, "field 'mTtileList5'", LinearLayout.class);
    target.mTtileListText5 = Utils.findRequiredViewAsType(source, R.id.title_list_text5, "field 'mTtileListText5'", TextView.class);
    target.mTtileListText52 = Utils.findRequiredViewAsType(source, R.id.title_list_text5_2, "field 'mTtileListText52'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'mMoneyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FncFirmDynamicFragment target = this.target;
    // unbind can run only once, because a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.select1 = null;
    target.select2 = null;
    target.select3 = null;
    target.select4 = null;
    target.mSwipeContainer = null;
    target.mTtileList5 = null;
    target.mTtileListText5 = null;
    target.mTtileListText52 = null;
    target.mRecyclerView = null;
    target.mMoneyTitle = null;
  }
}
