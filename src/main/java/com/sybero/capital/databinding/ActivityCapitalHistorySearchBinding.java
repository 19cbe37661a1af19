/*
 * Describes the history search screen's view binding. It holds typed references to four filter
 * buttons, the included title binding, a list and its pull-to-refresh container, and the bindable
 * view model. The static inflate and bind factories either inflate the
 * activity_capital_history_search layout or wrap an already inflated view, and each passes the
 * work to the data-binding library. The concrete subclass fills the fields through the constructor
 * and supplies setVm, so callers get an instance only through these factories.
 */
package com.sybero.capital.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalHistorySearchViewModel;

public abstract class ActivityCapitalHistorySearchBinding extends ViewDataBinding {
  @NonNull
  public final BillSelectButton btnDate;

  @NonNull
  public final BillSelectButton btnDirection;

  @NonNull
  public final BillSelectButton btnStatus;

  @NonNull
  public final BillSelectButton btnType;

  @NonNull
  public final LayoutCapitalBusinessTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rvHistoryOrder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only the subclass's setVm writes this field and getVm reads it back; it stays null until a
   * model is set.
   */
  @Bindable
  protected CapitalHistorySearchViewModel mVm;

  protected ActivityCapitalHistorySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BillSelectButton btnDate, BillSelectButton btnDirection,
      BillSelectButton btnStatus, BillSelectButton btnType,
      LayoutCapitalBusinessTitleBinding includeTitle, RecyclerView rvHistoryOrder,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.btnDirection = btnDirection;
    this.btnStatus = btnStatus;
    this.btnType = btnType;
    this.includeTitle = includeTitle;
    // Links the title include to this binding as its parent, so the include's pending changes are
    // flushed from this binding; it must come after the field assignment because it reads that
    // field.
    setContainedBinding(this.includeTitle);
    this.rvHistoryOrder = rvHistoryOrder;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted and
   * is then passed on to the title include.
   */
  public abstract void setVm(@Nullable CapitalHistorySearchViewModel vm);

  @Nullable
  public CapitalHistorySearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCapitalHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<ActivityCapitalHistorySearchBinding>inflateInternal(inflater, R.layout.activity_capital_history_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCapitalHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #inflate(LayoutInflater)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityCapitalHistorySearchBinding>inflateInternal(inflater, R.layout.activity_capital_history_search, null, false, component);
  }

  @NonNull
  public static ActivityCapitalHistorySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use
   * {@link #bind(View)} for auto injection.
   */
  @Deprecated
  @NonNull
  public static ActivityCapitalHistorySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from this layout for the library lookup to yield this
    // binding type, which the cast then assumes.
    return (ActivityCapitalHistorySearchBinding)bind(component, view, R.layout.activity_capital_history_search);
  }
}
