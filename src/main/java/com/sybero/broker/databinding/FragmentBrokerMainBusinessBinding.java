/*
 * Gives typed access to fourteen views of the fragment_broker_main_business layout: two tab
 * containers and their labels, the type and direction labels, three select views, three plain View
 * fields, a SwipeRefreshLayout and a RecyclerView. The static factories inflate the layout or wrap
 * an existing view. In both cases the data binding library creates the concrete subclass, which
 * resolves the views and passes them to the protected constructor. The fields are final, so each
 * reference is fixed for the binding's lifetime.
 */
package com.sybero.broker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.broker.R;

/**
 * Binding for fragment_broker_main_business: the direct and agile purchase tabs, the filter
 * row and the paged list.
 */
public abstract class FragmentBrokerMainBusinessBinding extends ViewDataBinding {
  /**
   * line2, line3 and line4 are typed as plain View, so only View methods apply to them without a
   * cast.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final TextView selectBillType;

  @NonNull
  public final TextView selectDeadLine;

  @NonNull
  public final TextView selectTransactionStatus;

  /**
   * Not the root of the layout; the root is a LinearLayout kept by the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The LinearLayout containers tab1 and tab2 are fields apart from the TextViews tvTab1 and
   * tvTab2.
   */
  @NonNull
  public final LinearLayout tab1;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final TextView tvBrokerType;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTransactionDirection;

  /**
   * Parameters come in a fixed order, line2 first and tvTransactionDirection last, which the
   * subclass must match argument by argument. A mismatch fails on a cast there, or assigns the
   * wrong view when the two types agree.
   */
  protected FragmentBrokerMainBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount, View line2, View line3, View line4, RecyclerView recyleView, TextView selectBillType, TextView selectDeadLine, TextView selectTransactionStatus, SwipeRefreshLayout swipeContainer, LinearLayout tab1, LinearLayout tab2, TextView tvBrokerType, TextView tvTab1, TextView tvTab2, TextView tvTransactionDirection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.recyleView = recyleView;
    this.selectBillType = selectBillType;
    this.selectDeadLine = selectDeadLine;
    this.selectTransactionStatus = selectTransactionStatus;
    this.swipeContainer = swipeContainer;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tvBrokerType = tvBrokerType;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTransactionDirection = tvTransactionDirection;
  }

  @NonNull
  public static FragmentBrokerMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentBrokerMainBusinessBinding>inflateInternal(inflater, R.layout.fragment_broker_main_business, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrokerMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrokerMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view without parent layout parameters.
    return ViewDataBinding.<FragmentBrokerMainBusinessBinding>inflateInternal(inflater, R.layout.fragment_broker_main_business, null, false, component);
  }

  public static FragmentBrokerMainBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrokerMainBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the library lookup.
    return (FragmentBrokerMainBusinessBinding)bind(component, view, R.layout.fragment_broker_main_business);
  }
}
