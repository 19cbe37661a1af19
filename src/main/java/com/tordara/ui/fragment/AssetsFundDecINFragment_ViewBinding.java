/*
 * Binds the nine form views of AssetsFundDecINFragment from its layout into the fragment's fields
 * by id. Each lookup throws if the view is missing or of another class, and the quoted field name
 * goes into that message. unbind releases the fragment and nulls the same nine fields, and a
 * second call throws IllegalStateException.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

public class AssetsFundDecINFragment_ViewBinding implements Unbinder {
  private AssetsFundDecINFragment target;

  @UiThread
  public AssetsFundDecINFragment_ViewBinding(AssetsFundDecINFragment target, View source) {
    this.target = target;

    target.outHuobiLine = Utils.findRequiredViewAsType(source, R.id.out_huobi_line, "field 'outHuobiLine'", LinearLayout.class);
    target.outOtherLine = Utils.findRequiredViewAsType(source, R.id.out_other_line, "field 'outOtherLine'", LinearLayout.class);
    target.buyAmount = Utils.findRequiredViewAsType(source, R.id.buy_amount, "field 'buyAmount'", PrutilsInputEdittext.class);
    target.startRateType = Utils.findRequiredViewAsType(source, R.id.start_rate_type, "field 'startRateType'", TextView.class);
    target.endRateType = Utils.findRequiredViewAsType(source, R.id.end_rate_type, "field 'endRateType'", TextView.class);
    target.sevenRate = Utils.findRequiredViewAsType(source, R.id.seven_rate, "field 'sevenRate'", PrutilsInputEdittext.class);
    target.millionRate = Utils.findRequiredViewAsType(source, R.id.million_rate, "field 'millionRate'", PrutilsInputEdittext.class);
    target.unitCount = Utils.findRequiredViewAsType(source, R.id.unit_count, "field 'unitCount'", PrutilsInputEdittext.class);
    target.sumCount = Utils.findRequiredViewAsType(source, R.id.sum_count, "field 'sumCount'", PrutilsInputEdittext.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before its fields are nulled, so this binding keeps no reference to
    // the fragment afterward, and subclasses overriding unbind must still call it.
    AssetsFundDecINFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outHuobiLine = null;
    target.outOtherLine = null;
    target.buyAmount = null;
    target.startRateType = null;
    target.endRateType = null;
    target.sevenRate = null;
    target.millionRate = null;
    target.unitCount = null;
    target.sumCount = null;
  }
}
