/*
 * Declares the deposit firm fragment binding: a FrameLayout, a nested binding for the included
 * title layout, and one view model field. The constructor registers the nested binding as
 * contained, which links it to this binding. The static inflate and bind overloads without a
 * component fetch the default one and delegate to those that take it. Those pass
 * R.layout.fragment_deposit_firm to ViewDataBinding and cast the result.
 */
package com.sybero.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositFirmViewModel;

/**
 * Binding for fragment_deposit_firm: the business title and the frame that holds the dynamic or
 * report page.
 */
public abstract class FragmentDepositFirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBill;

  /**
   * A binding object rather than a view. Its pending work is run from inside this binding's pass.
   */
  @NonNull
  public final TitleDepositNew07BusinessBinding include;

  @Bindable
  protected DepositFirmViewModel mVm;

  /**
   * Takes the views in name order: frameBill first, then the nested binding.
   */
  protected FragmentDepositFirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBill,
      TitleDepositNew07BusinessBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBill = frameBill;
    this.include = include;
    // Must come after the field is assigned, because it uses that field. It makes this binding the
    // container of the included one, so the included binding's rebind requests go through this
    // binding.
    setContainedBinding(this.include);
  }

  /**
   * Abstract, so the subclass decides how a new model is passed on to the included title.
   */
  public abstract void setVm(@Nullable DepositFirmViewModel vm);

  @Nullable
  public DepositFirmViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is true the views are added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDepositFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout and returns the binding mapped to it, and the call casts
   * that result to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentDepositFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositFirmBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static FragmentDepositFirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositFirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDepositFirmBinding>inflateInternal(inflater, R.layout.fragment_deposit_firm, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout, using the default component.
   */
  public static FragmentDepositFirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositFirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositFirmBinding)bind(component, view, R.layout.fragment_deposit_firm);
  }
}
