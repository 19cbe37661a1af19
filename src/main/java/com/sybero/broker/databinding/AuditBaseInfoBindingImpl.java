/*
 * Fills the abstract binding from a six-slot array that the library builds by walking the root
 * view, and keeps only the dirty-flag state the library polls. No expression touches the views and
 * the local field count is 0, so a rebind just clears the flag. The flags start at all ones, drop
 * to 0x1 when the constructor calls invalidateAll, and reach zero after the first executeBindings.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

/**
 * Maps the row into six slots, with the root LinearLayout in slot 0.
 */
public class AuditBaseInfoBindingImpl extends AuditBaseInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the root,
    // so the array length below is the highest slot plus one, 5 + 1 = 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_tab1, 2);
    sViewsWithIds.put(R.id.tv_tab2, 3);
    sViewsWithIds.put(R.id.tv_tab3, 4);
    sViewsWithIds.put(R.id.tv_tab4, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AuditBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AuditBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the constructor's parameter order, not slot order: tvTitle is slot 1 but
    // goes last.
    super(bindingComponent, root, 0
      , (android.widget.CheckBox) bindings[2]
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.CheckBox) bindings[4]
      , (android.widget.CheckBox) bindings[5]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain view tag before setRootTag attaches this binding to the root, so a
    // later lookup of that view returns this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag means a full refresh; it replaces the all-ones start value.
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

  /**
   * Keeps nothing and answers true for every id.
   */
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
      // Clearing is the whole pass, so hasPendingBindings reports false until invalidateAll runs
      // again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
