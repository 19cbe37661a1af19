/*
 * Holds a typed reference to the RecyclerView in the group-send fragment layout. The inflate
 * overloads all reach inflateInternal with im_fragment_group_send. The bind overloads reach
 * ViewDataBinding.bind with the same layout, so whichever class is mapped to it creates the
 * instance.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telrenix.R;

/**
 * Views with ids in im_fragment_group_send.
 */
public abstract class ImFragmentGroupSendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  protected ImFragmentGroupSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is the only view with an id exposed here.
    this.recycleView = recycleView;
  }

  @NonNull
  public static ImFragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is forwarded and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If a parent is given with attachToRoot false, it only provides layout params to the root.
    return ViewDataBinding.<ImFragmentGroupSendBinding>inflateInternal(inflater, R.layout.im_fragment_group_send, root, attachToRoot, component);
  }

  @NonNull
  public static ImFragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImFragmentGroupSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached.
    return ViewDataBinding.<ImFragmentGroupSendBinding>inflateInternal(inflater, R.layout.im_fragment_group_send, null, false, component);
  }

  public static ImFragmentGroupSendBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and returns it as this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImFragmentGroupSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImFragmentGroupSendBinding)bind(component, view, R.layout.im_fragment_group_send);
  }
}
