/*
 * Exposes the views with ids in the im_activity_chat_with_friend layout as final fields, plus a
 * bindable presenter variable, for the chat screen. The static inflate methods build a new view
 * hierarchy from that layout, and bind wraps one that already exists. Both go through the data
 * binding library, which returns the concrete subclass that implements setPresenter. The included
 * reply layout has its own binding, which the constructor registers as a child so that rebinding
 * this binding also rebinds it.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.IMChatWithFriendActivity;

/**
 * Views with ids in im_activity_chat_with_friend and its variables.
 */
public abstract class IMChatWithFriendActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final LinearLayout relatLayout;

  /**
   * Binding for the included reply layout rather than a plain view; its own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ImReplyLayoutBinding replyLayout;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Written by the subclass's setPresenter, which also marks it dirty and schedules a rebind; read
   * back through getPresenter.
   */
  @Bindable
  protected IMChatWithFriendActivity.Presenter mPresenter;

  protected IMChatWithFriendActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayout,
      RecyclerView recyleView,
      LinearLayout relatLayout,
      ImReplyLayoutBinding replyLayout,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayout = llayout;
    this.recyleView = recyleView;
    this.relatLayout = relatLayout;
    this.replyLayout = replyLayout;
    // Makes this binding the parent of the reply layout binding, so the included layout's pending
    // bindings run as part of this binding's pass.
    setContainedBinding(this.replyLayout);
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the presenter, notify observers of the presenter property and request a
   * rebind.
   */
  public abstract void setPresenter(@Nullable IMChatWithFriendActivity.Presenter presenter);

  @Nullable
  public IMChatWithFriendActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Root supplies the layout parameters for the inflated views; when attachToRoot is true the
   * views are also added to it.
   */
  @NonNull
  public static IMChatWithFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IMChatWithFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IMChatWithFriendActivityBinding>inflateInternal(inflater, R.layout.im_activity_chat_with_friend, root, attachToRoot, component);
  }

  @NonNull
  public static IMChatWithFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IMChatWithFriendActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container and is
    // not attached anywhere; the caller must place it.
    return ViewDataBinding.<IMChatWithFriendActivityBinding>inflateInternal(inflater, R.layout.im_activity_chat_with_friend, null, false, component);
  }

  public static IMChatWithFriendActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IMChatWithFriendActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from im_activity_chat_with_friend.
    return (IMChatWithFriendActivityBinding)bind(component, view, R.layout.im_activity_chat_with_friend);
  }
}
