/*
 * Exposes the im_fragment_main_notice layout's swipe container and its RecyclerView, the latter
 * under the field name recyleView, as public final fields. The layout has no bindable variables,
 * so a caller inflates or binds it and then works with the views directly. Every inflate overload
 * ends in inflateInternal with R.layout.im_fragment_main_notice; the shorter ones use
 * DataBindingUtil's default component. bind wraps a view already inflated from that layout.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.telrenix.R;

/**
 * Views with ids in im_fragment_main_notice.
 */
public abstract class ImFragmentMainNoticeBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout newsSwipeContainer;

  @NonNull
  public final RecyclerView recyleView;

  /**
   * Both views are required and are stored once; the fields are final, so they cannot be swapped
   * after construction.
   */
  protected ImFragmentMainNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout newsSwipeContainer,
      RecyclerView recyleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsSwipeContainer = newsSwipeContainer;
    this.recyleView = recyleView;
  }

  @NonNull
  public static ImFragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImFragmentMainNoticeBinding>inflateInternal(inflater, R.layout.im_fragment_main_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentMainNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the result is detached and has no parent layout params.
    return ViewDataBinding.<ImFragmentMainNoticeBinding>inflateInternal(inflater, R.layout.im_fragment_main_notice, null, false, component);
  }

  public static ImFragmentMainNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFragmentMainNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from im_fragment_main_notice, because the
    // lookup is keyed by that layout id.
    return (ImFragmentMainNoticeBinding)bind(component, view, R.layout.im_fragment_main_notice);
  }
}
