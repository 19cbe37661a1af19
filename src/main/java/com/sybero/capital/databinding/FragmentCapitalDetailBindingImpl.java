/*
 * Concrete binding for the capital detail fragment. It resolves the root LinearLayout plus three
 * id'd views by slot index and passes them to the superclass in its declared parameter order,
 * which differs from slot order. No view expression reads the vm variable: setVm only stores the
 * reference, and executeBindings only clears the dirty flags, so a binding pass changes no view
 * state.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.capital.BR;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalDetailViewModel;

public class FragmentCapitalDetailBindingImpl extends FragmentCapitalDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes. Slot 0 is the root and slots 1 to 3 hold the three id'd views, so 4 is passed
    // to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.news_swipe_container, 1);
    sViewsWithIds.put(R.id.recyle_view, 2);
    sViewsWithIds.put(R.id.bottom_text, 3);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentCapitalDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCapitalDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order, not slot order. bottom_text lives in slot 3 but
    // is passed first, because bottomText is the first view parameter; a mismatched slot would
    // fail the cast or bind the wrong view.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit; no method here sets the vm bit 0x1.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false.
    if (BR.vm == variableId) {
      setVm((CapitalDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CapitalDetailViewModel Vm) {
    // Stores the reference only: it sets no dirty bit, sends no property-change notice and
    // requests no rebind, so calling it schedules no binding pass.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change event returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags ends the pass; there are no views to write.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
  flag mapping end*/
}
