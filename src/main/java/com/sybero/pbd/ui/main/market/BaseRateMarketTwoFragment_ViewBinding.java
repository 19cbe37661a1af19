/*
 * Binds the twelve text views of the deposit-and-loan layout, four lines of three, to the
 * fragment's fields when constructed, and nulls the same twelve fields in unbind.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BaseRateMarketTwoFragment_ViewBinding implements Unbinder {
  private BaseRateMarketTwoFragment target;

  /**
   * source is the inflated layout. Every id must be present and be a TextView, or
   * findRequiredViewAsType throws with the quoted field description in its message, so a layout
   * missing any of these ids fails here rather than later in updateDate.
   */
  public BaseRateMarketTwoFragment_ViewBinding(BaseRateMarketTwoFragment target,
      View source) {
    this.target = target;

    target.lineFirstPartFirst = Utils.findRequiredViewAsType(source, R.id.line_first_part_first, "field 'lineFirstPartFirst'", TextView.class);
    target.lineFirstPartSecond = Utils.findRequiredViewAsType(source, R.id.line_first_part_second, "field 'lineFirstPartSecond'", TextView.class);
    target.lineFirstPartThird = Utils.findRequiredViewAsType(source, R.id.line_first_part_third, "field 'lineFirstPartThird'", TextView.class);
    target.lineSecondPartFirst = Utils.findRequiredViewAsType(source, R.id.line_second_part_first, "field 'lineSecondPartFirst'", TextView.class);
    target.lineSecondPartSecond = Utils.findRequiredViewAsType(source, R.id.line_second_part_second, "field 'lineSecondPartSecond'", TextView.class);
    target.lineSecondPartThird = Utils.findRequiredViewAsType(source, R.id.line_second_part_third, "field 'lineSecondPartThird'", TextView.class);
    target.lineThirdPartFirst = Utils.findRequiredViewAsType(source, R.id.line_third_part_first, "field 'lineThirdPartFirst'", TextView.class);
    target.lineThirdPartSecond = Utils.findRequiredViewAsType(source, R.id.line_third_part_second, "field 'lineThirdPartSecond'", TextView.class);
    target.lineThirdPartThird = Utils.findRequiredViewAsType(source, R.id.line_third_part_third, "field 'lineThirdPartThird'", TextView.class);
    target.lineFourthPartFirst = Utils.findRequiredViewAsType(source, R.id.line_fourth_part_first, "field 'lineFourthPartFirst'", TextView.class);
    target.lineFourthPartSecond = Utils.findRequiredViewAsType(source, R.id.line_fourth_part_second, "field 'lineFourthPartSecond'", TextView.class);
    target.lineFourthPartThird = Utils.findRequiredViewAsType(source, R.id.line_fourth_part_third, "field 'lineFourthPartThird'", TextView.class);
  }

  /**
   * Clears target before the fields, so calling unbind twice throws IllegalStateException rather
   * than silently repeating.
   */
  @Override
  public void unbind() {
    BaseRateMarketTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, and any fragment code that calls setText on
    // them afterwards would throw a NullPointerException.
    target.lineFirstPartFirst = null;
    target.lineFirstPartSecond = null;
    target.lineFirstPartThird = null;
    target.lineSecondPartFirst = null;
    target.lineSecondPartSecond = null;
    target.lineSecondPartThird = null;
    target.lineThirdPartFirst = null;
    target.lineThirdPartSecond = null;
    target.lineThirdPartThird = null;
    target.lineFourthPartFirst = null;
    target.lineFourthPartSecond = null;
    target.lineFourthPartThird = null;
  }
}
