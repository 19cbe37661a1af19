/*
 * Typed holder for the activity_broker_main layout, exposing a FrameLayout, a View named line, a
 * RadioGroup and four RadioButtons as final public fields. The static inflate and bind methods
 * route to ViewDataBinding with R.layout.activity_broker_main, and a concrete subclass supplies
 * the located views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public abstract class ActivityBrokerMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup menuBottom;

  @NonNull
  public final RadioButton rbBusiness;

  @NonNull
  public final RadioButton rbDeclare;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbStatistics;

  /**
   * The base class stores the component, root view and observed-field count before the views are
   * assigned; the arguments are in alphabetical field order, not layout order.
   */
  protected ActivityBrokerMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, View line, RadioGroup menuBottom, RadioButton rbBusiness,
      RadioButton rbDeclare, RadioButton rbHome, RadioButton rbStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.line = line;
    this.menuBottom = menuBottom;
    this.rbBusiness = rbBusiness;
    this.rbDeclare = rbDeclare;
    this.rbHome = rbHome;
    this.rbStatistics = rbStatistics;
  }

  @NonNull
  public static ActivityBrokerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id and return type are tied together, so this method always produces the
    // activity_broker_main binding.
    return ViewDataBinding.<ActivityBrokerMainBinding>inflateInternal(inflater, R.layout.activity_broker_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrokerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrokerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ActivityBrokerMainBinding>inflateInternal(inflater, R.layout.activity_broker_main, null, false, component);
  }

  /**
   * Binds an already inflated tree with the default component instead of inflating a new one.
   */
  public static ActivityBrokerMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrokerMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_broker_main.
    return (ActivityBrokerMainBinding)bind(component, view, R.layout.activity_broker_main);
  }
}
