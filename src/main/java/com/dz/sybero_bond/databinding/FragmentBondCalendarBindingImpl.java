/*
 * Concrete binding for the bond calendar layout. It locates the sixteen identified views plus the
 * root LinearLayout, hands them to the parent constructor, and tracks pending work in mDirtyFlags.
 * setVm only stores the model and executeBindings only clears the flags, so nothing here writes
 * model values into views. invalidateAll, hasPendingBindings and executeBindings share the flag
 * under a lock on this.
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

public class FragmentBondCalendarBindingImpl extends FragmentBondCalendarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
    // these ids use slots 1 to 16, and the array size passed below is 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.title_click, 3);
    sViewsWithIds.put(R.id.choose_other, 4);
    sViewsWithIds.put(R.id.search, 5);
    sViewsWithIds.put(R.id.search_et, 6);
    sViewsWithIds.put(R.id.week_lin, 7);
    sViewsWithIds.put(R.id.week1, 8);
    sViewsWithIds.put(R.id.week2, 9);
    sViewsWithIds.put(R.id.choose_date_ll, 10);
    sViewsWithIds.put(R.id.week3, 11);
    sViewsWithIds.put(R.id.choose_date, 12);
    sViewsWithIds.put(R.id.week4, 13);
    sViewsWithIds.put(R.id.week5, 14);
    sViewsWithIds.put(R.id.hon_scroll_list_view, 15);
    sViewsWithIds.put(R.id.refresh, 16);
  }
  /**
   * Root view of the layout; it must be a LinearLayout, or the cast in the constructor throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentBondCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
    // mapBindings walks root and returns the views by slot. For example, R.id.refresh lands in
    // slot 16 and is passed on as the refresh argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentBondCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: chooseDate comes from slot 12
    // and chooseDateLl from slot 10. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (com.dz.sybero_bond.view.HonScrollListView) bindings[15]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set every bit of mDirtyFlags; it replaces them with a
    // single flag and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. The lock keeps hasPendingBindings from reading a
        // half-written long.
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
    // Only BR.vm is accepted; any other id returns false, telling the caller the variable does not
    // belong to this layout. A model of the wrong type throws in the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.dz.sybero_bond.viewmodel.BondCalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondCalendarViewModel Vm) {
    // Stores the model only; it sets no dirty flag and requests no rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change report never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pending state that hasPendingBindings reports; no view is
    // written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2L.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
