/*
 * Gives typed access to dialog_accuse_success: the OK button and the delete image are non-null
 * final fields. Static inflate and bind methods create the binding for a new view tree or attach
 * it to an existing one. Each short overload fills in the default component from DataBindingUtil
 * and delegates to a deprecated one, which does the work through ViewDataBinding.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in dialog_accuse_success.
 */
public abstract class DialogAccuseSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivDel;

  /**
   * _localFieldCount is how many observable fields the concrete class tracks. The two views arrive
   * already found.
   */
  protected DialogAccuseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivDel = ivDel;
  }

  @NonNull
  public static DialogAccuseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root supplies the layout params, and the inflated view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogAccuseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccuseSuccessBinding>inflateInternal(inflater, R.layout.dialog_accuse_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccuseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogAccuseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout params written on the XML root are not applied at
    // this point.
    return ViewDataBinding.<DialogAccuseSuccessBinding>inflateInternal(inflater, R.layout.dialog_accuse_success, null, false, component);
  }

  public static DialogAccuseSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogAccuseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from dialog_accuse_success.
    return (DialogAccuseSuccessBinding)bind(component, view, R.layout.dialog_accuse_success);
  }
}
