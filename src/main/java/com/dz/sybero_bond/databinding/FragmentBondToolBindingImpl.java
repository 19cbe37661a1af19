/*
 * Binds R.layout.fragment_bond_tool. Seventeen ids take slots 1 to 17, and mapBindings fills an
 * eighteen-slot array. The constructor casts each slot to its superclass parameter and keeps the
 * root LinearLayout from slot 0. The only state is one long of dirty flags guarded by this:
 * invalidateAll sets it to 0x2, hasPendingBindings tests it and executeBindings clears it.
 * executeBindings touches no view, since nothing here reads vm.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class FragmentBondToolBindingImpl extends FragmentBondToolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // The casts in the private constructor read these slot numbers back. Adding an id means a new
    // slot, a larger count and a new cast.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.declare_click, 2);
    sViewsWithIds.put(R.id.bond_tool_name_ll, 3);
    sViewsWithIds.put(R.id.bond_tool_name, 4);
    sViewsWithIds.put(R.id.bond_tool_date, 5);
    sViewsWithIds.put(R.id.bond_tool_speed, 6);
    sViewsWithIds.put(R.id.bond_tool_money, 7);
    sViewsWithIds.put(R.id.bond_too_rate_of_returnl, 8);
    sViewsWithIds.put(R.id.bond_too_rate_of_returnl_bank, 9);
    sViewsWithIds.put(R.id.bond_tool_net, 10);
    sViewsWithIds.put(R.id.bond_tool_full_price, 11);
    sViewsWithIds.put(R.id.bond_tool_accrued_interest, 12);
    sViewsWithIds.put(R.id.bond_tool_par_value_rate, 13);
    sViewsWithIds.put(R.id.bond_tool_interset_days, 14);
    sViewsWithIds.put(R.id.bond_tool_settl_money, 15);
    sViewsWithIds.put(R.id.bond_tool_reset, 16);
    sViewsWithIds.put(R.id.bond_tool_submit, 17);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBondToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 covers slots 0 to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentBondToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot for its parameter: bondTooRateOfReturnl is slot 8 yet second in the
    // list, and declareClick, slot 2, comes last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the slot-0 view; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Exactly 0x2 remains afterwards, which is non-zero, so a pass is reported as pending.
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
    boolean variableSet = true;
    // Ids other than BR.vm return false; a vm of another type throws ClassCastException in the
    // cast.
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondToolViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondToolViewModel Vm) {
    // This only stores the reference; executeBindings reads no variable, so no bit is set.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags out under the lock keeps any work flagged mid-pass for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
