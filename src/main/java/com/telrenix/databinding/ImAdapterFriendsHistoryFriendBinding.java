/*
 * Base binding for the im_adapter_friends_history_friend item. It exposes the date header, item
 * row, avatar, name, verification message, agreement status text and divider view, plus a
 * usermsgitem variable of type OperateRecord. The views are plain fields for the caller to fill;
 * usermsgitem is stored by the subclass's setUsermsgitem and read through getUsermsgitem. Every
 * inflate and bind overload ends in inflateInternal or bind with this layout id, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;
import com.telrenix.repository.entity.OperateRecord;

/**
 * Views with ids in im_adapter_friends_history_friend and its variables.
 */
public abstract class ImAdapterFriendsHistoryFriendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addHistoryItemFriend;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivAvatarFriend;

  @NonNull
  public final LinearLayout llayoutAddHistoryDate;

  @NonNull
  public final TextView tvArgeeOrNotFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvVerifyMsg;

  /**
   * Record for this row; it is null until setUsermsgitem is called, or when null is passed.
   */
  @Bindable
  protected OperateRecord mUsermsgitem;

  /**
   * Stores the eight views resolved from the inflated item; the parameter order differs from the
   * slot order used when mapping, so the subclass must match each cast to its parameter.
   */
  protected ImAdapterFriendsHistoryFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addHistoryItemFriend,
      View divide,
      ImageView ivAvatarFriend,
      LinearLayout llayoutAddHistoryDate,
      TextView tvArgeeOrNotFriend,
      TextView tvName,
      TextView tvNoticeDate,
      TextView tvVerifyMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addHistoryItemFriend = addHistoryItemFriend;
    this.divide = divide;
    this.ivAvatarFriend = ivAvatarFriend;
    this.llayoutAddHistoryDate = llayoutAddHistoryDate;
    this.tvArgeeOrNotFriend = tvArgeeOrNotFriend;
    this.tvName = tvName;
    this.tvNoticeDate = tvNoticeDate;
    this.tvVerifyMsg = tvVerifyMsg;
  }

  /**
   * The subclass implementation also marks the binding dirty and asks for a rebind.
   */
  public abstract void setUsermsgitem(@Nullable OperateRecord usermsgitem);

  @Nullable
  public OperateRecord getUsermsgitem() {
    return mUsermsgitem;
  }

  @NonNull
  public static ImAdapterFriendsHistoryFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent to get its layout parameters; attachToRoot controls whether the item is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFriendsHistoryFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterFriendsHistoryFriendBinding>inflateInternal(inflater, R.layout.im_adapter_friends_history_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterFriendsHistoryFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFriendsHistoryFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterFriendsHistoryFriendBinding>inflateInternal(inflater, R.layout.im_adapter_friends_history_friend, null, false, component);
  }

  public static ImAdapterFriendsHistoryFriendBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImAdapterFriendsHistoryFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImAdapterFriendsHistoryFriendBinding)bind(component, view, R.layout.im_adapter_friends_history_friend);
  }
}
