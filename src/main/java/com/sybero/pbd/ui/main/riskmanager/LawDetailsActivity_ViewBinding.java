/*
 * Binds the activity's view fields to views found by id, and clears them again on unbind. Each
 * lookup goes through findRequiredViewAsType, which fails during construction if a view with that
 * id is absent or of another type, and names the field in the error message. unbind nulls every
 * field and the stored target, so it may run only once per binding.
 */
package com.sybero.pbd.ui.main.riskmanager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class LawDetailsActivity_ViewBinding implements Unbinder {
  private LawDetailsActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this runs, or the lookups fail.
   */
  public LawDetailsActivity_ViewBinding(LawDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in declaration order; the quoted field names serve only the lookup error
   * messages.
   */
  public LawDetailsActivity_ViewBinding(LawDetailsActivity target, View source) {
    this.target = target;

    target.title_rg = Utils.findRequiredViewAsType(source, R.id.title_rg, "field 'title_rg'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    target.all_context = Utils.findRequiredViewAsType(source, R.id.all_context, "field 'all_context'", TextView.class);
    target.src1 = Utils.findRequiredViewAsType(source, R.id.src1, "field 'src1'", LinearLayout.class);
    target.src2 = Utils.findRequiredViewAsType(source, R.id.src2, "field 'src2'", ScrollView.class);
    target.all_title = Utils.findRequiredViewAsType(source, R.id.all_title, "field 'all_title'", TextView.class);
    target.mylistview = Utils.findRequiredViewAsType(source, R.id.mylistview, "field 'mylistview'", ListView.class);
    target.src_1_right_ll = Utils.findRequiredViewAsType(source, R.id.src_1_right_ll, "field 'src_1_right_ll'", LinearLayout.class);
    target.tab_right_1 = Utils.findRequiredViewAsType(source, R.id.tab_right_1, "field 'tab_right_1'", TextView.class);
    target.tab_right_2 = Utils.findRequiredViewAsType(source, R.id.tab_right_2, "field 'tab_right_2'", TextView.class);
    target.tab_right_3 = Utils.findRequiredViewAsType(source, R.id.tab_right_3, "field 'tab_right_3'", TextView.class);
    target.tab_right_4 = Utils.findRequiredViewAsType(source, R.id.tab_right_4, "field 'tab_right_4'", TextView.class);
    target.tab_right_5 = Utils.findRequiredViewAsType(source, R.id.tab_right_5, "field 'tab_right_5'", TextView.class);
    target.tab_right_6 = Utils.findRequiredViewAsType(source, R.id.tab_right_6, "field 'tab_right_6'", TextView.class);
  }

  @Override
  public void unbind() {
    LawDetailsActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_rg = null;
    target.mBack = null;
    target.all_context = null;
    target.src1 = null;
    target.src2 = null;
    target.all_title = null;
    target.mylistview = null;
    target.src_1_right_ll = null;
    target.tab_right_1 = null;
    target.tab_right_2 = null;
    target.tab_right_3 = null;
    target.tab_right_4 = null;
    target.tab_right_5 = null;
    target.tab_right_6 = null;
  }
}
