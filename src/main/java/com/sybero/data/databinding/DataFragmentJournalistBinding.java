/*
 * Exposes the two views of the data_fragment_journalist layout, a RecyclerView and its
 * SwipeRefreshLayout, as non-null final fields. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, which creates the concrete binding and feeds the views into the
 * protected constructor. The overloads without a component supply DataBindingUtil's default
 * component.
 */
package com.sybero.data.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public abstract class DataFragmentJournalistBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer;

  /**
   * Called by the concrete subclass once the views are found; the references stay fixed for the
   * binding's lifetime.
   */
  protected DataFragmentJournalistBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static DataFragmentJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which is null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_journalist, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; either way, the returned binding's
    // getRoot() is the layout's own root view.
    return ViewDataBinding.<DataFragmentJournalistBinding>inflateInternal(inflater, R.layout.data_fragment_journalist, root, attachToRoot, component);
  }

  @NonNull
  public static DataFragmentJournalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.data_fragment_journalist, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DataFragmentJournalistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the new view detached, and its XML layout params are not applied until
    // the caller adds it to a parent.
    return ViewDataBinding.<DataFragmentJournalistBinding>inflateInternal(inflater, R.layout.data_fragment_journalist, null, false, component);
  }

  /**
   * view must be the root of an already inflated data_fragment_journalist layout; the cast below
   * assumes the binding created for it has this type.
   */
  public static DataFragmentJournalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DataFragmentJournalistBinding bind(@NonNull View view, @Nullable Object component) {
    return (DataFragmentJournalistBinding)bind(component, view, R.layout.data_fragment_journalist);
  }
}
