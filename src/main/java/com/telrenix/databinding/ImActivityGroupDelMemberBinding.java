/*
 * Declares the views with ids in im_activity_group_del_member and its presenter variable. It also
 * offers static inflate and bind entry points, each ending in ViewDataBinding.inflateInternal or
 * bind with that layout id. ImActivityGroupDelMemberBindingImpl fills the view fields through the
 * protected constructor and supplies setPresenter. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those taking an Object component are deprecated.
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
import com.telrenix.ui.activity.group.IMGroupDeleteMemberActivity;

/**
 * Views with ids in im_activity_group_del_member and its variables.
 */
public abstract class ImActivityGroupDelMemberBinding extends ViewDataBinding {
  /**
   * View with id recycle_view, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * TextView with id tv_rich_text.
   */
  @NonNull
  public final TextView tvRichText;

  @Bindable
  protected IMGroupDeleteMemberActivity.Presenter mPresenter;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected ImActivityGroupDelMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar,
      TextView tvRichText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvRichText = tvRichText;
  }

  /**
   * The Impl stores the value, sets its dirty bit and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable IMGroupDeleteMemberActivity.Presenter presenter);

  /**
   * Returns the last value given to setPresenter, or null before any call.
   */
  @Nullable
  public IMGroupDeleteMemberActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ImActivityGroupDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupDelMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_del_member, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupDelMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupDelMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupDelMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_del_member, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ImActivityGroupDelMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupDelMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (ImActivityGroupDelMemberBinding)bind(component, view, R.layout.im_activity_group_del_member);
  }
}
