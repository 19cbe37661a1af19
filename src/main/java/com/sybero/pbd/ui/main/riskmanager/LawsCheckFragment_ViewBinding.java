/*
 * Assigns each of the fragment's view fields by looking up its id in the inflated root view, and
 * clears them all again on unbind. Through ButterKnife's findRequiredViewAsType, an id that is
 * missing or has the wrong view type raises an exception naming the field. After unbind, fragment
 * code that touches these fields sees null, which is why finishDataLoad_4 checks refresh before
 * using it.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class LawsCheckFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the fragment; it is set to null on the first unbind.
   */
  private LawsCheckFragment target;

  public LawsCheckFragment_ViewBinding(LawsCheckFragment target, View source) {
    this.target = target;

    target.select1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select1'", TextView.class);
    target.titleTab1 = Utils.findRequiredViewAsType(source, R.id.title_tab_1, "field 'titleTab1'", LinearLayout.class);
    target.select2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select2'", TextView.class);
    target.titleTab2 = Utils.findRequiredViewAsType(source, R.id.title_tab_2, "field 'titleTab2'", LinearLayout.class);
    target.select3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select3'", TextView.class);
    target.titleTab3 = Utils.findRequiredViewAsType(source, R.id.title_tab_3, "field 'titleTab3'", LinearLayout.class);
    target.select4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select4'", TextView.class);
    target.titleTab4 = Utils.findRequiredViewAsType(source, R.id.title_tab_4, "field 'titleTab4'", LinearLayout.class);
    target.searchCardNumber4 = Utils.findRequiredViewAsType(source, R.id.search_card_number_4, "field 'searchCardNumber4'", EditText.class);
    target.itemNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'itemNumber'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view_4, "field 'recycleView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipe_container_4, "field 'refresh'", SwipeRefreshLayout.class);
    target.LayoutRiskRab4 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab4, "field 'LayoutRiskRab4'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LawsCheckFragment target = this.target;
    // A second unbind throws here because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the following field resets run only once per binding.
    this.target = null;

    target.select1 = null;
    target.titleTab1 = null;
    target.select2 = null;
    target.titleTab2 = null;
    target.select3 = null;
    target.titleTab3 = null;
    target.select4 = null;
    target.titleTab4 = null;
    target.searchCardNumber4 = null;
    target.itemNumber = null;
    target.recycleView = null;
    target.refresh = null;
    target.LayoutRiskRab4 = null;
  }
}
