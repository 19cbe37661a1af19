/*
 * Base binding for im_activity_single_chat_media_query that exposes its RecyclerView and holds a
 * presenter variable for the media query screen. All inflate and bind overloads reach
 * inflateInternal or bind with this layout id, and those without a component pass
 * DataBindingUtil's default one. setPresenter is abstract, so how a stored presenter is applied,
 * and whether it triggers a rebind, is left to a concrete subclass.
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
import com.telrenix.ui.activity.IMSChatMediaQueryActivity;

/**
 * Views with ids in im_activity_single_chat_media_query and its variables.
 */
public abstract class ImActivitySingleChatMediaQueryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Returned by getPresenter; it is null until setPresenter stores a value.
   */
  @Bindable
  protected IMSChatMediaQueryActivity.Presenter mPresenter;

  /**
   * Stores the list view resolved from the inflated layout and forwards the other arguments to
   * ViewDataBinding unchanged.
   */
  protected ImActivitySingleChatMediaQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable IMSChatMediaQueryActivity.Presenter presenter);

  @Nullable
  public IMSChatMediaQueryActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivitySingleChatMediaQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives layout parameters, and the hierarchy joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySingleChatMediaQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySingleChatMediaQueryBinding>inflateInternal(inflater, R.layout.im_activity_single_chat_media_query, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivitySingleChatMediaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached hierarchy, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySingleChatMediaQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySingleChatMediaQueryBinding>inflateInternal(inflater, R.layout.im_activity_single_chat_media_query, null, false, component);
  }

  public static ImActivitySingleChatMediaQueryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivitySingleChatMediaQueryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivitySingleChatMediaQueryBinding)bind(component, view, R.layout.im_activity_single_chat_media_query);
  }
}
