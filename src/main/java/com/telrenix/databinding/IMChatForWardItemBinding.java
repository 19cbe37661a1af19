/*
 * Gives typed access to im_chat_forward_list_item: the check box, divider, avatar and name views
 * as non-null fields, plus one bindable RecentInfo variable. The concrete class implements
 * setChatListItems, and getChatListItems returns whatever was last set there, which may be null.
 * The static inflate and bind overloads create the binding or attach it to an existing view. The
 * short forms fill in DataBindingUtil's default component and delegate to the deprecated forms
 * that call ViewDataBinding.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Views with ids in im_chat_forward_list_item and its variables.
 */
public abstract class IMChatForWardItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divide;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected RecentInfo mChatListItems;

  protected IMChatForWardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox,
      View divide,
      ImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divide = divide;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setChatListItems(@Nullable RecentInfo chatListItems);

  @Nullable
  public RecentInfo getChatListItems() {
    return mChatListItems;
  }

  @NonNull
  public static IMChatForWardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static IMChatForWardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IMChatForWardItemBinding>inflateInternal(inflater, R.layout.im_chat_forward_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static IMChatForWardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static IMChatForWardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the row's XML layout params are not applied here. A
    // list adapter's parent-aware overload avoids that.
    return ViewDataBinding.<IMChatForWardItemBinding>inflateInternal(inflater, R.layout.im_chat_forward_list_item, null, false, component);
  }

  public static IMChatForWardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static IMChatForWardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from im_chat_forward_list_item for the cast to hold.
    return (IMChatForWardItemBinding)bind(component, view, R.layout.im_chat_forward_list_item);
  }
}
