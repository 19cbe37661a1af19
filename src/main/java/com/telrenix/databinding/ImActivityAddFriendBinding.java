/*
 * Holds the views with ids from im_activity_add_friend and the presenter variable, and offers
 * static ways to get an instance for that layout. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete binding. Subclasses supply
 * setPresenter and the binding logic.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.IMAddNewFriendActivity;

/**
 * Views with ids in im_activity_add_friend and its variables.
 */
public abstract class ImActivityAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * getPresenter reads this field and the subclass's setPresenter writes it; it stays null until a
   * presenter is set.
   */
  @Bindable
  protected IMAddNewFriendActivity.Presenter mPresenter;

  protected ImActivityAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
  }

  /**
   * Implemented by the concrete binding, which also marks a rebind so the new presenter reaches
   * the views.
   */
  public abstract void setPresenter(@Nullable IMAddNewFriendActivity.Presenter presenter);

  @Nullable
  public IMAddNewFriendActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ImActivityAddFriendBinding>inflateInternal(inflater, R.layout.im_activity_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached.
    return ViewDataBinding.<ImActivityAddFriendBinding>inflateInternal(inflater, R.layout.im_activity_add_friend, null, false, component);
  }

  public static ImActivityAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ImActivityAddFriendBinding)bind(component, view, R.layout.im_activity_add_friend);
  }
}
