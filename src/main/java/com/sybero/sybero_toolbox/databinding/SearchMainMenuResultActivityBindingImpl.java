/*
 * Connects the activity_main_search_result layout to its binding without any bound data.
 * mapBindings collects six views into an array. The private constructor passes slots 1 to 5 to the
 * parent's fields and keeps slot 0 as the root LinearLayout. The dirty-flag methods keep the usual
 * request-and-clear cycle, but executeBindings only resets the flags, because no view has an
 * expression to evaluate.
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

public class SearchMainMenuResultActivityBindingImpl extends SearchMainMenuResultActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The five id-mapped views take slots 1 to 5. With the root in slot 0, this gives the array
    // size of 6 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.search_key, 2);
    sViewsWithIds.put(R.id.content_delete, 3);
    sViewsWithIds.put(R.id.search_btn, 4);
    sViewsWithIds.put(R.id.search_recycler, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SearchMainMenuResultActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // sIncludes is null, so no included layouts are bound. The resulting array feeds the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private SearchMainMenuResultActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag; setRootTag then attaches this binding to the root, so the binding can
    // be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. hasPendingBindings reports true until the next executeBindings
      // clears it.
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
      // Copying and clearing under the lock keeps this pass consistent with invalidateAll, even
      // though nothing is rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
