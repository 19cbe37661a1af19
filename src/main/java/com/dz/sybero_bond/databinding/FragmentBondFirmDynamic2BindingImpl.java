/*
 * Concrete binding for the fragment_bond_firm_dynamic2 layout. It collects fourteen identified
 * views and the root LinearLayout by slot, passes them to the parent constructor, and keeps a
 * lock-guarded dirty flag. setVm only records the model and executeBindings only resets the flag,
 * so views are never updated from the model here.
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

public class FragmentBondFirmDynamic2BindingImpl extends FragmentBondFirmDynamic2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot per view id. Slot 0 is the root, so ids take slots 1 to 14, matching the array size 15
    // below. Each title row's slot is followed by its select's slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_tab_1, 1);
    sViewsWithIds.put(R.id.select_1, 2);
    sViewsWithIds.put(R.id.title_tab_2, 3);
    sViewsWithIds.put(R.id.select_2, 4);
    sViewsWithIds.put(R.id.title_tab_3, 5);
    sViewsWithIds.put(R.id.select_3, 6);
    sViewsWithIds.put(R.id.title_tab_4, 7);
    sViewsWithIds.put(R.id.select_4, 8);
    sViewsWithIds.put(R.id.tab_1, 9);
    sViewsWithIds.put(R.id.tab_2, 10);
    sViewsWithIds.put(R.id.tab_3, 11);
    sViewsWithIds.put(R.id.tab_4, 12);
    sViewsWithIds.put(R.id.swipe_container, 13);
    sViewsWithIds.put(R.id.recyle_view, 14);
  }
  /**
   * Root of the layout; the constructor's cast throws if it is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBondFirmDynamic2BindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
    // For example, R.id.recyle_view is mapped to slot 14, and that view becomes the recyleView
    // argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentBondFirmDynamic2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are interleaved by row but the parameters are grouped by kind: select1 comes from slot
    // 2 and titleTab1 from slot 1, so index and position differ.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's existing tag, then setRootTag stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with one flag and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock, so a concurrent hasPendingBindings sees either the old or the
        // new long, never a mix.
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
    // Accepts only BR.vm and reports false for any other id. Passing an object that is not a
    // BondFirmDynamicViewModel fails in the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondFirmDynamicViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFirmDynamicViewModel Vm) {
    // Only the field changes; no flag is set and no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields, nothing is observed, so this always declines to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags to zero, so hasPendingBindings returns false afterwards; the views are left
    // untouched.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set until the constructor's invalidateAll runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
