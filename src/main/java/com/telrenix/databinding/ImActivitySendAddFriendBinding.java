/*
 * Exposes the views of the im_activity_send_add_friend layout that carry ids as final fields, and
 * holds the presenter variable for that screen. Every static inflate and bind method ends in the
 * base class's inflateInternal or bind with this layout's resource id, so every entry point yields
 * the same binding type. The overloads that take no component pass DataBindingUtil's default one.
 * The constructor is protected, so instances come from these factories or from a subclass, and the
 * concrete subclass supplies setPresenter.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.IMAddFriendSendActivity;

/**
 * Views with ids in im_activity_send_add_friend and its variables.
 */
public abstract class ImActivitySendAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final NoEmojiEditText etAddDesc;

  @NonNull
  public final NoEmojiEditText etAddRemarks;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  /**
   * Current presenter, written by the subclass's setPresenter and read back by getPresenter; it is
   * null before the first set or when null is passed.
   */
  @Bindable
  protected IMAddFriendSendActivity.Presenter mPresenter;

  /**
   * Receives views already resolved from the inflated hierarchy and stores them once;
   * _localFieldCount and the component are passed through to ViewDataBinding unchanged.
   */
  protected ImActivitySendAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEmojiEditText etAddDesc,
      NoEmojiEditText etAddRemarks,
      ImageView ivAvatar,
      CommonToolbar toolBar,
      TextView tvCompanyName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddDesc = etAddDesc;
    this.etAddRemarks = etAddRemarks;
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  /**
   * Implemented by the subclass so that storing the presenter also marks the bindings dirty and
   * schedules a rebind.
   */
  public abstract void setPresenter(@Nullable IMAddFriendSendActivity.Presenter presenter);

  @Nullable
  public IMAddFriendSendActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivitySendAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Parent-aware inflation: root supplies layout parameters, and attachToRoot decides whether
    // the new hierarchy is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySendAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySendAddFriendBinding>inflateInternal(inflater, R.layout.im_activity_send_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivitySendAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivitySendAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivitySendAddFriendBinding>inflateInternal(inflater, R.layout.im_activity_send_add_friend, null, false, component);
  }

  public static ImActivitySendAddFriendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from im_activity_send_add_friend instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivitySendAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImActivitySendAddFriendBinding)bind(component, view, R.layout.im_activity_send_add_friend);
  }
}
