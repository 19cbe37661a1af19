/*
 * A ButterKnife-style binder that fills CommonLabelLayout's four view fields by id and clears them
 * again on unbind. The one-argument constructor uses the target itself as the view root.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works once, and
 * any later call throws.
 */
package com.sybero.pbd.widget.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CommonLabelLayout_ViewBinding implements Unbinder {
  private CommonLabelLayout target;

  public CommonLabelLayout_ViewBinding(CommonLabelLayout target) {
    this(target, target);
  }

  public CommonLabelLayout_ViewBinding(CommonLabelLayout target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.itemBody = Utils.findRequiredViewAsType(source, R.id.item_body, "field 'itemBody'", TextView.class);
    target.itemShow = Utils.findRequiredViewAsType(source, R.id.item_show, "field 'itemShow'", LinearLayout.class);
    target.itemShowText = Utils.findRequiredViewAsType(source, R.id.item_show_text, "field 'itemShowText'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonLabelLayout target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemBody = null;
    target.itemShow = null;
    target.itemShowText = null;
  }
}
