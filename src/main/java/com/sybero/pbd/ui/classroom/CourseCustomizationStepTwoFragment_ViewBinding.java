/*
 * Connects the second step's form views to a CourseCustomizationStepTwoFragment for ButterKnife.
 * It fills the fragment's annotated fields from a root view and clears them again on unbind.
 * Construction must come first and unbind may be called once; after that the fragment's view
 * fields are null.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.InputEdittext;
import com.sybero.pbd.R;

public class CourseCustomizationStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. Its being null doubles as the already-unbound flag checked in unbind.
   */
  private CourseCustomizationStepTwoFragment target;

  public CourseCustomizationStepTwoFragment_ViewBinding(
      CourseCustomizationStepTwoFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has a different class,
    // naming the field through the quoted string.
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    target.peopleNumber = Utils.findRequiredViewAsType(source, R.id.people_number, "field 'peopleNumber'", EditText.class);
    target.reduce = Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // day_value has to be an InputEdittext, the custom view whose decimal length the fragment sets
    // in initView, or the type check fails.
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", InputEdittext.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.teachingObject = Utils.findRequiredViewAsType(source, R.id.teaching_object, "field 'teachingObject'", EditText.class);
    target.teachingTime = Utils.findRequiredViewAsType(source, R.id.teaching_time, "field 'teachingTime'", EditText.class);
    target.teachingPlace = Utils.findRequiredViewAsType(source, R.id.teaching_place, "field 'teachingPlace'", EditText.class);
    target.teachingName = Utils.findRequiredViewAsType(source, R.id.teaching_name, "field 'teachingName'", EditText.class);
    // The contact-person box has id bank_contact and lands in the bankContact field, which the
    // fragment saves as the contacts value.
    target.bankContact = Utils.findRequiredViewAsType(source, R.id.bank_contact, "field 'bankContact'", EditText.class);
    target.contactPosition = Utils.findRequiredViewAsType(source, R.id.contact_position, "field 'contactPosition'", EditText.class);
    target.contactPhone = Utils.findRequiredViewAsType(source, R.id.contact_phone, "field 'contactPhone'", EditText.class);
    target.contactWeixin = Utils.findRequiredViewAsType(source, R.id.contact_weixin, "field 'contactWeixin'", EditText.class);
    target.otherRemarks = Utils.findRequiredViewAsType(source, R.id.other_remarks, "field 'otherRemarks'", EditText.class);
    target.managerName = Utils.findRequiredViewAsType(source, R.id.manager_name, "field 'managerName'", EditText.class);
    target.upStep = Utils.findRequiredViewAsType(source, R.id.up_step, "field 'upStep'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCustomizationStepTwoFragment target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment's click and focus code
    // must not run after unbinding.
    target.nextStep = null;
    target.peopleNumber = null;
    target.reduce = null;
    target.add = null;
    target.dayValue = null;
    target.companyName = null;
    target.teachingObject = null;
    target.teachingTime = null;
    target.teachingPlace = null;
    target.teachingName = null;
    target.bankContact = null;
    target.contactPosition = null;
    target.contactPhone = null;
    target.contactWeixin = null;
    target.otherRemarks = null;
    target.managerName = null;
    target.upStep = null;
  }
}
