/*
 * Binds an OpenClassStepOneFragment to the views of its inflated layout and later releases them.
 * The constructor finds each view by resource ID under the root view and stores it in a fragment
 * field. Most lookups also check the view's class, but three only require that the ID exists.
 * unbind clears the same fields, and it is allowed once per binding object, after the constructor
 * has completed.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.widget.UpLoadImage;

public class OpenClassStepOneFragment_ViewBinding implements Unbinder {
  /**
   * This fragment receives the bound views. It stays non-null between construction and unbind, and
   * a null value here is how a repeated unbind is detected.
   */
  private OpenClassStepOneFragment target;

  /**
   * source must contain every ID used below. Some IDs, such as main_scrollview, bill_need_one and
   * img_one, also appear in the editor fragment's binding, but each binding searches only its own
   * source view.
   */
  public OpenClassStepOneFragment_ViewBinding(OpenClassStepOneFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the ID is absent or the view is not of the named
    // class, and the quoted field name appears in the message. Because assignments happen in
    // order, a failure partway leaves the earlier fields set.
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", TextView.class);
    // peopelRec is bound to R.id.people_rec, and the field and ID are spelled differently. The
    // layout must place an androidx RecyclerView at that ID.
    target.peopelRec = Utils.findRequiredViewAsType(source, R.id.people_rec, "field 'peopelRec'", RecyclerView.class);
    target.contectPeople = Utils.findRequiredViewAsType(source, R.id.contect_people, "field 'contectPeople'", EditText.class);
    target.contectPeoplePhone = Utils.findRequiredViewAsType(source, R.id.contect_people_phone, "field 'contectPeoplePhone'", EditText.class);
    target.contextManagerName = Utils.findRequiredViewAsType(source, R.id.context_manager_name, "field 'contextManagerName'", EditText.class);
    target.peoleNum = Utils.findRequiredViewAsType(source, R.id.peole_num, "field 'peoleNum'", TextView.class);
    target.addPeople = Utils.findRequiredViewAsType(source, R.id.add_people, "field 'addPeople'", TextView.class);
    target.addPeopleFooter = Utils.findRequiredViewAsType(source, R.id.add_people_footer, "field 'addPeopleFooter'", TextView.class);
    target.invoiceTitle = Utils.findRequiredViewAsType(source, R.id.invoice_title, "field 'invoiceTitle'", EditText.class);
    target.invoiceTypeOne = Utils.findRequiredViewAsType(source, R.id.invoice_type_one, "field 'invoiceTypeOne'", RadioButton.class);
    target.invoiceTypeTwo = Utils.findRequiredViewAsType(source, R.id.invoice_type_two, "field 'invoiceTypeTwo'", RadioButton.class);
    target.invoiceTypeGroup = Utils.findRequiredViewAsType(source, R.id.invoice_type_group, "field 'invoiceTypeGroup'", RadioGroup.class);
    target.invoiceContextType = Utils.findRequiredViewAsType(source, R.id.invoice_context_type, "field 'invoiceContextType'", TextView.class);
    target.invoiceNo = Utils.findRequiredViewAsType(source, R.id.invoice_no, "field 'invoiceNo'", EditText.class);
    target.invoiceGetTypeOne = Utils.findRequiredViewAsType(source, R.id.invoice_get_type_one, "field 'invoiceGetTypeOne'", RadioButton.class);
    target.invoiceGetTypeTwo = Utils.findRequiredViewAsType(source, R.id.invoice_get_type_two, "field 'invoiceGetTypeTwo'", RadioButton.class);
    target.invoiceGetTypeGroup = Utils.findRequiredViewAsType(source, R.id.invoice_get_type_group, "field 'invoiceGetTypeGroup'", RadioGroup.class);
    target.invoicePlace = Utils.findRequiredViewAsType(source, R.id.invoice_place, "field 'invoicePlace'", EditText.class);
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    target.mainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scrollview, "field 'mainScrollView'", ScrollView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
    target.invoiceContextLine = Utils.findRequiredViewAsType(source, R.id.invoice_context_line, "field 'invoiceContextLine'", LinearLayout.class);
    target.invoicePlaceLine = Utils.findRequiredViewAsType(source, R.id.invoice_place_line, "field 'invoicePlaceLine'", LinearLayout.class);
    target.billNeedOne = Utils.findRequiredViewAsType(source, R.id.bill_need_one, "field 'billNeedOne'", RadioButton.class);
    target.billNeedTwo = Utils.findRequiredViewAsType(source, R.id.bill_need_two, "field 'billNeedTwo'", RadioButton.class);
    target.billNeedLine = Utils.findRequiredViewAsType(source, R.id.bill_need_line, "field 'billNeedLine'", RadioGroup.class);
    target.wantShowBill = Utils.findRequiredViewAsType(source, R.id.want_show_bill, "field 'wantShowBill'", LinearLayout.class);
    // findRequiredView checks only that the ID exists and does no cast, so any widget type at
    // want_show_bill_line passes and the field is only a plain View.
    target.wantShowBillLine = Utils.findRequiredView(source, R.id.want_show_bill_line, "field 'wantShowBillLine'");
    // getBillTypeLine is cast to the androidx CardView, so the layout must use that class or a
    // subclass at get_bill_type_line.
    target.getBillTypeLine = Utils.findRequiredViewAsType(source, R.id.get_bill_type_line, "field 'getBillTypeLine'", CardView.class);
    // These three IDs must hold UpLoadImage views; the same IDs are bound the same way in the
    // editor fragment.
    target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", UpLoadImage.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", UpLoadImage.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", UpLoadImage.class);
    target.professionalImgline = Utils.findRequiredViewAsType(source, R.id.professional_img_line, "field 'professionalImgline'", LinearLayout.class);
    // tipImgIcon is bound to R.id.tips_icon rather than an ID matching its field name.
    target.tipImgIcon = Utils.findRequiredViewAsType(source, R.id.tips_icon, "field 'tipImgIcon'", ImageView.class);
    // Like wantShowBillLine, this lookup and the one for billContentPeoplePhoneLineView have no
    // type check, so each field holds a plain View.
    target.billContentPeopleLineView = Utils.findRequiredView(source, R.id.bill_content_people_line_view, "field 'billContentPeopleLineView'");
    // billContentPeople and billContentPeoplePhone must be NoEmojiEditText in the layout, or the
    // cast check throws.
    target.billContentPeople = Utils.findRequiredViewAsType(source, R.id.bill_content_people, "field 'billContentPeople'", NoEmojiEditText.class);
    target.billContentPeopleLine = Utils.findRequiredViewAsType(source, R.id.bill_content_people_line, "field 'billContentPeopleLine'", LinearLayout.class);
    target.billContentPeoplePhoneLineView = Utils.findRequiredView(source, R.id.bill_content_people_phone_line_view, "field 'billContentPeoplePhoneLineView'");
    target.billContentPeoplePhone = Utils.findRequiredViewAsType(source, R.id.bill_content_people_phone, "field 'billContentPeoplePhone'", NoEmojiEditText.class);
    target.billContentPeoplePhoneLine = Utils.findRequiredViewAsType(source, R.id.bill_content_people_phone_line, "field 'billContentPeoplePhoneLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and this.target is cleared first, so the null check catches a second
    // unbind before any field is touched.
    OpenClassStepOneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the fragment stops referencing
    // views after its view is torn down. Code that runs later must not assume these are non-null.
    target.nextStep = null;
    target.peopelRec = null;
    target.contectPeople = null;
    target.contectPeoplePhone = null;
    target.contextManagerName = null;
    target.peoleNum = null;
    target.addPeople = null;
    target.addPeopleFooter = null;
    target.invoiceTitle = null;
    target.invoiceTypeOne = null;
    target.invoiceTypeTwo = null;
    target.invoiceTypeGroup = null;
    target.invoiceContextType = null;
    target.invoiceNo = null;
    target.invoiceGetTypeOne = null;
    target.invoiceGetTypeTwo = null;
    target.invoiceGetTypeGroup = null;
    target.invoicePlace = null;
    target.remarks = null;
    target.mainScrollView = null;
    target.companyName = null;
    target.invoiceContextLine = null;
    target.invoicePlaceLine = null;
    target.billNeedOne = null;
    target.billNeedTwo = null;
    target.billNeedLine = null;
    target.wantShowBill = null;
    target.wantShowBillLine = null;
    target.getBillTypeLine = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.professionalImgline = null;
    target.tipImgIcon = null;
    target.billContentPeopleLineView = null;
    target.billContentPeople = null;
    target.billContentPeopleLine = null;
    target.billContentPeoplePhoneLineView = null;
    target.billContentPeoplePhone = null;
    target.billContentPeoplePhoneLine = null;
  }
}
