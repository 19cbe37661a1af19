/*
 * Maps the views of item_broker_business_fragment into six slots, with the root in slot 0 and the
 * five id'd TextViews in slots 1 to 5, then passes them up as the superclass fields. There are no
 * variables, observed fields or includes. The single dirty bit therefore only marks that a pass is
 * pending, and executeBindings just clears it.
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

public class ItemBrokerBusinessFragmentBindingImpl extends ItemBrokerBusinessFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the array index the constructor reads; for example, R.id.tv_name lands in
    // slot 2 and becomes tvName.
    sViewsWithIds.put(R.id.tv_state, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
    sViewsWithIds.put(R.id.tv_days, 4);
    sViewsWithIds.put(R.id.tv_rate, 5);
  }

  public ItemBrokerBusinessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBrokerBusinessFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields. The root in slot 0 is passed as title1, so title1 is
    // the root view itself.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (TextView) bindings[3]
      , (TextView) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      , (TextView) bindings[1]
      );
    this.title1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and the pass that requestRebind schedules does nothing but reset
        // it.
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
    // The binding observes no fields, so a change notification never triggers a rebind.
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
