/*
 * Declares the typed API for the login-reminder layout on top of the data binding library's
 * ViewDataBinding. It exposes four view fields, and LayoutLoginRemindBindingImpl extends it with
 * the binding logic. Each inflate and bind overload without a component argument forwards to a
 * deprecated overload, passing DataBindingUtil's default component. Those overloads then call into
 * ViewDataBinding with the layout id.
 */
package com.dz.base.databinding;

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

import com.dz.base.R;
import com.sybero.sybero_utils.views.common.PrRoundButton;

/**
 * Abstract, so callers hold this type while the instance they receive is a subclass such as
 * LayoutLoginRemindBindingImpl.
 */
public abstract class LayoutLoginRemindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final PrRoundButton noDataBt;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final TextView noDataMsg;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * stores the four views supplied by the subclass.
   */
  protected LayoutLoginRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutNoData, PrRoundButton noDataBt, ImageView noDataImg, TextView noDataMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.noDataBt = noDataBt;
    this.noDataImg = noDataImg;
    this.noDataMsg = noDataMsg;
  }

  @NonNull
  public static LayoutLoginRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component that DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both go through ViewDataBinding.inflateInternal for
    // layout_login_remind, which honors the root and attachToRoot arguments passed in.
    return ViewDataBinding.<LayoutLoginRemindBinding>inflateInternal(inflater, R.layout.layout_login_remind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoginRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoginRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated view stands alone.
    return ViewDataBinding.<LayoutLoginRemindBinding>inflateInternal(inflater, R.layout.layout_login_remind, null, false, component);
  }

  public static LayoutLoginRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoginRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for the view and layout id. The cast narrows
    // it to this type.
    return (LayoutLoginRemindBinding)bind(component, view, R.layout.layout_login_remind);
  }
}
