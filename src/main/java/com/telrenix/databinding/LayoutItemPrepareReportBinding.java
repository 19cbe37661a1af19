/*
 * Declares the three typed views of the prepare-report item layout and the static calls that
 * inflate or bind it. Inflate overloads pass R.layout.layout_item_prepare_report to
 * ViewDataBinding.inflateInternal, and bind overloads pass the same id to the base bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;

public abstract class LayoutItemPrepareReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * The subclass fills this from slot 0, so it holds the same view as getRoot(), typed as
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order: arrow, root, title. The instance field root is the
   * layout's RelativeLayout, distinct from the static methods' ViewGroup parameter of the same
   * name.
   */
  protected LayoutItemPrepareReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, RelativeLayout root, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.root = root;
    this.title = title;
  }

  @NonNull
  public static LayoutItemPrepareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemPrepareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here root is the prospective parent ViewGroup, not the field of the same name.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_prepare_report, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemPrepareReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemPrepareReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_prepare_report, null, false, component);
  }

  @NonNull
  public static LayoutItemPrepareReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutItemPrepareReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemPrepareReportBinding)bind(component, view, R.layout.layout_item_prepare_report);
  }
}
