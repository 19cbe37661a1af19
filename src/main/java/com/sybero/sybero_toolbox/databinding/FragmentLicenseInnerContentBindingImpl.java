/*
 * Concrete binding for fragment_license_inner_content, whose tree has just two binding slots: the
 * root swipe container and the included recycler layout. mapBindings fills that two-entry array,
 * and the private constructor passes both entries up. A single dirty-flag word, set by
 * invalidateAll and by whole-object changes of the included list, tracks pending work.
 * executeBindings clears it and rebinds only the child.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.sybero_toolbox.BR;

public class FragmentLicenseInnerContentBindingImpl extends FragmentLicenseInnerContentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root swipe container and slot 1 the included list; the include sits directly
    // in the root.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"include_recyclerview"},
            new int[] {1},
            new int[] { com.sybero.sybero_toolbox.R.layout.include_recyclerview});
    // No view is looked up by id, so there is no id table.
    sViewsWithIds = null;
  }

  public FragmentLicenseInnerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 2 covers slots 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentLicenseInnerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the included list.
    super(bindingComponent, root, 1
      , (com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) bindings[1]
      , (com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout) bindings[0]
      );
    // The root is the swipe container itself, so no separate root field is kept; only its tag is
    // cleared.
    this.swipeContainer.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the bit above the list flag 0x1L; any nonzero value reports pending work.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, since executeBindings here drives it.
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included list counts as pending here.
    if (list.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // The layout declares no variable, so nothing is stored for any id.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Field 0, the included list, is the only observed field.
    switch (localFieldId) {
      case 0 :
        return onChangeList((com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding List, int fieldId) {
    // Only a whole-object change (BR._all) marks flag 0x1L.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child rebinds, so changes raised during it are kept.
      mDirtyFlags = 0;
    }
    // The whole bind pass is rebinding the included list.
    executeBindingsOn(list);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
    flag mapping end*/
}
