/*
 * Concrete binding for fragment_enterprise_query_coe. A static table assigns the included recycler
 * layout and the id-tagged views to slots in a six-entry array. mapBindings fills that array from
 * the inflated tree, and the private constructor hands it to the parent class. Binding state is
 * one dirty-flag word: invalidateAll and whole-object changes of the included list set bits,
 * hasPendingBindings checks them and the child's own state, and executeBindings clears them and
 * rebinds only the included list.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.sybero_toolbox.BR;

public class FragmentEnterpriseQueryCoeBindingImpl extends FragmentEnterpriseQueryCoeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root LinearLayout, 1 the swipe container, 2 the included list, and 3 to
    // 5 the views listed by id below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the view in slot 1, the swipe container, and its binding lands in
    // slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] { com.sybero.sybero_toolbox.R.layout.include_recyclerview});
    // Views found by id are put in the given slot; for example, finance_bb goes to slot 4, which
    // the constructor passes on as financeBb.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.notMiaoTie_ll, 3);
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.finance_bb, 4);
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.area_name_bb, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentEnterpriseQueryCoeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length, so it must cover the highest slot used, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentEnterpriseQueryCoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field means only the included list, field 0, is observed; arguments follow the
    // parent constructor's order, not the slot numbers.
    super(bindingComponent, root, 1
      , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[5]
      , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[4]
      , (com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that marked these views for mapBindings.
    this.rootLayout.setTag(null);
    this.swipeContainer.setTag(null);
    // Stores this binding on the root view, so a later lookup on that view finds it.
    setRootTag(root);
    // Marks everything dirty so the first pass does a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is a bit separate from the list flag 0x1L; any nonzero value keeps
        // hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, since its rebind is driven from executeBindings here.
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
    // Work pending in the included list counts as pending here, because this binding executes the
    // child.
    if (list.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.model is accepted; any other id returns false.
    if (BR.model == variableId) {
      setModel((com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.sybero.sybero_toolbox.viewmodel.EnterpriseQuery100TopViewModel Model) {
    // Only stores the reference; no dirty bit is set.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included layout observes under the same lifecycle.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Field 0 is the included list; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeList((com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding List, int fieldId) {
    // Only a whole-object change (BR._all) sets flag 0x1L; a change to a single property of the
    // child returns false.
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
      // Flags are cleared before binding, so a change that arrives during the rebind sets them
      // again.
      mDirtyFlags = 0;
    }
    // No view of this layout reads the model, so rebinding the included list is the only work.
    executeBindingsOn(list);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
    flag mapping end*/
}
