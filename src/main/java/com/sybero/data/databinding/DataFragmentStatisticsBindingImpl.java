/*
 * Concrete binding for the statistics fragment layout: it maps 24 views in one tree walk and fills
 * eight text views from a DataStatisticsBean variable. Setting the bean through setVariable or
 * setDataStatisticsBean stores it, sets dirty bit 0x1 and queues a rebind. executeBindings then
 * reads the bean's Data object and writes its day, week, month and year amount and count values
 * into the matching views. Bit 0x2 marks a full invalidation and triggers the same update.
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

public class DataFragmentStatisticsBindingImpl extends DataFragmentStatisticsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts. Views found by id take slots 9 to 23, while slots 0 to 8 are found by
    // their binding tags instead.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mycontent_ll, 9);
    sViewsWithIds.put(R.id.tiexian_tv, 10);
    sViewsWithIds.put(R.id.zhuantiexian_tv, 11);
    sViewsWithIds.put(R.id.chengdui_tv, 12);
    sViewsWithIds.put(R.id.huipiao_tv, 13);
    sViewsWithIds.put(R.id.date_tv, 14);
    sViewsWithIds.put(R.id.day_text_count_tv, 15);
    sViewsWithIds.put(R.id.week_text_count_tv, 16);
    sViewsWithIds.put(R.id.month_text_count_tv, 17);
    sViewsWithIds.put(R.id.year_text_count_tv, 18);
    sViewsWithIds.put(R.id.zhuzhuangtu_tv, 19);
    sViewsWithIds.put(R.id.islogin_rl, 20);
    sViewsWithIds.put(R.id.no_data_img, 21);
    sViewsWithIds.put(R.id.no_data_msg, 22);
    sViewsWithIds.put(R.id.no_data_bt, 23);
  }

  public DataFragmentStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: 0 to 8 by tag and 9 to 23 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private DataFragmentStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot; a mismatch with the layout throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (com.sybero.sybero_utils.views.common.PrRoundButton) bindings[23]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (com.sybero.data.customerWidget.ZhuZhuangTu2View) bindings[19]
        );
    // Clears the binding tags on the root and the eight value views; only mapBindings needed them.
    this.swipeContainer.setTag(null);
    this.dayJinerTv.setTag(null);
    this.dayZhangshuTv.setTag(null);
    this.weekJinerTv.setTag(null);
    this.weekZhangshuTv.setTag(null);
    this.monthJinerTv.setTag(null);
    this.monthZhangshuTv.setTag(null);
    this.yearJinerTv.setTag(null);
    this.yearZhangshuTv.setTag(null);
    setRootTag(root);
    // If no bean is set before the queued pass runs, that pass writes null to all eight value
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidate bit. It falls inside the 0x3 mask in executeBindings, so every
      // value view is rewritten.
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
    // Only BR.dataStatisticsBean is handled, and any other id returns false. A value of another
    // type throws ClassCastException in the cast.
    if (BR.dataStatisticsBean == variableId) {
      setDataStatisticsBean((com.sybero.data.entity.DataStatisticsBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataStatisticsBean(@Nullable com.sybero.data.entity.DataStatisticsBean dataStatisticsBean) {
    // Stores the bean, marks bit 0x1, notifies listeners on this binding for BR.dataStatisticsBean
    // and queues a rebind. Null is accepted and later clears all eight views.
    this.mDataStatisticsBean = dataStatisticsBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataStatisticsBean);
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
      // Flags are taken and reset under the lock; a bean set while this pass runs sets bit 0x1
      // again and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybero.data.entity.DataStatisticsBean dataStatisticsBean = mDataStatisticsBean;
    // Mask 0x3 covers both the bean bit and the full-invalidate bit. For example, after
    // setDataStatisticsBean dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the block runs; with flags
    // at 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean or a null getData() both give data == null. Every setText call below then
      // receives null, which a TextView shows as empty text.
      com.sybero.data.entity.Data data = dataStatisticsBean != null ? dataStatisticsBean.getData() : null;
      // TextViewBindingAdapter.setText skips the update when the new text matches what the view
      // already shows, so unchanged values cause no redraw.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayJinerTv, data != null ? data.getDayAmount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayZhangshuTv, data != null ? data.getDayCount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekJinerTv, data != null ? data.getWeekAmount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekZhangshuTv, data != null ? data.getWeekCount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthJinerTv, data != null ? data.getMonthAmount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthZhangshuTv, data != null ? data.getMonthCount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearJinerTv, data != null ? data.getYearAmount() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearZhangshuTv, data != null ? data.getYearCount() : null);
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataStatisticsBean
      flag 1 (0x2L): null
  flag mapping end*/
}
