/*
 * Connects the item fragment's layout to its fields: a plain set and a set prefixed with choice,
 * each with four selector buttons, four header texts, three line views, a list inside a
 * swipe-refresh container and an enclosing layout. All eight selectors send their clicks to the
 * fragment's single onClick and pass the clicked view. unbind clears every field and listener and
 * may run only once.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class Bill4HallItemFragment_ViewBinding implements Unbinder {
  private Bill4HallItemFragment target;

  /**
   * One field per click target so unbind can detach each listener; views bound only as fields need
   * none.
   */
  private View select1Click;

  private View select2Click;

  private View select3Click;

  private View select4Click;

  private View choiceSelect1Click;

  private View choiceSelect2Click;

  private View choiceSelect3Click;

  private View choiceSelect4Click;

  public Bill4HallItemFragment_ViewBinding(final Bill4HallItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch shows up at bind time.
    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    // The message names both the field and the method, so a failed lookup points to both.
    view = Utils.findRequiredView(source, R.id.select1, "field 'mSelect1' and method 'onClick'");
    target.mSelect1 = Utils.castView(view, R.id.select1, "field 'mSelect1'", BillSelectButton.class);
    select1Click = view;
    // Debounced, so a rapid double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwarding the clicked view lets one onClick tell all eight selectors apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2, "field 'mSelect2' and method 'onClick'");
    target.mSelect2 = Utils.castView(view, R.id.select2, "field 'mSelect2'", BillSelectButton.class);
    select2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "field 'mSelect3' and method 'onClick'");
    target.mSelect3 = Utils.castView(view, R.id.select3, "field 'mSelect3'", BillSelectButton.class);
    select3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select4, "field 'mSelect4' and method 'onClick'");
    target.mSelect4 = Utils.castView(view, R.id.select4, "field 'mSelect4'", BillSelectButton.class);
    select4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four plain headers are bound as fields only and get no listener.
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header3 = Utils.findRequiredViewAsType(source, R.id.header_3, "field 'header3'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
    // Enclosing layout of the plain set, bound without a listener.
    target.commonLayout = Utils.findRequiredViewAsType(source, R.id.common_layout, "field 'commonLayout'", LinearLayout.class);
    // The choice set is bound the same way as the plain set and uses the same onClick.
    view = Utils.findRequiredView(source, R.id.choice_select1, "field 'choiceSelect1' and method 'onClick'");
    target.choiceSelect1 = Utils.castView(view, R.id.choice_select1, "field 'choiceSelect1'", BillSelectButton.class);
    choiceSelect1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_select2, "field 'choiceSelect2' and method 'onClick'");
    target.choiceSelect2 = Utils.castView(view, R.id.choice_select2, "field 'choiceSelect2'", BillSelectButton.class);
    choiceSelect2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_select3, "field 'choiceSelect3' and method 'onClick'");
    target.choiceSelect3 = Utils.castView(view, R.id.choice_select3, "field 'choiceSelect3'", BillSelectButton.class);
    choiceSelect3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choice_select4, "field 'choiceSelect4' and method 'onClick'");
    target.choiceSelect4 = Utils.castView(view, R.id.choice_select4, "field 'choiceSelect4'", BillSelectButton.class);
    choiceSelect4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Choice headers, bound as fields only.
    target.choiceHeader1 = Utils.findRequiredViewAsType(source, R.id.choice_header_1, "field 'choiceHeader1'", TextView.class);
    target.choiceHeader2 = Utils.findRequiredViewAsType(source, R.id.choice_header_2, "field 'choiceHeader2'", TextView.class);
    target.choiceHeader3 = Utils.findRequiredViewAsType(source, R.id.choice_header_3, "field 'choiceHeader3'", TextView.class);
    target.choiceHeader4 = Utils.findRequiredViewAsType(source, R.id.choice_header_4, "field 'choiceHeader4'", TextView.class);
    // Choice list and its swipe container, bound like the plain pair.
    target.choiceRecyleView = Utils.findRequiredViewAsType(source, R.id.choice_recyle_view, "field 'choiceRecyleView'", RecyclerView.class);
    target.choiceSwipeContainer = Utils.findRequiredViewAsType(source, R.id.choice_swipe_container, "field 'choiceSwipeContainer'", SwipeRefreshLayout.class);
    target.choiceLayout = Utils.findRequiredViewAsType(source, R.id.choice_layout, "field 'choiceLayout'", LinearLayout.class);
    // Line views are bound as plain View, so no class check is made.
    target.choiceLine1 = Utils.findRequiredView(source, R.id.choice_line1, "field 'choiceLine1'");
    target.choiceLine2 = Utils.findRequiredView(source, R.id.choice_line2, "field 'choiceLine2'");
    target.choiceLine3 = Utils.findRequiredView(source, R.id.choice_line3, "field 'choiceLine3'");
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
  }

  @Override
  public void unbind() {
    Bill4HallItemFragment target = this.target;
    // Throws on a second unbind, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a destroyed layout.
    target.mSwipeContainer = null;
    target.mRecyclerView = null;
    target.mSelect1 = null;
    target.mSelect2 = null;
    target.mSelect3 = null;
    target.mSelect4 = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
    target.commonLayout = null;
    target.choiceSelect1 = null;
    target.choiceSelect2 = null;
    target.choiceSelect3 = null;
    target.choiceSelect4 = null;
    target.choiceHeader1 = null;
    target.choiceHeader2 = null;
    target.choiceHeader3 = null;
    target.choiceHeader4 = null;
    target.choiceRecyleView = null;
    target.choiceSwipeContainer = null;
    target.choiceLayout = null;
    target.choiceLine1 = null;
    target.choiceLine2 = null;
    target.choiceLine3 = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Each listener is removed before its holder is dropped, releasing the listener's reference to
    // target.
    select1Click.setOnClickListener(null);
    select1Click = null;
    select2Click.setOnClickListener(null);
    select2Click = null;
    select3Click.setOnClickListener(null);
    select3Click = null;
    select4Click.setOnClickListener(null);
    select4Click = null;
    choiceSelect1Click.setOnClickListener(null);
    choiceSelect1Click = null;
    choiceSelect2Click.setOnClickListener(null);
    choiceSelect2Click = null;
    choiceSelect3Click.setOnClickListener(null);
    choiceSelect3Click = null;
    choiceSelect4Click.setOnClickListener(null);
    choiceSelect4Click = null;
  }
}
