/*
 * Declares the typed view fields and the presenter variable for the calendar-choose layout, which
 * pairs an older and a current month, each with a title TextView and a GridView. The subclass
 * locates the views and passes them in once; the fields are final. The inflate overloads all
 * resolve to inflateInternal with im_activity_calendar_choose, and bind attaches to an already
 * inflated tree. Overloads without a component use DataBindingUtil's default component.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.telrenix.R;
import com.telrenix.ui.activity.IMCalendarChooseActivity;

/**
 * Views with ids in im_activity_calendar_choose and its variables.
 */
public abstract class ImActivityCalendarChooseBinding extends ViewDataBinding {
  @NonNull
  public final GridView calendarGridviewNow;

  @NonNull
  public final GridView calendarGridviewOld;

  @NonNull
  public final TextView monthTimeNow;

  @NonNull
  public final TextView monthTimeOld;

  /**
   * Readers use getPresenter; setPresenter is the write path because it also schedules the rebind.
   */
  @Bindable
  protected IMCalendarChooseActivity.Presenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ImActivityCalendarChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView calendarGridviewNow,
      GridView calendarGridviewOld,
      TextView monthTimeNow,
      TextView monthTimeOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarGridviewNow = calendarGridviewNow;
    this.calendarGridviewOld = calendarGridviewOld;
    this.monthTimeNow = monthTimeNow;
    this.monthTimeOld = monthTimeOld;
  }

  public abstract void setPresenter(@Nullable IMCalendarChooseActivity.Presenter presenter);

  @Nullable
  public IMCalendarChooseActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityCalendarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ImActivityCalendarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImActivityCalendarChooseBinding>inflateInternal(inflater, R.layout.im_activity_calendar_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityCalendarChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ImActivityCalendarChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root carries no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ImActivityCalendarChooseBinding>inflateInternal(inflater, R.layout.im_activity_calendar_choose, null, false, component);
  }

  public static ImActivityCalendarChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ImActivityCalendarChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on an existing view tree; the cast assumes the view
    // came from this layout.
    return (ImActivityCalendarChooseBinding)bind(component, view, R.layout.im_activity_calendar_choose);
  }
}
