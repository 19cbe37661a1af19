/*
 * Concrete binding for the bond firm layout. It is the only one here whose view model is actually
 * bound: setVm sets a dirty bit, notifies BR.vm and requests a rebind. executeBindings then passes
 * vm to the included title binding and runs that binding's pending work. Invalidation, pending
 * checks and the lifecycle owner are all forwarded to the include. Changes of the include itself
 * arrive through onFieldChange as local field 0.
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

public class FragmentBondFrimBindingImpl extends FragmentBondFrimBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root, the include and frame_bond.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Inside slot 0, the include tagged title_new_bond_business takes slot 1 and is bound with its
    // own layout's binding.
    sIncludes.setIncludes(0,
        new String[] {"title_new_bond_business"},
        new int[] {1},
        new int[] {R.layout.title_new_bond_business});
    // Slot 0 is the root, the includes follow it.
    sViewsWithIds = new SparseIntArray();
    // frame_bond comes after the include slot, at index 2.
    sViewsWithIds.put(R.id.frame_bond, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBondFrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings also creates the include's binding while it walks the tree, so bindings[1] is a
    // binding, not a View.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentBondFrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the included binding at field id 0, which is why onFieldChange has
    // case 0.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits: 0x1 means the include changed, 0x2 means vm was set, and 0x4 means a full
      // invalidate.
      mDirtyFlags = 0x4L;
    }
    // A full refresh also invalidates the include, so its views are rebuilt as well.
    includeBondContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the include counts as pending here, because the include executes from this
    // binding.
    if (includeBondContent.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondFrimViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFrimViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks vm dirty under the same lock that executeBindings uses to read the mask.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of this binding's vm property learn of the change.
    notifyPropertyChanged(BR.vm);
    // requestRebind is the parent's version. It schedules the pass in which the include receives
    // the new vm.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes LiveData against the same owner.
    includeBondContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Id 0 is the included binding; no other local id is handled.
        return onChangeIncludeBondContent((com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeBondContent(com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding IncludeBondContent, int fieldId) {
    // Only a BR._all change of the include is recorded. Other field ids return false and set no
    // bit.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dz.sybero_bond.viewmodel.BondFrimViewModel vm = mVm;
    // The mask 0x6 covers vm and full invalidate. After setVm the mask is 0x2, and 0x2 & 0x6 is
    // nonzero, so the include gets vm. An include-only change leaves 0x1, and 0x1 & 0x6 is 0, so
    // setVm is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      includeBondContent.setVm(vm);
    }
    // Always runs the include's pending bindings in this pass, after it may have received the new
    // vm.
    executeBindingsOn(includeBondContent);
  }

  /**
   * All bits set at first. The constructor's invalidateAll narrows the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
