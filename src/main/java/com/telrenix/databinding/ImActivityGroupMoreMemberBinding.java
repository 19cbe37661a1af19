/*
 * Declares the four views with ids in im_activity_group_more_member and its presenter variable,
 * plus static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass fills the view
 * fields through the protected constructor and must implement setPresenter. Overloads taking an
 * Object component are deprecated in favour of those passing
 * DataBindingUtil.getDefaultComponent().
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
import com.telrenix.ui.activity.group.IMGroupMoreMemberActivity;

/**
 * Views with ids in im_activity_group_more_member and its variables.
 */
public abstract class ImActivityGroupMoreMemberBinding extends ViewDataBinding {
  /**
   * RecyclerView with id recycle_view, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * A TextView field named skip2Search; it is a view here, not a method.
   */
  @NonNull
  public final TextView skip2Search;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * TextView with id tv_group_amount.
   */
  @NonNull
  public final TextView tvGroupAmount;

  @Bindable
  protected IMGroupMoreMemberActivity.Presenter mPresenter;

  /**
   * A subclass passes the views in this parameter order, whatever their slot numbers.
   */
  protected ImActivityGroupMoreMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      TextView skip2Search,
      CommonToolbar toolBar,
      TextView tvGroupAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.skip2Search = skip2Search;
    this.toolBar = toolBar;
    this.tvGroupAmount = tvGroupAmount;
  }

  /**
   * A subclass decides how the new presenter is stored and applied.
   */
  public abstract void setPresenter(@Nullable IMGroupMoreMemberActivity.Presenter presenter);

  /**
   * Returns the stored presenter, null if none was set.
   */
  @Nullable
  public IMGroupMoreMemberActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ImActivityGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupMoreMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_more_member, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view.
   */
  @NonNull
  public static ImActivityGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupMoreMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupMoreMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_more_member, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout with the default component.
   */
  public static ImActivityGroupMoreMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupMoreMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for this layout id is of this type.
    return (ImActivityGroupMoreMemberBinding)bind(component, view, R.layout.im_activity_group_more_member);
  }
}
