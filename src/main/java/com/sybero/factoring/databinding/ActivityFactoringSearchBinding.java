/*
 * Declares the typed view references and the bindable view model for the factoring search screen,
 * along with static factories that inflate that layout or attach to it. A concrete subclass
 * resolves every view from the inflated tree and passes them to the protected constructor. That
 * constructor stores them and links the included title binding. Callers get an instance through an
 * inflate or bind method and then set the view model with setVm, which subclasses must implement.
 * getVm returns the last value stored.
 */
package com.sybero.factoring.databinding;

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

import com.dz.base.view.InputEdittext;
import com.sybero.factoring.R;
import com.sybero.factoring.viewmodel.FactoringSearchViewModel;

public abstract class ActivityFactoringSearchBinding extends ViewDataBinding {
  @NonNull
  public final InputEdittext edtDeadline;

  @NonNull
  public final LayoutFactoringBusinessTitleBinding includeTitle;

  @NonNull
  public final LinearLayout llSearchCondition;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvDeadlineUnit;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFactoringType;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResultHeadlineCompany;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected FactoringSearchViewModel mVm;

  protected ActivityFactoringSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputEdittext edtDeadline,
      LayoutFactoringBusinessTitleBinding includeTitle, LinearLayout llSearchCondition,
      LinearLayout llSearchResult, RecyclerView rvInfo, TextView tvDeadlineUnit,
      TextView tvDirection, TextView tvFactoringType, TextView tvRate, TextView tvReset,
      TextView tvResultHeadlineCompany, TextView tvSearch) {
    // _localFieldCount is the number of observable objects the subclass tracks. The search
    // implementation passes 1, for the included title.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDeadline = edtDeadline;
    this.includeTitle = includeTitle;
    // Linking the included binding to this one means that the title's changes are reported back
    // through onFieldChange.
    setContainedBinding(this.includeTitle);
    this.llSearchCondition = llSearchCondition;
    this.llSearchResult = llSearchResult;
    this.rvInfo = rvInfo;
    this.tvDeadlineUnit = tvDeadlineUnit;
    this.tvDirection = tvDirection;
    this.tvFactoringType = tvFactoringType;
    this.tvRate = tvRate;
    this.tvReset = tvReset;
    this.tvResultHeadlineCompany = tvResultHeadlineCompany;
    this.tvSearch = tvSearch;
  }

  public abstract void setVm(@Nullable FactoringSearchViewModel vm);

  @Nullable
  public FactoringSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFactoringSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The overloads that take a component exist
    // only to pass a different one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoringSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters. root may be null.
    return ViewDataBinding.<ActivityFactoringSearchBinding>inflateInternal(inflater, R.layout.activity_factoring_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFactoringSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFactoringSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFactoringSearchBinding>inflateInternal(inflater, R.layout.activity_factoring_search, null, false, component);
  }

  public static ActivityFactoringSearchBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactoringSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_factoring_search.
    return (ActivityFactoringSearchBinding)bind(component, view, R.layout.activity_factoring_search);
  }
}
