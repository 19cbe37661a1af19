/*
 * Declares typed references to a calendar grid cell's day text view and today-marker text view,
 * plus the static entry points that inflate this layout or bind an existing view. The layout has
 * no binding variables, so the class only exposes views.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class ImAdapterCalenderGvBinding extends ViewDataBinding {
  @NonNull
  public final TextView day;

  @NonNull
  public final TextView showToday;

  protected ImAdapterCalenderGvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView day, TextView showToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.showToday = showToday;
  }

  @NonNull
  public static ImAdapterCalenderGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterCalenderGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ImAdapterCalenderGvBinding>inflateInternal(inflater, R.layout.im_adapter_calender_gv, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterCalenderGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImAdapterCalenderGvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters come from a container.
    return ViewDataBinding.<ImAdapterCalenderGvBinding>inflateInternal(inflater, R.layout.im_adapter_calender_gv, null, false, component);
  }

  public static ImAdapterCalenderGvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterCalenderGvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ImAdapterCalenderGvBinding)bind(component, view, R.layout.im_adapter_calender_gv);
  }
}
