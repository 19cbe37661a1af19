/*
 * Exposes the five views of the activity_main_search_result layout as typed fields: two
 * ImageViews, a TextView, an EditText and a RecyclerView. No bindable variable is declared, so the
 * class only provides typed view access. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_main_search_result layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.R;

/**
 * The fields are final and set once by the constructor, so they always refer to views of the one
 * inflated layout.
 */
public abstract class SearchMainMenuResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView contentDelete;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView searchBtn;

  @NonNull
  public final android.widget.EditText searchKey;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchRecycler;

  /**
   * _localFieldCount is passed through so the base class can size the listener storage it uses for
   * observed fields.
   */
  protected SearchMainMenuResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView contentDelete, android.widget.ImageView ivBack, android.widget.TextView searchBtn, android.widget.EditText searchKey, androidx.recyclerview.widget.RecyclerView searchRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentDelete = contentDelete;
    this.ivBack = ivBack;
    this.searchBtn = searchBtn;
    this.searchKey = searchKey;
    this.searchRecycler = searchRecycler;
  }

  @NonNull
  public static SearchMainMenuResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchMainMenuResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. Passing a root with false still
    // lets its layout params shape the inflated root.
    return ViewDataBinding.<SearchMainMenuResultActivityBinding>inflateInternal(inflater, R.layout.activity_main_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMainMenuResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchMainMenuResultActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the returned root has no parent and no container layout params.
    return ViewDataBinding.<SearchMainMenuResultActivityBinding>inflateInternal(inflater, R.layout.activity_main_search_result, null, false, component);
  }

  public static SearchMainMenuResultActivityBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchMainMenuResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main_search_result.
    return (SearchMainMenuResultActivityBinding)bind(component, view, R.layout.activity_main_search_result);
  }
}
