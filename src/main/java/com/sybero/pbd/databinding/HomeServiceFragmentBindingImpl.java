/*
 * Concrete binding for the home service layout. One walk of the view tree fills a 34-slot array;
 * the parent constructor receives the 33 id-tagged views, and the root RelativeLayout is kept
 * privately. No variables or observable fields are bound, so the dirty flag is the only state.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.sybero.pbd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class HomeServiceFragmentBindingImpl extends HomeServiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because there are no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Each id maps to its slot in the mapBindings array. Slot 0 belongs to the root, so
        // numbering starts at 1 and ends at 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_rl, 1);
        sViewsWithIds.put(R.id.lingdang_rl, 2);
        sViewsWithIds.put(R.id.lingdang_tv, 3);
        sViewsWithIds.put(R.id.count_tv, 4);
        sViewsWithIds.put(R.id.org_tiexian_jisuanqi_tv, 5);
        sViewsWithIds.put(R.id.org_kaipiaorili_tv, 6);
        sViewsWithIds.put(R.id.org_jiejiarijiatian_tv, 7);
        sViewsWithIds.put(R.id.top_bottom_line_line, 8);
        sViewsWithIds.put(R.id.top_bottom_line, 9);
        sViewsWithIds.put(R.id.org_zhai_quan_shi_suan_tv, 10);
        sViewsWithIds.put(R.id.org_zi_jin_hui_gou_shi_suan_tv, 11);
        sViewsWithIds.put(R.id.search_fl, 12);
        sViewsWithIds.put(R.id.org_yinhanghanghao_tv, 13);
        sViewsWithIds.put(R.id.org_zhai_quan_tv_line, 14);
        sViewsWithIds.put(R.id.org_zhai_quan_tv, 15);
        sViewsWithIds.put(R.id.org_qiyexinxi_line, 16);
        sViewsWithIds.put(R.id.org_qiyexinxi_tv, 17);
        sViewsWithIds.put(R.id.org_jigouxinxi_line, 18);
        sViewsWithIds.put(R.id.org_jigouxinxi_tv, 19);
        sViewsWithIds.put(R.id.option_line, 20);
        sViewsWithIds.put(R.id.zhitiehangcaozuo_tv, 21);
        sViewsWithIds.put(R.id.wangyincaozuo_tv, 22);
        sViewsWithIds.put(R.id.org_huodong_rl, 23);
        sViewsWithIds.put(R.id.org_huodong_image_rl, 24);
        sViewsWithIds.put(R.id.org_more_tv, 25);
        sViewsWithIds.put(R.id.content_line, 26);
        sViewsWithIds.put(R.id.content_more, 27);
        sViewsWithIds.put(R.id.content_first_line, 28);
        sViewsWithIds.put(R.id.content_main_img, 29);
        sViewsWithIds.put(R.id.content_main_title, 30);
        sViewsWithIds.put(R.id.content_second_line, 31);
        sViewsWithIds.put(R.id.content_second_title, 32);
        sViewsWithIds.put(R.id.content_second_img, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag bits
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is told there are 0 local fields, so no observable ever reports a change and
        // this answers false for every call.
        return false;
    }

    public HomeServiceFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root plus 33 ids. For example, R.id.search_fl maps to 12, so the view with
        // that id lands in bindings[12] and is passed on as searchFl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private HomeServiceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, not slot order. The first,
        // contentFirstLine, reads bindings[28] because content_first_line maps to 28, and the
        // last, zhitiehangcaozuoTv, reads bindings[21]. Changing an id's slot in the static table
        // means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (com.sybero.pbd_common.weight.view.CommonRoundImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (com.sybero.pbd_common.weight.view.CommonRoundImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (com.nex3z.flowlayout.FlowLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // The cast requires the layout's root element to be a RelativeLayout; any other root type
        // throws ClassCastException during construction.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Holding the lock keeps this write and the one in executeBindings consistent with
                // the read in hasPendingBindings when they run on different threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and any variableId is answered with true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; with nothing bound, there is no view update
            // to perform.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
