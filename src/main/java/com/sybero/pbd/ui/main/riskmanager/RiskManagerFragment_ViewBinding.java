/*
 * Fills RiskManagerFragment's view fields from the fragment's layout and clears them again in
 * unbind. The layout supplies four numbered groups of a container, a text view and a line view,
 * four further numbered containers, and search boxes, refresh layouts and lists tied together by
 * id suffixes. Every field is looked up by id once in the constructor. No listeners are attached
 * here, so unbind only has to null fields.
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
import com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView;

public class RiskManagerFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private RiskManagerFragment target;

  /**
   * Only a source-view constructor exists, so the caller passes the fragment's root view. Every
   * lookup below throws if the id is missing or the view's class differs from what the field
   * expects.
   */
  public RiskManagerFragment_ViewBinding(RiskManagerFragment target, View source) {
    this.target = target;

    // Rows 1 to 4: mRiskRabN is the container, mRiskTextRabN its label and mRiskLineRabN a line
    // view. The line views are typed as TextView, so the layout must declare them as TextView or a
    // subclass.
    target.mRiskRab1 = Utils.findRequiredViewAsType(source, R.id.risk_rab1, "field 'mRiskRab1'", LinearLayout.class);
    target.mRiskRab2 = Utils.findRequiredViewAsType(source, R.id.risk_rab2, "field 'mRiskRab2'", LinearLayout.class);
    target.mRiskRab3 = Utils.findRequiredViewAsType(source, R.id.risk_rab3, "field 'mRiskRab3'", LinearLayout.class);
    target.mRiskRab4 = Utils.findRequiredViewAsType(source, R.id.risk_rab4, "field 'mRiskRab4'", LinearLayout.class);
    target.mRiskTextRab1 = Utils.findRequiredViewAsType(source, R.id.risk_text_rab1, "field 'mRiskTextRab1'", TextView.class);
    target.mRiskTextRab2 = Utils.findRequiredViewAsType(source, R.id.risk_text_rab2, "field 'mRiskTextRab2'", TextView.class);
    target.mRiskTextRab3 = Utils.findRequiredViewAsType(source, R.id.risk_text_rab3, "field 'mRiskTextRab3'", TextView.class);
    target.mRiskTextRab4 = Utils.findRequiredViewAsType(source, R.id.risk_text_rab4, "field 'mRiskTextRab4'", TextView.class);
    target.mRiskLineRab1 = Utils.findRequiredViewAsType(source, R.id.risk_line_rab1, "field 'mRiskLineRab1'", TextView.class);
    target.mRiskLineRab2 = Utils.findRequiredViewAsType(source, R.id.risk_line_rab2, "field 'mRiskLineRab2'", TextView.class);
    target.mRiskLineRab3 = Utils.findRequiredViewAsType(source, R.id.risk_line_rab3, "field 'mRiskLineRab3'", TextView.class);
    target.mRiskLineRab4 = Utils.findRequiredViewAsType(source, R.id.risk_line_rab4, "field 'mRiskLineRab4'", TextView.class);
    // The first search box and the bulletin fields after it come from ids in the same layout;
    // mDetail and mNote are taken as plain Views with no cast, so any view type works for them.
    target.mSearchNumber_1 = Utils.findRequiredViewAsType(source, R.id.search_card_number_1, "field 'mSearchNumber_1'", EditText.class);
    target.mBillNo = Utils.findRequiredViewAsType(source, R.id.bill_no, "field 'mBillNo'", TextView.class);
    target.mApplicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'mApplicant'", TextView.class);
    target.mCourt = Utils.findRequiredViewAsType(source, R.id.bulletin_court, "field 'mCourt'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.bulletin_date, "field 'mDate'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.bulletin_content, "field 'mContent'", TextView.class);
    target.mDetail = Utils.findRequiredView(source, R.id.bulletin_detail, "field 'mDetail'");
    target.mNote = Utils.findRequiredView(source, R.id.note, "field 'mNote'");
    // Layout_risk_rab1 to 4 are ids distinct from risk_rab1 to 4, so the mMainRb fields and the
    // mRiskRab fields refer to different containers.
    target.mMainRb1 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab1, "field 'mMainRb1'", LinearLayout.class);
    target.mMainRb2 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab2, "field 'mMainRb2'", LinearLayout.class);
    target.mMainRb3 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab3, "field 'mMainRb3'", LinearLayout.class);
    target.mMainRb4 = Utils.findRequiredViewAsType(source, R.id.Layout_risk_rab4, "field 'mMainRb4'", LinearLayout.class);
    target.mSearchNumber_2 = Utils.findRequiredViewAsType(source, R.id.search_card_number_2, "field 'mSearchNumber_2'", EditText.class);
    // Second group: a SwipeMenuRecyclerView inside swipeContainer, alongside the second search box
    // and addBill.
    target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.addBill = Utils.findRequiredViewAsType(source, R.id.add_bill, "field 'addBill'", LinearLayout.class);
    // Groups 3 and 4 each pair a search box with a refresh layout and a plain RecyclerView,
    // matched by the _3 and _4 id suffixes.
    target.mSearchNumber_3 = Utils.findRequiredViewAsType(source, R.id.search_card_number_3, "field 'mSearchNumber_3'", EditText.class);
    target.mSwipeRefreshLayout_3 = Utils.findRequiredViewAsType(source, R.id.swipe_container_3, "field 'mSwipeRefreshLayout_3'", SwipeRefreshLayout.class);
    target.mRecycleView_3 = Utils.findRequiredViewAsType(source, R.id.recycle_view_3, "field 'mRecycleView_3'", RecyclerView.class);
    target.mSearchNumber_4 = Utils.findRequiredViewAsType(source, R.id.search_card_number_4, "field 'mSearchNumber_4'", EditText.class);
    target.mSwipeRefreshLayout_4 = Utils.findRequiredViewAsType(source, R.id.swipe_container_4, "field 'mSwipeRefreshLayout_4'", SwipeRefreshLayout.class);
    target.mRecycleView_4 = Utils.findRequiredViewAsType(source, R.id.recycle_view_4, "field 'mRecycleView_4'", RecyclerView.class);
    // select1 to select3 are text views, while selectll4 is a LinearLayout bound to the
    // title_tab_4 id.
    target.select1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select1'", TextView.class);
    target.select2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select2'", TextView.class);
    target.select3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select3'", TextView.class);
    target.selectll4 = Utils.findRequiredViewAsType(source, R.id.title_tab_4, "field 'selectll4'", LinearLayout.class);
    target.item_number = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'item_number'", TextView.class);
  }

  @Override
  public void unbind() {
    RiskManagerFragment target = this.target;
    // Calling unbind twice throws IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added above
    // must also be cleared here, or the fragment keeps a reference to the old view.
    target.mRiskRab1 = null;
    target.mRiskRab2 = null;
    target.mRiskRab3 = null;
    target.mRiskRab4 = null;
    target.mRiskTextRab1 = null;
    target.mRiskTextRab2 = null;
    target.mRiskTextRab3 = null;
    target.mRiskTextRab4 = null;
    target.mRiskLineRab1 = null;
    target.mRiskLineRab2 = null;
    target.mRiskLineRab3 = null;
    target.mRiskLineRab4 = null;
    target.mSearchNumber_1 = null;
    target.mBillNo = null;
    target.mApplicant = null;
    target.mCourt = null;
    target.mDate = null;
    target.mContent = null;
    target.mDetail = null;
    target.mNote = null;
    target.mMainRb1 = null;
    target.mMainRb2 = null;
    target.mMainRb3 = null;
    target.mMainRb4 = null;
    target.mSearchNumber_2 = null;
    target.mSwipeMenuRecyclerView = null;
    target.swipeContainer = null;
    target.addBill = null;
    target.mSearchNumber_3 = null;
    target.mSwipeRefreshLayout_3 = null;
    target.mRecycleView_3 = null;
    target.mSearchNumber_4 = null;
    target.mSwipeRefreshLayout_4 = null;
    target.mRecycleView_4 = null;
    target.select1 = null;
    target.select2 = null;
    target.select3 = null;
    target.selectll4 = null;
    target.item_number = null;
  }
}
