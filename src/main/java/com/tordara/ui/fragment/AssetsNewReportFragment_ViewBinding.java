/*
 * Wires the views of an AssetsNewReportFragment layout into that fragment's fields and later
 * clears them. The constructor looks up each of 23 views by resource id inside the given root and
 * assigns it straight onto the target's package-visible fields, so the fragment can use them as
 * soon as construction returns. unbind() drops the stored target and sets each of those fields
 * back to null, and may be called only once per binding object.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsNewReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null here is the "already unbound" marker that
   * unbind() checks.
   */
  private AssetsNewReportFragment target;

  /**
   * Each findRequiredViewAsType call throws an IllegalStateException naming the quoted field if
   * the id is absent from source or the view has another type, so a layout missing any of these
   * ids fails here rather than later with a null field. source must be an inflated root that
   * contains all of them.
   */
  public AssetsNewReportFragment_ViewBinding(AssetsNewReportFragment target, View source) {
    this.target = target;

    target.selectOne = Utils.findRequiredViewAsType(source, R.id.select_one, "field 'selectOne'", TextView.class);
    target.selectOneLine = Utils.findRequiredViewAsType(source, R.id.select_one_line, "field 'selectOneLine'", LinearLayout.class);
    target.selectTopLine = Utils.findRequiredViewAsType(source, R.id.select_top_line, "field 'selectTopLine'", LinearLayout.class);
    target.top1 = Utils.findRequiredViewAsType(source, R.id.top_1, "field 'top1'", TextView.class);
    target.top2 = Utils.findRequiredViewAsType(source, R.id.top_2, "field 'top2'", TextView.class);
    target.top3 = Utils.findRequiredViewAsType(source, R.id.top_3, "field 'top3'", TextView.class);
    target.top4 = Utils.findRequiredViewAsType(source, R.id.top_4, "field 'top4'", TextView.class);
    target.top5 = Utils.findRequiredViewAsType(source, R.id.top_5, "field 'top5'", TextView.class);
    target.top6 = Utils.findRequiredViewAsType(source, R.id.top_6, "field 'top6'", TextView.class);
    target.top7 = Utils.findRequiredViewAsType(source, R.id.top_7, "field 'top7'", TextView.class);
    target.top8 = Utils.findRequiredViewAsType(source, R.id.top_8, "field 'top8'", TextView.class);
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.bottom_1, "field 'bottom1'", TextView.class);
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.bottom_2, "field 'bottom2'", TextView.class);
    target.bottom3 = Utils.findRequiredViewAsType(source, R.id.bottom_3, "field 'bottom3'", TextView.class);
    target.bottom4 = Utils.findRequiredViewAsType(source, R.id.bottom_4, "field 'bottom4'", TextView.class);
    target.bottom5 = Utils.findRequiredViewAsType(source, R.id.bottom_5, "field 'bottom5'", TextView.class);
    target.bottom6 = Utils.findRequiredViewAsType(source, R.id.bottom_6, "field 'bottom6'", TextView.class);
    target.bottom7 = Utils.findRequiredViewAsType(source, R.id.bottom_7, "field 'bottom7'", TextView.class);
    target.bottom8 = Utils.findRequiredViewAsType(source, R.id.bottom_8, "field 'bottom8'", TextView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", SwipeRefreshLayout.class);
    // dashLine is found without a type check, so any View with this id is accepted.
    target.dashLine = Utils.findRequiredView(source, R.id.dash_line, "field 'dashLine'");
    target.topBottom1 = Utils.findRequiredViewAsType(source, R.id.top_bottom_1, "field 'topBottom1'", TextView.class);
    target.topBottom2 = Utils.findRequiredViewAsType(source, R.id.top_bottom_2, "field 'topBottom2'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsNewReportFragment target = this.target;
    // A second unbind() call reaches this throw, because the first call nulls this.target just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that reads these fields after unbind() sees null, while the fragment object itself
    // stays alive.
    target.selectOne = null;
    target.selectOneLine = null;
    target.selectTopLine = null;
    target.top1 = null;
    target.top2 = null;
    target.top3 = null;
    target.top4 = null;
    target.top5 = null;
    target.top6 = null;
    target.top7 = null;
    target.top8 = null;
    target.bottom1 = null;
    target.bottom2 = null;
    target.bottom3 = null;
    target.bottom4 = null;
    target.bottom5 = null;
    target.bottom6 = null;
    target.bottom7 = null;
    target.bottom8 = null;
    target.swip = null;
    target.dashLine = null;
    target.topBottom1 = null;
    target.topBottom2 = null;
  }
}
