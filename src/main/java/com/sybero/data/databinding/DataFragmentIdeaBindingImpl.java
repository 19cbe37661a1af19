/*
 * Concrete binding for the data_fragment_idea layout, rooted in a FrameLayout. A static table
 * numbers eleven id'd views, mapBindings walks the inflated tree once into a twelve-slot array,
 * and the private constructor passes those slots, cast to their view types, to
 * DataFragmentIdeaBinding. No variables are bound, so the single dirty flag only marks a pending
 * first pass, which executeBindings clears.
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

public class DataFragmentIdeaBindingImpl extends DataFragmentIdeaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 follow layout order; slot 0 is the root FrameLayout kept in mboundView0.
    sViewsWithIds.put(R.id.content_ll, 1);
    sViewsWithIds.put(R.id.one_rl, 2);
    sViewsWithIds.put(R.id.left_rl, 3);
    sViewsWithIds.put(R.id.text_tv, 4);
    sViewsWithIds.put(R.id.select_tv, 5);
    sViewsWithIds.put(R.id.date_tv, 6);
    sViewsWithIds.put(R.id.container_rl, 7);
    sViewsWithIds.put(R.id.islogin_ll, 8);
    sViewsWithIds.put(R.id.no_data_img, 9);
    sViewsWithIds.put(R.id.no_data_msg, 10);
    sViewsWithIds.put(R.id.no_data_bt, 11);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DataFragmentIdeaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots is the root plus eleven id'd views; a new id'd view needs both a table entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DataFragmentIdeaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in id name order: slot 7 container_rl, 1 content_ll, 6 date_tv, 8 islogin_ll,
    // 3 left_rl, 11 no_data_bt, 9 no_data_img, 10 no_data_msg, 2 one_rl, 5 select_tv, 4 text_tv.
    // Each cast type must match the base constructor's parameter in that position.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.sybero.sybero_utils.views.common.PrRoundButton) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The root's tag is cleared, then setRootTag links the root view to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 and requests a rebind, so hasPendingBindings is true until executeBindings runs.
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
    // Returns true for any variable id and ignores the value.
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
    // Takes and clears the flags under the lock shared with invalidateAll; nothing is bound, so no
    // view changes.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set so a pass is pending from construction; the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
