/*
 * Wires the views of ClassRoomCloseDetailActivity: construction looks up thirteen views by
 * resource id in a source view and stores each in the activity's matching field, and unbind()
 * later nulls those same fields. The single-argument constructor uses the activity's window decor
 * view as the source, so it must run after the activity's layout has been set. Construction
 * happens once and unbind() once, in that order.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class ClassRoomCloseDetailActivity_ViewBinding implements Unbinder {
  private ClassRoomCloseDetailActivity target;

  /**
   * Delegates with the decor view, which is the root that holds everything the activity has
   * inflated.
   */
  public ClassRoomCloseDetailActivity_ViewBinding(ClassRoomCloseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassRoomCloseDetailActivity_ViewBinding(ClassRoomCloseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name goes into that error, so a layout change fails here rather than later with a null
    // field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // The second title row has its own back, share and call views, bound separately from those
    // above.
    target.ivDoubleBack = Utils.findRequiredViewAsType(source, R.id.iv_double_back, "field 'ivDoubleBack'", ImageView.class);
    target.ivDoubleShare = Utils.findRequiredViewAsType(source, R.id.iv_double_share, "field 'ivDoubleShare'", ImageView.class);
    target.ivDoubleCall = Utils.findRequiredViewAsType(source, R.id.iv_double_call, "field 'ivDoubleCall'", ImageView.class);
    target.llDoubleTitle = Utils.findRequiredViewAsType(source, R.id.ll_double_title, "field 'llDoubleTitle'", LinearLayout.class);
    target.tabInfo = Utils.findRequiredViewAsType(source, R.id.tab_info, "field 'tabInfo'", RadioButton.class);
    target.tabLong = Utils.findRequiredViewAsType(source, R.id.tab_long, "field 'tabLong'", RadioButton.class);
    target.tabTeacher = Utils.findRequiredViewAsType(source, R.id.tab_teacher, "field 'tabTeacher'", RadioButton.class);
    target.tabForYou = Utils.findRequiredViewAsType(source, R.id.tab_for_you, "field 'tabForYou'", RadioButton.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassRoomCloseDetailActivity target = this.target;
    // A second unbind() fails fast, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.ivBack = null;
    target.ivCall = null;
    target.ivShare = null;
    target.llTitle = null;
    target.ivDoubleBack = null;
    target.ivDoubleShare = null;
    target.ivDoubleCall = null;
    target.llDoubleTitle = null;
    target.tabInfo = null;
    target.tabLong = null;
    target.tabTeacher = null;
    target.tabForYou = null;
    target.tvSignUp = null;
  }
}
