/*
 * Binds the detail activity's views and later releases them. The constructor looks up each
 * annotated field's view by id under a root view and stores it on the activity, and unbind nulls
 * the same fields. Binding must happen before the activity touches any of these fields, and unbind
 * may run only once.
 */
package com.tordara.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordara.R;

/**
 * Holds the activity between binding and unbind; null afterwards marks the binder as used.
 */
public class AssetsBusinessOrderDetailActivity_ViewBinding implements Unbinder {
  private AssetsBusinessOrderDetailActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the lookups fail.
   */
  public AssetsBusinessOrderDetailActivity_ViewBinding(AssetsBusinessOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the id is absent or the view has the
   * wrong type, so the layout must contain every one of these views.
   */
  public AssetsBusinessOrderDetailActivity_ViewBinding(AssetsBusinessOrderDetailActivity target, View source) {
    this.target = target;

    // Assignments go straight into the activity's package-private fields, which is why this class
    // sits in the same package.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.quoteTime = Utils.findRequiredViewAsType(source, R.id.quote_time, "field 'quoteTime'", TextView.class);
    target.productTypeDetail = Utils.findRequiredViewAsType(source, R.id.product_type_detail, "field 'productTypeDetail'", TextView.class);
    target.originator = Utils.findRequiredViewAsType(source, R.id.originator, "field 'originator'", TextView.class);
    target.topMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'topMenu'", LinearLayout.class);
    target.applyNo = Utils.findRequiredViewAsType(source, R.id.apply_no, "field 'applyNo'", TextView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.org_name, "field 'orgName'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.bottomAssets = Utils.findRequiredViewAsType(source, R.id.bottom_assets, "field 'bottomAssets'", TextView.class);
    target.sendDate = Utils.findRequiredViewAsType(source, R.id.send_date, "field 'sendDate'", TextView.class);
    target.inGradeOrg = Utils.findRequiredViewAsType(source, R.id.in_grade_org, "field 'inGradeOrg'", TextView.class);
    target.inSendType = Utils.findRequiredViewAsType(source, R.id.in_send_type, "field 'inSendType'", TextView.class);
    target.totalScale = Utils.findRequiredViewAsType(source, R.id.total_scale, "field 'totalScale'", TextView.class);
    target.sendPlace = Utils.findRequiredViewAsType(source, R.id.send_place, "field 'sendPlace'", TextView.class);
    target.gradeOrg = Utils.findRequiredViewAsType(source, R.id.grade_org, "field 'gradeOrg'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.send_type, "field 'sendType'", TextView.class);
    target.memoTv = Utils.findRequiredViewAsType(source, R.id.memo_tv, "field 'memoTv'", TextView.class);
    target.memo = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memo'", TextView.class);
    target.actionOne = Utils.findRequiredViewAsType(source, R.id.action_one, "field 'actionOne'", TextView.class);
    target.actionTwo = Utils.findRequiredViewAsType(source, R.id.action_two, "field 'actionTwo'", TextView.class);
    target.actionThree = Utils.findRequiredViewAsType(source, R.id.action_three, "field 'actionThree'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.inSendTypeLine = Utils.findRequiredViewAsType(source, R.id.in_send_type_line, "field 'inSendTypeLine'", LinearLayout.class);
    target.inGradeOrgLine = Utils.findRequiredViewAsType(source, R.id.in_grade_org_line, "field 'inGradeOrgLine'", LinearLayout.class);
    target.outShowLineTwo = Utils.findRequiredViewAsType(source, R.id.out_show_line_two, "field 'outShowLineTwo'", LinearLayout.class);
    target.outShowLineOne = Utils.findRequiredViewAsType(source, R.id.out_show_line_one, "field 'outShowLineOne'", LinearLayout.class);
    target.actionLine = Utils.findRequiredViewAsType(source, R.id.action_line, "field 'actionLine'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // marsk is declared as a plain View, so it is found without a type check.
    target.marsk = Utils.findRequiredView(source, R.id.marsk, "field 'marsk'");
    target.productNameLine = Utils.findRequiredViewAsType(source, R.id.product_name_line, "field 'productNameLine'", LinearLayout.class);
    target.inSendPlcae = Utils.findRequiredViewAsType(source, R.id.in_send_place, "field 'inSendPlcae'", TextView.class);
    target.inSendPlcaeLine = Utils.findRequiredViewAsType(source, R.id.in_send_place_line, "field 'inSendPlcaeLine'", LinearLayout.class);
    target.dateType = Utils.findRequiredViewAsType(source, R.id.date_type, "field 'dateType'", TextView.class);
  }

  /**
   * Throws on a second call, because target is cleared before the fields; every bound field is
   * then nulled so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    AssetsBusinessOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields in the same order as the constructor binds them; a field added to one
    // list must be added to the other.
    target.ivBack = null;
    target.tvTitle = null;
    target.quoteTime = null;
    target.productTypeDetail = null;
    target.originator = null;
    target.topMenu = null;
    target.applyNo = null;
    target.orgName = null;
    target.productName = null;
    target.bottomAssets = null;
    target.sendDate = null;
    target.inGradeOrg = null;
    target.inSendType = null;
    target.totalScale = null;
    target.sendPlace = null;
    target.gradeOrg = null;
    target.sendType = null;
    target.memoTv = null;
    target.memo = null;
    target.actionOne = null;
    target.actionTwo = null;
    target.actionThree = null;
    target.recycler = null;
    target.inSendTypeLine = null;
    target.inGradeOrgLine = null;
    target.outShowLineTwo = null;
    target.outShowLineOne = null;
    target.actionLine = null;
    target.swipeRefreshLayout = null;
    target.marsk = null;
    target.productNameLine = null;
    target.inSendPlcae = null;
    target.inSendPlcaeLine = null;
    target.dateType = null;
  }
}
