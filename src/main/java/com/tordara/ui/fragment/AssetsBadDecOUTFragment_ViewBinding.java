/*
 * Connects the seven view fields of AssetsBadDecOUTFragment to the views of its layout and
 * releases them again. The constructor looks up each field by id in source and casts it to the
 * field's type, and it fails if a view is missing or has another type. unbind sets all seven
 * fields and the stored target to null.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsBadDecOUTFragment_ViewBinding implements Unbinder {
  private AssetsBadDecOUTFragment target;

  public AssetsBadDecOUTFragment_ViewBinding(AssetsBadDecOUTFragment target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.badTotal = Utils.findRequiredViewAsType(source, R.id.bad_total, "field 'badTotal'", PrutilsInputEdittext.class);
    target.manageType = Utils.findRequiredViewAsType(source, R.id.manage_type, "field 'manageType'", TextView.class);
    target.creditType = Utils.findRequiredViewAsType(source, R.id.credit_type, "field 'creditType'", PrUtilsNoEmojiEditText.class);
    target.custodian = Utils.findRequiredViewAsType(source, R.id.custodian, "field 'custodian'", PrUtilsNoEmojiEditText.class);
    target.limitDay = Utils.findRequiredViewAsType(source, R.id.limit_day, "field 'limitDay'", PrutilsInputEdittext.class);
    target.limitType = Utils.findRequiredViewAsType(source, R.id.limit_type, "field 'limitType'", TextView.class);
  }

  @Override
  public void unbind() {
    AssetsBadDecOUTFragment target = this.target;
    // A second call throws, because target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.area = null;
    target.badTotal = null;
    target.manageType = null;
    target.creditType = null;
    target.custodian = null;
    target.limitDay = null;
    target.limitType = null;
  }
}
