/*
 * Gives typed access to im_chat_list_item: the divider, avatar, message, mention marker, name,
 * time and unread-count views as non-null fields, plus one bindable RecentInfo variable. The
 * concrete class implements setChatListItems, and getChatListItems returns the last value set,
 * which may be null. The static inflate and bind overloads create a new row or wrap an existing
 * one. The short forms use DataBindingUtil's default component and delegate to the deprecated
 * forms, which call ViewDataBinding.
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
import com.telrenix.R;
import com.telrenix.repository.entity.RecentInfo;

/**
 * Views with ids in im_chat_list_item and its variables.
 */
public abstract class IMChatListItemBinding extends ViewDataBinding {
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMsg;

  /**
   * Separate from tvMsg, so the mention text and the message preview can be shown or hidden on
   * their own.
   */
  @NonNull
  public final TextView tvMsgChatAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Its own view, so the unread count can be hidden without affecting the rest of the row.
   */
  @NonNull
  public final TextView tvUnreadCount;

  @Bindable
  protected RecentInfo mChatListItems;

  /**
   * _localFieldCount is the number of observable fields the concrete class watches. The seven
   * views arrive already found, in this parameter order.
   */
  protected IMChatListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divide,
      ImageView ivAvatar,
      TextView tvMsg,
      TextView tvMsgChatAt,
      TextView tvName,
      TextView tvTime,
      TextView tvUnreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divide = divide;
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
    this.tvMsgChatAt = tvMsgChatAt;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  /**
   * Implementations store the item, flag it dirty and schedule a rebind.
   */
  public abstract void setChatListItems(@Nullable RecentInfo chatListItems);

  @Nullable
  public RecentInfo getChatListItems() {
    return mChatListItems;
  }

  @NonNull
  public static IMChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and the row is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IMChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IMChatListItemBinding>inflateInternal(inflater, R.layout.im_chat_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IMChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IMChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row's XML layout params are not applied
    // here.
    return ViewDataBinding.<IMChatListItemBinding>inflateInternal(inflater, R.layout.im_chat_list_item, null, false, component);
  }

  public static IMChatListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IMChatListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from im_chat_list_item.
    return (IMChatListItemBinding)bind(component, view, R.layout.im_chat_list_item);
  }
}
