/*
 * Applies an info object to the empty-state views by setting the image resource and the text.
 * setInfo only sets a dirty bit and requests a rebind. executeBindings copies and clears the bits
 * under the lock, then pushes both values in one pass. No observable fields are tracked, so only
 * setInfo or invalidateAll lead to new values on screen.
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

public class IncludeDataEmptyBindingImpl extends IncludeDataEmptyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No tables are needed: all three views carry binding tags, so mapBindings finds them without
    // includes or id lookups.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public IncludeDataEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in this order: the root LinearLayout, the ImageView and the TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeDataEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing observable is bound, so onFieldChange never matches a
    // case.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView0.setTag(null);
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit. It lies inside the 0x3 mask, so the first pass applies the
      // image and the text.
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
    // Only BR.info is accepted. Any other id returns false and changes nothing.
    if (BR.info == variableId) {
      setInfo((com.sybero.sybero_toolbox.adapter.EmptyUIInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.sybero.sybero_toolbox.adapter.EmptyUIInfo info) {
    this.mInfo = info;
    synchronized(this) {
      // Bit 0x1 marks a new info object, and the following rebind applies it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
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
      // Copying and clearing under the lock lets a setInfo call made during this pass schedule a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybero.sybero_toolbox.adapter.EmptyUIInfo info = mInfo;
    // Example: with a null info, the image view gets 0 and the text view gets null. With info set,
    // its image and text are passed through as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      com.sybero.sybero_toolbox.util.BindingAdapters.setImageViewResource(this.mboundView1, info != null ? info.getImage() : 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, info != null ? info.getText() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
  flag mapping end*/
}
