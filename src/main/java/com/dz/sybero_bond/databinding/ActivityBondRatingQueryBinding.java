/*
 * Abstract data-binding class for the activity_bond_rating_query layout. It exposes the back
 * image, the fragment container and the title bar as final fields, and holds a
 * BondRatingQueryViewModel variable whose setter is left to the generated subclass. The static
 * inflate and bind overloads all end in ViewDataBinding using that layout id; the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.dz.sybero_bond.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.R;
import com.dz.sybero_bond.viewmodel.BondRatingQueryViewModel;

public abstract class ActivityBondRatingQueryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final RelativeLayout title;

  @Bindable
  protected BondRatingQueryViewModel mVm;

  /**
   * Receives the views the subclass has already found in the inflated layout and stores them for
   * direct access.
   */
  protected ActivityBondRatingQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout fragmentContent, RelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.fragmentContent = fragmentContent;
    this.title = title;
  }

  /**
   * Implemented by the generated subclass, which stores the value in mVm.
   */
  public abstract void setVm(@Nullable BondRatingQueryViewModel vm);

  @Nullable
  public BondRatingQueryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBondRatingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondRatingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBondRatingQueryBinding>inflateInternal(inflater, R.layout.activity_bond_rating_query, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBondRatingQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBondRatingQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<ActivityBondRatingQueryBinding>inflateInternal(inflater, R.layout.activity_bond_rating_query, null, false, component);
  }

  public static ActivityBondRatingQueryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBondRatingQueryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout rather than inflating a new one; the result is
    // cast to this type.
    return (ActivityBondRatingQueryBinding)bind(component, view, R.layout.activity_bond_rating_query);
  }
}
