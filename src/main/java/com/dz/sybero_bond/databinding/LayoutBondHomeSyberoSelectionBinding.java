/*
 * Declares the binding type for the sybero selection layout: a LinearLayout container, buy and
 * sale TextViews, a divider view and a bindable HomeBondViewModel. Subclasses supply setVm, while
 * the static inflate and bind factories fill in the default component when none is given. They
 * then hand the layout resource to ViewDataBinding's inflateInternal or bind.
 */
package com.dz.sybero_bond.databinding;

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

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.HomeBondViewModel;

public abstract class LayoutBondHomeSyberoSelectionBinding extends ViewDataBinding
{
  @NonNull
  public final LinearLayout llSyberoSelection;
  @NonNull
  public final TextView tvBuy;
  @NonNull
  public final TextView tvSale;
  @NonNull
  public final View vDivider;
  /**
   * Written only through a subclass's setVm and read back by getVm; it stays null until a view
   * model is set.
   */
  @Bindable
  protected HomeBondViewModel mVm;

  /**
   * localFieldCount is passed through to the base class, which sizes its observed-field tracking
   * by it; the view arguments are stored unchanged.
   */
  protected LayoutBondHomeSyberoSelectionBinding(Object dataBindingComponent, View root,
      int localFieldCount, LinearLayout llSyberoSelection, TextView tvBuy, TextView tvSale,
      View vDivider
  )
  {
    super(dataBindingComponent, root, localFieldCount);
    this.llSyberoSelection = llSyberoSelection;
    this.tvBuy = tvBuy;
    this.tvSale = tvSale;
    this.vDivider = vDivider;
  }

  @Nullable
  public HomeBondViewModel getVm()
  {
    return mVm;
  }

  public abstract void setVm(@Nullable HomeBondViewModel vm);

  @NonNull
  public static LayoutBondHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot
  )
  {
    // Delegates with the default component, so a caller without a custom component gets the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBondHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
  )
  {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<LayoutBondHomeSyberoSelectionBinding>inflateInternal(inflater,
        R.layout.layout_bond_home_sybero_selection, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBondHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBondHomeSyberoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component
  ) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutBondHomeSyberoSelectionBinding>inflateInternal(inflater, R.layout.layout_bond_home_sybero_selection, null, false, component);
  }

  public static LayoutBondHomeSyberoSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBondHomeSyberoSelectionBinding bind(@NonNull View view,
      @Nullable Object component
  ) {
    // The view must be the root of layout_bond_home_sybero_selection for the cast to hold.
    return (LayoutBondHomeSyberoSelectionBinding)bind(component, view, R.layout.layout_bond_home_sybero_selection);
  }
}
