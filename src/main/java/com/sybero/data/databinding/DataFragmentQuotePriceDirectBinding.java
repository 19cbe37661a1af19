/*
 * Holds typed references to the views of the data_fragment_quote_price_direct layout and gives
 * static ways to inflate that layout or bind an existing view tree to it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which hand
 * the layout id to ViewDataBinding.inflateInternal or bind. The library then builds the concrete
 * subclass, whose constructor fills these fields.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.data.R;

public abstract class DataFragmentQuotePriceDirectBinding extends ViewDataBinding {
  @NonNull
  public final DataAdapterQuoteZhitieItemTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Called only from a subclass that has already located the views; _localFieldCount is the number
   * of observed fields the base class tracks.
   */
  protected DataFragmentQuotePriceDirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DataAdapterQuoteZhitieItemTitleBinding layoutTitle,
      RecyclerView recyleView, ConstraintLayout root, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    // Registers this binding as the container of the included title binding, so that binding's
    // rebind requests are routed through this one instead of being scheduled on their own.
    setContainedBinding(this.layoutTitle);
    this.recyleView = recyleView;
    this.root = root;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static DataFragmentQuotePriceDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with root
    // null it stays detached.
    return ViewDataBinding.<DataFragmentQuotePriceDirectBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price_direct, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentQuotePriceDirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataFragmentQuotePriceDirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<DataFragmentQuotePriceDirectBinding>inflateInternal(inflater, R.layout.data_fragment_quote_price_direct, null, false, component);
  }

  public static DataFragmentQuotePriceDirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataFragmentQuotePriceDirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the library maps this layout id to this binding class.
    return (DataFragmentQuotePriceDirectBinding)bind(component, view, R.layout.data_fragment_quote_price_direct);
  }
}
