/*
 * Abstract binding for activity_culture_review_list that exposes its action bar, its
 * SwipeRefreshLayout and the RecyclerView inside it as final, non-null fields. The inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id, and bind wraps a view
 * that is already inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the subclass supplies the views.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

/**
 * Binding for activity_culture_review_list: an action bar over the review list.
 */
public abstract class CultureReviewListActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The parameter order is actionBar, recycleView, swipeContainer, and it does not match the order
   * of the ids in the subclass's bindings array.
   */
  protected CultureReviewListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, GeneralActionBar actionBar, RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static CultureReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; root can still supply layout params
    // when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureReviewListActivityBinding>inflateInternal(inflater, R.layout.activity_culture_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static CultureReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller adds the returned root view to the hierarchy
    // itself.
    return ViewDataBinding.<CultureReviewListActivityBinding>inflateInternal(inflater, R.layout.activity_culture_review_list, null, false, component);
  }

  public static CultureReviewListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureReviewListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the view, and the cast expects it
    // to be this class.
    return (CultureReviewListActivityBinding)bind(component, view, R.layout.activity_culture_review_list);
  }
}
