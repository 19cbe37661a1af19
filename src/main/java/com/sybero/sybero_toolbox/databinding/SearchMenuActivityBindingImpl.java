/*
 * Connects the activity_main_search_menu layout to its binding, with no data expressions.
 * mapBindings gathers nine views into an array. The private constructor hands slots 1 to 8 to the
 * parent's fields and keeps slot 0 as the root LinearLayout. invalidateAll and executeBindings
 * keep the dirty-flag cycle running, but the binding pass only clears the flag.
 */
package com.sybero.sybero_toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.BR;
import com.sybero.sybero_toolbox.R;

public class SearchMenuActivityBindingImpl extends SearchMenuActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The eight id-mapped views take slots 1 to 8. With the root in slot 0, this gives the array
    // size of 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.search_key, 2);
    sViewsWithIds.put(R.id.content_delete, 3);
    sViewsWithIds.put(R.id.search_btn, 4);
    sViewsWithIds.put(R.id.history_rl, 5);
    sViewsWithIds.put(R.id.history_flow, 6);
    sViewsWithIds.put(R.id.guest_rl, 7);
    sViewsWithIds.put(R.id.guest_flow, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SearchMenuActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SearchMenuActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are taken out of order because the parent expects its views alphabetically by
    // field name. For example, slot 8, guest_flow, is passed second, after content_delete in slot
    // 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (com.sybero.pbd_common.weight.view.flowLayoutView.CommonFlowLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then links this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the force-all bit, which hasPendingBindings reports until executeBindings runs.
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
    synchronized(this) {
      // Reads and resets the flag under the lock; with no bound views there is nothing else to do.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
