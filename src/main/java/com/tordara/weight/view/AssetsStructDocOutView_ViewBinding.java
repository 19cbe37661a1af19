/*
 * Connects AssetsStructDocOutView's annotated fields to views in an inflated hierarchy. The
 * constructor looks up each id in the source view, checks its type and assigns it to the target.
 * unbind clears those same seven fields and can run only once.
 */
package com.tordara.weight.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsStructDocOutView_ViewBinding implements Unbinder {
  private AssetsStructDocOutView target;

  public AssetsStructDocOutView_ViewBinding(AssetsStructDocOutView target) {
    // Uses the target itself as the source, which fits a view that inflated its layout into
    // itself.
    this(target, target);
  }

  public AssetsStructDocOutView_ViewBinding(AssetsStructDocOutView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.bottomDeleteLine = Utils.findRequiredViewAsType(source, R.id.bottom_delete_line, "field 'bottomDeleteLine'", LinearLayout.class);
    target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", PrUtilsNoEmojiEditText.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", PrutilsInputEdittext.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrUtilsNoEmojiEditText.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.subFile = Utils.findRequiredViewAsType(source, R.id.sub_file, "field 'subFile'", PrUtilsNoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    AssetsStructDocOutView target = this.target;
    // A second call finds target already null and throws, so unbinding twice is reported instead
    // of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.bottomDeleteLine = null;
    target.interval = null;
    target.scale = null;
    target.limitDay = null;
    target.endTime = null;
    target.subFile = null;
  }
}
