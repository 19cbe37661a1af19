/*
 * Exposes the list, toolbar and rich-text TextView found by id in
 * im_activity_broadcast_del_member, plus the presenter variable. It provides inflate and bind
 * factories for that layout. Overloads without a component take DataBindingUtil's default
 * component and delegate to the deprecated overloads, which give ViewDataBinding the layout id so
 * it can build the concrete binding. A subclass supplies setPresenter and any binding of the
 * presenter to views.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.broadcast.IMBroadcastDeleteMemberActivity;

/**
 * Views with ids in im_activity_broadcast_del_member and its variables.
 */
public abstract class ImActivityBroadcastDelMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvRichText;

  /**
   * Stays null until setPresenter is called; getPresenter returns the current value without
   * copying it.
   */
  @Bindable
  protected IMBroadcastDeleteMemberActivity.Presenter mPresenter;

  protected ImActivityBroadcastDelMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar,
      TextView tvRichText) {
    // _localFieldCount is how many observable local fields ViewDataBinding watches for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvRichText = tvRichText;
  }

  /**
   * The concrete binding stores the presenter here and requests a rebind so its values reach the
   * views.
   */
  public abstract void setPresenter(@Nullable IMBroadcastDeleteMemberActivity.Presenter presenter);

  @Nullable
  public IMBroadcastDeleteMemberActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityBroadcastDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the delegated call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityBroadcastDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and the inflated view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ImActivityBroadcastDelMemberBinding>inflateInternal(inflater, R.layout.im_activity_broadcast_del_member, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityBroadcastDelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityBroadcastDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, returning a detached root view.
    return ViewDataBinding.<ImActivityBroadcastDelMemberBinding>inflateInternal(inflater, R.layout.im_activity_broadcast_del_member, null, false, component);
  }

  public static ImActivityBroadcastDelMemberBinding bind(@NonNull View view) {
    // Equivalent to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityBroadcastDelMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for a view already inflated from this layout, without inflating again.
    return (ImActivityBroadcastDelMemberBinding)bind(component, view, R.layout.im_activity_broadcast_del_member);
  }
}
