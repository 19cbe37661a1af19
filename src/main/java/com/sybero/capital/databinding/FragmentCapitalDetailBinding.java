/*
 * Abstract binding for fragment_capital_detail. It holds final references to the bottom text, the
 * swipe-refresh container and the RecyclerView, plus a bindable view-model variable. The subclass
 * supplies setVm; getVm returns whatever was last stored, or null. Static inflate and bind
 * overloads without a component fall through to versions using DataBindingUtil's default
 * component, which inflate or bind the fragment_capital_detail resource.
 */
package com.sybero.capital.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalDetailViewModel;

public abstract class FragmentCapitalDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final SwipeRefreshLayout newsSwipeContainer;

  @NonNull
  public final RecyclerView recyleView;

  @Bindable
  protected CapitalDetailViewModel mVm;

  /**
   * The views arrive already resolved from the subclass's slot array, in this parameter order, and
   * are final for the binding's lifetime.
   */
  protected FragmentCapitalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, SwipeRefreshLayout newsSwipeContainer, RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.newsSwipeContainer = newsSwipeContainer;
    this.recyleView = recyleView;
  }

  public abstract void setVm(@Nullable CapitalDetailViewModel vm);

  @Nullable
  public CapitalDetailViewModel getVm() {
    return mVm;
  }

  public static FragmentCapitalDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<FragmentCapitalDetailBinding>inflateInternal(inflater, R.layout.fragment_capital_detail, root, attachToRoot, component);
  }

  public static FragmentCapitalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root is returned unattached and the caller adds it where needed.
    return ViewDataBinding.<FragmentCapitalDetailBinding>inflateInternal(inflater, R.layout.fragment_capital_detail, null, false, component);
  }

  public static FragmentCapitalDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCapitalDetailBinding bind(View view, Object component) {
    // The layout id lets the mapper pick the binding class for this view before the cast.
    return (FragmentCapitalDetailBinding)bind(component, view, R.layout.fragment_capital_detail);
  }
}
