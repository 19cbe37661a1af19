/*
 * Gives typed access to the two id-bearing views of the friend-detail edit layout, a
 * NoEmojiEditText and a CommonToolbar, and offers static inflate and bind entry points. The
 * non-deprecated overloads add the default DataBindingComponent and delegate to the deprecated
 * ones. Those pass the layout resource to ViewDataBinding, which returns the concrete binding.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;

/**
 * Views with ids in im_activity_friend_detail_info_edit.
 */
public abstract class ImActivityFriendDetailInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final NoEmojiEditText etOwner;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Subclasses pass in the views they located. Both fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected ImActivityFriendDetailInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEmojiEditText etOwner,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOwner = etOwner;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ImActivityFriendDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityFriendDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<ImActivityFriendDetailInfoEditBinding>inflateInternal(inflater, R.layout.im_activity_friend_detail_info_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityFriendDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityFriendDetailInfoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ImActivityFriendDetailInfoEditBinding>inflateInternal(inflater, R.layout.im_activity_friend_detail_info_edit, null, false, component);
  }

  public static ImActivityFriendDetailInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityFriendDetailInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this class.
    return (ImActivityFriendDetailInfoEditBinding)bind(component, view, R.layout.im_activity_friend_detail_info_edit);
  }
}
