/*
 * Abstract base binding for the im_activity_media_choose layout: it exposes the two buttons and
 * the grid view as final fields, keeps the bindable presenter, and offers static inflate and bind
 * factories. Each factory without a component argument forwards to its deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload calls into ViewDataBinding with
 * R.layout.im_activity_media_choose and casts the result to this type. Setting the presenter is
 * abstract, so the concrete class can mark its own dirty bits.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;
import com.telrenix.ui.activity.IMMediaChooseActivity;

/**
 * Views with ids in im_activity_media_choose and its variables.
 */
public abstract class ImActivityMediaChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final GridView chooseImageGridview;

  @NonNull
  public final Button submit;

  @Bindable
  protected IMMediaChooseActivity.Presenter mPresenter;

  protected ImActivityMediaChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn,
      GridView chooseImageGridview,
      Button submit) {
    // The local field count tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.chooseImageGridview = chooseImageGridview;
    this.submit = submit;
  }

  public abstract void setPresenter(@Nullable IMMediaChooseActivity.Presenter presenter);

  @Nullable
  public IMMediaChooseActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated layout root is added to root.
    return ViewDataBinding.<ImActivityMediaChooseBinding>inflateInternal(inflater, R.layout.im_activity_media_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityMediaChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityMediaChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the layout root is returned detached.
    return ViewDataBinding.<ImActivityMediaChooseBinding>inflateInternal(inflater, R.layout.im_activity_media_choose, null, false, component);
  }

  public static ImActivityMediaChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityMediaChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the layout id picks which binding to build.
    return (ImActivityMediaChooseBinding)bind(component, view, R.layout.im_activity_media_choose);
  }
}
