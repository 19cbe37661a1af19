/*
 * Concrete binding for fragment_deposit_new_tools. It locates six id-bearing views plus the root
 * in one tree walk and passes them to the parent constructor. No expressions or observed fields
 * exist, so mDirtyFlags only tracks whether the single pending pass has run. setVm stores the view
 * model without requesting a rebind.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositNewToolsBindingImpl extends FragmentDepositNewToolsBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the root LinearLayout, so these ids fill slots 1 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.declare, 2);
    sViewsWithIds.put(R.id.declare_click, 3);
    sViewsWithIds.put(R.id.tool_one, 4);
    sViewsWithIds.put(R.id.tool_two, 5);
    sViewsWithIds.put(R.id.tool_four, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDepositNewToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root plus six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDepositNewToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the map, not argument order. declare comes from bindings[2], while toolOne,
    // toolTwo and toolFour come from slots 4, 5 and 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's marker tag; setRootTag then ties this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero marks a pending pass; requestRebind schedules executeBindings, which clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than BR.vm; a wrongly typed value throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.sybero.deposit.viewmodel.DepositToolsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositToolsViewModel Vm) {
    // Nothing in the layout reads the view model, so no rebind follows.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
