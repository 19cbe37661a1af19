/*
 * Connects the views of the firm-states screen to BillFirmStatesActivity and wires eight clickable
 * views to its onViewClicked. The constructor finds each id in the source view, casts it and
 * stores it on the target. back and declare_click get only a listener and no field. The clickable
 * views are also kept here, so unbind can remove their listeners after it clears every field it
 * set. unbind works only once.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillFirmStatesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws on this.
   */
  private BillFirmStatesActivity target;

  /**
   * Kept only for unbind, which removes the listener before dropping the reference.
   */
  private View view_back;
  private View view_declare_click;
  private View view_select1;
  private View view_select2;
  private View view_select3;
  private View view_select4;
  private View view_select5;
  private View view_select6;

  @UiThread
  public BillFirmStatesActivity_ViewBinding(BillFirmStatesActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillFirmStatesActivity_ViewBinding(final BillFirmStatesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // type differs; the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header_1, "field 'header1'", TextView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header_2, "field 'header2'", TextView.class);
    target.header3 = Utils.findRequiredViewAsType(source, R.id.header_3, "field 'header3'", TextView.class);
    target.header4 = Utils.findRequiredViewAsType(source, R.id.header_4, "field 'header4'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    // The six select buttons, back and declare_click all share onViewClicked, so that method must
    // tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.select1, "field 'select1' and method 'onViewClicked'");
    target.select1 = Utils.castView(view, R.id.select1, "field 'select1'", BillSelectButton.class);
    view_select1 = view;
    // The debouncing listener lets a tap through only after the previous tap has been handled, so
    // a double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select2, "field 'select2' and method 'onViewClicked'");
    target.select2 = Utils.castView(view, R.id.select2, "field 'select2'", BillSelectButton.class);
    view_select2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select3, "field 'select3' and method 'onViewClicked'");
    target.select3 = Utils.castView(view, R.id.select3, "field 'select3'", BillSelectButton.class);
    view_select3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select4, "field 'select4' and method 'onViewClicked'");
    target.select4 = Utils.castView(view, R.id.select4, "field 'select4'", BillSelectButton.class);
    view_select4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select5, "field 'select5' and method 'onViewClicked'");
    target.select5 = Utils.castView(view, R.id.select5, "field 'select5'", BillSelectButton.class);
    view_select5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select6, "field 'select6' and method 'onViewClicked'");
    target.select6 = Utils.castView(view, R.id.select6, "field 'select6'", BillSelectButton.class);
    view_select6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines are bound out of numeric order; this makes no difference, since each
    // lookup stands on its own.
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line3, "field 'line3'", View.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", View.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line4, "field 'line4'", View.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", View.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line5, "field 'line5'", View.class);
    // The target has no field for back; this lookup only serves to attach the click listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.declare_click, "method 'onViewClicked'");
    view_declare_click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFirmStatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call throws instead of working on views already released.
    this.target = null;

    // Drops every field set in the constructor, so the activity no longer refers to its views.
    target.title = null;
    target.swipeContainer = null;
    target.header1 = null;
    target.header2 = null;
    target.header3 = null;
    target.header4 = null;
    target.recyclerView = null;
    target.select1 = null;
    target.select2 = null;
    target.select3 = null;
    target.select4 = null;
    target.select5 = null;
    target.select6 = null;
    target.line3 = null;
    target.line1 = null;
    target.line4 = null;
    target.line2 = null;
    target.line5 = null;

    // The listeners capture the target, so removing them lets each view release the activity.
    view_back.setOnClickListener(null);
    view_back = null;

    view_declare_click.setOnClickListener(null);
    view_declare_click = null;

    view_select1.setOnClickListener(null);
    view_select1 = null;

    view_select2.setOnClickListener(null);
    view_select2 = null;

    view_select3.setOnClickListener(null);
    view_select3 = null;

    view_select4.setOnClickListener(null);
    view_select4 = null;

    view_select5.setOnClickListener(null);
    view_select5 = null;

    view_select6.setOnClickListener(null);
    view_select6 = null;
  }
}
