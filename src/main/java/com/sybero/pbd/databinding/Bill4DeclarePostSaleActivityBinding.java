/*
 * Gives typed, final references to the views of layout activity_bill4_declare_post_sale, plus
 * static factories that create a binding for it. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach a binding to a view tree that already
 * exists. On both paths the views arrive through the constructor and are stored once. Overloads
 * without a component argument forward to their deprecated Object-taking twins with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of two data binding library
 * calls.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.view.BillOcrCommonView;
import com.sybero.sybero_utils.views.common.PrutilsInputEdittext;

/**
 * Abstract: instances come only from the inflate and bind factories below, which let the data
 * binding library construct the concrete subclass for this layout.
 */
public abstract class Bill4DeclarePostSaleActivityBinding extends ViewDataBinding {
  /**
   * Every view field is annotated NonNull and assigned exactly once in the constructor, so it
   * stays fixed for the life of the binding; the amount input is typed as the custom InputEdittext
   * rather than a generic View.
   */
  @NonNull
  public final InputEdittext amt;

  @NonNull
  public final LinearLayout amtRow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PrutilsInputEdittext billCount;

  /**
   * Custom compound view type; the layout must declare this class (or a subclass), or the cast
   * that supplies it fails.
   */
  @NonNull
  public final BillOcrCommonView billOcr;

  @NonNull
  public final TextView billStatesSelector;

  @NonNull
  public final TextView billStatesSelectorLeft;

  @NonNull
  public final View billStatesSelectorLine;

  @NonNull
  public final LinearLayout billStatesSelectorRow;

  @NonNull
  public final TextView billType;

  @NonNull
  public final LinearLayout billTypeRow;

  @NonNull
  public final RelativeLayout contactBody;

  @NonNull
  public final TextView contactHint;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final LinearLayout contactRow;

  @NonNull
  public final TextView discountDate;

  @NonNull
  public final LinearLayout discountDateRow;

  @NonNull
  public final ScrollView discountInforList;

  @NonNull
  public final TextView discountTime;

  @NonNull
  public final LinearLayout discountTimeRow;

  @NonNull
  public final TextView discounter;

  @NonNull
  public final LinearLayout discounterRow;

  @NonNull
  public final TextView estimateTicketDate;

  @NonNull
  public final View estimateTicketDateLine;

  @NonNull
  public final LinearLayout layoutEstimateTicketDate;

  @NonNull
  public final TextView publisherInput;

  /**
   * Unlike publisherInput, which is a plain TextView, this second publisher field is a
   * NoEmojiEditText, so code that reads or writes the two must treat them as different widget
   * types.
   */
  @NonNull
  public final NoEmojiEditText publisherInput2;

  @NonNull
  public final LinearLayout publisherInput2Row;

  @NonNull
  public final LinearLayout publisherInputRow;

  @NonNull
  public final LinearLayout publisherRow;

  @NonNull
  public final TextView publisherTitle;

  @NonNull
  public final InputEdittext rate;

  @NonNull
  public final LinearLayout rateRow;

  @NonNull
  public final TextView rateSymbolSelector;

  /**
   * rbLimit1 to rbLimit5 arrive as five separate constructor parameters in that order, so
   * renumbering them means keeping field, parameter and assignment order aligned.
   */
  @NonNull
  public final RadioButton rbLimit1;

  @NonNull
  public final RadioButton rbLimit2;

  @NonNull
  public final RadioButton rbLimit3;

  @NonNull
  public final RadioButton rbLimit4;

  @NonNull
  public final RadioButton rbLimit5;

  @NonNull
  public final View remarkLine;

  @NonNull
  public final LinearLayout remarkLl;

  @NonNull
  public final EditText remarks;

  @NonNull
  public final Button reset;

  @NonNull
  public final RadioGroup rgLimit;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * viewRbLimit1 to viewRbLimit5 are typed only as View, so any widget class at those places in
   * the layout satisfies them.
   */
  @NonNull
  public final View viewRbLimit1;

  @NonNull
  public final View viewRbLimit2;

  @NonNull
  public final View viewRbLimit3;

  @NonNull
  public final View viewRbLimit4;

  @NonNull
  public final View viewRbLimit5;

  /**
   * zengxintypeDialogLl and the zxType and zxTypeLl fields after it are views of this same layout,
   * so they exist as soon as the binding does, whatever their visibility.
   */
  @NonNull
  public final RelativeLayout zengxintypeDialogLl;

  @NonNull
  public final TextView zengxintypeInput;

  @NonNull
  public final View zengxintypeLine;

  @NonNull
  public final LinearLayout zengxintypeLl;

  @NonNull
  public final LinearLayout zengxintypeRow;

  @NonNull
  public final TextView zengxintypeTitle;

  @NonNull
  public final ImageView zxType1;

  @NonNull
  public final ImageView zxType2;

  @NonNull
  public final ImageView zxType3;

  @NonNull
  public final RelativeLayout zxTypeLl1;

  @NonNull
  public final RelativeLayout zxTypeLl2;

  @NonNull
  public final RelativeLayout zxTypeLl3;

  /**
   * Takes the binding component, the root view and a count of observed local fields for the
   * superclass, then one argument per view field in field-name order; because many parameters
   * share a type, swapping two TextView or LinearLayout arguments would still compile but point
   * fields at the wrong views.
   */
  protected Bill4DeclarePostSaleActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputEdittext amt, LinearLayout amtRow, ImageView back,
      PrutilsInputEdittext billCount, BillOcrCommonView billOcr, TextView billStatesSelector,
      TextView billStatesSelectorLeft, View billStatesSelectorLine,
      LinearLayout billStatesSelectorRow, TextView billType, LinearLayout billTypeRow,
      RelativeLayout contactBody, TextView contactHint, TextView contactName, TextView contactPhone,
      LinearLayout contactRow, TextView discountDate, LinearLayout discountDateRow,
      ScrollView discountInforList, TextView discountTime, LinearLayout discountTimeRow,
      TextView discounter, LinearLayout discounterRow, TextView estimateTicketDate,
      View estimateTicketDateLine, LinearLayout layoutEstimateTicketDate, TextView publisherInput,
      NoEmojiEditText publisherInput2, LinearLayout publisherInput2Row,
      LinearLayout publisherInputRow, LinearLayout publisherRow, TextView publisherTitle,
      InputEdittext rate, LinearLayout rateRow, TextView rateSymbolSelector, RadioButton rbLimit1,
      RadioButton rbLimit2, RadioButton rbLimit3, RadioButton rbLimit4, RadioButton rbLimit5,
      View remarkLine, LinearLayout remarkLl, EditText remarks, Button reset, RadioGroup rgLimit,
      Button submit, TextView title, View viewRbLimit1, View viewRbLimit2, View viewRbLimit3,
      View viewRbLimit4, View viewRbLimit5, RelativeLayout zengxintypeDialogLl,
      TextView zengxintypeInput, View zengxintypeLine, LinearLayout zengxintypeLl,
      LinearLayout zengxintypeRow, TextView zengxintypeTitle, ImageView zxType1, ImageView zxType2,
      ImageView zxType3, RelativeLayout zxTypeLl1, RelativeLayout zxTypeLl2,
      RelativeLayout zxTypeLl3) {
    // The superclass records the component and root and sizes its observable-field tracking from
    // _localFieldCount before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.amtRow = amtRow;
    this.back = back;
    this.billCount = billCount;
    this.billOcr = billOcr;
    this.billStatesSelector = billStatesSelector;
    this.billStatesSelectorLeft = billStatesSelectorLeft;
    this.billStatesSelectorLine = billStatesSelectorLine;
    this.billStatesSelectorRow = billStatesSelectorRow;
    this.billType = billType;
    this.billTypeRow = billTypeRow;
    this.contactBody = contactBody;
    this.contactHint = contactHint;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactRow = contactRow;
    this.discountDate = discountDate;
    this.discountDateRow = discountDateRow;
    this.discountInforList = discountInforList;
    this.discountTime = discountTime;
    this.discountTimeRow = discountTimeRow;
    this.discounter = discounter;
    this.discounterRow = discounterRow;
    this.estimateTicketDate = estimateTicketDate;
    this.estimateTicketDateLine = estimateTicketDateLine;
    this.layoutEstimateTicketDate = layoutEstimateTicketDate;
    this.publisherInput = publisherInput;
    this.publisherInput2 = publisherInput2;
    this.publisherInput2Row = publisherInput2Row;
    this.publisherInputRow = publisherInputRow;
    this.publisherRow = publisherRow;
    this.publisherTitle = publisherTitle;
    this.rate = rate;
    this.rateRow = rateRow;
    this.rateSymbolSelector = rateSymbolSelector;
    this.rbLimit1 = rbLimit1;
    this.rbLimit2 = rbLimit2;
    this.rbLimit3 = rbLimit3;
    this.rbLimit4 = rbLimit4;
    this.rbLimit5 = rbLimit5;
    this.remarkLine = remarkLine;
    this.remarkLl = remarkLl;
    this.remarks = remarks;
    this.reset = reset;
    this.rgLimit = rgLimit;
    this.submit = submit;
    this.title = title;
    this.viewRbLimit1 = viewRbLimit1;
    this.viewRbLimit2 = viewRbLimit2;
    this.viewRbLimit3 = viewRbLimit3;
    this.viewRbLimit4 = viewRbLimit4;
    this.viewRbLimit5 = viewRbLimit5;
    this.zengxintypeDialogLl = zengxintypeDialogLl;
    this.zengxintypeInput = zengxintypeInput;
    this.zengxintypeLine = zengxintypeLine;
    this.zengxintypeLl = zengxintypeLl;
    this.zengxintypeRow = zengxintypeRow;
    this.zengxintypeTitle = zengxintypeTitle;
    this.zxType1 = zxType1;
    this.zxType2 = zxType2;
    this.zxType3 = zxType3;
    this.zxTypeLl1 = zxTypeLl1;
    this.zxTypeLl2 = zxTypeLl2;
    this.zxTypeLl3 = zxTypeLl3;
  }

  /**
   * Uses the default component; with attachToRoot true and a non-null root the inflated view is
   * added to root, while a null root leaves the inflated root without parent layout parameters.
   */
  @NonNull
  public static Bill4DeclarePostSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Bill4DeclarePostSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_bill4_declare_post_sale through DataBindingUtil
    // and returns it typed as this binding; the component may be null.
    return ViewDataBinding.<Bill4DeclarePostSaleActivityBinding>inflateInternal(inflater, R.layout.activity_bill4_declare_post_sale, root, attachToRoot, component);
  }

  @NonNull
  public static Bill4DeclarePostSaleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the Object overload rather than the three-argument inflate, so this path always
    // inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Bill4DeclarePostSaleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add getRoot() to a hierarchy
    // itself, for example with Activity.setContentView.
    return ViewDataBinding.<Bill4DeclarePostSaleActivityBinding>inflateInternal(inflater, R.layout.activity_bill4_declare_post_sale, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static Bill4DeclarePostSaleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static Bill4DeclarePostSaleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the general
    // ViewDataBinding result to this class.
    return (Bill4DeclarePostSaleActivityBinding)bind(component, view, R.layout.activity_bill4_declare_post_sale);
  }
}
