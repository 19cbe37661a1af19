/*
 * Concrete binding for data_adapter_quote_huigou_item. A static table gives each TextView id a
 * slot, mapBindings walks the inflated row once into a seven-slot array, and the private
 * constructor passes those slots to the base fields. No variables are bound, so the single dirty
 * flag only marks a pending first pass, which executeBindings clears.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.BR;
import com.sybero.data.R;

public class DataAdapterQuoteHuigouItemBindingImpl extends DataAdapterQuoteHuigouItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array; slot 0 holds the root LinearLayout, so the ids start
    // at 1.
    sViewsWithIds.put(R.id.tv_pub_org2, 1);
    sViewsWithIds.put(R.id.tv_r001, 2);
    sViewsWithIds.put(R.id.tv_r007, 3);
    sViewsWithIds.put(R.id.tv_r014, 4);
    sViewsWithIds.put(R.id.tv_r1m, 5);
    sViewsWithIds.put(R.id.tv_r3m, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DataAdapterQuoteHuigouItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots is the root plus six id'd TextViews; a new view with an id needs both a table entry
    // and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DataAdapterQuoteHuigouItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and parameter order match: slots 1 to 6 become tvPubOrg2, tvR001, tvR007,
    // tvR014, tvR1m and tvR3m.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 and requests a rebind, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for any variable id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock shared with invalidateAll; no view is updated
    // because nothing is bound.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits start set so a pass is pending from construction; invalidateAll in the constructor
   * then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
