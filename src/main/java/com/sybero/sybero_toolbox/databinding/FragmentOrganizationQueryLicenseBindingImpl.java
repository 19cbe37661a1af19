/*
 * Binds an OrganizationQueryLicenseViewModel to the fragment layout. Four LiveData<Boolean> values
 * from the model set the visibility of four DropdownButtons: VISIBLE when the value is true, and
 * GONE when it is false, null or there is no model. setModel sets flag 0x10, a change in any
 * LiveData sets one of 0x1 to 0x8, and invalidateAll sets 0x20. executeBindings takes and clears
 * these flags, re-registers the LiveData observers and applies all four visibilities.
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

public class FragmentOrganizationQueryLicenseBindingImpl extends FragmentOrganizationQueryLicenseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 5 to 7. Slots 1 to 4 have no entry here, and mapBindings finds those
    // views by the binding tags the layout gives them.
    sViewsWithIds.put(R.id.notMiaoTie_ll, 5);
    sViewsWithIds.put(R.id.type_bb, 6);
    sViewsWithIds.put(R.id.content, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentOrganizationQueryLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 8 covers the root at 0, the expression views at 1 to 4 and the id-only views at
    // 5 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentOrganizationQueryLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of 4 is the number of observed local fields, ids 0 to 3, used by
    // updateLiveDataRegistration and onFieldChange. The views are passed in the base constructor's
    // parameter order, so bindings[4] comes first.
    super(bindingComponent, root, 4
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[4]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[3]
        , (android.widget.FrameLayout) bindings[7]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[2]
        , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags of the four expression views once they have been mapped.
    this.levelBb.setTag(null);
    this.orgTypeBb.setTag(null);
    this.bankNameBb.setTag(null);
    this.areaBb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only flag 5 (0x20), but executeBindings tests the full mask 0x3f, so this still
      // forces every value to be recomputed.
      mDirtyFlags = 0x20L;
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
    // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.model == variableId) {
      setModel((com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel model) {
    // The model is stored before the flag is set, so the rebind it requests reads the new model.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the index used in executeBindings: 0 is grade, 1 is org type, 2 is
    // has-bank and 3 is area. Unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelGradeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeModelOrgTypeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeModelHasBankVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeModelAreaVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelGradeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelGradeVisible, int fieldId) {
    // Only a BR._all notification marks the flag dirty; any other fieldId is ignored and returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelOrgTypeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelOrgTypeVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelHasBankVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHasBankVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAreaVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ModelAreaVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a change made during
    // binding sets fresh flags for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybero.sybero_toolbox.viewmodel.OrganizationQueryLicenseViewModel model = mModel;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelGradeVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelOrgTypeVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelHasBankVisible = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> modelAreaVisible = null;
    // 0x3f covers all six flags, so even a lone 0x4 change fetches all four LiveData values again
    // and resets all four visibilities.
    if ((dirtyFlags & 0x3fL) != 0) {
      if (model != null) {
        modelGradeVisible = model.getGradeVisible();
      }
      // When the model is null, null is registered at index 0, which replaces any earlier LiveData
      // for that slot.
      updateLiveDataRegistration(0, modelGradeVisible);
      if (model != null) {
        modelOrgTypeVisible = model.getOrgTypeVisible();
      }
      updateLiveDataRegistration(1, modelOrgTypeVisible);
      if (model != null) {
        modelHasBankVisible = model.getHasBankVisible();
      }
      updateLiveDataRegistration(2, modelHasBankVisible);
      if (model != null) {
        modelAreaVisible = model.getAreaVisible();
      }
      updateLiveDataRegistration(3, modelAreaVisible);
    }
    if ((dirtyFlags & 0x3fL) != 0) {
      // safeUnbox turns a null Boolean into false, so a null model or a LiveData with no value
      // hides the button.
      this.levelBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelGradeVisible != null ? modelGradeVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.orgTypeBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelOrgTypeVisible != null ? modelOrgTypeVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.bankNameBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelHasBankVisible != null ? modelHasBankVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
      this.areaBb.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(modelAreaVisible != null ? modelAreaVisible.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true before the constructor's
   * invalidateAll resets the flags to 0x20.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): modelGradeVisible
      flag 1 (0x2L): modelOrgTypeVisible
      flag 2 (0x4L): modelHasBankVisible
      flag 3 (0x8L): modelAreaVisible
      flag 4 (0x10L): model
      flag 5 (0x20L): null
  flag mapping end*/
}
