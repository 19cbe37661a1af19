/*
 * Binds SearchBillHallBaseFragment's fourteen view fields and six click handlers to views found
 * under source, and reverses this on unbind. The title_type view calls changeType and
 * declare_click calls declare. The four select buttons all call onViewClicked with the clicked
 * view, so that method has to tell them apart by the view it receives. The radio group, radio
 * buttons, frame, declare image and three line views are fields only. Each clickable view is also
 * kept in a private field so unbind can detach its listener.
 */
package com.sybero.pbd.ui.business.business_search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class SearchBillHallBaseFragment_ViewBinding implements Unbinder {
  private SearchBillHallBaseFragment target;

  private View view7f091146;

  private View view7f0903b5;

  private View view7f090ead;

  private View view7f090eae;

  private View view7f090eb0;

  private View view7f090eb1;

  /**
   * This class has no decor-view constructor, so the caller must pass the root view that contains
   * every bound id.
   */
  public SearchBillHallBaseFragment_ViewBinding(final SearchBillHallBaseFragment target,
      View source) {
    this.target = target;

    View view;
    // A single findRequiredView serves both the field and the click binding. castView then throws
    // if the found view is not a TextView.
    view = Utils.findRequiredView(source, R.id.title_type, "field 'mTitleType' and method 'changeType'");
    target.mTitleType = Utils.castView(view, R.id.title_type, "field 'mTitleType'", TextView.class);
    view7f091146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeType();
      }
    });
    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
    target.mFrameBill = Utils.findRequiredViewAsType(source, R.id.frame_bill_hall, "field 'mFrameBill'", FrameLayout.class);
    target.declare = Utils.findRequiredViewAsType(source, R.id.declare, "field 'declare'", ImageView.class);
    // declareClick is stored as a plain View without a cast, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick' and method 'declare'");
    target.declareClick = view;
    view7f0903b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declare();
      }
    });
    // This listener and the next three pass p0, the tapped button, so one onViewClicked method can
    // branch on which select button fired.
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", BillSelectButton.class);
    view7f090ead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The line views are only looked up and get no listener.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", BillSelectButton.class);
    view7f090eae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onViewClicked'");
    target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", BillSelectButton.class);
    view7f090eb0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.select4, "field 'select4' and method 'onViewClicked'");
    target.select4 = Utils.castView(view, R.id.select4, "field 'select4'", BillSelectButton.class);
    view7f090eb1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchBillHallBaseFragment target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of running
    // the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the fragment stops referencing views from a
    // layout that has been torn down.
    target.mTitleType = null;
    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
    target.mFrameBill = null;
    target.declare = null;
    target.declareClick = null;
    target.select1 = null;
    target.line1 = null;
    target.select2 = null;
    target.line2 = null;
    target.select3 = null;
    target.line3 = null;
    target.select4 = null;

    // Each stored clickable view first loses its listener and then its reference, which breaks the
    // path from the view back to the fragment through the anonymous listener.
    view7f091146.setOnClickListener(null);
    view7f091146 = null;
    view7f0903b5.setOnClickListener(null);
    view7f0903b5 = null;
    view7f090ead.setOnClickListener(null);
    view7f090ead = null;
    view7f090eae.setOnClickListener(null);
    view7f090eae = null;
    view7f090eb0.setOnClickListener(null);
    view7f090eb0 = null;
    view7f090eb1.setOnClickListener(null);
    view7f090eb1 = null;
  }
}
