/*
 * Exposes the three id'd views of im_adapter_group_member_item, namely the itemClick LinearLayout,
 * the ivAvatar ImageView and the tvName TextView, plus static factories for that layout. The
 * layout declares no variables, so the class has nothing beyond the view fields, and callers set
 * those views directly. Every inflate and bind overload converges on a ViewDataBinding helper
 * keyed by R.layout.im_adapter_group_member_item.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;

/**
 * Views with ids in im_adapter_group_member_item.
 */
public abstract class ImAdapterGroupMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the views the subclass found; they are final and set exactly once here.
   */
  protected ImAdapterGroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemClick,
      ImageView ivAvatar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClick = itemClick;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @NonNull
  public static ImAdapterGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ImAdapterGroupMemberItemBinding>inflateInternal(inflater, R.layout.im_adapter_group_member_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attachment, so the views are returned free-standing.
    return ViewDataBinding.<ImAdapterGroupMemberItemBinding>inflateInternal(inflater, R.layout.im_adapter_group_member_item, null, false, component);
  }

  public static ImAdapterGroupMemberItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImAdapterGroupMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist; the cast holds only for a view inflated from this layout.
    return (ImAdapterGroupMemberItemBinding)bind(component, view, R.layout.im_adapter_group_member_item);
  }
}
