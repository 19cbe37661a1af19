/*
 * Concrete binding for data_fragment_mood. A static table maps each view id to a slot, mapBindings
 * walks the root tree once to fill a 21-slot array, and the private constructor casts those slots
 * into the parent's fields. The layout has no variables or observed fields, so the dirty-flag
 * cycle is minimal. invalidateAll sets one flag and asks for a rebind, hasPendingBindings reports
 * that flag, and executeBindings only clears it.
 */
package com.sybero.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.data.R;

public class DataFragmentMoodBindingImpl extends DataFragmentMoodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the numbers here run from 1 to 20. That is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.islogin_ll, 1);
        sViewsWithIds.put(R.id.no_data_img, 2);
        sViewsWithIds.put(R.id.no_data_msg, 3);
        sViewsWithIds.put(R.id.no_data_bt, 4);
        sViewsWithIds.put(R.id.content_ll, 5);
        sViewsWithIds.put(R.id.market_tv, 6);
        sViewsWithIds.put(R.id.leftZhengShuView, 7);
        sViewsWithIds.put(R.id.zhexian_left_zheng_right_fu_view, 8);
        sViewsWithIds.put(R.id.qianpiao_tv, 9);
        sViewsWithIds.put(R.id.alerttext1, 10);
        sViewsWithIds.put(R.id.alerttext2, 11);
        sViewsWithIds.put(R.id.zhuZhuangTuView, 12);
        sViewsWithIds.put(R.id.tiexian, 13);
        sViewsWithIds.put(R.id.tiexian_tv, 14);
        sViewsWithIds.put(R.id.alerttext3, 15);
        sViewsWithIds.put(R.id.tiexian_zhuZhuangTuView, 16);
        sViewsWithIds.put(R.id.trade, 17);
        sViewsWithIds.put(R.id.trade_tv, 18);
        sViewsWithIds.put(R.id.alerttext4, 19);
        sViewsWithIds.put(R.id.trade_zhuZhuangTuView, 20);
    }

    public DataFragmentMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 21 is one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DataFragmentMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot. For example, R.id.alerttext1 was given slot 10, so
        // bindings[10] becomes alerttext1, while slot 0, the root, becomes swipeContainer. Passing
        // 0 as the local field count means nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sybero.data.customerWidget.ZheXianLeftZhengShuView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sybero.sybero_utils.views.common.PrRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.sybero.data.customerWidget.ZhuZhuangTuView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.sybero.data.customerWidget.ZhuZhuangTuView) bindings[20]
            , (com.sybero.data.customerWidget.ZheXianLeftZhengRightFuView) bindings[8]
            , (com.sybero.data.customerWidget.ZhuZhuangTuView) bindings[12]
            );
        // Clears the tag on the root view before setRootTag stores this binding on the root, so
        // the view can later be traced back to this binding.
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer and is reset here to 0x1, leaving
        // one pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag this layout has.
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
     * With no layout variables, every id is accepted, nothing is stored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
