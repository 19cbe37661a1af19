/*
 * Holds handles to the avatar image and the three TextViews of the im_chat_record_search_list_item
 * layout, along with static factories that produce them. The factories without a component
 * argument fill in the default component and forward to their deprecated twins, which inflate the
 * layout or wrap an existing view by its layout id. All four fields are final and are supplied by
 * a subclass when it is constructed.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_chat_record_search_list_item.
 */
public abstract class ImChatRecordSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order is ivAvatar, tvMsg, tvName, tvTime, which is alphabetical, not the order the
   * views appear in the layout; subclasses must pass slots in this order.
   */
  protected ImChatRecordSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      TextView tvMsg,
      TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ImChatRecordSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImChatRecordSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the new root view. With attachToRoot
    // true, the inflated tree is also added to root.
    return ViewDataBinding.<ImChatRecordSearchListItemBinding>inflateInternal(inflater, R.layout.im_chat_record_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImChatRecordSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImChatRecordSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ImChatRecordSearchListItemBinding>inflateInternal(inflater, R.layout.im_chat_record_search_list_item, null, false, component);
  }

  public static ImChatRecordSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImChatRecordSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from im_chat_record_search_list_item.
    return (ImChatRecordSearchListItemBinding)bind(component, view, R.layout.im_chat_record_search_list_item);
  }
}
