/*
 * Concrete binding for data_fragment_index: it collects the layout's 25 bound views in one tree
 * walk, passes them to the abstract parent's constructor and queues a first bind. The layout has
 * no variables or expressions of its own. The only state is therefore mDirtyFlags, which records
 * whole-object changes of the two included bindings plus a full-invalidate bit. executeBindings
 * clears those flags and pushes pending work down to both included bindings, so refreshing this
 * binding refreshes them as well.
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

public class DataFragmentIndexBindingImpl extends DataFragmentIndexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 25 matches the array size given to mapBindings. Slot 3 receives the login-remind binding
    // included directly under the root view at slot 0, and slot 2 receives the quote index item
    // binding included under layoutData1 at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0,
        new String[] {"layout_login_remind"},
        new int[] {3},
        new int[] {R.layout.layout_login_remind});
    sIncludes.setIncludes(1,
        new String[] {"data_adapter_quote_index_item"},
        new int[] {2},
        new int[] {R.layout.data_adapter_quote_index_item});
    // Views found by id fill slots 4 to 24; together with slots 0 to 3 above, this covers all 25
    // entries read in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_container, 4);
    sViewsWithIds.put(R.id.layout_top, 5);
    sViewsWithIds.put(R.id.title_show, 6);
    sViewsWithIds.put(R.id.image_show, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.recyle_view, 9);
    sViewsWithIds.put(R.id.title_choose_ll, 10);
    sViewsWithIds.put(R.id.layout_expand, 11);
    sViewsWithIds.put(R.id.guide, 12);
    sViewsWithIds.put(R.id.tv1, 13);
    sViewsWithIds.put(R.id.tv_title1, 14);
    sViewsWithIds.put(R.id.tv_title2, 15);
    sViewsWithIds.put(R.id.tv_title3, 16);
    sViewsWithIds.put(R.id.tv_title4, 17);
    sViewsWithIds.put(R.id.tv_title5, 18);
    sViewsWithIds.put(R.id.tv_title6, 19);
    sViewsWithIds.put(R.id.tv_title7, 20);
    sViewsWithIds.put(R.id.tv_title8, 21);
    sViewsWithIds.put(R.id.line2, 22);
    sViewsWithIds.put(R.id.layout_up, 23);
    sViewsWithIds.put(R.id.iv_close, 24);
  }
  /**
   * Root FrameLayout from slot 0, held so its marker tag can be cleared.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DataFragmentIndexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private DataFragmentIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local observable field count and matches the two cases in onFieldChange. Each
    // cast below must agree with the view type at that slot, or construction fails with
    // ClassCastException.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[11]
        , (com.dz.base.databinding.LayoutLoginRemindBinding) bindings[3]
        , (com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[23]
        , (com.sybero.data.widget.view.DataLineViewForDealIndex) bindings[8]
        , (android.view.View) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tags mapBindings used to recognise these views.
    this.mboundView0.setTag(null);
    this.layoutData1.setTag(null);
    // Stores this binding on the root, so a later bind or getBinding on the same view returns it
    // instead of making a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 belongs to no field and marks a full refresh. The children are invalidated as
      // well, so their own flags are set before requestRebind queues the pass.
      mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    layoutNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only the read of this binding's own flags needs the lock. Each child is then asked in turn,
    // and pending work in either one counts.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    if (layoutNoData.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so nothing is stored and true is returned whatever the id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so both included bindings observe LiveData under the same lifecycle as
    // this one.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
    layoutNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is layoutTitle and 1 is layoutNoData; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNoData((com.dz.base.databinding.LayoutLoginRemindBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.sybero.data.databinding.DataAdapterQuoteIndexItemBinding LayoutTitle, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind by returning true; a
    // single-property id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNoData(com.dz.base.databinding.LayoutLoginRemindBinding LayoutNoData, int fieldId) {
    // Same rule as for layoutTitle, but it sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock, so a change that arrives while binding runs
    // sets them again for the next pass; the copy is not read afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs any pending bindings of each child now, inside this pass, instead of on the child's own
    // schedule.
    executeBindingsOn(layoutTitle);
    executeBindingsOn(layoutNoData);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): layoutNoData
      flag 2 (0x4L): null
  flag mapping end*/
}
