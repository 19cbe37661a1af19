/*
 * Declares the typed binding for the activity_credit_confirm layout: public final references to
 * the included title binding and ten text views, plus a bindable view-model slot whose setter a
 * concrete subclass supplies. Every static inflate and bind method passes this layout id to the
 * data binding library. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditConfirmViewModel;

import me.grantland.widget.AutofitTextView;

public abstract class ActivityCreditConfirmBinding extends ViewDataBinding {
  /**
   * This is the included title layout's own binding object rather than a plain view, so it carries
   * its own variables and pending bindings.
   */
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final AutofitTextView tvArea;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AutofitTextView tvGrade;

  @NonNull
  public final TextView tvHeaderArea;

  @NonNull
  public final TextView tvHeaderGrade;

  @NonNull
  public final TextView tvHeaderLimit;

  @NonNull
  public final TextView tvHeaderTotalAssets;

  @NonNull
  public final AutofitTextView tvLimit;

  @NonNull
  public final AutofitTextView tvTotalAssets;

  /**
   * The subclass's setVm sets this field and also schedules a rebind; assigning the field directly
   * would skip that step.
   */
  @Bindable
  protected CreditConfirmViewModel mVm;

  protected ActivityCreditConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCreditBusinessTitleBinding includeTitle, AutofitTextView tvArea, TextView tvConfirm,
      TextView tvDesc, AutofitTextView tvGrade, TextView tvHeaderArea, TextView tvHeaderGrade,
      TextView tvHeaderLimit, TextView tvHeaderTotalAssets, AutofitTextView tvLimit,
      AutofitTextView tvTotalAssets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Links the included title binding to this one as its container; assigning the field alone
    // does not do that.
    setContainedBinding(this.includeTitle);
    this.tvArea = tvArea;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvGrade = tvGrade;
    this.tvHeaderArea = tvHeaderArea;
    this.tvHeaderGrade = tvHeaderGrade;
    this.tvHeaderLimit = tvHeaderLimit;
    this.tvHeaderTotalAssets = tvHeaderTotalAssets;
    this.tvLimit = tvLimit;
    this.tvTotalAssets = tvTotalAssets;
  }

  /**
   * The generated subclass implements this by storing the view model, marking it dirty and then
   * requesting a rebind.
   */
  public abstract void setVm(@Nullable CreditConfirmViewModel vm);

  @Nullable
  public CreditConfirmViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the layout under root, which may be null, and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityCreditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditConfirmBinding>inflateInternal(inflater, R.layout.activity_credit_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the overload it calls passes null and
   * false.
   */
  @NonNull
  public static ActivityCreditConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreditConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditConfirmBinding>inflateInternal(inflater, R.layout.activity_credit_confirm, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, casting the library's result to this
   * type.
   */
  public static ActivityCreditConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreditConfirmBinding)bind(component, view, R.layout.activity_credit_confirm);
  }
}
