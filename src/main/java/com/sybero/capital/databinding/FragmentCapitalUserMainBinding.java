/*
 * Holds typed references to the six id-carrying views of the fragment_capital_user_main layout and
 * a slot for a CapitalUserMainViewModel. The inflate overloads create that layout, and the bind
 * overloads wrap an already inflated view. Both paths go through ViewDataBinding and return a
 * concrete subclass, which fills the final view fields through the protected constructor.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalUserMainViewModel;

public abstract class FragmentCapitalUserMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivDeclare;

  @NonNull
  public final RadioButton rbDynamic;

  @NonNull
  public final RadioButton rbStatistics;

  @NonNull
  public final RadioGroup rgPageType;

  @Bindable
  protected CapitalUserMainViewModel mVM;

  protected FragmentCapitalUserMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backRl, FrameLayout flFragment, ImageView ivDeclare, RadioButton rbDynamic,
      RadioButton rbStatistics, RadioGroup rgPageType) {
    // Each view argument is kept in its final field exactly as passed. The subclass must pass its
    // bindings array slots in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.backRl = backRl;
    this.flFragment = flFragment;
    this.ivDeclare = ivDeclare;
    this.rbDynamic = rbDynamic;
    this.rbStatistics = rbStatistics;
    this.rgPageType = rgPageType;
  }

  public abstract void setVM(@Nullable CapitalUserMainViewModel VM);

  @Nullable
  public CapitalUserMainViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static FragmentCapitalUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated layout is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCapitalUserMainBinding>inflateInternal(inflater, R.layout.fragment_capital_user_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCapitalUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCapitalUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCapitalUserMainBinding>inflateInternal(inflater, R.layout.fragment_capital_user_main, null, false, component);
  }

  public static FragmentCapitalUserMainBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_capital_user_main, because bind looks it up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalUserMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCapitalUserMainBinding)bind(component, view, R.layout.fragment_capital_user_main);
  }
}
