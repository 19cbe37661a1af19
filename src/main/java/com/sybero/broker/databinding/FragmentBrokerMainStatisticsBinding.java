/*
 * Gives typed access to the two tab containers, their labels and the FrameLayout of the
 * fragment_broker_main_statistics layout. Its static factories inflate the layout or wrap an
 * existing view. Each factory leads to the data binding library, which creates the concrete
 * subclass; that subclass resolves the five views and passes them to the protected constructor,
 * which stores them in final fields.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

/**
 * Binding for fragment_broker_main_statistics: two tabs over the container of the child
 * fragments.
 */
public abstract class FragmentBrokerMainStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * tab1 and tab2 are LinearLayout containers, separate from the tvTab1 and tvTab2 labels.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Parameter order is frameLayout, tab1, tab2, tvTab1, tvTab2; the subclass passes its slots in
   * exactly this order.
   */
  protected FragmentBrokerMainStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, LinearLayout tab1, LinearLayout tab2, TextView tvTab1, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @NonNull
  public static FragmentBrokerMainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerMainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only given root's layout
    // parameters.
    return ViewDataBinding.<FragmentBrokerMainStatisticsBinding>inflateInternal(inflater, R.layout.fragment_broker_main_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokerMainStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerMainStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root view detached.
    return ViewDataBinding.<FragmentBrokerMainStatisticsBinding>inflateInternal(inflater, R.layout.fragment_broker_main_statistics, null, false, component);
  }

  public static FragmentBrokerMainStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerMainStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the library lookup returns a ViewDataBinding.
    return (FragmentBrokerMainStatisticsBinding)bind(component, view, R.layout.fragment_broker_main_statistics);
  }
}
