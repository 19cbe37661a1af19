/*
 * Exposes the group-holder assignment layout's id-bearing views, a RecyclerView and the toolbar,
 * together with the presenter variable used for its click handling. Static inflate and bind
 * methods resolve through ViewDataBinding with layout im_activity_group_assign_new_group_holder.
 * The deprecated overloads take an explicit component, and the others pass the default one.
 * setPresenter is abstract, so the concrete binding decides how a presenter change reaches the
 * views.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMAssignNewGroupHolderActivity;

/**
 * Views with ids in im_activity_group_assign_new_group_holder and its variables.
 */
public abstract class ImActivityGroupAssignNewGroupHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  @Bindable
  protected IMAssignNewGroupHolderActivity.Presenter mPresenter;

  /**
   * Keeps the two views handed over by the subclass in final fields.
   */
  protected ImActivityGroupAssignNewGroupHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
  }

  /**
   * The subclass implementation also marks the presenter dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable IMAssignNewGroupHolderActivity.Presenter presenter);

  @Nullable
  public IMAssignNewGroupHolderActivity.Presenter getPresenter() {
    // Returns the last presenter set, or null if none has been set.
    return mPresenter;
  }

  @NonNull
  public static ImActivityGroupAssignNewGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupAssignNewGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters for the inflated view.
    return ViewDataBinding.<ImActivityGroupAssignNewGroupHolderBinding>inflateInternal(inflater, R.layout.im_activity_group_assign_new_group_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupAssignNewGroupHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupAssignNewGroupHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is unattached and gets no parent layout parameters.
    return ViewDataBinding.<ImActivityGroupAssignNewGroupHolderBinding>inflateInternal(inflater, R.layout.im_activity_group_assign_new_group_holder, null, false, component);
  }

  public static ImActivityGroupAssignNewGroupHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupAssignNewGroupHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding registered for this layout id and casts it to this class.
    return (ImActivityGroupAssignNewGroupHolderBinding)bind(component, view, R.layout.im_activity_group_assign_new_group_holder);
  }
}
