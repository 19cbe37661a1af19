/*
 * Binds the risk manager screen. The constructor maps the inflated views into the fields of
 * ActivityRiskManagerBinding, and rebinding only forwards the screen's view model to the included
 * title tabs. What needs rebinding is kept as bits in mDirtyFlags, read and written under the
 * object's lock. setVm sets 0x2, invalidateAll sets 0x4, and a change reported by the include sets
 * 0x1. executeBindings takes and clears the bits, passes the view model on when 0x2 or 0x4 is set,
 * and always lets the include run its own pending bindings.
 */
package com.dz.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.base.BR;
import com.dz.base.R;
import com.dz.base.ui.fragment.RiskManagerViewModel;

public class ActivityRiskManagerBindingImpl extends ActivityRiskManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 slots. The title tabs are included straight under the root (slot 0) and their
        // binding lands in slot 1; the views with ids take slots 2 to 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"title_tab_new_07_business_new"},
            new int[] {1},
            new int[] {com.dz.base.R.layout.title_tab_new_07_business_new});
        // Maps each view id to its slot in the bindings array. Example: R.id.tab_ll maps to 39, so
        // that LinearLayout arrives as bindings[39], the last argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Layout_risk_rab1, 2);
        sViewsWithIds.put(R.id.Layout_risk_rab2, 3);
        sViewsWithIds.put(R.id.Layout_risk_rab3, 4);
        sViewsWithIds.put(R.id.Layout_risk_rab4, 5);
        sViewsWithIds.put(R.id.add_bill, 6);
        sViewsWithIds.put(R.id.applicant, 7);
        sViewsWithIds.put(R.id.bill_no, 8);
        sViewsWithIds.put(R.id.bulletin_content, 9);
        sViewsWithIds.put(R.id.bulletin_court, 10);
        sViewsWithIds.put(R.id.bulletin_date, 11);
        sViewsWithIds.put(R.id.bulletin_detail, 12);
        sViewsWithIds.put(R.id.item_number, 13);
        sViewsWithIds.put(R.id.no_bill_line, 14);
        sViewsWithIds.put(R.id.no_net_line, 15);
        sViewsWithIds.put(R.id.note, 16);
        sViewsWithIds.put(R.id.recycle_view_3, 17);
        sViewsWithIds.put(R.id.recycle_view_4, 18);
        sViewsWithIds.put(R.id.recyle_view, 19);
        sViewsWithIds.put(R.id.risk_line_rab1, 20);
        sViewsWithIds.put(R.id.risk_line_rab2, 21);
        sViewsWithIds.put(R.id.risk_line_rab3, 22);
        sViewsWithIds.put(R.id.risk_line_rab4, 23);
        sViewsWithIds.put(R.id.risk_rab1, 24);
        sViewsWithIds.put(R.id.risk_rab2, 25);
        sViewsWithIds.put(R.id.risk_rab3, 26);
        sViewsWithIds.put(R.id.risk_rab4, 27);
        sViewsWithIds.put(R.id.risk_text_rab1, 28);
        sViewsWithIds.put(R.id.risk_text_rab2, 29);
        sViewsWithIds.put(R.id.risk_text_rab3, 30);
        sViewsWithIds.put(R.id.risk_text_rab4, 31);
        sViewsWithIds.put(R.id.search_card_number_1, 32);
        sViewsWithIds.put(R.id.search_card_number_2, 33);
        sViewsWithIds.put(R.id.search_card_number_3, 34);
        sViewsWithIds.put(R.id.search_card_number_4, 35);
        sViewsWithIds.put(R.id.swipe_container, 36);
        sViewsWithIds.put(R.id.swipe_container_3, 37);
        sViewsWithIds.put(R.id.swipe_container_4, 38);
        sViewsWithIds.put(R.id.tab_ll, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns 40 objects: the root LinearLayout at 0, the
     * include's binding at 1 and the views with ids at 2 to 39.
     */
    public ActivityRiskManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order must match the base class constructor, and each cast must match the view in
     * the layout, or construction fails with ClassCastException.
     */
    private ActivityRiskManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, observed as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.sybero.pbd_common.weight.view.recyclerview_swipe.SwipeMenuRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.dz.base.databinding.TitleTabNew07BusinessNewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[36]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[37]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            );
        // Slot 0 is filled with the root by mapBindings, not through sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag is cleared, then setRootTag records this binding on the root, so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings passes the view model to the
        // include; it stays null until setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation flag, tested together with the vm flag 0x2.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it is invalidated separately.
        riskManagerInclude.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is still due while either this binding or the include has bits set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (riskManagerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm, id 15, is accepted. Any other id returns false and changes nothing. A value that
     * is not a RiskManagerViewModel throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((RiskManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set under the lock, so a pass that sees 0x2 also sees
     * the new view model. Observers are then notified for BR.vm, and a rebind is scheduled.
     */
    @Override
    public void setVm(@Nullable RiskManagerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so anything it observes follows this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        riskManagerInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include, the one field the constructor declared. Other ids return
     * false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRiskManagerInclude((com.dz.base.databinding.TitleTabNew07BusinessNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, id 0, from the include sets bit 0x1; a change of any single property of the
     * include is ignored here.
     */
    private boolean onChangeRiskManagerInclude(com.dz.base.databinding.TitleTabNew07BusinessNewBinding RiskManagerInclude, int fieldId) {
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
        // Taking and clearing the flags under the lock means a setVm arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one value.
        RiskManagerViewModel vm = mVm;
        // The title tabs get the same view model as the screen.
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 4, so the view
                // model is passed. A pass woken only by the include has 0x1, and 0x1 & 0x6 is 0,
                // so this step is skipped.
                this.riskManagerInclude.setVm(vm);
        }
        // Runs even when this binding has no bits set, so changes inside the include are bound in
        // the same pass.
        executeBindingsOn(riskManagerInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riskManagerInclude
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
