/*
 * Binds the multi-selection screen's list, select-all icon and row, back icon and right-hand text
 * to fields, and clears them in unbind; the constructor and unbind cover the same five fields.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

public class AssetsOriginatorMultiSelectionActivity_ViewBinding implements Unbinder {
  private AssetsOriginatorMultiSelectionActivity target;

  public AssetsOriginatorMultiSelectionActivity_ViewBinding(AssetsOriginatorMultiSelectionActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AssetsOriginatorMultiSelectionActivity_ViewBinding(AssetsOriginatorMultiSelectionActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes these lookups throw with the field name, so a
    // bad layout fails here.
    target.recyleView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyleView'", RecyclerView.class);
    target.all_ischoose = Utils.findRequiredViewAsType(source, R.id.all_ischoose, "field 'all_ischoose'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.allIschooseRl = Utils.findRequiredViewAsType(source, R.id.all_ischoose_rl, "field 'allIschooseRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AssetsOriginatorMultiSelectionActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.recyleView = null;
    target.all_ischoose = null;
    target.iv_back = null;
    target.tv_right = null;
    target.allIschooseRl = null;
  }
}
