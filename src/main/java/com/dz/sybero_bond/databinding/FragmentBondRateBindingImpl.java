/*
 * Binds R.layout.fragment_bond_rate, including the title layout in slot 1, and keeps the included
 * binding in step with this one. Three bits in mDirtyFlags drive a pass: 0x1 when includeTitle
 * reports a change, 0x2 when vm is set and 0x4 from invalidateAll. executeBindings pushes vm into
 * includeTitle when 0x2 or 0x4 is set, then always runs includeTitle's own pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into includeTitle.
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

public class FragmentBondRateBindingImpl extends FragmentBondRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 20 slots: the root, the include and eighteen views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Declares the includes under slot 0, the root: the layout tag name, target slot 1 and layout
    // resource, matched index by index.
    sIncludes.setIncludes(0,
        new String[] {"title_business_with_apply"},
        new int[] {1},
        new int[] {R.layout.title_business_with_apply});
    // Slot 0 is the root, the includes follow it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rate_tab_ll_1, 2);
    sViewsWithIds.put(R.id.rate_tab_text_1, 3);
    sViewsWithIds.put(R.id.rate_tab_line_1, 4);
    sViewsWithIds.put(R.id.rate_tab_ll_2, 5);
    sViewsWithIds.put(R.id.rate_tab_text_2, 6);
    sViewsWithIds.put(R.id.rate_tab_line_2, 7);
    sViewsWithIds.put(R.id.rate_tab_ll_3, 8);
    sViewsWithIds.put(R.id.rate_tab_text_3, 9);
    sViewsWithIds.put(R.id.rate_tab_line_3, 10);
    sViewsWithIds.put(R.id.rate_tab_ll_4, 11);
    sViewsWithIds.put(R.id.rate_tab_text_4, 12);
    sViewsWithIds.put(R.id.rate_tab_line_4, 13);
    sViewsWithIds.put(R.id.lastline, 14);
    sViewsWithIds.put(R.id.rate_tab_ll_5, 15);
    sViewsWithIds.put(R.id.rate_tab_text_5, 16);
    sViewsWithIds.put(R.id.rate_tab_line_5, 17);
    sViewsWithIds.put(R.id.swipe_container, 18);
    sViewsWithIds.put(R.id.recyle_view, 19);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBondRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings creates the included binding in bindings[1] along with the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentBondRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for includeTitle, which the case in onFieldChange
    // matches.
    super(bindingComponent, root, 1
        , (com.dz.sybero_bond.databinding.TitleBusinessWithApplyBinding) bindings[1]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[17]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites every bit with 0x4 alone; includeTitle is invalidated separately just below.
      mDirtyFlags = 0x4L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending pass in the included title also counts, even when this binding's own flags are
    // zero.
    if (includeTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondRateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondRateViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // ORs in 0x2, keeping 0x1 or 0x4 if either is already pending.
      mDirtyFlags |= 0x2L;
    }
    // Notifies BR.vm observers of this binding; requestRebind then schedules the pass that hands
    // vm to includeTitle.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner, so its observers follow the same lifecycle.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is includeTitle; any other id is reported as not handled.
        return onChangeIncludeTitle((com.dz.sybero_bond.databinding.TitleBusinessWithApplyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeTitle(com.dz.sybero_bond.databinding.TitleBusinessWithApplyBinding IncludeTitle, int fieldId) {
    // Only a whole-object change, BR._all, sets bit 0x1 and returns true so the library schedules
    // a rebind; other field ids return false.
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
    com.dz.sybero_bond.viewmodel.BondRateViewModel vm = mVm;
    // 0x6 masks the vm and invalidate bits. After setVm the flags hold 0x2, and 0x2 & 0x6 = 2, so
    // vm is pushed. A change from includeTitle alone gives 0x1 & 0x6 = 0 and skips the push.
    if ((dirtyFlags & 0x6L) != 0) {
      includeTitle.setVm(vm);
    }
    // Runs whatever the flags are, so the included binding handles its own pending work on every
    // pass of this one.
    executeBindingsOn(includeTitle);
  }

  /**
   * The constructor's call to invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
