/*
 * Connects the seventeen view fields of AssetsNewDynamicFragment, namely the three select tabs and
 * their lines, the top line, four titles with their lines, the list and its pull-to-refresh
 * container, to the views with matching ids under a root view. unbind sets all of them back to
 * null.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewDynamicFragment_ViewBinding implements Unbinder {
  private AssetsNewDynamicFragment target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. Butter Knife
   * throws, naming the field, when an id is absent from the layout or the view has another type,
   * so the layout must contain all seventeen ids.
   */
  public AssetsNewDynamicFragment_ViewBinding(AssetsNewDynamicFragment target, View source) {
    this.target = target;

    target.selectOne = Utils.findRequiredViewAsType(source, R.id.select_one, "field 'selectOne'", TextView.class);
    target.selectOneLine = Utils.findRequiredViewAsType(source, R.id.select_one_line, "field 'selectOneLine'", LinearLayout.class);
    target.selectTwo = Utils.findRequiredViewAsType(source, R.id.select_two, "field 'selectTwo'", TextView.class);
    target.selectTwoLine = Utils.findRequiredViewAsType(source, R.id.select_two_line, "field 'selectTwoLine'", LinearLayout.class);
    target.selectThree = Utils.findRequiredViewAsType(source, R.id.select_three, "field 'selectThree'", TextView.class);
    target.selectThreeLine = Utils.findRequiredViewAsType(source, R.id.select_three_line, "field 'selectThreeLine'", LinearLayout.class);
    target.selectTopLine = Utils.findRequiredViewAsType(source, R.id.select_top_line, "field 'selectTopLine'", LinearLayout.class);
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'titleOne'", TextView.class);
    target.titleTwo = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'titleTwo'", TextView.class);
    target.titleThree = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'titleThree'", TextView.class);
    target.titleFour = Utils.findRequiredViewAsType(source, R.id.title_four, "field 'titleFour'", TextView.class);
    // rvInfo must be an androidx RecyclerView and swipeRefreshLayout an androidx
    // SwipeRefreshLayout in the layout, or the cast in the lookup fails.
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.titleTwoLine = Utils.findRequiredViewAsType(source, R.id.title_two_line, "field 'titleTwoLine'", LinearLayout.class);
    target.titleThreeLine = Utils.findRequiredViewAsType(source, R.id.title_three_line, "field 'titleThreeLine'", LinearLayout.class);
    target.titleFourLine = Utils.findRequiredViewAsType(source, R.id.title_four_line, "field 'titleFourLine'", LinearLayout.class);
    target.titleAllLine = Utils.findRequiredViewAsType(source, R.id.title_all_line, "field 'titleAllLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AssetsNewDynamicFragment target = this.target;
    // Unbinding is allowed once; target is cleared before the fields, so a repeated call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references to
    // its old views after unbind. A new field must be added in both places.
    target.selectOne = null;
    target.selectOneLine = null;
    target.selectTwo = null;
    target.selectTwoLine = null;
    target.selectThree = null;
    target.selectThreeLine = null;
    target.selectTopLine = null;
    target.titleOne = null;
    target.titleTwo = null;
    target.titleThree = null;
    target.titleFour = null;
    target.rvInfo = null;
    target.swipeRefreshLayout = null;
    target.titleTwoLine = null;
    target.titleThreeLine = null;
    target.titleFourLine = null;
    target.titleAllLine = null;
  }
}
