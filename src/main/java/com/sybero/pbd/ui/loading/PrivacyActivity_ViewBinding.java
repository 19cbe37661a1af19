/*
 * Binds the privacy screen's three text views into PrivacyActivity's fields. No click listeners
 * are bound here, because the activity sets its own. unbind nulls the fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.sybero.pbd.ui.loading;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    // Looks up views under the window's decor view, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view is not a TextView.
    target.privacy_cn_tip_tv = Utils.findRequiredViewAsType(source, R.id.privacy_cn_tip_tv, "field 'privacy_cn_tip_tv'", TextView.class);
    target.disagree_tv_btn = Utils.findRequiredViewAsType(source, R.id.disagree_tv_btn, "field 'disagree_tv_btn'", TextView.class);
    target.agree_tv_btn = Utils.findRequiredViewAsType(source, R.id.agree_tv_btn, "field 'agree_tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.privacy_cn_tip_tv = null;
    target.disagree_tv_btn = null;
    target.agree_tv_btn = null;
  }
}
