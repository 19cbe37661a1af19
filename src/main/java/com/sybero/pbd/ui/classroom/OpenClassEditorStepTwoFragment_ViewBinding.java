/*
 * Connects an OpenClassEditorStepTwoFragment to the views of its inflated layout, then later
 * disconnects them. The constructor looks up each view by resource ID under the given root view,
 * checks its type, and stores it in a field of the fragment. unbind sets the same fields back to
 * null. The constructor must run before unbind, and unbind may run only once per binding object,
 * because the stored target reference also serves as the "still bound" flag.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.UpLoadImage;

public class OpenClassEditorStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. It is non-null from construction until unbind, and
   * unbind uses that to detect a second call.
   */
  private OpenClassEditorStepTwoFragment target;

  /**
   * source must be the root of the fragment's inflated layout, or an ancestor of every ID looked
   * up below. The fragment's view fields are usable only after this constructor returns.
   */
  public OpenClassEditorStepTwoFragment_ViewBinding(OpenClassEditorStepTwoFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class. A missing ID
    // or a view of another type throws IllegalStateException, and the quoted string names the
    // field in the message. Lookups run top to bottom, so after a failure the fields above are
    // already set and the rest keep their old values.
    target.billNameOne = Utils.findRequiredViewAsType(source, R.id.bill_name_one, "field 'billNameOne'", TextView.class);
    target.billNameTwo = Utils.findRequiredViewAsType(source, R.id.bill_name_two, "field 'billNameTwo'", EditText.class);
    target.billTypeThree = Utils.findRequiredViewAsType(source, R.id.bill_type_three, "field 'billTypeThree'", TextView.class);
    target.billContent = Utils.findRequiredViewAsType(source, R.id.bill_content, "field 'billContent'", TextView.class);
    target.taxOne = Utils.findRequiredViewAsType(source, R.id.tax_one, "field 'taxOne'", TextView.class);
    target.taxTwo = Utils.findRequiredViewAsType(source, R.id.tax_two, "field 'taxTwo'", EditText.class);
    target.sendTypeThree = Utils.findRequiredViewAsType(source, R.id.send_type_three, "field 'sendTypeThree'", TextView.class);
    target.sendTypeGroup = Utils.findRequiredViewAsType(source, R.id.send_type_group, "field 'sendTypeGroup'", RadioGroup.class);
    target.billTypeGroup = Utils.findRequiredViewAsType(source, R.id.bill_type_group, "field 'billTypeGroup'", RadioGroup.class);
    target.addressOne = Utils.findRequiredViewAsType(source, R.id.address_one, "field 'addressOne'", TextView.class);
    target.addressTwo = Utils.findRequiredViewAsType(source, R.id.address_two, "field 'addressTwo'", EditText.class);
    target.remarksOne = Utils.findRequiredViewAsType(source, R.id.remarks_one, "field 'remarksOne'", TextView.class);
    target.remarksTwo = Utils.findRequiredViewAsType(source, R.id.remarks_two, "field 'remarksTwo'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.cancelSaveLine = Utils.findRequiredViewAsType(source, R.id.cancel_save_line, "field 'cancelSaveLine'", LinearLayout.class);
    target.consummateText = Utils.findRequiredViewAsType(source, R.id.consummate_text, "field 'consummateText'", TextView.class);
    target.billContentLine = Utils.findRequiredViewAsType(source, R.id.bill_content_line, "field 'billContentLine'", LinearLayout.class);
    target.billTypeOne = Utils.findRequiredViewAsType(source, R.id.bill_type_one, "field 'billTypeOne'", RadioButton.class);
    target.billTypeTwo = Utils.findRequiredViewAsType(source, R.id.bill_type_two, "field 'billTypeTwo'", RadioButton.class);
    target.sendTypeOne = Utils.findRequiredViewAsType(source, R.id.send_type_one, "field 'sendTypeOne'", RadioButton.class);
    target.sendTypeTwo = Utils.findRequiredViewAsType(source, R.id.send_type_two, "field 'sendTypeTwo'", RadioButton.class);
    target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_line, "field 'addressLine'", LinearLayout.class);
    // The layout must supply UpLoadImage views, or subclasses, at these three IDs; a plain
    // ImageView there would fail the type check and throw.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", UpLoadImage.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", UpLoadImage.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", UpLoadImage.class);
    // billNeedLine is typed as a RadioGroup, unlike the LinearLayout "Line" fields around it, so
    // changing its XML tag to another layout breaks this cast.
    target.billNeedLine = Utils.findRequiredViewAsType(source, R.id.bill_need_line, "field 'billNeedLine'", RadioGroup.class);
    target.billNeedOne = Utils.findRequiredViewAsType(source, R.id.bill_need_one, "field 'billNeedOne'", RadioButton.class);
    target.billNeedTwo = Utils.findRequiredViewAsType(source, R.id.bill_need_two, "field 'billNeedTwo'", RadioButton.class);
    target.billInfoLine = Utils.findRequiredViewAsType(source, R.id.bill_info_line, "field 'billInfoLine'", LinearLayout.class);
    target.billResultText = Utils.findRequiredViewAsType(source, R.id.bill_result_text, "field 'billResultText'", TextView.class);
    target.professionalImgLine = Utils.findRequiredViewAsType(source, R.id.professional_img_line, "field 'professionalImgLine'", LinearLayout.class);
    // The field is spelled mianScrollview but is bound to R.id.main_scrollview, so searching by
    // the field's spelling will not find the ID in the layout.
    target.mianScrollview = Utils.findRequiredViewAsType(source, R.id.main_scrollview, "field 'mianScrollview'", ScrollView.class);
    target.contectPeopleOne = Utils.findRequiredViewAsType(source, R.id.contect_people_one, "field 'contectPeopleOne'", TextView.class);
    // contectPeopleTwo and contectPeoplePhoneTwo must be NoEmojiEditText in the layout; a plain
    // EditText at either ID fails the type check.
    target.contectPeopleTwo = Utils.findRequiredViewAsType(source, R.id.contect_people_two, "field 'contectPeopleTwo'", NoEmojiEditText.class);
    target.contectPeopleLine = Utils.findRequiredViewAsType(source, R.id.contect_people_line, "field 'contectPeopleLine'", LinearLayout.class);
    target.contectPeoplePhoneOne = Utils.findRequiredViewAsType(source, R.id.contect_people_phone_one, "field 'contectPeoplePhoneOne'", TextView.class);
    target.contectPeoplePhoneTwo = Utils.findRequiredViewAsType(source, R.id.contect_people_phone_two, "field 'contectPeoplePhoneTwo'", NoEmojiEditText.class);
    target.contectPeoplePhoneLine = Utils.findRequiredViewAsType(source, R.id.contect_people_phone_line, "field 'contectPeoplePhoneLine'", LinearLayout.class);
    target.newAddressMianLine = Utils.findRequiredViewAsType(source, R.id.new_address_mian_line, "field 'newAddressMianLine'", LinearLayout.class);
    // This is the last lookup, so classTips is set only if every ID above was found with the right
    // type.
    target.classTips = Utils.findRequiredViewAsType(source, R.id.class_tips, "field 'classTips'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call sees null and throws instead of running again.
    OpenClassEditorStepTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set stops the fragment from holding on to the destroyed
    // view tree. Later code in the fragment must expect null here. Any field added to the
    // constructor needs a matching line in this list.
    target.billNameOne = null;
    target.billNameTwo = null;
    target.billTypeThree = null;
    target.billContent = null;
    target.taxOne = null;
    target.taxTwo = null;
    target.sendTypeThree = null;
    target.sendTypeGroup = null;
    target.billTypeGroup = null;
    target.addressOne = null;
    target.addressTwo = null;
    target.remarksOne = null;
    target.remarksTwo = null;
    target.cancel = null;
    target.save = null;
    target.cancelSaveLine = null;
    target.consummateText = null;
    target.billContentLine = null;
    target.billTypeOne = null;
    target.billTypeTwo = null;
    target.sendTypeOne = null;
    target.sendTypeTwo = null;
    target.addressLine = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.billNeedLine = null;
    target.billNeedOne = null;
    target.billNeedTwo = null;
    target.billInfoLine = null;
    target.billResultText = null;
    target.professionalImgLine = null;
    target.mianScrollview = null;
    target.contectPeopleOne = null;
    target.contectPeopleTwo = null;
    target.contectPeopleLine = null;
    target.contectPeoplePhoneOne = null;
    target.contectPeoplePhoneTwo = null;
    target.contectPeoplePhoneLine = null;
    target.newAddressMianLine = null;
    target.classTips = null;
  }
}
