/*
 * Finds the sixteen views of the firm search layout and fills the parent's final fields, then
 * keeps the dirty flags that the binding base class checks. mapBindings walks the root into an
 * array of sixteen slots: the root plus the fifteen ids in sViewsWithIds. No expression reads vm
 * or any observable, so executeBindings only clears the flags and onFieldChange reports no change.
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

public class ActivityBondSearchFirmBindingImpl extends ActivityBondSearchFirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    // The slot numbers follow the layout's order: select_1 to select_4 take slots 6 to 9 and tab_1
    // to tab_4 take slots 10 to 13, and every number must match an index cast in the private
    // constructor.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.title_1, 3);
    sViewsWithIds.put(R.id.declare_click, 4);
    sViewsWithIds.put(R.id.choose_ll, 5);
    sViewsWithIds.put(R.id.select_1, 6);
    sViewsWithIds.put(R.id.select_2, 7);
    sViewsWithIds.put(R.id.select_3, 8);
    sViewsWithIds.put(R.id.select_4, 9);
    sViewsWithIds.put(R.id.tab_1, 10);
    sViewsWithIds.put(R.id.tab_2, 11);
    sViewsWithIds.put(R.id.tab_3, 12);
    sViewsWithIds.put(R.id.tab_4, 13);
    sViewsWithIds.put(R.id.swipe_container, 14);
    sViewsWithIds.put(R.id.recyle_view, 15);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityBondSearchFirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count, the root plus fifteen ids; a new id needs both a higher count and a
    // new entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityBondSearchFirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: chooseLl in slot 5 comes
    // second, recyleView in slot 15 comes fourth, and title and title1 in slots 2 and 3 come last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then records this binding on the root so later
    // lookups of the view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only bit used; it stays set until executeBindings clears it, so
      // hasPendingBindings returns true between the two calls.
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
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and leaves the state unchanged.
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondSearchFirmViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondSearchFirmViewModel Vm) {
    // Stores vm without setting a dirty flag or requesting a rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; invalidateAll in the constructor then replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
