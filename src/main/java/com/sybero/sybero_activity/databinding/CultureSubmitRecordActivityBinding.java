/*
 * Abstract binding for activity_culture_submit_record that exposes its action bar, its
 * SwipeRefreshLayout and its RecyclerView as final, non-null fields. The inflate overloads go
 * through ViewDataBinding.inflateInternal with this layout id, and bind wraps a view that is
 * already inflated. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(), and the subclass finds the views.
 */
package com.sybero.sybero_activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;
import com.sybero.sybero_activity.R;

/**
 * Binding for activity_culture_submit_record: an action bar over the submission records.
 */
public abstract class CultureSubmitRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final GeneralActionBar actionBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The parameter order is actionBar, recycleView, swipeContainer, which differs from the slot
   * order the subclass assigns to the ids.
   */
  protected CultureSubmitRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, GeneralActionBar actionBar, RecyclerView recycleView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static CultureSubmitRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root; when it is false, root can still
    // supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureSubmitRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CultureSubmitRecordActivityBinding>inflateInternal(inflater, R.layout.activity_culture_submit_record, root, attachToRoot, component);
  }

  @NonNull
  public static CultureSubmitRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CultureSubmitRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<CultureSubmitRecordActivityBinding>inflateInternal(inflater, R.layout.activity_culture_submit_record, null, false, component);
  }

  public static CultureSubmitRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CultureSubmitRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the cast expects this
    // class.
    return (CultureSubmitRecordActivityBinding)bind(component, view, R.layout.activity_culture_submit_record);
  }
}
