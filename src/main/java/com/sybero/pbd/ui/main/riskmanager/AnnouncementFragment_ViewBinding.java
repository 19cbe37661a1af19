/*
 * Connects the views of an AnnouncementFragment layout to the fragment's fields and routes taps on
 * the no-data button to onNoDataClick. The constructor looks up each view by id under source and
 * fails early if one is missing or has the wrong type. unbind nulls every field and removes the
 * click listener. It also clears target first, so it can run only once.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

public class AnnouncementFragment_ViewBinding implements Unbinder {
  private AnnouncementFragment target;

  /**
   * Held only so unbind can detach the click listener from the button.
   */
  private View noDataBtView;

  public AnnouncementFragment_ViewBinding(final AnnouncementFragment target, View source) {
    this.target = target;

    target.searchCardNumber1 = Utils.findRequiredViewAsType(source, R.id.search_card_number_1, "field 'searchCardNumber1'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.billNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'billNo'", TextView.class);
    target.applicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'applicant'", TextView.class);
    target.bulletinDate = Utils.findRequiredViewAsType(source, R.id.bulletin_date, "field 'bulletinDate'", TextView.class);
    target.bulletinCourt = Utils.findRequiredViewAsType(source, R.id.bulletin_court, "field 'bulletinCourt'", TextView.class);
    target.bulletinContent = Utils.findRequiredViewAsType(source, R.id.bulletin_content, "field 'bulletinContent'", TextView.class);
    target.bulletinDetail = Utils.findRequiredViewAsType(source, R.id.bulletin_detail, "field 'bulletinDetail'", ScrollView.class);
    target.LayoutRiskRab1 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab1, "field 'LayoutRiskRab1'", LinearLayout.class);
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataMsg = Utils.findRequiredViewAsType(source, R.id.no_data_msg, "field 'noDataMsg'", TextView.class);
    View view;
    // The button is found once as a plain View, then cast, so the same reference serves both the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.no_data_bt, "field 'noDataBt' and method 'onNoDataClick'");
    target.noDataBt = Utils.castView(view, R.id.no_data_bt, "field 'noDataBt'", PrRoundButton.class);
    noDataBtView = view;
    // Butterknife's debouncing listener drops repeat taps until the main thread has handled the
    // current one, so a double tap calls onNoDataClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNoDataClick(clicked);
      }
    });
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnnouncementFragment target = this.target;
    // A second unbind fails loudly instead of clearing an already released binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchCardNumber1 = null;
    target.note = null;
    target.billNo = null;
    target.applicant = null;
    target.bulletinDate = null;
    target.bulletinCourt = null;
    target.bulletinContent = null;
    target.bulletinDetail = null;
    target.LayoutRiskRab1 = null;
    target.noDataImg = null;
    target.noDataMsg = null;
    target.noDataBt = null;
    target.layoutNoData = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous class.
    noDataBtView.setOnClickListener(null);
    noDataBtView = null;
  }
}
