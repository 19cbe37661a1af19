/*
 * Binds the activity_broker_settled_detail layout, whose only bound part is the included toolbar.
 * mapBindings fills four slots, and the constructor passes the toolbar, the list and the swipe
 * container to the superclass. Bit 0 of mDirtyFlags marks a toolbar change and bit 1 a full
 * rebind. Executing, invalidating, checking pending work and setting the lifecycle owner all pass
 * straight to the toolbar binding.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.broker.BR;
import com.sybero.broker.R;

/**
 * The toolbar include sits directly under the root, in slot 1.
 */
public class ActivityBrokerSettledDetailBindingImpl extends ActivityBrokerSettledDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root 0, toolbar 1, swipe container 2, list 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include is registered on slot 0, the root; the arrays give its layout name, slot and
    // resource by index.
    sIncludes.setIncludes(0, 
        new String[] {"common_toolbar_66abce"},
        new int[] {1},
        new int[] {R.layout.common_toolbar_66abce});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 2);
    sViewsWithIds.put(R.id.recyle_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBrokerSettledDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityBrokerSettledDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, the toolbar alone, which is case 0 of onFieldChange.
    super(bindingComponent, root, 1
      , (com.dz.base.databinding.CommonToolbar66abceBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, the full-rebind bit; the toolbar is then invalidated as well.
        mDirtyFlags = 0x2L;
    }
    layoutToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar with pending work counts as pending here.
    if (layoutToolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so any id returns true and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutToolBar((com.dz.base.databinding.CommonToolbar66abceBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutToolBar(com.dz.base.databinding.CommonToolbar66abceBinding LayoutToolBar, int fieldId) {
    // Only a whole-binding change of the toolbar sets bit 0; other field ids return false.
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
      // Cleared first, so a change arriving during the toolbar's pass sets a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutToolBar
      flag 1 (0x2L): null
    flag mapping end*/
}
