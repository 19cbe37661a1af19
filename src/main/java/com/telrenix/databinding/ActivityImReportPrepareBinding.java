/*
 * Binds the activity_im_report_prepare layout and exposes its toolbar and RecyclerView as public
 * final fields; it declares no layout variables. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with this layout id and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that is
 * already inflated.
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

import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;

public abstract class ActivityImReportPrepareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * The fields are set once here and are final, so a binding always refers to the same two views.
   */
  protected ActivityImReportPrepareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CommonToolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityImReportPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImReportPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityImReportPrepareBinding>inflateInternal(inflater, R.layout.activity_im_report_prepare, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImReportPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImReportPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters until it is placed in a
    // container.
    return ViewDataBinding.<ActivityImReportPrepareBinding>inflateInternal(inflater, R.layout.activity_im_report_prepare, null, false, component);
  }

  public static ActivityImReportPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImReportPrepareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityImReportPrepareBinding)bind(component, view, R.layout.activity_im_report_prepare);
  }
}
