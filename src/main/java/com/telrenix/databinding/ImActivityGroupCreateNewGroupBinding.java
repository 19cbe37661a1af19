/*
 * Holds typed references to the RecyclerView, CommonToolbar and TextView with ids in
 * im_activity_group_create_new_group, plus the presenter variable the layout binds. The static
 * inflate methods inflate that layout resource and the bind methods wrap a view that is already
 * inflated. All of them pass the layout id to ViewDataBinding, which picks the concrete subclass.
 * The presenter goes in through the abstract setPresenter and comes back out through getPresenter.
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
import com.telrenix.ui.activity.group.IMGroupCreateNewGroupActivity;

/**
 * Views with ids in im_activity_group_create_new_group and its variables.
 */
public abstract class ImActivityGroupCreateNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvGroupOrBc;

  @Bindable
  protected IMGroupCreateNewGroupActivity.Presenter mPresenter;

  protected ImActivityGroupCreateNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView,
      CommonToolbar toolBar,
      TextView tvGroupOrBc) {
    // The subclass decides how many local fields are observed; this constructor only stores the
    // three views.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvGroupOrBc = tvGroupOrBc;
  }

  /**
   * Subclasses implement this to store the presenter, and the annotation accepts null.
   */
  public abstract void setPresenter(@Nullable IMGroupCreateNewGroupActivity.Presenter presenter);

  @Nullable
  public IMGroupCreateNewGroupActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityGroupCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ImActivityGroupCreateNewGroupBinding>inflateInternal(inflater, R.layout.im_activity_group_create_new_group, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityGroupCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupCreateNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container supplies layout parameters and the caller must
    // attach the view.
    return ViewDataBinding.<ImActivityGroupCreateNewGroupBinding>inflateInternal(inflater, R.layout.im_activity_group_create_new_group, null, false, component);
  }

  public static ImActivityGroupCreateNewGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupCreateNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an inflated view. The cast holds only if the view came from
    // this layout.
    return (ImActivityGroupCreateNewGroupBinding)bind(component, view, R.layout.im_activity_group_create_new_group);
  }
}
