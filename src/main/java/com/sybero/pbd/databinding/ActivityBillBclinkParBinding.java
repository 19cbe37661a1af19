/*
 * Declares the view references and factory methods for the layout activity_bill_bclink_par, and
 * leaves the actual binding of a BillParBean to a subclass through the abstract setParBean. A
 * subclass hands the views to the protected constructor, and they are kept in public final fields
 * so callers reach them without lookups. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.sybero.pbd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.base.view.InputEdittext;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd.R;
import com.sybero.pbd.ui.business.bill.bclink.BillParBean;

public abstract class ActivityBillBclinkParBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext amt;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NoEmojiEditText billNo;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView discountFirstDate;

  @NonNull
  public final TextView discountNextDate;

  @NonNull
  public final TextView expireDate;

  @NonNull
  public final ImageView imageCancle;

  @NonNull
  public final ImageView imageCancleMain;

  @NonNull
  public final ImageView imageOcr;

  @NonNull
  public final ImageView imagePic;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final TextView publisherNameTitle;

  @NonNull
  public final NoEmojiEditText publisherNum;

  @NonNull
  public final View scrollBar;

  @NonNull
  public final LinearLayout scrollBarLayout;

  @NonNull
  public final TextView start1;

  @NonNull
  public final TextView start2;

  @NonNull
  public final TextView start3;

  @NonNull
  public final LinearLayout successText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPublisherNumTitle;

  @NonNull
  public final TextView typeBank;

  @NonNull
  public final TextView typeBusi;

  @NonNull
  public final LinearLayout typeFail;

  @NonNull
  public final TextView typeFnc;

  @NonNull
  public final RelativeLayout typeOk;

  @NonNull
  public final LinearLayout typeWait;

  @NonNull
  public final ImageView typeWaitImage;

  @NonNull
  public final TextView updateAgainText;

  @Bindable
  protected BillParBean mParBean;

  /**
   * Receives each view already cast to its type and stores it unchanged. _localFieldCount is
   * passed straight to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityBillBclinkParBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputEdittext amt, ImageView back, NoEmojiEditText billNo, TextView confirm,
      TextView discountFirstDate, TextView discountNextDate, TextView expireDate,
      ImageView imageCancle, ImageView imageCancleMain, ImageView imageOcr, ImageView imagePic,
      TextView publisherName, TextView publisherNameTitle, NoEmojiEditText publisherNum,
      View scrollBar, LinearLayout scrollBarLayout, TextView start1, TextView start2,
      TextView start3, LinearLayout successText, TextView title, TextView tvPublisherNumTitle,
      TextView typeBank, TextView typeBusi, LinearLayout typeFail, TextView typeFnc,
      RelativeLayout typeOk, LinearLayout typeWait, ImageView typeWaitImage,
      TextView updateAgainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amt = amt;
    this.back = back;
    this.billNo = billNo;
    this.confirm = confirm;
    this.discountFirstDate = discountFirstDate;
    this.discountNextDate = discountNextDate;
    this.expireDate = expireDate;
    this.imageCancle = imageCancle;
    this.imageCancleMain = imageCancleMain;
    this.imageOcr = imageOcr;
    this.imagePic = imagePic;
    this.publisherName = publisherName;
    this.publisherNameTitle = publisherNameTitle;
    this.publisherNum = publisherNum;
    this.scrollBar = scrollBar;
    this.scrollBarLayout = scrollBarLayout;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.successText = successText;
    this.title = title;
    this.tvPublisherNumTitle = tvPublisherNumTitle;
    this.typeBank = typeBank;
    this.typeBusi = typeBusi;
    this.typeFail = typeFail;
    this.typeFnc = typeFnc;
    this.typeOk = typeOk;
    this.typeWait = typeWait;
    this.typeWaitImage = typeWaitImage;
    this.updateAgainText = updateAgainText;
  }

  /**
   * An implementation stores the bean in mParBean and schedules a rebind; getParBean only reads
   * that field back.
   */
  public abstract void setParBean(@Nullable BillParBean parBean);

  @Nullable
  public BillParBean getParBean() {
    // Returns null until setParBean has been called with a bean.
    return mParBean;
  }

  @NonNull
  public static ActivityBillBclinkParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and when attachToRoot is true
    // it also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBclinkParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id with an explicit component; the result is typed through the generic
    // call instead of a cast.
    return ViewDataBinding.<ActivityBillBclinkParBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_par, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillBclinkParBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillBclinkParBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached, with no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityBillBclinkParBinding>inflateInternal(inflater, R.layout.activity_bill_bclink_par, null, false, component);
  }

  public static ActivityBillBclinkParBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating one; the view is expected to be
    // the root of activity_bill_bclink_par.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillBclinkParBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general binding, so the result is cast to this type.
    return (ActivityBillBclinkParBinding)bind(component, view, R.layout.activity_bill_bclink_par);
  }
}
