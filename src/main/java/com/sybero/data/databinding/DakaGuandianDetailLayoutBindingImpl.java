/*
 * Concrete binding for daka_guandian_detail_layout. A static table gives each view id a slot
 * number, mapBindings walks the inflated tree once to fill a seven-slot array, and the private
 * constructor hands those slots to the base class fields. No variables are bound, so the dirty
 * flag only marks that a first pass is pending, and executeBindings just clears it.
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

public class DakaGuandianDetailLayoutBindingImpl extends DakaGuandianDetailLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array read by the private constructor; slot 0 is kept for
    // the root LinearLayout, so numbering starts at 1.
    sViewsWithIds.put(R.id.statusbar, 1);
    sViewsWithIds.put(R.id.action_bar, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.unit_tv, 4);
    sViewsWithIds.put(R.id.idea_tv, 5);
    sViewsWithIds.put(R.id.content_tv, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DakaGuandianDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus six views with ids in slots 1 to 6. Adding an
    // id'd view needs both a new slot and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DakaGuandianDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: slot 2 is the
    // action bar, 6 content_tv, 5 idea_tv, 3 name_tv, 1 statusbar, 4 unit_tv.
    super(bindingComponent, root, 0
        , (com.sybero.pbd_common.weight.actionBar.GeneralActionBar) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 and schedules a rebind, so hasPendingBindings reports true until executeBindings
    // runs.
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
    // Reports success for any variable id and discards the value.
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
    // Reads and clears the flags under the same lock as invalidateAll; nothing is bound, so no
    // view is touched.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set so a pass is pending from construction; the constructor's
   * invalidateAll then narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
