/*
 * Connects the organization query layout to its view model. It shows or hides the bank category
 * and area dropdowns from two Boolean LiveData values on the model. It also runs the included list
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and updates only the
 * views whose bits are set. The included list binding is invalidated, checked and given a
 * lifecycle owner together with this one.
 */
package com.sybero.sybero_toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.BR;
import com.sybero.sybero_toolbox.R;

public class FragmentOrganizationQueryOrgBindingImpl extends FragmentOrganizationQueryOrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: the root, bankCatBb, areaNameBb, the swipe container, the included list
    // binding and two views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the view in slot 3, the swipe container. Its binding is stored in
    // slot 4, which the constructor casts to IncludeRecyclerviewBinding.
    sIncludes.setIncludes(3,
        new String[] {"include_recyclerview"},
        new int[] {4},
        new int[] {R.layout.include_recyclerview});
    // These two views have no binding expressions, so they are located by resource id and placed
    // in slots 5 and 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notMiaoTie_ll, 5);
    sViewsWithIds.put(R.id.industry_bb, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOrganizationQueryOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentOrganizationQueryOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 3 matches ids 0 to 2 in onFieldChange: the list binding and the two
    // visibility LiveData.
    super(bindingComponent, root, 3
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[2]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[1]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[6]
        , (com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags were needed only to locate these views. Clearing them frees the tag for other uses.
    this.mboundView0.setTag(null);
    this.bankCatBb.setTag(null);
    this.areaNameBb.setTag(null);
    this.swipeContainer.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets visibility even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the invalidate-all bit and lies inside the 0x1e mask, so both visibility bindings
      // run again. The list is invalidated by its own call.
      mDirtyFlags = 0x10L;
    }
    list.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work when a local bit is set or when the included list has pending work of
      // its own.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (list.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable is known here. Any other id returns false and changes nothing.
    if (BR.model == variableId) {
      setModel((com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel model) {
    this.mModel = model;
    synchronized(this) {
      // Bit 0x8 marks a new model. The next pass reads both LiveData from it and moves the
      // observers over to them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the registrations: 0 is the list, and 1 and 2 are the LiveData passed to
    // updateLiveDataRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeList((com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) object, fieldId);
      case 1 :
        return onChangeModelBankCatVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeModelAreaVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding List, int fieldId) {
    // Only a change reported as BR._all marks the list dirty. Other ids return false, so no rebind
    // follows.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelBankCatVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelBankCatVisible, int fieldId) {
    // A change reported as BR._all sets bit 0x2, and the next pass applies bank category
    // visibility again.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAreaVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAreaVisible, int fieldId) {
    // Same handling for the area LiveData, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock. A change that arrives during this pass sets
      // new bits and is handled by a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybero.sybero_toolbox.viewmodel.OrganizationQueryOrgViewModel model = mModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelBankCatVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelAreaVisible = null;
    // 0x1e covers bits 1 to 4 but not the list bit 0x1. Example: setModel leaves 0x8, and 0x8 &
    // 0x1e is nonzero, so both LiveData are fetched. A list-only change leaves 0x1, which masks to
    // 0, so only executeBindingsOn(list) runs.
    if ((dirtyFlags & 0x1eL) != 0) {
      if (model != null) {
        modelBankCatVisible = model.getBankCatVisible();
      }
      // Registering null when there is no model drops any observer left on a previous model's
      // LiveData.
      updateLiveDataRegistration(1, modelBankCatVisible);
      if (model != null) {
        modelAreaVisible = model.getAreaVisible();
      }
      updateLiveDataRegistration(2, modelAreaVisible);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      // safeUnbox turns a null LiveData or a null value into false, which gives GONE. Only a
      // stored true shows the button.
      this.bankCatBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelBankCatVisible != null ? modelBankCatVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.areaNameBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelAreaVisible != null ? modelAreaVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs the included list's pending bindings in this same pass, whatever the local flags were.
    executeBindingsOn(list);
  }

  /**
   * Starts with all bits set, but invalidateAll in the constructor resets it to 0x10 before the
   * first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
      flag 1 (0x2L): modelBankCatVisible
      flag 2 (0x4L): modelAreaVisible
      flag 3 (0x8L): model
      flag 4 (0x10L): null
  flag mapping end*/
}
