/*
 * Connects the fragment's annotated fields to the views of an inflated layout and later releases
 * them. The constructor looks up each id in source and stores the view, cast to the field's type,
 * in the target fragment. unbind clears the same 30 fields and drops the target reference. An
 * instance binds one fragment once, so unbind can succeed only once after construction.
 */
package com.sybero.pbd.ui.main.market;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class EconomicDataMarketThreeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private EconomicDataMarketThreeFragment target;

  public EconomicDataMarketThreeFragment_ViewBinding(EconomicDataMarketThreeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the given class. A layout change that drops or retypes any of these
    // views therefore fails here, at binding time.
    target.supplyTime = Utils.findRequiredViewAsType(source, R.id.supply_time, "field 'supplyTime'", TextView.class);
    target.data1 = Utils.findRequiredViewAsType(source, R.id.data_1, "field 'data1'", TextView.class);
    target.data2 = Utils.findRequiredViewAsType(source, R.id.data_2, "field 'data2'", TextView.class);
    target.data3 = Utils.findRequiredViewAsType(source, R.id.data_3, "field 'data3'", TextView.class);
    target.data4 = Utils.findRequiredViewAsType(source, R.id.data_4, "field 'data4'", TextView.class);
    target.data5 = Utils.findRequiredViewAsType(source, R.id.data_5, "field 'data5'", TextView.class);
    target.data6 = Utils.findRequiredViewAsType(source, R.id.data_6, "field 'data6'", TextView.class);
    target.data7 = Utils.findRequiredViewAsType(source, R.id.data_7, "field 'data7'", TextView.class);
    target.data8 = Utils.findRequiredViewAsType(source, R.id.data_8, "field 'data8'", TextView.class);
    target.data9 = Utils.findRequiredViewAsType(source, R.id.data_9, "field 'data9'", TextView.class);
    target.data10 = Utils.findRequiredViewAsType(source, R.id.data_10, "field 'data10'", TextView.class);
    target.data11 = Utils.findRequiredViewAsType(source, R.id.data_11, "field 'data11'", TextView.class);
    target.data12 = Utils.findRequiredViewAsType(source, R.id.data_12, "field 'data12'", TextView.class);
    target.data13 = Utils.findRequiredViewAsType(source, R.id.data_13, "field 'data13'", TextView.class);
    target.data14 = Utils.findRequiredViewAsType(source, R.id.data_14, "field 'data14'", TextView.class);
    target.data15 = Utils.findRequiredViewAsType(source, R.id.data_15, "field 'data15'", TextView.class);
    target.data16 = Utils.findRequiredViewAsType(source, R.id.data_16, "field 'data16'", TextView.class);
    target.data17 = Utils.findRequiredViewAsType(source, R.id.data_17, "field 'data17'", TextView.class);
    target.data18 = Utils.findRequiredViewAsType(source, R.id.data_18, "field 'data18'", TextView.class);
    target.data19 = Utils.findRequiredViewAsType(source, R.id.data_19, "field 'data19'", TextView.class);
    target.data20 = Utils.findRequiredViewAsType(source, R.id.data_20, "field 'data20'", TextView.class);
    target.data21 = Utils.findRequiredViewAsType(source, R.id.data_21, "field 'data21'", TextView.class);
    target.data22 = Utils.findRequiredViewAsType(source, R.id.data_22, "field 'data22'", TextView.class);
    target.data23 = Utils.findRequiredViewAsType(source, R.id.data_23, "field 'data23'", TextView.class);
    target.data24 = Utils.findRequiredViewAsType(source, R.id.data_24, "field 'data24'", TextView.class);
    target.data25 = Utils.findRequiredViewAsType(source, R.id.data_25, "field 'data25'", TextView.class);
    target.data26 = Utils.findRequiredViewAsType(source, R.id.data_26, "field 'data26'", TextView.class);
    target.data27 = Utils.findRequiredViewAsType(source, R.id.data_27, "field 'data27'", TextView.class);
    // Each lookup stands alone, so the order in which fields are assigned does not matter.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'mainView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call throws IllegalStateException instead of touching the fragment again.
    EconomicDataMarketThreeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the fragment's references to the destroyed view hierarchy;
    // fragment code that reads these fields after unbind would dereference null.
    target.supplyTime = null;
    target.data1 = null;
    target.data2 = null;
    target.data3 = null;
    target.data4 = null;
    target.data5 = null;
    target.data6 = null;
    target.data7 = null;
    target.data8 = null;
    target.data9 = null;
    target.data10 = null;
    target.data11 = null;
    target.data12 = null;
    target.data13 = null;
    target.data14 = null;
    target.data15 = null;
    target.data16 = null;
    target.data17 = null;
    target.data18 = null;
    target.data19 = null;
    target.data20 = null;
    target.data21 = null;
    target.data22 = null;
    target.data23 = null;
    target.data24 = null;
    target.data25 = null;
    target.data26 = null;
    target.data27 = null;
    target.swipeRefreshLayout = null;
    target.mainView = null;
  }
}
