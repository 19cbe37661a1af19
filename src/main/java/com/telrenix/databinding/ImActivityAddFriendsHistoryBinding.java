/*
 * Exposes the three views with ids from im_activity_add_friends_history (a toolbar, a
 * pull-to-refresh container and a list) plus static helpers that create the binding. There is no
 * data variable, so callers fill the views directly. The inflate and bind overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which pass
 * the layout id to ViewDataBinding.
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
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;

/**
 * Views with ids in im_activity_add_friends_history.
 */
public abstract class ImActivityAddFriendsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CommonToolbar toolBar;

  protected ImActivityAddFriendsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer,
      CommonToolbar toolBar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to watch; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ImActivityAddFriendsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAddFriendsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ImActivityAddFriendsHistoryBinding>inflateInternal(inflater, R.layout.im_activity_add_friends_history, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityAddFriendsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAddFriendsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<ImActivityAddFriendsHistoryBinding>inflateInternal(inflater, R.layout.im_activity_add_friends_history, null, false, component);
  }

  public static ImActivityAddFriendsHistoryBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityAddFriendsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of creating a new one.
    return (ImActivityAddFriendsHistoryBinding)bind(component, view, R.layout.im_activity_add_friends_history);
  }
}
