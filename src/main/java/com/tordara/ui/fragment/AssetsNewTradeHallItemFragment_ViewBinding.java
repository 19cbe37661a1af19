/*
 * Binds the views of an AssetsNewTradeHallItemFragment layout to the fragment's fields, and later
 * clears them, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under the given root view and assigns it straight to the fragment's package-visible
 * field. unbind drops the fragment reference and nulls every one of those fields. Each binding is
 * meant to be constructed once and unbound once, in that order.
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

public class AssetsNewTradeHallItemFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private AssetsNewTradeHallItemFragment target;

  /**
   * Every lookup here is required. If an id is missing from source, or the view found is not of
   * the requested class, ButterKnife's Utils throws an IllegalStateException whose message
   * includes the quoted field description. So after a successful construction none of these fields
   * is null.
   */
  public AssetsNewTradeHallItemFragment_ViewBinding(AssetsNewTradeHallItemFragment target,
      View source) {
    // Kept so unbind can later reach the same fragment.
    this.target = target;

    target.selectOne = Utils.findRequiredViewAsType(source, R.id.select_one, "field 'selectOne'", TextView.class);
    target.selectOneLine = Utils.findRequiredViewAsType(source, R.id.select_one_line, "field 'selectOneLine'", LinearLayout.class);
    target.selectTwo = Utils.findRequiredViewAsType(source, R.id.select_two, "field 'selectTwo'", TextView.class);
    target.selectTwoLine = Utils.findRequiredViewAsType(source, R.id.select_two_line, "field 'selectTwoLine'", LinearLayout.class);
    target.selectThree = Utils.findRequiredViewAsType(source, R.id.select_three, "field 'selectThree'", TextView.class);
    target.selectThreeLine = Utils.findRequiredViewAsType(source, R.id.select_three_line, "field 'selectThreeLine'", LinearLayout.class);
    target.jiegouOutTitle = Utils.findRequiredViewAsType(source, R.id.jiegou_out_title, "field 'jiegouOutTitle'", LinearLayout.class);
    target.jiegouInTitle = Utils.findRequiredViewAsType(source, R.id.jiegou_in_title, "field 'jiegouInTitle'", LinearLayout.class);
    target.shouyiOutTitle = Utils.findRequiredViewAsType(source, R.id.shouyi_out_title, "field 'shouyiOutTitle'", LinearLayout.class);
    target.shouyiInTitle = Utils.findRequiredViewAsType(source, R.id.shouyi_in_title, "field 'shouyiInTitle'", LinearLayout.class);
    target.jijinOutTitle = Utils.findRequiredViewAsType(source, R.id.jijin_out_title, "field 'jijinOutTitle'", LinearLayout.class);
    target.jijinInTitle = Utils.findRequiredViewAsType(source, R.id.jijin_in_title, "field 'jijinInTitle'", LinearLayout.class);
    target.buliangOutTitle = Utils.findRequiredViewAsType(source, R.id.buliang_out_title, "field 'buliangOutTitle'", LinearLayout.class);
    target.buliangInTitle = Utils.findRequiredViewAsType(source, R.id.buliang_in_title, "field 'buliangInTitle'", LinearLayout.class);
    target.qitaOUTTitle = Utils.findRequiredViewAsType(source, R.id.qita_out_title, "field 'qitaOUTTitle'", LinearLayout.class);
    target.qitaINTitle = Utils.findRequiredViewAsType(source, R.id.qita_in_title, "field 'qitaINTitle'", LinearLayout.class);
    target.rvInfo = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'rvInfo'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.selectTopLine = Utils.findRequiredViewAsType(source, R.id.select_top_line, "field 'selectTopLine'", LinearLayout.class);
    // Looked up without a type check because the field is held as a plain View, so any view class
    // under this id is accepted.
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    target.jijinInTitleOne = Utils.findRequiredViewAsType(source, R.id.jijin_in_title_one, "field 'jijinInTitleOne'", TextView.class);
    target.jijinInTitleTwo = Utils.findRequiredViewAsType(source, R.id.jijin_in_title_two, "field 'jijinInTitleTwo'", TextView.class);
    target.jijinOutTitleOne = Utils.findRequiredViewAsType(source, R.id.jijin_out_title_one, "field 'jijinOutTitleOne'", TextView.class);
    target.jijinOutTitleTwo = Utils.findRequiredViewAsType(source, R.id.jijin_out_title_two, "field 'jijinOutTitleTwo'", TextView.class);
  }

  /**
   * Nulling the fields lets the view hierarchy be released while the fragment object lives on. Any
   * use of these fields after unbind sees null.
   */
  @Override
  public void unbind() {
    AssetsNewTradeHallItemFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer keeps the fragment reachable.
    this.target = null;

    target.selectOne = null;
    target.selectOneLine = null;
    target.selectTwo = null;
    target.selectTwoLine = null;
    target.selectThree = null;
    target.selectThreeLine = null;
    target.jiegouOutTitle = null;
    target.jiegouInTitle = null;
    target.shouyiOutTitle = null;
    target.shouyiInTitle = null;
    target.jijinOutTitle = null;
    target.jijinInTitle = null;
    target.buliangOutTitle = null;
    target.buliangInTitle = null;
    target.qitaOUTTitle = null;
    target.qitaINTitle = null;
    target.rvInfo = null;
    target.swipeRefreshLayout = null;
    target.selectTopLine = null;
    target.dashLine = null;
    target.jijinInTitleOne = null;
    target.jijinInTitleTwo = null;
    target.jijinOutTitleOne = null;
    target.jijinOutTitleTwo = null;
  }
}
