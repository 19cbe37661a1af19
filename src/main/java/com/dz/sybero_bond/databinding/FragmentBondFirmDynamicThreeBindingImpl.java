/*
 * Concrete binding for the fragment_bond_firm_dynamic_three layout. It maps ten identified views
 * and the root LinearLayout into slots and passes them to the parent constructor. A lock-guarded
 * dirty flag tracks pending work. setVm only saves the model and executeBindings only resets the
 * flag, so the views receive no model values here.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class FragmentBondFirmDynamicThreeBindingImpl extends FragmentBondFirmDynamicThreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so these ten ids use slots 1 to 10, and the array size
    // passed below is 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_more, 1);
    sViewsWithIds.put(R.id.tv_bond_firm_jrwt, 2);
    sViewsWithIds.put(R.id.tv_bond_firm_jrcj, 3);
    sViewsWithIds.put(R.id.tv_show_type, 4);
    sViewsWithIds.put(R.id.tab_1, 5);
    sViewsWithIds.put(R.id.tab_2, 6);
    sViewsWithIds.put(R.id.tab_3, 7);
    sViewsWithIds.put(R.id.tab_4, 8);
    sViewsWithIds.put(R.id.bond_firm_swipe_container, 9);
    sViewsWithIds.put(R.id.bond_firm_recyle_view, 10);
  }
  /**
   * Root of the layout; the cast in the constructor requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBondFirmDynamicThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
    // For example, R.id.tv_more takes slot 1, and that view is passed as the tvMore argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBondFirmDynamicThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order runs opposite to parameter order in places: tvBondFirmJrcj comes from slot 3 and
    // tvBondFirmJrwt from slot 2.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Follows the all-ones field initializer; it narrows the flags to one bit and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending; the lock matches the one in
        // hasPendingBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.vm; other ids are left unset and report false. A wrongly typed
    // value throws in the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondFirmDynamic3ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDynamic3ViewModel Vm) {
    // Saves the model without marking anything dirty or scheduling a rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags ends the pending state; no view is changed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set until the constructor's invalidateAll replaces the value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
