/*
 * Fills the fields of FragmentBrokerStatisticsLedgerBinding by mapping the inflated tree into a
 * 12-slot array, using one static table of included layouts and one of view ids. The constructor
 * runs mapBindings, unpacks the slots into the superclass, then calls invalidateAll to schedule
 * the first pass. The layout has no variables, so the class only relays invalidation, lifecycle
 * owner, pending checks and execution to the four includes. mDirtyFlags keeps one bit per include
 * and bit 4 for a full invalidate, always touched under this object's lock.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sybero.broker.BR;
import com.sybero.broker.R;

public class FragmentBrokerStatisticsLedgerBindingImpl extends FragmentBrokerStatisticsLedgerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 the LinearLayout holding the includes, slots 2 to 5 the included
    // bindings, and slots 6 to 11 the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The includes sit under slot 1 and fill slots 2 to 5 in order. The constructor casts those
    // slots as day, month, year and total, so reordering this list swaps the fields.
    sIncludes.setIncludes(1, 
            new String[] {"layout_tab_indicator", "layout_tab_indicator", "layout_tab_indicator", "layout_tab_indicator"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_tab_indicator,
                R.layout.layout_tab_indicator,
                R.layout.layout_tab_indicator,
                R.layout.layout_tab_indicator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.line1, 6);
    sViewsWithIds.put(R.id.line2, 7);
    sViewsWithIds.put(R.id.line3, 8);
    sViewsWithIds.put(R.id.title_1, 9);
    sViewsWithIds.put(R.id.swipe_container, 10);
    sViewsWithIds.put(R.id.recyle_view, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public FragmentBrokerStatisticsLedgerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentBrokerStatisticsLedgerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 is the count of observed local fields, one per include, matching onFieldChange ids 0
    // to 3. Arguments follow the superclass parameter order, not slot order, so slot 11 becomes
    // recyleView, slot 10 swipeContainer and slot 9 title1.
    super(bindingComponent, root, 4
      , (LayoutTabIndicatorBinding) bindings[2]
      , (LayoutTabIndicatorBinding) bindings[3]
      , (LayoutTabIndicatorBinding) bindings[4]
      , (LayoutTabIndicatorBinding) bindings[5]
      , (View) bindings[6]
      , (View) bindings[7]
      , (View) bindings[8]
      , (RecyclerView) bindings[11]
      , (SwipeRefreshLayout) bindings[10]
      , (LinearLayout) bindings[9]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Both LinearLayouts are held only privately; clearing their tags removes the markers used
    // while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 is flag 4, the full-invalidate bit. Per-include bits can
        // be dropped here because every include is invalidated directly below.
        mDirtyFlags = 0x10L;
    }
    layoutCurrentDay.invalidateAll();
    layoutCurrentMonth.invalidateAll();
    layoutCurrentYear.invalidateAll();
    layoutTotal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock first; after that, any include with pending work
        // makes the answer true, and false comes back only when all four are clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutCurrentDay.hasPendingBindings()) {
        return true;
    }
    if (layoutCurrentMonth.hasPendingBindings()) {
        return true;
    }
    if (layoutCurrentYear.hasPendingBindings()) {
        return true;
    }
    if (layoutTotal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so the value is ignored and true is returned for any
    // variableId.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutCurrentDay.setLifecycleOwner(lifecycleOwner);
    layoutCurrentMonth.setLifecycleOwner(lifecycleOwner);
    layoutCurrentYear.setLifecycleOwner(lifecycleOwner);
    layoutTotal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids do not follow declaration order: 0 is day, 1 year, 2 total and 3 month, as in the flag
    // mapping. Any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCurrentDay((LayoutTabIndicatorBinding) object, fieldId);
      case 1 :
        return onChangeLayoutCurrentYear((LayoutTabIndicatorBinding) object, fieldId);
      case 2 :
        return onChangeLayoutTotal((LayoutTabIndicatorBinding) object, fieldId);
      case 3 :
        return onChangeLayoutCurrentMonth((LayoutTabIndicatorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCurrentDay(LayoutTabIndicatorBinding LayoutCurrentDay, int fieldId) {
    // Only a BR._all change counts. It sets this include's bit, 0x1 here, and returning true lets
    // the base class schedule a rebind. Any narrower fieldId returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCurrentYear(LayoutTabIndicatorBinding LayoutCurrentYear, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutTotal(LayoutTabIndicatorBinding LayoutTotal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCurrentMonth(LayoutTabIndicatorBinding LayoutCurrentMonth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Bits are cleared before the work, so a change that arrives mid-pass sets its bit again. No
      // own view is written; only the four includes execute, in day, month, year, total order.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutCurrentDay);
    executeBindingsOn(layoutCurrentMonth);
    executeBindingsOn(layoutCurrentYear);
    executeBindingsOn(layoutTotal);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutCurrentDay
      flag 1 (0x2L): layoutCurrentYear
      flag 2 (0x4L): layoutTotal
      flag 3 (0x8L): layoutCurrentMonth
      flag 4 (0x10L): null
    flag mapping end*/
}
