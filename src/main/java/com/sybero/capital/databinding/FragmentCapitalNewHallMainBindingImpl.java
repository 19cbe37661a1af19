/*
 * Resolves the hall layout's root LinearLayout and its 23 id'd views into one slot array through
 * mapBindings, then hands them to the superclass in that class's alphabetical parameter order. No
 * view reads the view model: setVm only stores it, onFieldChange observes nothing, and
 * executeBindings only clears the dirty flags. The binding therefore serves as typed view lookup
 * plus a stored view-model reference.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.view.BillSelectButton;
import com.sybero.capital.BR;
import com.sybero.capital.R;
import com.sybero.capital.viewmodel.CapitalHallMainNewViewModel;

public class FragmentCapitalNewHallMainBindingImpl extends FragmentCapitalNewHallMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes. Each id gets the slot number it is listed with, 1 to 23, and slot 0 is the
    // root. 23 + 1 gives the 24 passed to mapBindings, so adding an id needs a new slot and a
    // larger count.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.rg_direction, 2);
    sViewsWithIds.put(R.id.rb_in, 3);
    sViewsWithIds.put(R.id.rb_out, 4);
    sViewsWithIds.put(R.id.iv_declare, 5);
    sViewsWithIds.put(R.id.back_tv, 6);
    sViewsWithIds.put(R.id.tab_title_rg, 7);
    sViewsWithIds.put(R.id.title_left_rb, 8);
    sViewsWithIds.put(R.id.title_middle_rb, 9);
    sViewsWithIds.put(R.id.title_right_rb, 10);
    sViewsWithIds.put(R.id.tool_tv, 11);
    sViewsWithIds.put(R.id.shenbao_click, 12);
    sViewsWithIds.put(R.id.rongru_select, 13);
    sViewsWithIds.put(R.id.line1, 14);
    sViewsWithIds.put(R.id.tv_choose_amount, 15);
    sViewsWithIds.put(R.id.line2, 16);
    sViewsWithIds.put(R.id.tv_choose_deadline, 17);
    sViewsWithIds.put(R.id.ll_deadline, 18);
    sViewsWithIds.put(R.id.iv_deadline_sort, 19);
    sViewsWithIds.put(R.id.ll_amount, 20);
    sViewsWithIds.put(R.id.iv_amount_sort, 21);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 22);
    sViewsWithIds.put(R.id.rv_info, 23);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentCapitalNewHallMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentCapitalNewHallMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and parameter order differ. For example, the first argument, backTv, comes from
    // slot 6 (back_tv), and the last, tvType, from slot 1 (tv_type). Each cast must match the
    // view's real class, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (ImageView) bindings[21]
        , (ImageView) bindings[19]
        , (ImageView) bindings[5]
        , (View) bindings[14]
        , (View) bindings[16]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[18]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        , (RadioGroup) bindings[2]
        , (BillSelectButton) bindings[13]
        , (RecyclerView) bindings[23]
        , (TextView) bindings[12]
        , (SwipeRefreshLayout) bindings[22]
        , (RadioGroup) bindings[7]
        , (RadioButton) bindings[8]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (TextView) bindings[11]
        , (BillSelectButton) bindings[15]
        , (BillSelectButton) bindings[17]
        , (BillSelectButton) bindings[1]
    );
    // Slot 0 is the root; its tag is cleared after mapping and setRootTag attaches this binding to
    // the root view.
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
    // Only BR.vm is accepted; any other id returns false so the caller knows it does not belong.
    if (BR.vm == variableId) {
      setVm((CapitalHallMainNewViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable CapitalHallMainNewViewModel Vm) {
    // Stores the reference only: no dirty bit, notice or rebind follows, because no view
    // expression reads it.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so every change event is ignored and returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, after which hasPendingBindings reports false.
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
