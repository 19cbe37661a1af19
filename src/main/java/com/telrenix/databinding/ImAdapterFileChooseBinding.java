/*
 * Base binding for the im_adapter_file_choose item layout that gives typed access to its avatar,
 * user name, file date, file name, file size and file container views. The layout declares no
 * variables, so there is no setter, the views are the whole interface, and callers fill them
 * directly. Each inflate and bind overload resolves to inflateInternal or bind with this layout
 * id, and uses DataBindingUtil's default component where none is given.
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
 * Views with ids in im_adapter_file_choose.
 */
public abstract class ImAdapterFileChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive already resolved from the inflated item; they are stored once and never
   * reassigned.
   */
  protected ImAdapterFileChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fileLayout,
      ImageView ivAvatar,
      TextView tvFileDate,
      TextView tvFileName,
      TextView tvFileSize,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileLayout = fileLayout;
    this.ivAvatar = ivAvatar;
    this.tvFileDate = tvFileDate;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ImAdapterFileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterFileChooseBinding>inflateInternal(inflater, R.layout.im_adapter_file_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterFileChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImAdapterFileChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterFileChooseBinding>inflateInternal(inflater, R.layout.im_adapter_file_choose, null, false, component);
  }

  public static ImAdapterFileChooseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from im_adapter_file_choose.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImAdapterFileChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImAdapterFileChooseBinding)bind(component, view, R.layout.im_adapter_file_choose);
  }
}
