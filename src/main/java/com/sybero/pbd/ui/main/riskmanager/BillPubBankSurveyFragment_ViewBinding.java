/*
 * Attaches BillPubBankSurveyFragment to its inflated view. The constructor looks up each required
 * view by id in source, casts it and stores it in the fragment's fields. It also routes both
 * toggle rows' clicks to onShowClick through debouncing listeners. unbind undoes all of this and
 * may run only once per binding.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class BillPubBankSurveyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null to detect a second call.
   */
  private BillPubBankSurveyFragment target;

  /**
   * Held so unbind can still remove the click listeners after the fragment's own fields are
   * nulled.
   */
  private View keyPersonShowView;
  private View stockholderShowView;

  public BillPubBankSurveyFragment_ViewBinding(final BillPubBankSurveyFragment target,
      View source) {
    this.target = target;

    // Throws if the id is absent from source or the view has another type; the text names the
    // field for that error message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.busiInfoLayout = Utils.findRequiredViewAsType(source, R.id.busi_info_layout, "field 'busiInfoLayout'", LinearLayout.class);
    target.keyPersonLayout = Utils.findRequiredViewAsType(source, R.id.key_person_layout, "field 'keyPersonLayout'", LinearLayout.class);
    target.stockholderLayout = Utils.findRequiredViewAsType(source, R.id.stockholder_layout, "field 'stockholderLayout'", LinearLayout.class);
    target.keyPersonVisibleLayout = Utils.findRequiredViewAsType(source, R.id.key_person_visible_layout, "field 'keyPersonVisibleLayout'", LinearLayout.class);
    View view;
    // Looked up as a plain View first so the same instance can be cast into the field, kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.item_key_person_show, "field 'itemKeyPersonShow' and method 'onShowClick'");
    target.itemKeyPersonShow = Utils.castView(view, R.id.item_key_person_show, "field 'itemKeyPersonShow'", LinearLayout.class);
    keyPersonShowView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not toggle
    // the section open and closed again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowClick(clicked);
      }
    });
    target.stockholderVisibleLayout = Utils.findRequiredViewAsType(source, R.id.stockholder_visible_layout, "field 'stockholderVisibleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_stockholder_show, "field 'itemStockholderShow' and method 'onShowClick'");
    target.itemStockholderShow = Utils.castView(view, R.id.item_stockholder_show, "field 'itemStockholderShow'", LinearLayout.class);
    stockholderShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowClick(clicked);
      }
    });
    target.itemKeyPersonShowText = Utils.findRequiredViewAsType(source, R.id.item_key_person_show_text, "field 'itemKeyPersonShowText'", TextView.class);
    target.itemStockholderShowText = Utils.findRequiredViewAsType(source, R.id.item_stockholder_show_text, "field 'itemStockholderShowText'", TextView.class);
  }

  @Override
  public void unbind() {
    BillPubBankSurveyFragment target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.busiInfoLayout = null;
    target.keyPersonLayout = null;
    target.stockholderLayout = null;
    target.keyPersonVisibleLayout = null;
    target.itemKeyPersonShow = null;
    target.stockholderVisibleLayout = null;
    target.itemStockholderShow = null;
    target.itemKeyPersonShowText = null;
    target.itemStockholderShowText = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    keyPersonShowView.setOnClickListener(null);
    keyPersonShowView = null;
    stockholderShowView.setOnClickListener(null);
    stockholderShowView = null;
  }
}
