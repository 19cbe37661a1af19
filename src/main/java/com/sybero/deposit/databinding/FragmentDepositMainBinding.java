/*
 * Declares the typed view holder for fragment_deposit_main. The two included title layouts are
 * exposed as their own binding objects, next to the header cells, the unit labels, the list and
 * the refresh container. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, and the concrete subclass hands every view through the protected constructor.
 * The constructor registers both includes as contained bindings, which ties them to this parent
 * binding. The view model is held in mVm, and setVm is abstract so the subclass can forward the
 * model to the includes.
 */
package com.sybero.deposit.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositMainViewModel;

/**
 * Binding for fragment_deposit_main: the business title, the filter tabs, the list header and
 * the refreshable list. Both includes take the same view model.
 */
public abstract class FragmentDepositMainBinding extends ViewDataBinding {
  /**
   * This is the child binding of the included title layout, not a raw view; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final TitleDepositNew07BusinessBinding include1;

  @NonNull
  public final TitleDepositTabNew07BusinessBinding include2;

  @NonNull
  public final TextView listTab1;

  @NonNull
  public final LinearLayout listTab1Ll;

  @NonNull
  public final TextView listTab2;

  @NonNull
  public final TextView listTab3;

  @NonNull
  public final LinearLayout listTab3Ll;

  @NonNull
  public final LinearLayout listTab4Ll;

  @NonNull
  public final LinearLayout listTab5Ll;

  @NonNull
  public final LinearLayout listTab6Ll;

  @NonNull
  public final TextView listTab7;

  @NonNull
  public final LinearLayout listTab7Ll;

  @NonNull
  public final TextView moneyUnit;

  @NonNull
  public final TextView rateFuhao;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected DepositMainViewModel mVm;

  protected FragmentDepositMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleDepositNew07BusinessBinding include1,
      TitleDepositTabNew07BusinessBinding include2,
      TextView listTab1,
      LinearLayout listTab1Ll,
      TextView listTab2,
      TextView listTab3,
      LinearLayout listTab3Ll,
      LinearLayout listTab4Ll,
      LinearLayout listTab5Ll,
      LinearLayout listTab6Ll,
      TextView listTab7,
      LinearLayout listTab7Ll,
      TextView moneyUnit,
      TextView rateFuhao,
      RecyclerView recyleView,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include1 = include1;
    // Registering the include as a contained binding ties it to this parent in the base class;
    // include2 is registered the same way below.
    setContainedBinding(this.include1);
    this.include2 = include2;
    setContainedBinding(this.include2);
    this.listTab1 = listTab1;
    this.listTab1Ll = listTab1Ll;
    this.listTab2 = listTab2;
    this.listTab3 = listTab3;
    this.listTab3Ll = listTab3Ll;
    this.listTab4Ll = listTab4Ll;
    this.listTab5Ll = listTab5Ll;
    this.listTab6Ll = listTab6Ll;
    this.listTab7 = listTab7;
    this.listTab7Ll = listTab7Ll;
    this.moneyUnit = moneyUnit;
    this.rateFuhao = rateFuhao;
    this.recyleView = recyleView;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The subclass stores the model, marks it dirty and forwards it to both includes on the next
   * rebind.
   */
  public abstract void setVm(@Nullable DepositMainViewModel vm);

  @Nullable
  public DepositMainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params and the inflated tree is not
    // added to it.
    return ViewDataBinding.<FragmentDepositMainBinding>inflateInternal(inflater, R.layout.fragment_deposit_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDepositMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root to a container.
    return ViewDataBinding.<FragmentDepositMainBinding>inflateInternal(inflater, R.layout.fragment_deposit_main, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_deposit_main; it uses the default component,
   * as inflate does.
   */
  public static FragmentDepositMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDepositMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDepositMainBinding)bind(component, view, R.layout.fragment_deposit_main);
  }
}
