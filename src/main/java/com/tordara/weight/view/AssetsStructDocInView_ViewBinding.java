/*
 * ButterKnife binding for AssetsStructDocInView. The constructor looks up each required child by
 * id, casts it to the field's type and assigns it to the view's package-private field.
 * Utils.findRequiredViewAsType fails if an id is missing or has another type. unbind clears the
 * same six fields.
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

public class AssetsStructDocInView_ViewBinding implements Unbinder {
  private AssetsStructDocInView target;

  public AssetsStructDocInView_ViewBinding(AssetsStructDocInView target) {
    this(target, target);
  }

  public AssetsStructDocInView_ViewBinding(AssetsStructDocInView target, View source) {
    this.target = target;

    target.grade = Utils.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.bottomDeleteLine = Utils.findRequiredViewAsType(source, R.id.bottom_delete_line, "field 'bottomDeleteLine'", LinearLayout.class);
    target.subFile = Utils.findRequiredViewAsType(source, R.id.sub_file, "field 'subFile'", TextView.class);
    target.scale = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scale'", PrutilsInputEdittext.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrUtilsNoEmojiEditText.class);
    target.interval = Utils.findRequiredViewAsType(source, R.id.interval, "field 'interval'", PrUtilsNoEmojiEditText.class);
  }

  @Override
  public void unbind() {
    AssetsStructDocInView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grade = null;
    target.bottomDeleteLine = null;
    target.subFile = null;
    target.scale = null;
    target.limitDay = null;
    target.interval = null;
  }
}
