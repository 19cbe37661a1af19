/*
 * Builds the fragment binding from a fifteen-slot array that the library fills while walking the
 * root LinearLayout, routing each slot to the matching constructor parameter. The binding has no
 * observed fields and no expressions, so its state is one dirty flag. invalidateAll sets the flag
 * and schedules a pass, executeBindings clears it, and hasPendingBindings reports whether it is
 * set.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public class FragmentBrokerMainBusinessBindingImpl extends FragmentBrokerMainBusinessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot; slot 0 is taken by the root LinearLayout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab1, 1);
    sViewsWithIds.put(R.id.tv_tab1, 2);
    sViewsWithIds.put(R.id.tab2, 3);
    sViewsWithIds.put(R.id.tv_tab2, 4);
    sViewsWithIds.put(R.id.tv_broker_type, 5);
    sViewsWithIds.put(R.id.line2, 6);
    sViewsWithIds.put(R.id.tv_transaction_direction, 7);
    sViewsWithIds.put(R.id.select_bill_type, 8);
    sViewsWithIds.put(R.id.line3, 9);
    sViewsWithIds.put(R.id.select_dead_line, 10);
    sViewsWithIds.put(R.id.line4, 11);
    sViewsWithIds.put(R.id.select_transaction_status, 12);
    sViewsWithIds.put(R.id.swipe_container, 13);
    sViewsWithIds.put(R.id.recyle_view, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentBrokerMainBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen ids in slots 1 to 14 plus the root make 15; adding an id needs both a new slot in
    // the map and a larger length here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentBrokerMainBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parameter order, which differs from slot order: line2 comes first from
    // slot 6, and tvTab1 from slot 2 is twelfth.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared, then setRootTag ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used and stands for a full refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Read under the same lock that invalidateAll and executeBindings use to write the flag.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts any id without storing it, always answering true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * The local field count is 0, so there is no field to react to.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass does nothing but reset the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
