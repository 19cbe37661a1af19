/*
 * Exposes the five views with ids in the im_activity_user_detial_info layout as final fields, with
 * two bindable variables: a presenter and a Friend item. The concrete subclass implements both
 * setters, and each stores the value, marks it dirty and schedules a rebind. The static inflate
 * methods create a new hierarchy from the layout, and bind attaches to an existing one, both
 * through the data binding library.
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
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;

/**
 * Views with ids in im_activity_user_detial_info and its variables.
 */
public abstract class IMUserDetialInfoActivityBinding extends ViewDataBinding {
  /**
   * The button whose click listener the subclass sets from the presenter during binding.
   */
  @NonNull
  public final Button btnAddFriend;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

  /**
   * Written by setPresenter; when it is non-null, binding routes clicks on the add-friend button
   * to it.
   */
  @Bindable
  protected IMAddFriendDetialInfoActivity.Presenter mPresenter;

  /**
   * Written by setUserItem and read back through getUserItem.
   */
  @Bindable
  protected Friend mUserItem;

  /**
   * Receives the views already found in the tree, in alphabetical order of field name.
   */
  protected IMUserDetialInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFriend,
      ImageView ivAvatar,
      CommonToolbar toolBar,
      TextView tvCompanyName,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.ivAvatar = ivAvatar;
    this.toolBar = toolBar;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
  }

  public abstract void setPresenter(@Nullable IMAddFriendDetialInfoActivity.Presenter presenter);

  @Nullable
  public IMAddFriendDetialInfoActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the item, notify observers of the userItem property and request a
   * rebind.
   */
  public abstract void setUserItem(@Nullable Friend userItem);

  @Nullable
  public Friend getUserItem() {
    return mUserItem;
  }

  /**
   * Root gives layout parameters; attachToRoot decides whether the new views are also added to it.
   */
  @NonNull
  public static IMUserDetialInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IMUserDetialInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IMUserDetialInfoActivityBinding>inflateInternal(inflater, R.layout.im_activity_user_detial_info, root, attachToRoot, component);
  }

  @NonNull
  public static IMUserDetialInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IMUserDetialInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<IMUserDetialInfoActivityBinding>inflateInternal(inflater, R.layout.im_activity_user_detial_info, null, false, component);
  }

  public static IMUserDetialInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IMUserDetialInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from im_activity_user_detial_info.
    return (IMUserDetialInfoActivityBinding)bind(component, view, R.layout.im_activity_user_detial_info);
  }
}
