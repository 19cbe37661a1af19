/*
 * Abstract base binding for the im_activity_search_friends layout: it exposes the RecyclerView and
 * the SearchEditText as final fields, keeps the bindable presenter, and declares setPresenter
 * abstract. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls into ViewDataBinding with
 * R.layout.im_activity_search_friends and casts the result to this type.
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
import com.telrenix.R;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.widget.view.SearchEditText;

/**
 * Views with ids in im_activity_search_friends and its variables.
 */
public abstract class ImActivitySearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SearchEditText search;

  @Bindable
  protected IMCommonSearchActivity.Presenter mPresenter;

  protected ImActivitySearchFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      SearchEditText search) {
    // The local field count tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.search = search;
  }

  /**
   * The concrete class stores the value, sets dirty bit 0x1 and requests a rebind, so the cancle
   * listener is rewired on the next pass.
   */
  public abstract void setPresenter(@Nullable IMCommonSearchActivity.Presenter presenter);

  @Nullable
  public IMCommonSearchActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout root is added to root.
    return ViewDataBinding.<ImActivitySearchFriendsBinding>inflateInternal(inflater, R.layout.im_activity_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySearchFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout root is returned detached.
    return ViewDataBinding.<ImActivitySearchFriendsBinding>inflateInternal(inflater, R.layout.im_activity_search_friends, null, false, component);
  }

  public static ImActivitySearchFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivitySearchFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id picks which binding to build.
    return (ImActivitySearchFriendsBinding)bind(component, view, R.layout.im_activity_search_friends);
  }
}
