/*
 * Builds the concrete binding for R.layout.activity_bond_tools_search_discount. mapBindings walks
 * the inflated tree and fills a nine-slot array using the static id-to-slot table. The private
 * constructor casts each slot into its base field. Pending work is a single bit in mDirtyFlags,
 * read and written under the object's lock. invalidateAll sets that bit and schedules a rebind,
 * and executeBindings resets it without touching any view.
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

public class ActivityBondToolsSearchDiscountBindingImpl extends ActivityBondToolsSearchDiscountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include tags exist here, so mapBindings gets a null include table.
    sIncludes = null;
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_icon, 1);
    sViewsWithIds.put(R.id.discount_search, 2);
    sViewsWithIds.put(R.id.cancle, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.search_history_info_ll, 5);
    sViewsWithIds.put(R.id.clean_search_info, 6);
    sViewsWithIds.put(R.id.search_history_list, 7);
    sViewsWithIds.put(R.id.discount_rec, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBondToolsSearchDiscountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 9 covers the root plus eight ids; for example R.id.discount_rec maps to slot 8
    // and ends up in discountRec.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityBondToolsSearchDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order, so back comes from
    // bindings[4] and backIcon from bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dz.base.view.LineBreakLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag once mapping is done, before setRootTag attaches this binding to the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, after all fields exist, to mark the binding pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so any earlier bits are dropped and only 0x2 remains.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending; after construction the value is 0x2, so this returns
      // true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted here; for other ids nothing is stored and false is returned.
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondToolsSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondToolsSearchViewModel Vm) {
    // Assignment only; a later rebind is not triggered by this call.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observables are registered (local field count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken under the lock so a concurrent invalidateAll is either fully seen or applied after
      // this reset.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all 64 bits set; the constructor's invalidateAll lowers it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
