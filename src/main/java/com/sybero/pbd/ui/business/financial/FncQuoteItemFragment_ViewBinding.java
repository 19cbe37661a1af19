/*
 * Connects the fragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor looks up each field's view by id under source, checks its type and
 * assigns it to target; unbind sets the same fields to null and drops the target, so it may run
 * only once per binding.
 */
package com.sybero.pbd.ui.business.financial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineViewForQuote;

public class FncQuoteItemFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were bound; cleared by unbind to mark the binding as released.
   */
  private FncQuoteItemFragment target;

  /**
   * source is the root that the ids are searched under; target is kept so unbind can reach the
   * same fields later.
   */
  public FncQuoteItemFragment_ViewBinding(FncQuoteItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted field name goes into that error message, so a layout that drops one of these
    // ids fails here at bind time rather than later.
    target.mCharts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'mCharts'", LineViewForQuote.class);
    target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'mSelect1'", TextView.class);
    target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'mSelect2'", TextView.class);
    target.mSelect3 = Utils.findRequiredViewAsType(source, R.id.select3, "field 'mSelect3'", TextView.class);
    target.mSelect4 = Utils.findRequiredViewAsType(source, R.id.select4, "field 'mSelect4'", TextView.class);
    target.mSelect2Row = Utils.findRequiredViewAsType(source, R.id.select2_row, "field 'mSelect2Row'", LinearLayout.class);
    target.mSelect5Row = Utils.findRequiredViewAsType(source, R.id.select5_row, "field 'mSelect5Row'", LinearLayout.class);
    target.mMoneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'mMoneyTitle'", TextView.class);
    target.applyRateMax = Utils.findRequiredViewAsType(source, R.id.apply_rate_max, "field 'applyRateMax'", TextView.class);
    target.applyRateMin = Utils.findRequiredViewAsType(source, R.id.apply_rate_min, "field 'applyRateMin'", TextView.class);
    target.applyRateMid = Utils.findRequiredViewAsType(source, R.id.apply_rate_mid, "field 'applyRateMid'", TextView.class);
    target.turnoverRateMax = Utils.findRequiredViewAsType(source, R.id.turnover_rate_max, "field 'turnoverRateMax'", TextView.class);
    target.turnoverRateMin = Utils.findRequiredViewAsType(source, R.id.turnover_rate_min, "field 'turnoverRateMin'", TextView.class);
    target.turnoverRateMid = Utils.findRequiredViewAsType(source, R.id.turnover_rate_mid, "field 'turnoverRateMid'", TextView.class);
    target.applyPriceMax = Utils.findRequiredViewAsType(source, R.id.apply_price_max, "field 'applyPriceMax'", TextView.class);
    target.applyPriceMin = Utils.findRequiredViewAsType(source, R.id.apply_price_min, "field 'applyPriceMin'", TextView.class);
    target.applyPriceMid = Utils.findRequiredViewAsType(source, R.id.apply_price_mid, "field 'applyPriceMid'", TextView.class);
    target.applyPriceAll = Utils.findRequiredViewAsType(source, R.id.apply_price_all, "field 'applyPriceAll'", TextView.class);
    target.trunoverPriceMax = Utils.findRequiredViewAsType(source, R.id.trunover_price_max, "field 'trunoverPriceMax'", TextView.class);
    target.trunoverPriceMin = Utils.findRequiredViewAsType(source, R.id.trunover_price_min, "field 'trunoverPriceMin'", TextView.class);
    target.trunoverPriceMid = Utils.findRequiredViewAsType(source, R.id.trunover_price_mid, "field 'trunoverPriceMid'", TextView.class);
    target.trunoverPriceAll = Utils.findRequiredViewAsType(source, R.id.trunover_price_all, "field 'trunoverPriceAll'", TextView.class);
    target.noCharts = Utils.findRequiredViewAsType(source, R.id.no_charts, "field 'noCharts'", TextView.class);
  }

  @Override
  public void unbind() {
    FncQuoteItemFragment target = this.target;
    // A second call finds target null and throws, so each binding releases its views once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call is rejected, while the local copy is still
    // used below.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the old view tree, so those
    // views can be collected while the fragment lives on.
    target.mCharts = null;
    target.mSelect1 = null;
    target.mSelect2 = null;
    target.mSelect3 = null;
    target.mSelect4 = null;
    target.mSelect2Row = null;
    target.mSelect5Row = null;
    target.mMoneyTitle = null;
    target.applyRateMax = null;
    target.applyRateMin = null;
    target.applyRateMid = null;
    target.turnoverRateMax = null;
    target.turnoverRateMin = null;
    target.turnoverRateMid = null;
    target.applyPriceMax = null;
    target.applyPriceMin = null;
    target.applyPriceMid = null;
    target.applyPriceAll = null;
    target.trunoverPriceMax = null;
    target.trunoverPriceMin = null;
    target.trunoverPriceMid = null;
    target.trunoverPriceAll = null;
    target.noCharts = null;
  }
}
