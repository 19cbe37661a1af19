/*
 * Binds the bill price market fragment's fields to views found under the given root by id, casting
 * each view to its field type. It also sends clicks on the three select buttons to the fragment's
 * onTitleViewClicked. Those three button views are kept in fields so that unbind can detach their
 * listeners later. unbind may run only once per binding: it clears the fragment's view fields and
 * the listeners, and a second call throws IllegalStateException.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dz.base.view.BillSelectButton;
import com.sybero.pbd.R;

public class BillPriceMarketFragment_ViewBinding implements Unbinder {
  private BillPriceMarketFragment target;

  /**
   * Holds the miaotie_kind_select view only so unbind can remove its click listener. The next two
   * fields do the same for the date and price buttons.
   */
  private View view7f0909db;

  private View view7f0909da;

  private View view7f0909dc;

  public BillPriceMarketFragment_ViewBinding(final BillPriceMarketFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // and the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadLine'", TextView.class);
    target.tvAmountTyep = Utils.findRequiredViewAsType(source, R.id.tv_amountType, "field 'tvAmountTyep'", TextView.class);
    // The button is looked up as a plain View first because the same object is both stored as a
    // typed field and kept untyped for listener cleanup.
    view = Utils.findRequiredView(source, R.id.miaotie_kind_select, "field 'miaotie_kind_select' and method 'onTitleViewClicked'");
    target.miaotie_kind_select = Utils.castView(view, R.id.miaotie_kind_select, "field 'miaotie_kind_select'", BillSelectButton.class);
    view7f0909db = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share this handler and pass the clicked view, so the fragment must
        // tell the buttons apart by that view.
        target.onTitleViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miaotie_date_select, "field 'miaotie_date_select' and method 'onTitleViewClicked'");
    target.miaotie_date_select = Utils.castView(view, R.id.miaotie_date_select, "field 'miaotie_date_select'", BillSelectButton.class);
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.miaotie_price_select, "field 'miaotie_price_select' and method 'onTitleViewClicked'");
    target.miaotie_price_select = Utils.castView(view, R.id.miaotie_price_select, "field 'miaotie_price_select'", BillSelectButton.class);
    view7f0909dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleViewClicked(p0);
      }
    });
    target.org_ll = Utils.findRequiredViewAsType(source, R.id.org_ll, "field 'org_ll'", LinearLayout.class);
    target.company_ll = Utils.findRequiredViewAsType(source, R.id.company_ll, "field 'company_ll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and clears it before any other work, so a repeated unbind hits the null check
    // and throws instead of clearing twice.
    BillPriceMarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvDeadLine = null;
    target.tvAmountTyep = null;
    target.miaotie_kind_select = null;
    target.miaotie_date_select = null;
    target.miaotie_price_select = null;
    target.org_ll = null;
    target.company_ll = null;

    // Each anonymous listener captures the fragment, so removing it keeps the views from holding
    // the fragment after unbind.
    view7f0909db.setOnClickListener(null);
    view7f0909db = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
    view7f0909dc.setOnClickListener(null);
    view7f0909dc = null;
  }
}
