/*
 * Binds the views of the first course-customization step's layout to fields of a
 * CourseCustomizationStepOneFragment and later releases them, as a ButterKnife Unbinder. The
 * constructor looks up each view in the given root by id and stores it on the fragment, and unbind
 * clears those same fields and drops the fragment reference. Construction must come first, and
 * unbind may run only once, since a second call finds the target already null and throws.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationStepOneFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is held until unbind sets it to null, which also marks
   * this binding as spent.
   */
  private CourseCustomizationStepOneFragment target;

  public CourseCustomizationStepOneFragment_ViewBinding(
      CourseCustomizationStepOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted string names the field in that error message.
    target.selectResult = Utils.findRequiredViewAsType(source, R.id.select_result, "field 'selectResult'", TextView.class);
    target.classRec = Utils.findRequiredViewAsType(source, R.id.class_rec, "field 'classRec'", RecyclerView.class);
    target.shoppingCart = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'shoppingCart'", ImageView.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.stepOneCoustomLine = Utils.findRequiredViewAsType(source, R.id.step_one_coustom_line, "field 'stepOneCoustomLine'", LinearLayout.class);
    target.nextStepBase = Utils.findRequiredViewAsType(source, R.id.next_step_base, "field 'nextStepBase'", TextView.class);
    target.stepOneBaseLine = Utils.findRequiredViewAsType(source, R.id.step_one_base_line, "field 'stepOneBaseLine'", LinearLayout.class);
    target.submitMoney = Utils.findRequiredViewAsType(source, R.id.submit_money, "field 'submitMoney'", TextView.class);
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submit_time, "field 'submitTime'", TextView.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.course_custonization_line_one, "field 'lineOne'", TextView.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.course_custonization_line_two, "field 'lineTwo'", TextView.class);
    // The swipe_container view is stored in a field called refresh, so here the field name and the
    // layout id differ.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'refresh'", SwipeRefreshLayout.class);
    target.preferentialMoney = Utils.findRequiredViewAsType(source, R.id.preferential_money, "field 'preferentialMoney'", TextView.class);
    target.customRequirementDesc = Utils.findRequiredViewAsType(source, R.id.custom_requirement_desc, "field 'customRequirementDesc'", EditText.class);
    target.loadMore = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'loadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationStepOneFragment target = this.target;
    // A second unbind, or any call after the reference was cleared, ends here instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment let go of its views once its view is destroyed.
    // Any later use of these fields in the fragment will see null.
    target.selectResult = null;
    target.classRec = null;
    target.shoppingCart = null;
    target.nextStep = null;
    target.stepOneCoustomLine = null;
    target.nextStepBase = null;
    target.stepOneBaseLine = null;
    target.submitMoney = null;
    target.submitTime = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.refresh = null;
    target.preferentialMoney = null;
    target.customRequirementDesc = null;
    target.loadMore = null;
  }
}
