/*
 * Connects the six annotated view fields of AssetsBadDecINFragment to views under a supplied root,
 * and clears them on unbind. There is no one-argument constructor here, so the caller must pass
 * the view that holds the fragment's layout. Each lookup is required and typed, so a missing id or
 * the wrong view class fails at bind time. unbind can run only once.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsBadDecINFragment_ViewBinding implements Unbinder {
  private AssetsBadDecINFragment target;

  @UiThread
  public AssetsBadDecINFragment_ViewBinding(AssetsBadDecINFragment target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", PrutilsInputEdittext.class);
    target.manageType = Utils.findRequiredViewAsType(source, R.id.manage_type, "field 'manageType'", TextView.class);
    target.creditType = Utils.findRequiredViewAsType(source, R.id.credit_type, "field 'creditType'", PrUtilsNoEmojiEditText.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrutilsInputEdittext.class);
    target.limitType = Utils.findRequiredViewAsType(source, R.id.limit_type, "field 'limitType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsBadDecINFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views of a layout that may be gone.
    target.area = null;
    target.amount = null;
    target.manageType = null;
    target.creditType = null;
    target.limitDay = null;
    target.limitType = null;
  }
}
