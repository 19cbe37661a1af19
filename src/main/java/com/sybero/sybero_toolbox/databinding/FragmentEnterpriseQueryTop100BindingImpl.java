/*
 * Concrete binding for fragment_enterprise_query_top100. It has the same slot layout and
 * dirty-flag scheme as the coe binding, but its id-tagged views are year_bb and top100_bb.
 * mapBindings fills a six-entry array that the private constructor casts into the parent's fields.
 * invalidateAll and whole-object changes of the included list mark work pending. executeBindings
 * clears the flags and only rebinds that included list.
 */
package com.sybero.sybero_toolbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.sybero_toolbox.BR;

public class FragmentEnterpriseQueryTop100BindingImpl extends FragmentEnterpriseQueryTop100Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, 1 the swipe container, 2 the included list, and 3 to 5 the
    // views listed by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    // The include lives in the view at slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
            new String[] {"include_recyclerview"},
            new int[] {2},
            new int[] { com.sybero.sybero_toolbox.R.layout.include_recyclerview});
    // Each id maps to a slot; for example, year_bb goes to 4, which the constructor passes as
    // yearBb, and top100_bb goes to 5 as top100Bb.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.notMiaoTie_ll, 3);
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.year_bb, 4);
    sViewsWithIds.put(com.sybero.sybero_toolbox.R.id.top100_bb, 5);
  }
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public FragmentEnterpriseQueryTop100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 6 must exceed the highest slot, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentEnterpriseQueryTop100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included list, is observed; the casts follow the parent's parameter
    // order.
    super(bindingComponent, root, 1
      , (com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      , (com.sybero.sybero_toolbox.widget.AppSwipeRefreshLayout) bindings[1]
      , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[5]
      , (com.sybero.sybero_toolbox.widget.DropdownButton) bindings[4]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.swipeContainer.setTag(null);
    // Records this binding on the root, so a lookup on that view returns it.
    setRootTag(root);
    // Starts fully dirty so the first pass binds everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L sits apart from the list flag 0x1L; any nonzero value counts as pending.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, because only executeBindings here drives it.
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
    // The child's pending work makes this binding pending, since it is executed from here.
    if (list.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.model is the only id handled; any other returns false.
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
    // Stores the reference without setting a dirty bit.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as this one.
    list.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Only field 0, the included list, is observed.
    switch (localFieldId) {
      case 0 :
        return onChangeList((com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeList(com.sybero.sybero_toolbox.databinding.IncludeRecyclerviewBinding List, int fieldId) {
    // Only a whole-object change (BR._all) of the child sets flag 0x1L; single-property changes
    // return false.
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
      // Clearing first lets a change raised during the rebind mark the binding dirty again.
      mDirtyFlags = 0;
    }
    // No view here reads the model; the included list is rebound.
    executeBindingsOn(list);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): list
    flag mapping end*/
}
