/*
 * Declares the upload screen's binding: public handles to the included title binding, the photo
 * RecyclerView and two TextViews, plus a bindable view model. Static factories inflate or bind the
 * activity_credit_material_upload layout. Subclasses supply the views through the constructor and
 * implement setVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dz.credit.R;
import com.dz.credit.viewmodel.CreditMaterialUploadViewModel;

public abstract class ActivityCreditMaterialUploadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCreditBusinessTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Written by setVm in the subclass and read back unchanged by getVm.
   */
  @Bindable
  protected CreditMaterialUploadViewModel mVm;

  protected ActivityCreditMaterialUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCreditBusinessTitleBinding includeTitle, RecyclerView rvPhotos,
      TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // Registers the include as contained in this binding, which the subclass then rebinds from its
    // own executeBindings.
    setContainedBinding(this.includeTitle);
    this.rvPhotos = rvPhotos;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setVm(@Nullable CreditMaterialUploadViewModel vm);

  @Nullable
  public CreditMaterialUploadViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreditMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditMaterialUploadBinding>inflateInternal(inflater, R.layout.activity_credit_material_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreditMaterialUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, the same as passing null and false to the
    // four-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreditMaterialUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreditMaterialUploadBinding>inflateInternal(inflater, R.layout.activity_credit_material_upload, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_credit_material_upload.
   */
  public static ActivityCreditMaterialUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreditMaterialUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library's general bind, looked up by layout id, is cast to this type.
    return (ActivityCreditMaterialUploadBinding)bind(component, view, R.layout.activity_credit_material_upload);
  }
}
