/*
 * Binds R.layout.fragment_bond_new_tools. Four ids get slots 1 to 4, and mapBindings fills a
 * five-slot array. The constructor passes the TextViews to the superclass and keeps the root
 * LinearLayout from slot 0. mDirtyFlags, guarded by this, is the only state, and executeBindings
 * only clears it because no view reads vm.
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

public class FragmentBondNewToolsBindingImpl extends FragmentBondNewToolsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // The casts in the private constructor read these indices back, so the two must agree.
    sViewsWithIds.put(R.id.declare_click, 1);
    sViewsWithIds.put(R.id.tool_one, 2);
    sViewsWithIds.put(R.id.tool_two, 3);
    sViewsWithIds.put(R.id.tool_four, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBondNewToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is one more than the largest slot, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBondNewToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order: declareClick is slot 1, and toolFour, which
    // is slot 4, comes second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets exactly 0x2, so hasPendingBindings reports true until the next executeBindings.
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
    // A value of the wrong type for BR.vm throws ClassCastException; any other id returns false
    // and changes nothing.
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondNewToolsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondNewToolsViewModel Vm) {
    // This only stores the reference; no dirty bit is set because no expression uses vm.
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
      // Taking and clearing the flags under the lock keeps a concurrent invalidateAll from being
      // lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
