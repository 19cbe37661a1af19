/*
 * Connects a BillHallBaseFragment to the views of its layout and routes their clicks to fragment
 * methods. The constructor looks up each view by id and stores it in the fragment's field. For
 * each clickable view it also keeps its own reference and attaches a DebouncingOnClickListener
 * that calls declare, onViewClicked, changeType or back. unbind must run once, when the fragment's
 * views are no longer needed. It nulls the fragment fields and then removes each listener through
 * the references kept here, so the views stop calling into the fragment.
 */
package com.sybero.pbd.ui.business.bill.hall;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillHallBaseFragment_ViewBinding implements Unbinder {
  private BillHallBaseFragment target;

  /**
   * Clickable views are kept here because back_tv has no fragment field, and the other fields are
   * nulled before their listeners are removed.
   */
  private View declareClickView;
  private View select1View;
  private View select3View;
  private View select4View;
  private View selectKindView;
  private View selectBuyView;
  private View backTvView;

  public BillHallBaseFragment_ViewBinding(final BillHallBaseFragment target, View source) {
    this.target = target;

    target.mTitleRG = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'mTitleRG'", RadioGroup.class);
    target.mTitleRB1 = Utils.findRequiredViewAsType(source, R.id.title_rb1, "field 'mTitleRB1'", RadioButton.class);
    target.mTitleRB2 = Utils.findRequiredViewAsType(source, R.id.title_rb2, "field 'mTitleRB2'", RadioButton.class);
    target.mTitleBackRB1 = Utils.findRequiredViewAsType(source, R.id.title_back_rb1, "field 'mTitleBackRB1'", RadioButton.class);
    target.mTitleBackRB2 = Utils.findRequiredViewAsType(source, R.id.title_back_rb2, "field 'mTitleBackRB2'", RadioButton.class);
    target.mFrameBill = Utils.findRequiredViewAsType(source, R.id.frame_bill_hall, "field 'mFrameBill'", FrameLayout.class);
    // Reused for each clickable view. The view is found once as a plain View, cast for the field,
    // kept for unbind, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.declare_click, "field 'declareClick' and method 'declare'");
    // castView throws if the found view is not a TextView, and its message names the field from
    // the description.
    target.declareClick = Utils.castView(view, R.id.declare_click, "field 'declareClick'", TextView.class);
    declareClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a fast double tap normally reaches
    // declare only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.declare();
      }
    });
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", BillSelectButton.class);
    select1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // select1, select3 and select4 share onViewClicked and pass the clicked view, so the
        // fragment can tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onViewClicked'");
    target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", BillSelectButton.class);
    select3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.select4, "field 'select4' and method 'onViewClicked'");
    target.select4 = Utils.castView(view, R.id.select4, "field 'select4'", BillSelectButton.class);
    select4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // title_left_tv holds the view with id title_left_rb, cast to RadioButton.
    target.title_left_tv = Utils.findRequiredViewAsType(source, R.id.title_left_rb, "field 'title_left_tv'", RadioButton.class);
    target.title_right_rb = Utils.findRequiredViewAsType(source, R.id.title_right_rb, "field 'title_right_rb'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.select_kind, "field 'select_kind' and method 'changeType'");
    target.select_kind = Utils.castView(view, R.id.select_kind, "field 'select_kind'", BillSelectButton.class);
    selectKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeType();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_buy, "field 'select_buy' and method 'back'");
    target.select_buy = Utils.castView(view, R.id.select_buy, "field 'select_buy'", BillSelectButton.class);
    selectBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // select_buy and back_tv both route to back, each passing whichever view was tapped.
        target.back(clicked);
      }
    });
    target.notMiaoTie_ll = Utils.findRequiredViewAsType(source, R.id.notMiaoTie_ll, "field 'notMiaoTie_ll'", LinearLayout.class);
    target.tool_tv = Utils.findRequiredViewAsType(source, R.id.tool_tv, "field 'tool_tv'", TextView.class);
    // back_tv is looked up only to attach the click handler. The fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'back'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BillHallBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRG = null;
    target.mTitleRB1 = null;
    target.mTitleRB2 = null;
    target.mTitleBackRB1 = null;
    target.mTitleBackRB2 = null;
    target.mFrameBill = null;
    target.declareClick = null;
    target.select1 = null;
    target.select3 = null;
    target.select4 = null;
    target.title_left_tv = null;
    target.title_right_rb = null;
    target.select_kind = null;
    target.select_buy = null;
    target.notMiaoTie_ll = null;
    target.tool_tv = null;

    // Removing the listeners stops taps on views that outlive this binding from calling into the
    // fragment after unbind.
    declareClickView.setOnClickListener(null);
    declareClickView = null;
    select1View.setOnClickListener(null);
    select1View = null;
    select3View.setOnClickListener(null);
    select3View = null;
    select4View.setOnClickListener(null);
    select4View = null;
    selectKindView.setOnClickListener(null);
    selectKindView = null;
    selectBuyView.setOnClickListener(null);
    selectBuyView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
  }
}
