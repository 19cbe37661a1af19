/*
 * Looks up the second page's ten text views by id in the given source view, stores each on the
 * fragment, and nulls all of them on unbind.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class CourseCustomizationDetailStepTwoFragment_ViewBinding implements Unbinder {
  private CourseCustomizationDetailStepTwoFragment target;

  /**
   * Only the source view passed in is searched.
   */
  public CourseCustomizationDetailStepTwoFragment_ViewBinding(
      CourseCustomizationDetailStepTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view isn't a TextView; the quoted field name
    // is what that error reports.
    target.projectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'projectName'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", TextView.class);
    target.teachingTime = Utils.findRequiredViewAsType(source, R.id.teaching_time, "field 'teachingTime'", TextView.class);
    target.teachingPlace = Utils.findRequiredViewAsType(source, R.id.teaching_place, "field 'teachingPlace'", TextView.class);
    target.teachingDuration = Utils.findRequiredViewAsType(source, R.id.teaching_duration, "field 'teachingDuration'", TextView.class);
    target.peopleName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'peopleName'", TextView.class);
    target.peoplePosition = Utils.findRequiredViewAsType(source, R.id.people_position, "field 'peoplePosition'", TextView.class);
    target.peoplePhone = Utils.findRequiredViewAsType(source, R.id.people_phone, "field 'peoplePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationDetailStepTwoFragment target = this.target;
    // A second unbind throws here because target is set to null first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, initFirst on this fragment would hit null views, so it has to run
    // between binding and unbind.
    target.projectName = null;
    target.companyName = null;
    target.people = null;
    target.peopleNumber = null;
    target.teachingTime = null;
    target.teachingPlace = null;
    target.teachingDuration = null;
    target.peopleName = null;
    target.peoplePosition = null;
    target.peoplePhone = null;
  }
}
