/*
 * Declares the typed view fields and the two variables, presenter and friend, for the
 * friend-detail layout. The six final view fields are set once from views the subclass has already
 * located. Each variable has a getter here and an abstract setter, so the subclass can mark its
 * own dirty bit and schedule a rebind when either changes. The inflate overloads end in
 * inflateInternal with im_activity_friend_detail_info, and bind attaches to an existing tree,
 * using DataBindingUtil's default component when none is passed.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.repository.entity.Friend;
import com.telrenix.ui.activity.IMFriendDetailInfoActivity;

/**
 * Views with ids in im_activity_friend_detail_info and its variables.
 */
public abstract class ImActivityFriendDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendMsg;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemarkName;

  /**
   * Bindable, so a change made through setPresenter can be notified to observers of this binding.
   */
  @Bindable
  protected IMFriendDetailInfoActivity.Presenter mPresenter;

  /**
   * The Friend record displayed by this layout; it is null until setFriend is called, and
   * getFriend returns it as stored.
   */
  @Bindable
  protected Friend mFriend;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ImActivityFriendDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendMsg,
      ImageView ivAvatar,
      CommonToolbar toolBar,
      TextView tvCompanyName,
      TextView tvNickname,
      TextView tvRemarkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMsg = btnSendMsg;
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvCompanyName = tvCompanyName;
    this.tvNickname = tvNickname;
    this.tvRemarkName = tvRemarkName;
  }

  public abstract void setPresenter(@Nullable IMFriendDetailInfoActivity.Presenter presenter);

  @Nullable
  public IMFriendDetailInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract so the subclass can flag the friend bit and schedule the view update; assigning
   * mFriend directly would skip that.
   */
  public abstract void setFriend(@Nullable Friend friend);

  @Nullable
  public Friend getFriend() {
    return mFriend;
  }

  @NonNull
  public static ImActivityFriendDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ImActivityFriendDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityFriendDetailInfoBinding>inflateInternal(inflater, R.layout.im_activity_friend_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityFriendDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityFriendDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root carries no container layout parameters.
    return ViewDataBinding.<ImActivityFriendDetailInfoBinding>inflateInternal(inflater, R.layout.im_activity_friend_detail_info, null, false, component);
  }

  public static ImActivityFriendDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityFriendDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an existing view tree; the cast assumes the view
    // came from this layout.
    return (ImActivityFriendDetailInfoBinding)bind(component, view, R.layout.im_activity_friend_detail_info);
  }
}
