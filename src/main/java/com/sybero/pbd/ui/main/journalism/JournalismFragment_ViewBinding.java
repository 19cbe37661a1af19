/*
 * Connects the annotated fields of JournalismFragment to views found by id under a given root
 * view, and later releases them. The constructor assigns each field; unbind clears the same fields
 * and can run only once per binding.
 */
package com.sybero.pbd.ui.main.journalism;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class JournalismFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are bound; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private JournalismFragment target;

  /**
   * Each lookup is required: a missing id, or for the typed lookups a view of another class, makes
   * construction fail, so the layout must provide all fourteen ids before initView uses the
   * fields.
   */
  public JournalismFragment_ViewBinding(JournalismFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
    target.jour_tab_1 = Utils.findRequiredViewAsType(source, R.id.jour_tab_1, "field 'jour_tab_1'", TextView.class);
    target.jour_tab_2 = Utils.findRequiredViewAsType(source, R.id.jour_tab_2, "field 'jour_tab_2'", TextView.class);
    target.jour_tab_3 = Utils.findRequiredViewAsType(source, R.id.jour_tab_3, "field 'jour_tab_3'", TextView.class);
    target.jour_tab_4 = Utils.findRequiredViewAsType(source, R.id.jour_tab_4, "field 'jour_tab_4'", TextView.class);
    target.jour_tab_5 = Utils.findRequiredViewAsType(source, R.id.jour_tab_5, "field 'jour_tab_5'", TextView.class);
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.news_swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyclerView'", RecyclerView.class);
    // The underline views are taken as plain View, so any view type fits these ids.
    target.jourTab1Line = Utils.findRequiredView(source, R.id.jour_tab_1_line, "field 'jourTab1Line'");
    target.jourTab2Line = Utils.findRequiredView(source, R.id.jour_tab_2_line, "field 'jourTab2Line'");
    target.jourTab3Line = Utils.findRequiredView(source, R.id.jour_tab_3_line, "field 'jourTab3Line'");
    target.jourTab4Line = Utils.findRequiredView(source, R.id.jour_tab_4_line, "field 'jourTab4Line'");
    target.jourTab5Line = Utils.findRequiredView(source, R.id.jour_tab_5_line, "field 'jourTab5Line'");
  }

  @Override
  public void unbind() {
    JournalismFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.title_left = null;
    target.jour_tab_1 = null;
    target.jour_tab_2 = null;
    target.jour_tab_3 = null;
    target.jour_tab_4 = null;
    target.jour_tab_5 = null;
    target.mSwipeContainer = null;
    target.recyclerView = null;
    target.jourTab1Line = null;
    target.jourTab2Line = null;
    target.jourTab3Line = null;
    target.jourTab4Line = null;
    target.jourTab5Line = null;
  }
}
