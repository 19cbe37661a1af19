/*
 * Declares the four views with ids in im_activity_group_invite_verify and its presenter variable,
 * plus static inflate and bind entry points. Each entry point ends in
 * ViewDataBinding.inflateInternal or bind with that layout id.
 * ImActivityGroupInviteVerifyBindingImpl fills the fields through the protected constructor and
 * supplies setPresenter, which also puts the presenter's click handler on btnPass. Overloads that
 * take an Object component are deprecated in favour of those using
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMGroupInviteVerifyActivity;

/**
 * Views with ids in im_activity_group_invite_verify and its variables.
 */
public abstract class ImActivityGroupInviteVerifyBinding extends ViewDataBinding {
  /**
   * Button with id btn_pass; the Impl puts the presenter's passVerify click handler on it.
   */
  @NonNull
  public final Button btnPass;

  /**
   * RecyclerView with id recycle_view.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * TextView with id tv_name.
   */
  @NonNull
  public final TextView tvName;

  @Bindable
  protected IMGroupInviteVerifyActivity.Presenter mPresenter;

  /**
   * Views arrive in this parameter order, which need not match their slot numbers in the Impl.
   */
  protected ImActivityGroupInviteVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPass,
      RecyclerView recycleView,
      CommonToolbar toolBar,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPass = btnPass;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvName = tvName;
  }

  /**
   * The Impl stores the presenter, flags it dirty and schedules a rebind.
   */
  public abstract void setPresenter(@Nullable IMGroupInviteVerifyActivity.Presenter presenter);

  /**
   * Null until setPresenter is called, or after it is called with null.
   */
  @Nullable
  public IMGroupInviteVerifyActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ImActivityGroupInviteVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupInviteVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupInviteVerifyBinding>inflateInternal(inflater, R.layout.im_activity_group_invite_verify, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent; the caller must add the root view.
   */
  @NonNull
  public static ImActivityGroupInviteVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityGroupInviteVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImActivityGroupInviteVerifyBinding>inflateInternal(inflater, R.layout.im_activity_group_invite_verify, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout with the default component.
   */
  public static ImActivityGroupInviteVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityGroupInviteVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id yields this binding type.
    return (ImActivityGroupInviteVerifyBinding)bind(component, view, R.layout.im_activity_group_invite_verify);
  }
}
