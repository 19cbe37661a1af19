/*
 * Binds each @BindView field of OpenClassEditorStepThreeFragment by looking up its view ID in the
 * inflated root and checking its type, and releases them on unbind. The constructor assigns all
 * fourteen fields at once. unbind nulls the same fields and may run only once per binding.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sybero.pbd.R;

public class OpenClassEditorStepThreeFragment_ViewBinding implements Unbinder {
  private OpenClassEditorStepThreeFragment target;

  public OpenClassEditorStepThreeFragment_ViewBinding(OpenClassEditorStepThreeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing or the view has a different type, and
    // the quoted field description goes into that error message.
    target.accountManagerNameOne = Utils.findRequiredViewAsType(source, R.id.account_manager_name_one, "field 'accountManagerNameOne'", TextView.class);
    target.accountManagerNameTwo = Utils.findRequiredViewAsType(source, R.id.account_manager_name_two, "field 'accountManagerNameTwo'", EditText.class);
    target.trainNum = Utils.findRequiredViewAsType(source, R.id.train_num, "field 'trainNum'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.cancelSubmitLine = Utils.findRequiredViewAsType(source, R.id.cancel_submit_line, "field 'cancelSubmitLine'", LinearLayout.class);
    target.consummateText = Utils.findRequiredViewAsType(source, R.id.consummate_text, "field 'consummateText'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyNameTwo = Utils.findRequiredViewAsType(source, R.id.company_name_two, "field 'companyNameTwo'", EditText.class);
    target.contectName = Utils.findRequiredViewAsType(source, R.id.contect_name, "field 'contectName'", TextView.class);
    target.contectNameTwo = Utils.findRequiredViewAsType(source, R.id.contect_name_two, "field 'contectNameTwo'", EditText.class);
    target.contectPhone = Utils.findRequiredViewAsType(source, R.id.contect_phone, "field 'contectPhone'", TextView.class);
    target.contectPhoneTwo = Utils.findRequiredViewAsType(source, R.id.contect_phone_two, "field 'contectPhoneTwo'", EditText.class);
    target.peopleRec = Utils.findRequiredViewAsType(source, R.id.people_rec, "field 'peopleRec'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
  }

  @Override
  public void unbind() {
    OpenClassEditorStepThreeFragment target = this.target;
    // A second unbind throws; the target reference is cleared before the fields, so a repeated
    // call fails here and does not touch the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountManagerNameOne = null;
    target.accountManagerNameTwo = null;
    target.trainNum = null;
    target.cancel = null;
    target.cancelSubmitLine = null;
    target.consummateText = null;
    target.companyName = null;
    target.companyNameTwo = null;
    target.contectName = null;
    target.contectNameTwo = null;
    target.contectPhone = null;
    target.contectPhoneTwo = null;
    target.peopleRec = null;
    target.submit = null;
  }
}
