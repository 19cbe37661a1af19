/*
 * Gives typed access to the views of the common submit-and-search layout. Three LinearLayouts, a
 * list, a SearchEditText, a CommonToolbar and a TextView are stored as final fields, plus one
 * bindable presenter typed as IMGroupAddMemberActivity.Presenter. Static inflate and bind methods
 * build the instance from im_activity_common_submit_search, and a subclass must implement
 * setPresenter.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.weight.view.CommonToolbar;
import com.telrenix.R;
import com.telrenix.ui.activity.group.IMGroupAddMemberActivity;
import com.telrenix.widget.view.SearchEditText;

public abstract class ImActivityCommonSubmitSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRemindTitle;

  @NonNull
  public final LinearLayout llayoutCenter;

  @NonNull
  public final LinearLayout llayoutLeft;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SearchEditText search;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvRemindTitle;

  /**
   * Read through getPresenter; setPresenter is abstract here, so when and how a new value is
   * stored and rebound is up to the implementing subclass.
   */
  @Bindable
  protected IMGroupAddMemberActivity.Presenter mPresenter;

  /**
   * Takes the views already resolved from the inflated tree and only stores them; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ImActivityCommonSubmitSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRemindTitle, LinearLayout llayoutCenter,
      LinearLayout llayoutLeft, RecyclerView recycleView, SearchEditText search,
      CommonToolbar toolBar, TextView tvRemindTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRemindTitle = llRemindTitle;
    this.llayoutCenter = llayoutCenter;
    this.llayoutLeft = llayoutLeft;
    this.recycleView = recycleView;
    this.search = search;
    this.toolBar = toolBar;
    this.tvRemindTitle = tvRemindTitle;
  }

  public abstract void setPresenter(@Nullable IMGroupAddMemberActivity.Presenter presenter);

  @Nullable
  public IMGroupAddMemberActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ImActivityCommonSubmitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityCommonSubmitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only lends layout parameters; with true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ImActivityCommonSubmitSearchBinding>inflateInternal(inflater, R.layout.im_activity_common_submit_search, root, attachToRoot, component);
  }

  @NonNull
  public static ImActivityCommonSubmitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImActivityCommonSubmitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImActivityCommonSubmitSearchBinding>inflateInternal(inflater, R.layout.im_activity_common_submit_search, null, false, component);
  }

  public static ImActivityCommonSubmitSearchBinding bind(@NonNull View view) {
    // For a view already inflated from im_activity_common_submit_search; it does not inflate
    // anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImActivityCommonSubmitSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImActivityCommonSubmitSearchBinding)bind(component, view, R.layout.im_activity_common_submit_search);
  }
}
