/*
 * Provides Butter Knife view binding for AssetsFundDecOUTFragment. The constructor finds each
 * annotated view in the inflated layout by id and assigns it to the matching fragment field.
 * unbind clears those fields and the stored target, and can succeed only once per binding.
 */
package com.tordara.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;
import com.tordara.R;

/**
 * Holds the fragment only from binding until unbind.
 */
public class AssetsFundDecOUTFragment_ViewBinding implements Unbinder {
  private AssetsFundDecOUTFragment target;

  public AssetsFundDecOUTFragment_ViewBinding(AssetsFundDecOUTFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field description, when the id is absent or the
    // view has a different class, so layout and field types must agree.
    target.outHuobiLine = Utils.findRequiredViewAsType(source, R.id.out_huobi_line, "field 'outHuobiLine'", LinearLayout.class);
    target.outOtherLine = Utils.findRequiredViewAsType(source, R.id.out_other_line, "field 'outOtherLine'", LinearLayout.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", PrutilsInputEdittext.class);
    target.fundTrustee = Utils.findRequiredViewAsType(source, R.id.fund_trustee, "field 'fundTrustee'", TextView.class);
    target.startRateType = Utils.findRequiredViewAsType(source, R.id.start_rate_type, "field 'startRateType'", TextView.class);
    target.endRateType = Utils.findRequiredViewAsType(source, R.id.end_rate_type, "field 'endRateType'", TextView.class);
    target.sevenRate = Utils.findRequiredViewAsType(source, R.id.seven_rate, "field 'sevenRate'", PrutilsInputEdittext.class);
    target.millionRate = Utils.findRequiredViewAsType(source, R.id.million_rate, "field 'millionRate'", PrutilsInputEdittext.class);
    target.unitCount = Utils.findRequiredViewAsType(source, R.id.unit_count, "field 'unitCount'", PrutilsInputEdittext.class);
    target.sumCount = Utils.findRequiredViewAsType(source, R.id.sum_count, "field 'sumCount'", PrutilsInputEdittext.class);
    target.fundAbbreviation = Utils.findRequiredViewAsType(source, R.id.fund_abbreviation, "field 'fundAbbreviation'", PrUtilsNoEmojiEditText.class);
    target.fundCode = Utils.findRequiredViewAsType(source, R.id.fund_code, "field 'fundCode'", EditText.class);
  }

  @Override
  public void unbind() {
    AssetsFundDecOUTFragment target = this.target;
    // A second unbind throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these views sees null.
    target.outHuobiLine = null;
    target.outOtherLine = null;
    target.startTime = null;
    target.amount = null;
    target.fundTrustee = null;
    target.startRateType = null;
    target.endRateType = null;
    target.sevenRate = null;
    target.millionRate = null;
    target.unitCount = null;
    target.sumCount = null;
    target.fundAbbreviation = null;
    target.fundCode = null;
  }
}
