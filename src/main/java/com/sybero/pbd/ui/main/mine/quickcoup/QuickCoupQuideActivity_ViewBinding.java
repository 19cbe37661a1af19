/*
 * Looks up each view that QuickCoupQuideActivity binds with BindView and stores it in the matching
 * field, casting it to the field's type. unbind clears those fields again and can run only once.
 */
package com.sybero.pbd.ui.main.mine.quickcoup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.AdaptionSizeTextView;
import com.sybero.pbd_common.weight.view.CommonListView;

public class QuickCoupQuideActivity_ViewBinding implements Unbinder {
  private QuickCoupQuideActivity target;

  /**
   * The source is the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public QuickCoupQuideActivity_ViewBinding(QuickCoupQuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuickCoupQuideActivity_ViewBinding(QuickCoupQuideActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.operation_manual = Utils.findRequiredViewAsType(source, R.id.operation_manual, "field 'operation_manual'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.no_queto_text = Utils.findRequiredViewAsType(source, R.id.no_queto_text, "field 'no_queto_text'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.no_time_rl = Utils.findRequiredViewAsType(source, R.id.no_time_rl, "field 'no_time_rl'", RelativeLayout.class);
    target.quote_number = Utils.findRequiredViewAsType(source, R.id.quote_number, "field 'quote_number'", AdaptionSizeTextView.class);
    target.no_quota_rl = Utils.findRequiredViewAsType(source, R.id.no_quota_rl, "field 'no_quota_rl'", RelativeLayout.class);
    target.quote_info_ll = Utils.findRequiredViewAsType(source, R.id.quote_info_ll, "field 'quote_info_ll'", LinearLayout.class);
    target.quota_ll = Utils.findRequiredViewAsType(source, R.id.quota_ll, "field 'quota_ll'", LinearLayout.class);
    target.work_ll = Utils.findRequiredViewAsType(source, R.id.work_ll, "field 'work_ll'", LinearLayout.class);
    target.share_ll = Utils.findRequiredViewAsType(source, R.id.share_ll, "field 'share_ll'", LinearLayout.class);
    target.week_ll = Utils.findRequiredViewAsType(source, R.id.week_ll, "field 'week_ll'", LinearLayout.class);
    target.top_quota_rl = Utils.findRequiredViewAsType(source, R.id.top_quota_rl, "field 'top_quota_rl'", RelativeLayout.class);
    target.myListWork = Utils.findRequiredViewAsType(source, R.id.myListWork, "field 'myListWork'", CommonListView.class);
    target.myListDetial = Utils.findRequiredViewAsType(source, R.id.myListDetial, "field 'myListDetial'", CommonListView.class);
    target.myListWeek = Utils.findRequiredViewAsType(source, R.id.myListWeek, "field 'myListWeek'", CommonListView.class);
  }

  @Override
  public void unbind() {
    QuickCoupQuideActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field in the activity is null.
    target.mTitle = null;
    target.mBack = null;
    target.operation_manual = null;
    target.name = null;
    target.no_queto_text = null;
    target.share = null;
    target.no_time_rl = null;
    target.quote_number = null;
    target.no_quota_rl = null;
    target.quote_info_ll = null;
    target.quota_ll = null;
    target.work_ll = null;
    target.share_ll = null;
    target.week_ll = null;
    target.top_quota_rl = null;
    target.myListWork = null;
    target.myListDetial = null;
    target.myListWeek = null;
  }
}
