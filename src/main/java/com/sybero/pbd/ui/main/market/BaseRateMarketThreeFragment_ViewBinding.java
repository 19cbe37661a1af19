/*
 * Connects the seven text views of the base-rate layout to the fragment's fields by id when
 * constructed, and clears them again when unbound.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BaseRateMarketThreeFragment_ViewBinding implements Unbinder {
  private BaseRateMarketThreeFragment target;

  /**
   * Each lookup throws if its id is absent from source or the view is not a TextView, and the
   * quoted field name appears in that error.
   */
  public BaseRateMarketThreeFragment_ViewBinding(BaseRateMarketThreeFragment target,
      View source) {
    this.target = target;

    target.tvFirstLineFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_first_line_first_part, "field 'tvFirstLineFirstPart'", TextView.class);
    target.tvFirstLineSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_first_line_second_part, "field 'tvFirstLineSecondPart'", TextView.class);
    target.tvSecondLineFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_second_line_first_part, "field 'tvSecondLineFirstPart'", TextView.class);
    target.tvSecondLineSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_second_line_second_part, "field 'tvSecondLineSecondPart'", TextView.class);
    target.tvThirdLineFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_third_line_first_part, "field 'tvThirdLineFirstPart'", TextView.class);
    target.tvThirdLineSecondPart = Utils.findRequiredViewAsType(source, R.id.tv_third_line_second_part, "field 'tvThirdLineSecondPart'", TextView.class);
    target.tvFourthLineFirstPart = Utils.findRequiredViewAsType(source, R.id.tv_fourth_line_first_part, "field 'tvFourthLineFirstPart'", TextView.class);
  }

  /**
   * Releases the fragment reference first, so a second call finds target null and throws instead
   * of clearing the fields twice.
   */
  @Override
  public void unbind() {
    BaseRateMarketThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on; fragment
    // code touching them afterwards would see null.
    target.tvFirstLineFirstPart = null;
    target.tvFirstLineSecondPart = null;
    target.tvSecondLineFirstPart = null;
    target.tvSecondLineSecondPart = null;
    target.tvThirdLineFirstPart = null;
    target.tvThirdLineSecondPart = null;
    target.tvFourthLineFirstPart = null;
  }
}
