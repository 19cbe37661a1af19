/*
 * Exposes the add-member layout's id-bearing views, a LinearLayout, a RecyclerView and the
 * toolbar, along with the presenter variable that drives its click handling. The static inflate
 * and bind methods resolve through ViewDataBinding with layout im_activity_group_add_new_member.
 * The deprecated overloads take an explicit component, and the others supply the default one.
 * Setting the presenter is left abstract, so the concrete binding decides how a new presenter
 * reaches the views.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMGroupAddMemberActivity;

/**
 * Views with ids in im_activity_group_add_new_member and its variables.
 */
public abstract class ImActivityGroupAddNewMemberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutLeft;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  @Bindable
  protected IMGroupAddMemberActivity.Presenter mPresenter;

  /**
   * Stores the views the subclass located; all three fields are final.
   */
  protected ImActivityGroupAddNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llayoutLeft,
      RecyclerView recycleView,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutLeft = llayoutLeft;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
  }

  /**
   * The subclass implementation also flags the presenter as dirty and requests a rebind, so click
   * handling follows the new presenter.
   */
  public abstract void setPresenter(@Nullable IMGroupAddMemberActivity.Presenter presenter);

  @Nullable
  public IMGroupAddMemberActivity.Presenter getPresenter() {
    // Returns the last presenter set, or null before any call.
    return mPresenter;
  }

  @NonNull
  public static ImActivityGroupAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ImActivityGroupAddNewMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_add_new_member, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupAddNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupAddNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is unattached and has no parent layout parameters.
    return ViewDataBinding.<ImActivityGroupAddNewMemberBinding>inflateInternal(inflater, R.layout.im_activity_group_add_new_member, null, false, component);
  }

  public static ImActivityGroupAddNewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupAddNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this class.
    return (ImActivityGroupAddNewMemberBinding)bind(component, view, R.layout.im_activity_group_add_new_member);
  }
}
