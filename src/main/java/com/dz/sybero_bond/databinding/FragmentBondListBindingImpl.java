/*
 * Binds the views of R.layout.fragment_bond_list. mapBindings fills a six-slot array from the
 * inflated tree using the static id table. The constructor passes slots 1 to 5 to the superclass
 * and keeps slot 0, the root. A long guarded by this records pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without writing any view.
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

public class FragmentBondListBindingImpl extends FragmentBondListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // Each number is the array index that the private constructor casts back, so the two must
    // change together.
    sViewsWithIds.put(R.id.tab_1_ll, 1);
    sViewsWithIds.put(R.id.tab_2_ll, 2);
    sViewsWithIds.put(R.id.tab_3_ll, 3);
    sViewsWithIds.put(R.id.swipe_container, 4);
    sViewsWithIds.put(R.id.recycle_view, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBondListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must stay one more than the largest slot in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentBondListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags rather than ORing into them, leaving exactly 0x2, and any
      // non-zero value counts as pending.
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
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondRealListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondRealListViewModel Vm) {
    // This only stores the reference; no flag is set because executeBindings reads no variable.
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
      // Copying and zeroing under the lock means a flag set during a pass is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * The constructor's invalidateAll replaces this all-ones start with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
