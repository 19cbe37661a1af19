/*
 * Binds the fragment's view fields. The constructor finds each required view by id in the given
 * root and casts it to the field's type, and unbind sets those fields back to null. Bind and
 * unbind form a pair: unbind works once per binding.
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

public class FncBGItem1Fragment_ViewBinding implements Unbinder {
  private FncBGItem1Fragment target;

  /**
   * Each lookup fails with an error naming the field if the view is missing or has the wrong type,
   * so the layout must contain every id listed.
   */
  public FncBGItem1Fragment_ViewBinding(FncBGItem1Fragment target, View source) {
    this.target = target;

    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'mSelect1'", TextView.class);
    target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'mSelect2'", TextView.class);
    target.mSelect3 = Utils.findRequiredViewAsType(source, R.id.select3, "field 'mSelect3'", TextView.class);
    target.mSelectLayout3 = Utils.findRequiredViewAsType(source, R.id.layout_3, "field 'mSelectLayout3'", LinearLayout.class);
    target.mSelect4 = Utils.findRequiredViewAsType(source, R.id.select4, "field 'mSelect4'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.title_2, "field 'mTitle2'", TextView.class);
    target.mTitle3 = Utils.findRequiredViewAsType(source, R.id.title_3, "field 'mTitle3'", TextView.class);
    target.mTitle4 = Utils.findRequiredViewAsType(source, R.id.title_4, "field 'mTitle4'", TextView.class);
  }

  @Override
  public void unbind() {
    FncBGItem1Fragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.mSelect1 = null;
    target.mSelect2 = null;
    target.mSelect3 = null;
    target.mSelectLayout3 = null;
    target.mSelect4 = null;
    target.mTitle2 = null;
    target.mTitle3 = null;
    target.mTitle4 = null;
  }
}
