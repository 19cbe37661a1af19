/*
 * Concrete binding for activity_culture_product_detail. mapBindings walks the root's views once
 * into a seven-slot array, with slot 0 for the root and slots 1 to 6 for the views with ids listed
 * in sViewsWithIds, and the private constructor passes those slots to the parent's fields. The
 * layout declares no variables or expressions, so setVariable ignores its value and
 * executeBindings only clears the dirty flag.
 */
package com.sybero.sybero_activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_activity.R;

public class CultureProjectDetailActivityBindingImpl extends CultureProjectDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The number given to each id is its slot in the bindings array, and the casts in the private
    // constructor must use the same numbers; for example, R.id.progress is slot 4 and becomes the
    // progress field.
    sViewsWithIds.put(R.id.action_bar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.bottom_line, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.submit, 5);
    sViewsWithIds.put(R.id.mask, 6);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public CultureProjectDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the slot count: the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CultureProjectDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.sybero.pbd_common.weight.actionBar.GeneralActionBar) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      , (android.view.View) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's layout tag leaves room for setRootTag, which then ties this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only bit, and it marks one pending pass, which requestRebind then
        // schedules.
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
    // Returning true reports the id as handled even though no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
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
