/*
 * Binds twenty-three view fields of SearchBondFragment to views under source and nulls them on
 * unbind. No click handlers are bound, so no view references are kept here and unbind only clears
 * fields. Each lookup throws if its id is missing from the layout or the view has the wrong type,
 * so the supplied root must contain all twenty-three ids with the types listed.
 */
package com.sybero.pbd.ui.business.business_search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class SearchBondFragment_ViewBinding implements Unbinder {
  private SearchBondFragment target;

  /**
   * As in the other fragment binding, the caller supplies the root view; there is no decor-view
   * fallback.
   */
  public SearchBondFragment_ViewBinding(SearchBondFragment target, View source) {
    this.target = target;

    // tv_opp and tv_money are checked as LinearLayout, not as TextView, so the layout must use
    // LinearLayout containers for these ids.
    target.tv_opp = Utils.findRequiredViewAsType(source, R.id.tv_opp, "field 'tv_opp'", LinearLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", LinearLayout.class);
    target.tv_bid_text = Utils.findRequiredViewAsType(source, R.id.tv_bid_text, "field 'tv_bid_text'", TextView.class);
    target.tv_ofr_text = Utils.findRequiredViewAsType(source, R.id.tv_ofr_text, "field 'tv_ofr_text'", TextView.class);
    // declare_click is looked up without a type check and is stored as a plain View.
    target.declare_click = Utils.findRequiredView(source, R.id.declare_click, "field 'declare_click'");
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", TextView.class);
    target.mTitleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'mTitleLeft'", TextView.class);
    // Three radio buttons are bound here, and none of them has a listener attached in this class.
    target.title_rb1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'title_rb1'", RadioButton.class);
    target.title_rb2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'title_rb2'", RadioButton.class);
    target.title_rb3 = Utils.findRequiredViewAsType(source, R.id.title_rb3, "field 'title_rb3'", RadioButton.class);
    // The six title_tab containers and, below, the six select TextViews are bound as separate
    // fields, each with its own required id.
    target.title_tab_1 = Utils.findRequiredViewAsType(source, R.id.title_tab_1, "field 'title_tab_1'", LinearLayout.class);
    target.title_tab_2 = Utils.findRequiredViewAsType(source, R.id.title_tab_2, "field 'title_tab_2'", LinearLayout.class);
    target.title_tab_3 = Utils.findRequiredViewAsType(source, R.id.title_tab_3, "field 'title_tab_3'", LinearLayout.class);
    target.title_tab_4 = Utils.findRequiredViewAsType(source, R.id.title_tab_4, "field 'title_tab_4'", LinearLayout.class);
    target.title_tab_5 = Utils.findRequiredViewAsType(source, R.id.title_tab_5, "field 'title_tab_5'", LinearLayout.class);
    target.title_tab_6 = Utils.findRequiredViewAsType(source, R.id.title_tab_6, "field 'title_tab_6'", LinearLayout.class);
    target.select_1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select_1'", TextView.class);
    target.select_2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select_2'", TextView.class);
    target.select_3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select_3'", TextView.class);
    target.select_4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select_4'", TextView.class);
    target.select_5 = Utils.findRequiredViewAsType(source, R.id.select_5, "field 'select_5'", TextView.class);
    target.select_6 = Utils.findRequiredViewAsType(source, R.id.select_6, "field 'select_6'", TextView.class);
    // container must be a RelativeLayout, or the cast check throws.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchBondFragment target = this.target;
    // A second unbind call fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all twenty-three fields drops the fragment's hold on the destroyed view hierarchy.
    target.tv_opp = null;
    target.tv_money = null;
    target.tv_bid_text = null;
    target.tv_ofr_text = null;
    target.declare_click = null;
    target.mSearch = null;
    target.mTitleLeft = null;
    target.title_rb1 = null;
    target.title_rb2 = null;
    target.title_rb3 = null;
    target.title_tab_1 = null;
    target.title_tab_2 = null;
    target.title_tab_3 = null;
    target.title_tab_4 = null;
    target.title_tab_5 = null;
    target.title_tab_6 = null;
    target.select_1 = null;
    target.select_2 = null;
    target.select_3 = null;
    target.select_4 = null;
    target.select_5 = null;
    target.select_6 = null;
    target.container = null;
  }
}
