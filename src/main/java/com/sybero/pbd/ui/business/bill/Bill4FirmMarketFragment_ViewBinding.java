/*
 * Butter Knife view binding for Bill4FirmMarketFragment. The constructor resolves 26 views from
 * the given source hierarchy into the fragment's fields, and unbind sets the same 26 fields back
 * to null. Unlike the activity bindings there is no one-argument constructor, so the caller must
 * pass the fragment's inflated root view.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButtonWhite;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.LineViewForQuote;

public class Bill4FirmMarketFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks this binding as already released.
   */
  private Bill4FirmMarketFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
   * source or the view is of another class. A layout lacking any of these ids therefore fails here
   * instead of at first use.
   */
  public Bill4FirmMarketFragment_ViewBinding(Bill4FirmMarketFragment target, View source) {
    this.target = target;

    target.mSwipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'mSwipeContainer'", SwipeRefreshLayout.class);
    // The chart is a LineViewForQuote and the five select buttons are BillSelectButtonWhite views.
    // Their ids and classes must match the layout exactly.
    target.mCharts = Utils.findRequiredViewAsType(source, R.id.charts, "field 'mCharts'", LineViewForQuote.class);
    target.mSelect1 = Utils.findRequiredViewAsType(source, R.id.select1, "field 'mSelect1'", BillSelectButtonWhite.class);
    target.mSelect2 = Utils.findRequiredViewAsType(source, R.id.select2, "field 'mSelect2'", BillSelectButtonWhite.class);
    target.mSelect3 = Utils.findRequiredViewAsType(source, R.id.select3, "field 'mSelect3'", BillSelectButtonWhite.class);
    target.mSelect4 = Utils.findRequiredViewAsType(source, R.id.select4, "field 'mSelect4'", BillSelectButtonWhite.class);
    target.mSelect5 = Utils.findRequiredViewAsType(source, R.id.select5, "field 'mSelect5'", BillSelectButtonWhite.class);
    // The next twelve text views form max, min and mid triples for applyRate, turnoverRate,
    // applyPrice and trunoverPrice. The spelling trunover appears in both the field names and the
    // ids and must stay in step with the layout.
    target.applyRateMax = Utils.findRequiredViewAsType(source, R.id.apply_rate_max, "field 'applyRateMax'", TextView.class);
    target.applyRateMin = Utils.findRequiredViewAsType(source, R.id.apply_rate_min, "field 'applyRateMin'", TextView.class);
    target.applyRateMid = Utils.findRequiredViewAsType(source, R.id.apply_rate_mid, "field 'applyRateMid'", TextView.class);
    target.turnoverRateMax = Utils.findRequiredViewAsType(source, R.id.turnover_rate_max, "field 'turnoverRateMax'", TextView.class);
    target.turnoverRateMin = Utils.findRequiredViewAsType(source, R.id.turnover_rate_min, "field 'turnoverRateMin'", TextView.class);
    target.turnoverRateMid = Utils.findRequiredViewAsType(source, R.id.turnover_rate_mid, "field 'turnoverRateMid'", TextView.class);
    target.applyPriceMax = Utils.findRequiredViewAsType(source, R.id.apply_price_max, "field 'applyPriceMax'", TextView.class);
    target.applyPriceMin = Utils.findRequiredViewAsType(source, R.id.apply_price_min, "field 'applyPriceMin'", TextView.class);
    target.applyPriceMid = Utils.findRequiredViewAsType(source, R.id.apply_price_mid, "field 'applyPriceMid'", TextView.class);
    target.trunoverPriceMax = Utils.findRequiredViewAsType(source, R.id.trunover_price_max, "field 'trunoverPriceMax'", TextView.class);
    target.trunoverPriceMin = Utils.findRequiredViewAsType(source, R.id.trunover_price_min, "field 'trunoverPriceMin'", TextView.class);
    target.trunoverPriceMid = Utils.findRequiredViewAsType(source, R.id.trunover_price_mid, "field 'trunoverPriceMid'", TextView.class);
    // The last seven bindings are the four rateAll and priceAll text views, noCharts and the two
    // title views.
    target.rateAllDeclare = Utils.findRequiredViewAsType(source, R.id.rate_all_declare, "field 'rateAllDeclare'", TextView.class);
    target.rateAllDeal = Utils.findRequiredViewAsType(source, R.id.rate_all_deal, "field 'rateAllDeal'", TextView.class);
    target.priceAllDeclare = Utils.findRequiredViewAsType(source, R.id.price_all_declare, "field 'priceAllDeclare'", TextView.class);
    target.priceAllDeal = Utils.findRequiredViewAsType(source, R.id.price_all_deal, "field 'priceAllDeal'", TextView.class);
    target.noCharts = Utils.findRequiredViewAsType(source, R.id.no_charts, "field 'noCharts'", TextView.class);
    target.rateTitle = Utils.findRequiredViewAsType(source, R.id.rate_title, "field 'rateTitle'", TextView.class);
    target.moneyTitle = Utils.findRequiredViewAsType(source, R.id.money_title, "field 'moneyTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local variable lets the null check and the clearing use a single read of the
    // field.
    Bill4FirmMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so the fragment keeps
    // no view references after unbind. A field added to one list must also be added to the other.
    target.mSwipeContainer = null;
    target.mCharts = null;
    target.mSelect1 = null;
    target.mSelect2 = null;
    target.mSelect3 = null;
    target.mSelect4 = null;
    target.mSelect5 = null;
    target.applyRateMax = null;
    target.applyRateMin = null;
    target.applyRateMid = null;
    target.turnoverRateMax = null;
    target.turnoverRateMin = null;
    target.turnoverRateMid = null;
    target.applyPriceMax = null;
    target.applyPriceMin = null;
    target.applyPriceMid = null;
    target.trunoverPriceMax = null;
    target.trunoverPriceMin = null;
    target.trunoverPriceMid = null;
    target.rateAllDeclare = null;
    target.rateAllDeal = null;
    target.priceAllDeclare = null;
    target.priceAllDeal = null;
    target.noCharts = null;
    target.rateTitle = null;
    target.moneyTitle = null;
  }
}
