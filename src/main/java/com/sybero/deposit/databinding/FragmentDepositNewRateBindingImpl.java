/*
 * Concrete binding for fragment_deposit_new_rate: it finds the layout's id-bearing views in one
 * pass over the tree and hands them to the abstract parent. The layout binds no expressions and
 * observes no fields. The dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * therefore only sets and clears mDirtyFlags, and setVm only stores the view model for getVm.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositNewRateBindingImpl extends FragmentDepositNewRateBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so the
    // ids take slots 1 to 8.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.back_tv, 1);
    sViewsWithIds.put(R.id.tab_title_rg, 2);
    sViewsWithIds.put(R.id.title_left_rb, 3);
    sViewsWithIds.put(R.id.rb_offline_fund, 4);
    sViewsWithIds.put(R.id.rb_platform_price, 5);
    sViewsWithIds.put(R.id.tool_tv, 6);
    sViewsWithIds.put(R.id.shenbao_click, 7);
    sViewsWithIds.put(R.id.fl_fragment, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDepositNewRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentDepositNewRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are cast by their slot from the map, not by argument position. For example, backTv
    // comes from bindings[1] because back_tv maps to 1, and flFragment comes from bindings[8]. The
    // 0 means no observable local fields.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RadioGroup) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's marker tag once mapping is done. setRootTag then records this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value means a rebind is pending; executeBindings sets it back to zero.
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
    // Only BR.vm is accepted; for any other id nothing changes and the method returns false. A
    // value of the wrong type throws ClassCastException at the cast.
    if (BR.vm == variableId) {
      setVm((com.sybero.deposit.viewmodel.DepositNewRateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositNewRateViewModel Vm) {
    // Only stores the field; no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so every change callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
