/*
 * Builds the ItemLedgerBinding fields by mapping item_ledger into four slots: the root in slot 0
 * and the id'd TextViews in slots 1 to 3. There are no variables, includes or observed fields. The
 * class's only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public class ItemLedgerBindingImpl extends ItemLedgerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the index the constructor reads; for example, R.id.tv_customer_name lands in
    // slot 1 and becomes tvCustomerName.
    sViewsWithIds.put(R.id.tv_customer_name, 1);
    sViewsWithIds.put(R.id.tv_deal_num, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
  }

  public ItemLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLedgerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // 0 observed fields. Arguments follow superclass order: slot 0 becomes title1, 3 tvAmount, 1
    // tvCustomerName and 2 tvDealNum.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[1]
      , (TextView) bindings[2]
      );
    this.title1.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the flag because no view is written.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag, so any invalidate means the same full pending pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
