/*
 * Binds the activity_im_report layout: its six named views become public final fields, and the
 * class holds an IMReportActivity.Presenter for layout expressions. Every inflate overload leads
 * to ViewDataBinding.inflateInternal with the same layout id, while bind wraps a view that is
 * already inflated. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass stores the presenter and refreshes the views through setPresenter.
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

import com.dz.base.view.NoEmojiEditText;
import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.IMReportActivity;

public abstract class ActivityImReportBinding extends ViewDataBinding {
  @NonNull
  public final NoEmojiEditText etInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSelectCount;

  /**
   * This field is written only through setPresenter in the subclass, so getPresenter returns null
   * until then.
   */
  @Bindable
  protected IMReportActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ActivityImReportBindingImpl passes 0.
   */
  protected ActivityImReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoEmojiEditText etInput, RecyclerView recyclerView, CommonToolbar toolBar,
      TextView tvContent, TextView tvInputCount, TextView tvSelectCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvInputCount = tvInputCount;
    this.tvSelectCount = tvSelectCount;
  }

  public abstract void setPresenter(@Nullable IMReportActivity.Presenter presenter);

  @Nullable
  public IMReportActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityImReportBinding>inflateInternal(inflater, R.layout.activity_im_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the root view gets no layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ActivityImReportBinding>inflateInternal(inflater, R.layout.activity_im_report, null, false, component);
  }

  public static ActivityImReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImReportBinding)bind(component, view, R.layout.activity_im_report);
  }
}
