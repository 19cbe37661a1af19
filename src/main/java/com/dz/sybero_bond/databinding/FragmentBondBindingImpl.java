/*
 * Concrete binding for fragment_bond. It fills 42 view slots, one of which is an included title
 * binding, and forwards the BondFragmentViewModel into that included binding. A three-bit dirty
 * word records changes: setVm sets the vm bit, a whole-object change in the included binding sets
 * its bit, and invalidateAll sets the all bit. executeBindings takes and clears the word under the
 * lock and passes the view model to the included binding's setVm1 when the vm bit or the all bit
 * is set. It then always runs the included binding's own pending work.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class FragmentBondBindingImpl extends FragmentBondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout that holds the include, owns one included layout whose
        // binding goes into slot 2. The 42 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, 
            new String[] {"title_new_bond_business"},
            new int[] {2},
            new int[] {com.dz.sybero_bond.R.layout.title_new_bond_business});
        // Slots 3 to 41 hold the id-bearing views. Slot 0 (the root), slot 1 (the include's
        // parent) and slot 2 (the included binding) are absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.back_tv, 4);
        sViewsWithIds.put(R.id.tab_title_rg, 5);
        sViewsWithIds.put(R.id.title_left_rb, 6);
        sViewsWithIds.put(R.id.title_right_rb, 7);
        sViewsWithIds.put(R.id.title_tongyecundan_rb, 8);
        sViewsWithIds.put(R.id.tool_tv, 9);
        sViewsWithIds.put(R.id.shenbao_click, 10);
        sViewsWithIds.put(R.id.lilvzhai_ll, 11);
        sViewsWithIds.put(R.id.lilvzhai_maimai_select, 12);
        sViewsWithIds.put(R.id.lilvzhai_line6, 13);
        sViewsWithIds.put(R.id.title_tab_1, 14);
        sViewsWithIds.put(R.id.select_1, 15);
        sViewsWithIds.put(R.id.lilvzhai_line1, 16);
        sViewsWithIds.put(R.id.title_tab_2, 17);
        sViewsWithIds.put(R.id.select_2, 18);
        sViewsWithIds.put(R.id.lilvzhai_line2, 19);
        sViewsWithIds.put(R.id.title_tab_3, 20);
        sViewsWithIds.put(R.id.select_3, 21);
        sViewsWithIds.put(R.id.lilvzhai_line3, 22);
        sViewsWithIds.put(R.id.title_tab_4, 23);
        sViewsWithIds.put(R.id.select_4, 24);
        sViewsWithIds.put(R.id.lilvzhai_line4, 25);
        sViewsWithIds.put(R.id.title_tab_5, 26);
        sViewsWithIds.put(R.id.select_5, 27);
        sViewsWithIds.put(R.id.lilvzhai_line5, 28);
        sViewsWithIds.put(R.id.title_tab_6, 29);
        sViewsWithIds.put(R.id.select_6, 30);
        sViewsWithIds.put(R.id.tv_opp, 31);
        sViewsWithIds.put(R.id.header_rate, 32);
        sViewsWithIds.put(R.id.tv_bid, 33);
        sViewsWithIds.put(R.id.tv_bid_text, 34);
        sViewsWithIds.put(R.id.tv_ofr, 35);
        sViewsWithIds.put(R.id.tv_ofr_text, 36);
        sViewsWithIds.put(R.id.tv_money, 37);
        sViewsWithIds.put(R.id.swipe_container, 38);
        sViewsWithIds.put(R.id.container, 39);
        sViewsWithIds.put(R.id.tips, 40);
        sViewsWithIds.put(R.id.recyle_view, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one local field is observed, the included binding at field
        // id 0. Each cast below must match the slot table, because each index selects one view by
        // position.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[32]
            , (com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dz.base.view.BillSelectButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (com.dz.base.view.BillSelectButton) bindings[15]
            , (com.dz.base.view.BillSelectButton) bindings[18]
            , (com.dz.base.view.BillSelectButton) bindings[21]
            , (com.dz.base.view.BillSelectButton) bindings[24]
            , (com.dz.base.view.BillSelectButton) bindings[27]
            , (com.dz.base.view.BillSelectButton) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags on the two views that are held only by slot index, then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word instead of OR-ing into it, which drops any separate vm or
                // include bit. The all bit still covers the vm case in executeBindings, because
                // 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding keeps its own flags, so it can be pending while this word is zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false without storing anything.
        if (BR.vm == variableId) {
            setVm((com.dz.sybero_bond.viewmodel.BondFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dz.sybero_bond.viewmodel.BondFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings forward the new value. notifyPropertyChanged
            // then informs any listener registered for BR.vm, and requestRebind schedules the
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any lifecycle-aware observation
        // inside it follows the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only field counted by the constructor's count
        // of 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dz.sybero_bond.databinding.TitleNewBondBusinessBinding IncludeTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Returning true lets the base class
        // request a rebind, while a change to any specific field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setVm that arrives during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.sybero_bond.viewmodel.BondFragmentViewModel vm = mVm;

        // 0x6 combines the vm bit (0x2) and the all bit (0x4). After setVm alone the word is 0x2,
        // and 0x2 & 0x6 = 0x2, so vm is forwarded. After only an include change the word is 0x1,
        // and 0x1 & 0x6 = 0, so setVm1 is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                includeTitle.setVm1(vm);
        }
        // Runs whatever the flags are, so the included binding applies its own pending changes,
        // including a vm1 just set above, within this pass.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): vm
        flag 2 (0x4L): all
    flag mapping end*/
}
