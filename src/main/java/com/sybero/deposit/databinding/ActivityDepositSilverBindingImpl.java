/*
 * Binds the deposit-silver activity layout to its view references. The static tables tell
 * mapBindings which views to collect, the private constructor casts each collected slot into the
 * fields declared in ActivityDepositSilverBinding, and the dirty-flag methods drive rebinding. The
 * only content this class rebinds is the included toolbar binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it. A full change
 * reported by the toolbar sets a flag that leads to executeBindings running again. Every read and
 * write of mDirtyFlags is made while holding this object's lock.
 */
package com.sybero.deposit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;
import com.sybero.deposit.viewmodel.DepositSilverViewModel;

 /**
  * Concrete binding for the layout; the view fields and mVm it fills in are declared in
  * ActivityDepositSilverBinding.
  */
 public class ActivityDepositSilverBindingImpl extends ActivityDepositSilverBinding  {

    /**
     * Describes which layouts are included and where; sized for the same 90 binding slots that the
     * public constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 90 is slot 0 for the root, slot 1 for the toolbar and slots 2 to 89 for the views with
        // ids below, so adding or removing a view changes this count and the one given to
        // mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(90);
        // The root in slot 0 includes the toolbar_actionbar layout, and that layout's binding is
        // placed in slot 1, which the constructor casts to ToolbarActionbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_actionbar"},
            new int[] {1},
            new int[] {com.dz.base.R.layout.toolbar_actionbar});
        // Maps each view id to its slot in the bindings array; for example R.id.submit goes to
        // slot 89, which the constructor casts to a TextView. Each slot from 2 to 89 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 2);
        sViewsWithIds.put(R.id.type_group, 3);
        sViewsWithIds.put(R.id.type_one, 4);
        sViewsWithIds.put(R.id.type_two, 5);
        sViewsWithIds.put(R.id.type_three, 6);
        sViewsWithIds.put(R.id.line_business_type, 7);
        sViewsWithIds.put(R.id.business_type_ll, 8);
        sViewsWithIds.put(R.id.orientation_group, 9);
        sViewsWithIds.put(R.id.orientation_one, 10);
        sViewsWithIds.put(R.id.orientation_two, 11);
        sViewsWithIds.put(R.id.ll_view_2_2, 12);
        sViewsWithIds.put(R.id.nature_group, 13);
        sViewsWithIds.put(R.id.nature_one, 14);
        sViewsWithIds.put(R.id.nature_two, 15);
        sViewsWithIds.put(R.id.ll_view_2_3, 16);
        sViewsWithIds.put(R.id.institutions_name_line, 17);
        sViewsWithIds.put(R.id.institutions_name_sign, 18);
        sViewsWithIds.put(R.id.institutions_name, 19);
        sViewsWithIds.put(R.id.institutions_name_edit, 20);
        sViewsWithIds.put(R.id.qc_type_ll, 21);
        sViewsWithIds.put(R.id.qc_ll_view_1, 22);
        sViewsWithIds.put(R.id.qc_ll_view_1_text, 23);
        sViewsWithIds.put(R.id.qc_ll_view_2, 24);
        sViewsWithIds.put(R.id.qc_ll_view_2_name, 25);
        sViewsWithIds.put(R.id.qc_ll_view_2_text, 26);
        sViewsWithIds.put(R.id.qc_ll_view_3, 27);
        sViewsWithIds.put(R.id.qc_ll_view_3_name, 28);
        sViewsWithIds.put(R.id.qc_ll_view_3_edittext, 29);
        sViewsWithIds.put(R.id.ll_date_and_days, 30);
        sViewsWithIds.put(R.id.qc_ll_view_4, 31);
        sViewsWithIds.put(R.id.qc_ll_view_4_name, 32);
        sViewsWithIds.put(R.id.qc_ll_view_4_text_1, 33);
        sViewsWithIds.put(R.id.qc_ll_view_4_text_2, 34);
        sViewsWithIds.put(R.id.qc_ll_view_5, 35);
        sViewsWithIds.put(R.id.qc_ll_view_5_edittext, 36);
        sViewsWithIds.put(R.id.qc_ll_view_6, 37);
        sViewsWithIds.put(R.id.qc_ll_view_6_name, 38);
        sViewsWithIds.put(R.id.qc_ll_view_6_edittext, 39);
        sViewsWithIds.put(R.id.qc_ll_view_7, 40);
        sViewsWithIds.put(R.id.qc_ll_view_7_edittext, 41);
        sViewsWithIds.put(R.id.tcfy_type_ll, 42);
        sViewsWithIds.put(R.id.ll_view_2_0, 43);
        sViewsWithIds.put(R.id.other_need, 44);
        sViewsWithIds.put(R.id.type_one_line, 45);
        sViewsWithIds.put(R.id.money_ismast, 46);
        sViewsWithIds.put(R.id.can_input_value, 47);
        sViewsWithIds.put(R.id.unit_money, 48);
        sViewsWithIds.put(R.id.money_type_name, 49);
        sViewsWithIds.put(R.id.ll_view_2_4, 50);
        sViewsWithIds.put(R.id.ll_view_2_1, 51);
        sViewsWithIds.put(R.id.rates, 52);
        sViewsWithIds.put(R.id.ll_view_1_1, 53);
        sViewsWithIds.put(R.id.ll_view_1_2, 54);
        sViewsWithIds.put(R.id.term, 55);
        sViewsWithIds.put(R.id.days_type_choose, 56);
        sViewsWithIds.put(R.id.term_check, 57);
        sViewsWithIds.put(R.id.ll_view_1_0, 58);
        sViewsWithIds.put(R.id.yield, 59);
        sViewsWithIds.put(R.id.rate_type, 60);
        sViewsWithIds.put(R.id.rate_type_choose, 61);
        sViewsWithIds.put(R.id.companies_save_ll, 62);
        sViewsWithIds.put(R.id.type_choose, 63);
        sViewsWithIds.put(R.id.ll_view_1_4, 64);
        sViewsWithIds.put(R.id.ll_view_1_3, 65);
        sViewsWithIds.put(R.id.ll_view_1_3_2, 66);
        sViewsWithIds.put(R.id.address, 67);
        sViewsWithIds.put(R.id.bank_show_line, 68);
        sViewsWithIds.put(R.id.bank_show_ll, 69);
        sViewsWithIds.put(R.id.bank_choose, 70);
        sViewsWithIds.put(R.id.no_companies_save_ll, 71);
        sViewsWithIds.put(R.id.investment_ll, 72);
        sViewsWithIds.put(R.id.investment, 73);
        sViewsWithIds.put(R.id.assets_number, 74);
        sViewsWithIds.put(R.id.jg_type_ll, 75);
        sViewsWithIds.put(R.id.jg_type, 76);
        sViewsWithIds.put(R.id.spv_ll, 77);
        sViewsWithIds.put(R.id.spv, 78);
        sViewsWithIds.put(R.id.spv_line, 79);
        sViewsWithIds.put(R.id.date_trade, 80);
        sViewsWithIds.put(R.id.name, 81);
        sViewsWithIds.put(R.id.work_post, 82);
        sViewsWithIds.put(R.id.phone, 83);
        sViewsWithIds.put(R.id.agent_detial_info_ll, 84);
        sViewsWithIds.put(R.id.agent_department, 85);
        sViewsWithIds.put(R.id.agent_name, 86);
        sViewsWithIds.put(R.id.remarks, 87);
        sViewsWithIds.put(R.id.reset, 88);
        sViewsWithIds.put(R.id.submit, 89);
    }
    /**
     * The root view taken from slot 0, held only by this class and not by the superclass fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // To indicate pending changes that have not been bound yet.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root once, using sIncludes and sViewsWithIds to fill a
     * 90-element array, which the private constructor then unpacks.
     */
    public ActivityDepositSilverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type the layout has at that slot, otherwise a
     * ClassCastException is thrown here.
     */
    private ActivityDepositSilverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, which
        // onFieldChange knows as id 0. Arguments follow the superclass parameter order, not slot
        // order, so slot 67 comes first and slot 2, the ScrollView, appears near the end.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[67]
            , (com.dz.base.view.NoEmojiEditText) bindings[85]
            , (android.widget.LinearLayout) bindings[84]
            , (com.dz.base.view.NoEmojiEditText) bindings[86]
            , (com.dz.base.view.InputEdittext) bindings[74]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dz.base.view.InputEdittext) bindings[47]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[19]
            , (com.dz.base.view.NoEmojiEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.LinearLayout) bindings[75]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[58]
            , (android.view.View) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (com.dz.base.view.NoEmojiEditText) bindings[81]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (com.dz.base.view.NoEmojiEditText) bindings[44]
            , (android.widget.EditText) bindings[83]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.sybero.sybero_utils.views.common.PrutilsInputEdittext) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (com.sybero.sybero_utils.views.common.PrutilsInputEdittext) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (com.sybero.sybero_utils.views.common.PrutilsInputEdittext) bindings[41]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (com.dz.base.view.InputEdittext) bindings[52]
            , (com.dz.base.view.NoEmojiEditText) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[79]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.TextView) bindings[89]
            , (android.widget.LinearLayout) bindings[42]
            , (com.dz.base.view.InputEdittext) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (com.dz.base.databinding.ToolbarActionbarBinding) bindings[1]
            , (android.widget.TextView) bindings[63]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (com.dz.base.view.NoEmojiEditText) bindings[82]
            , (com.dz.base.view.InputEdittext) bindings[59]
            );
        // Slot 0 is the root LinearLayout that sIncludes names as the host of the toolbar include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag next attaches this binding to root.
        this.mboundView0.setTag(null);
        // Associates this binding with root so a later lookup on that view finds it.
        setRootTag(root);
        // Sets the flags to 0x4 and requests the first bind. This replaces the initial -1, whose
        // bits were all set, so the binding reported pending work until now.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means invalidate all; the plain assignment drops any 0x1 toolbar bit,
                // because the full rebind covers the toolbar anyway.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately or its
        // bindings would not be redone.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or the toolbar still has work of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs after the lock on this is released, so the two bindings' locks are not held
        // together here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. Returns true only for BR.vm; any other id returns false
     * and leaves the binding unchanged. A vm value of another type fails the cast with a
     * ClassCastException, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((DepositSilverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. No dirty bit is set and no rebind is requested, and
     * executeBindings here reads nothing from mVm, so a new value changes no view in this layout.
     */
    public void setVm(@Nullable DepositSilverViewModel Vm) {
        this.mVm = Vm;
    }

    /**
     * Passes the same owner on to the toolbar so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. localFieldId 0 is the toolbar, the only one
     * registered by the count of 1 in the constructor; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dz.base.databinding.ToolbarActionbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) of the toolbar sets bit 0x1 and returns true to ask
     * for a rebind; any other field id returns false.
     */
    private boolean onChangeToolbar(com.dz.base.databinding.ToolbarActionbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets mDirtyFlags to 0 without inspecting it, since no view here depends on which bit was
     * set, then applies the toolbar's pending bindings as part of this pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
