/*
 * Gives typed, final references to the views of layout activity_bill4_subscribe_post_sale, plus
 * static factories that create a binding for it. Construction goes either through inflate, which
 * inflates that layout via ViewDataBinding.inflateInternal, or through bind, which wraps a view
 * tree already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated Object-taking twins. Each view reaches
 * the constructor as a separate argument and is stored once in a final field.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Abstract; only the factories below produce instances, through the data binding library's lookup
 * of the concrete class for this layout.
 */
public abstract class Bill4SubscribePostBuyActivityBinding extends ViewDataBinding {
  /**
   * As in the declare binding, amt is an InputEdittext and billCount a PrutilsInputEdittext, so
   * callers see those custom classes rather than a generic View type.
   */
  @NonNull
  public final InputEdittext amt;

  @NonNull
  public final LinearLayout amtRow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PrutilsInputEdittext billCount;

  @NonNull
  public final BillOcrCommonView billOcr;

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
  public final TextView creditEnhancement;

  /**
   * creditEnhancementLine, gradeLine and ticketDateLine are typed only as View, so any widget
   * class at those places in the layout satisfies them.
   */
  @NonNull
  public final View creditEnhancementLine;

  @NonNull
  public final LinearLayout creditEnhancementRow;

  @NonNull
  public final TextView discountDate;

  @NonNull
  public final LinearLayout discountDateRow;

  @NonNull
  public final ScrollView discountInforList;

  @NonNull
  public final TextView discounter;

  @NonNull
  public final LinearLayout discounterRow;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final LinearLayout expireDateRow;

  @NonNull
  public final TextView grade;

  @NonNull
  public final View gradeLine;

  @NonNull
  public final LinearLayout gradeRow;

  /**
   * publisherInput is a TextView while publisherInput2 is a NoEmojiEditText, so the two publisher
   * entries must be handled through different widget types.
   */
  @NonNull
  public final TextView publisherInput;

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
   * submit is the only Button field here; unlike the declare binding, no reset Button is exposed.
   */
  @NonNull
  public final Button submit;

  @NonNull
  public final TextView ticketDate;

  @NonNull
  public final View ticketDateLine;

  @NonNull
  public final LinearLayout ticketDateRow;

  @NonNull
  public final TextView title;

  /**
   * Parameters after _localFieldCount follow field-name order; several share the TextView, View or
   * LinearLayout type, so the compiler cannot catch two of them swapped.
   */
  protected Bill4SubscribePostBuyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputEdittext amt, LinearLayout amtRow, ImageView back,
      PrutilsInputEdittext billCount, BillOcrCommonView billOcr, TextView billType,
      LinearLayout billTypeRow, RelativeLayout contactBody, TextView contactHint,
      TextView contactName, TextView contactPhone, LinearLayout contactRow,
      TextView creditEnhancement, View creditEnhancementLine, LinearLayout creditEnhancementRow,
      TextView discountDate, LinearLayout discountDateRow, ScrollView discountInforList,
      TextView discounter, LinearLayout discounterRow, TextView expireDate,
      LinearLayout expireDateRow, TextView grade, View gradeLine, LinearLayout gradeRow,
      TextView publisherInput, NoEmojiEditText publisherInput2, LinearLayout publisherInput2Row,
      LinearLayout publisherInputRow, LinearLayout publisherRow, TextView publisherTitle,
      InputEdittext rate, LinearLayout rateRow, TextView rateSymbolSelector, Button submit,
      TextView ticketDate, View ticketDateLine, LinearLayout ticketDateRow, TextView title) {
    // The superclass records the component and root and sets up tracking for _localFieldCount
    // observable fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.amtRow = amtRow;
    this.back = back;
    this.billCount = billCount;
    this.billOcr = billOcr;
    this.billType = billType;
    this.billTypeRow = billTypeRow;
    this.contactBody = contactBody;
    this.contactHint = contactHint;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.contactRow = contactRow;
    this.creditEnhancement = creditEnhancement;
    this.creditEnhancementLine = creditEnhancementLine;
    this.creditEnhancementRow = creditEnhancementRow;
    this.discountDate = discountDate;
    this.discountDateRow = discountDateRow;
    this.discountInforList = discountInforList;
    this.discounter = discounter;
    this.discounterRow = discounterRow;
    this.expireDate = expireDate;
    this.expireDateRow = expireDateRow;
    this.grade = grade;
    this.gradeLine = gradeLine;
    this.gradeRow = gradeRow;
    this.publisherInput = publisherInput;
    this.publisherInput2 = publisherInput2;
    this.publisherInput2Row = publisherInput2Row;
    this.publisherInputRow = publisherInputRow;
    this.publisherRow = publisherRow;
    this.publisherTitle = publisherTitle;
    this.rate = rate;
    this.rateRow = rateRow;
    this.rateSymbolSelector = rateSymbolSelector;
    this.submit = submit;
    this.ticketDate = ticketDate;
    this.ticketDateLine = ticketDateLine;
    this.ticketDateRow = ticketDateRow;
    this.title = title;
  }

  /**
   * With attachToRoot true and a non-null root the inflated view is added to root; either way the
   * default component is used.
   */
  @NonNull
  public static Bill4SubscribePostBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Bill4SubscribePostBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bill4_subscribe_post_sale, the layout resource this class names,
    // and returns it already typed as this binding.
    return ViewDataBinding.<Bill4SubscribePostBuyActivityBinding>inflateInternal(inflater, R.layout.activity_bill4_subscribe_post_sale, root, attachToRoot, component);
  }

  @NonNull
  public static Bill4SubscribePostBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that uses a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static Bill4SubscribePostBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the result is detached, so the caller must place
    // getRoot() in a hierarchy itself.
    return ViewDataBinding.<Bill4SubscribePostBuyActivityBinding>inflateInternal(inflater, R.layout.activity_bill4_subscribe_post_sale, null, false, component);
  }

  public static Bill4SubscribePostBuyActivityBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static Bill4SubscribePostBuyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the general result to
    // this class.
    return (Bill4SubscribePostBuyActivityBinding)bind(component, view, R.layout.activity_bill4_subscribe_post_sale);
  }
}
