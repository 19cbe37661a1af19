/*
 * Looks up ChangeInfoActivity's six bound views by id, writes them into its fields, and clears
 * those fields again on unbind.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ChangeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ChangeInfoActivity target;

  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must lie inside the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing under source or the view found is not of the
   * requested class, so a broken layout fails here instead of leaving a null field.
   */
  public ChangeInfoActivity_ViewBinding(ChangeInfoActivity target, View source) {
    this.target = target;

    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.edt_info = Utils.findRequiredViewAsType(source, R.id.edt_info, "field 'edt_info'", EditText.class);
    target.edt_img_code = Utils.findRequiredViewAsType(source, R.id.edt_img_code, "field 'edt_img_code'", EditText.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_img_code, "field 'mImg'", ImageView.class);
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    target.mGetVerification = Utils.findRequiredViewAsType(source, R.id.register_verification_get, "field 'mGetVerification'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tv_save = null;
    target.edt_info = null;
    target.edt_img_code = null;
    target.mImg = null;
    target.edt_message = null;
    target.mGetVerification = null;
  }
}
