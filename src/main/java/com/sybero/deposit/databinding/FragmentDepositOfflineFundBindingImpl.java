/*
 * Concrete binding for fragment_deposit_offline_fund. It collects nine id-bearing views and the
 * root in one tree walk and hands them to the abstract parent. Because the layout has no bound
 * expressions or observed fields, the dirty-flag cycle only sets and clears mDirtyFlags. setVm and
 * setVariable only store the view model.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class FragmentDepositOfflineFundBindingImpl extends FragmentDepositOfflineFundBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root LinearLayout, so these ids take slots 1 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btn_type, 1);
    sViewsWithIds.put(R.id.btn_direction, 2);
    sViewsWithIds.put(R.id.ll_deadline, 3);
    sViewsWithIds.put(R.id.iv_deadline_sort, 4);
    sViewsWithIds.put(R.id.ll_rate, 5);
    sViewsWithIds.put(R.id.iv_rate_sort, 6);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_data, 8);
    sViewsWithIds.put(R.id.tv_contact, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDepositOfflineFundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDepositOfflineFundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the map: btnDirection reads bindings[2] and btnType reads bindings[1], even
    // though btnDirection is the first argument. swipeRefreshLayout is slot 7 and rvData is slot
    // 8.
    super(bindingComponent, root, 0
        , (com.dz.base.view.BillSelectButton) bindings[2]
        , (com.dz.base.view.BillSelectButton) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's marker tag after mapping; setRootTag then records this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Non-zero means pending; executeBindings resets it to zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that writes it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.vm returns false; a value of another type throws ClassCastException.
    if (BR.vm == variableId) {
      setVm((com.sybero.deposit.viewmodel.DepositOfflineFundViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositOfflineFundViewModel Vm) {
    // Only stores the field; no rebind is requested.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every callback returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions to evaluate, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
