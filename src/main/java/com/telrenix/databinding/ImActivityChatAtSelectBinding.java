/*
 * Declares the typed view fields and the presenter variable for the chat mention-select layout: a
 * RecyclerView and a CommonToolbar. The two final view fields are set once from views the subclass
 * has already found. Every inflate overload ends in inflateInternal with
 * im_activity_chat_at_select, and bind attaches to an existing tree, using DataBindingUtil's
 * default component when none is given.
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
import com.telrenix.ui.activity.group.IMChatAtSelectActivity;

/**
 * Views with ids in im_activity_chat_at_select and its variables.
 */
public abstract class ImActivityChatAtSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Readers use getPresenter; setPresenter is the write path because it also schedules the rebind.
   */
  @Bindable
  protected IMChatAtSelectActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ImActivityChatAtSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
  }

  public abstract void setPresenter(@Nullable IMChatAtSelectActivity.Presenter presenter);

  @Nullable
  public IMChatAtSelectActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityChatAtSelectBinding>inflateInternal(inflater, R.layout.im_activity_chat_at_select, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityChatAtSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityChatAtSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters at inflation.
    return ViewDataBinding.<ImActivityChatAtSelectBinding>inflateInternal(inflater, R.layout.im_activity_chat_at_select, null, false, component);
  }

  public static ImActivityChatAtSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityChatAtSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an existing view tree; the cast assumes the view
    // came from this layout.
    return (ImActivityChatAtSelectBinding)bind(component, view, R.layout.im_activity_chat_at_select);
  }
}
