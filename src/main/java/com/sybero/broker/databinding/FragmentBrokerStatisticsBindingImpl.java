/*
 * Builds the statistics binding from an eleven-slot array. The library walks the
 * SwipeRefreshLayout root, creates an ItemStatisticsBinding for each of the four item_statistics
 * includes under slot 1, and places them in slots 2 to 5, beside the five id'd views in slots 6 to
 * 10. The includes are observed as local fields 0 to 3, each with its own dirty bit, while bit
 * 0x10 stands for a full refresh. invalidateAll, setLifecycleOwner and executeBindings forward to
 * all four includes, and hasPendingBindings consults them after its own flags.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.broker.BR;
import com.sybero.broker.R;

/**
 * The root SwipeRefreshLayout is slot 0 and the column holding the four includes is slot 1.
 */
public class FragmentBrokerStatisticsBindingImpl extends FragmentBrokerStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized like the binding array, 11; setIncludes records the four includes under slot 1, the
    // view that contains them.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Includes are read in layout order and land in slots 2 to 5; the constructor below takes slot
    // 2 as day, 3 as yesterday, 4 as month and 5 as year.
    sIncludes.setIncludes(1, 
        new String[] {"item_statistics", "item_statistics", "item_statistics", "item_statistics"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.item_statistics, R.layout.item_statistics, R.layout.item_statistics, R.layout.item_statistics});
    sViewsWithIds = new SparseIntArray();
    // The non-included views continue the numbering at 6, after the include slots.
    sViewsWithIds.put(R.id.layout_broker_statistics, 6);
    sViewsWithIds.put(R.id.tv_predict_amount, 7);
    sViewsWithIds.put(R.id.tv_total_predict_amount, 8);
    sViewsWithIds.put(R.id.tv_settled_amount, 9);
    sViewsWithIds.put(R.id.iv_settled_amount, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentBrokerStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 10 make 11: the root, the include container, four includes and five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentBrokerStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count, one per include, matching the onFieldChange cases. The
    // include arguments follow constructor order day, month, year, yesterday, drawing on slots 2,
    // 4, 5 and 3.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (com.sybero.broker.databinding.ItemStatisticsBinding) bindings[2]
      , (com.sybero.broker.databinding.ItemStatisticsBinding) bindings[4]
      , (com.sybero.broker.databinding.ItemStatisticsBinding) bindings[5]
      , (com.sybero.broker.databinding.ItemStatisticsBinding) bindings[3]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      );
    // The root is the SwipeRefreshLayout in slot 0, so its tag is cleared through swipeContainer
    // instead of a separate root field.
    this.swipeContainer.setTag(null);
    // Slot 1 gets its own field because the abstract class has no field for the include container.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit 0x10; the four include bits stay clear, and each include
        // tracks its own state through the calls below.
        mDirtyFlags = 0x10L;
    }
    layoutCurrentDay.invalidateAll();
    layoutCurrentYesterday.invalidateAll();
    layoutCurrentMonth.invalidateAll();
    layoutCurrentYear.invalidateAll();
    // Requests this binding's own pass, whose executeBindings then runs the includes' pending
    // work.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first, then each include in day, yesterday, month, year order, stopping
    // at the first that has pending work.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutCurrentDay.hasPendingBindings()) {
        return true;
    }
    if (layoutCurrentYesterday.hasPendingBindings()) {
        return true;
    }
    if (layoutCurrentMonth.hasPendingBindings()) {
        return true;
    }
    if (layoutCurrentYear.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Stores nothing and answers true for every id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * Passes the same owner, which may be null, to all four includes after setting it here.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutCurrentDay.setLifecycleOwner(lifecycleOwner);
    layoutCurrentYesterday.setLifecycleOwner(lifecycleOwner);
    layoutCurrentMonth.setLifecycleOwner(lifecycleOwner);
    layoutCurrentYear.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 map to day, yesterday, month and year; any other id is ignored with
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutCurrentDay((com.sybero.broker.databinding.ItemStatisticsBinding) object, fieldId);
      case 1 :
        return onChangeLayoutCurrentYesterday((com.sybero.broker.databinding.ItemStatisticsBinding) object, fieldId);
      case 2 :
        return onChangeLayoutCurrentMonth((com.sybero.broker.databinding.ItemStatisticsBinding) object, fieldId);
      case 3 :
        return onChangeLayoutCurrentYear((com.sybero.broker.databinding.ItemStatisticsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutCurrentDay(com.sybero.broker.databinding.ItemStatisticsBinding LayoutCurrentDay, int fieldId) {
    // Reacts only to a change of the whole include, BR._all: the day bit 0x1 is set, and true
    // reports the change as handled, while any other field id returns false. Starting from 0, the
    // flags become 0x1 and hasPendingBindings turns true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCurrentYesterday(com.sybero.broker.databinding.ItemStatisticsBinding LayoutCurrentYesterday, int fieldId) {
    // Same rule with bit 0x2; a whole-object change on yesterday after one on month leaves 0x4 |
    // 0x2 = 0x6.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCurrentMonth(com.sybero.broker.databinding.ItemStatisticsBinding LayoutCurrentMonth, int fieldId) {
    // Bit 0x4 for the month include.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutCurrentYear(com.sybero.broker.databinding.ItemStatisticsBinding LayoutCurrentYear, int fieldId) {
    // Bit 0x8 for the year include; with all four set, the flags read 0xF.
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
      // All bits, including 0x10, are cleared before the includes run, so a change arriving during
      // their passes sets a bit that survives to the next pass.
      mDirtyFlags = 0;
    }
    // Runs each include's pending bindings, in day, yesterday, month, year order.
    executeBindingsOn(layoutCurrentDay);
    executeBindingsOn(layoutCurrentYesterday);
    executeBindingsOn(layoutCurrentMonth);
    executeBindingsOn(layoutCurrentYear);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutCurrentDay
      flag 1 (0x2L): layoutCurrentYesterday
      flag 2 (0x4L): layoutCurrentMonth
      flag 3 (0x8L): layoutCurrentYear
      flag 4 (0x10L): null
    flag mapping end*/
}
