/*
 * Concrete binding for activity_deposit_firm_change that also owns an included title binding.
 * Construction maps the inflated tree into 26 slots: slot 0 is the root LinearLayout, slot 1 is
 * the included title built from the include table, and slots 2 to 25 are the views listed by id.
 * Three dirty bits drive rebinding: 0x1 when the included binding reports a whole change, 0x2
 * after setVm, and 0x4 after invalidateAll. executeBindings forwards the model to the title only
 * for 0x2 or 0x4, and always flushes the title's own pending work.
 */
package com.sybero.deposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.deposit.BR;
import com.sybero.deposit.R;

public class ActivityDepositFirmChangeBindingImpl extends ActivityDepositFirmChangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 26 slots as the bindings array. The entry says that the view in slot 0
        // contains one include, tagged by the given layout name, which is bound as
        // deposit_comm_title_type_withback and stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"deposit_comm_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.deposit_comm_title_type_withback});
        // Ids start at slot 2 because the root and the include take slots 0 and 1.
        // direction_group_two gets slot 6 and direction_group_one gets slot 7, and the
        // constructor's casts depend on exactly these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.out_line, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.category, 4);
        sViewsWithIds.put(R.id.direction_group, 5);
        sViewsWithIds.put(R.id.direction_group_two, 6);
        sViewsWithIds.put(R.id.direction_group_one, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.rate, 9);
        sViewsWithIds.put(R.id.limit, 10);
        sViewsWithIds.put(R.id.opponent_requirements, 11);
        sViewsWithIds.put(R.id.local_area_line, 12);
        sViewsWithIds.put(R.id.local_area, 13);
        sViewsWithIds.put(R.id.opponent_amount, 14);
        sViewsWithIds.put(R.id.opponent_rate, 15);
        sViewsWithIds.put(R.id.organization_category_view, 16);
        sViewsWithIds.put(R.id.organization_category_line, 17);
        sViewsWithIds.put(R.id.organization_category, 18);
        sViewsWithIds.put(R.id.regulatory_rating_view, 19);
        sViewsWithIds.put(R.id.regulatory_rating_line, 20);
        sViewsWithIds.put(R.id.regulatory_rating, 21);
        sViewsWithIds.put(R.id.remarks, 22);
        sViewsWithIds.put(R.id.submit_line, 23);
        sViewsWithIds.put(R.id.reset, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }
    /**
     * The root view. It has no public field, so it is kept privately; the only thing done with it
     * is clearing its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityDepositFirmChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root, plus the include, plus the 24 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDepositFirmChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observer slot 0 for includeTitle, which onFieldChange handles as case
        // 0. The casts follow the parent's parameter order, so directionGroupOne takes slot 7 and
        // directionGroupTwo takes slot 6.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[22]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag, which mapBindings used to find it, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set and schedules the first pass, so the title receives the model on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: earlier 0x1 or 0x2 bits are dropped. That loses
                // nothing, because 0x4 alone triggers every step of executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child as well, so its expressions are re-evaluated when
        // executeBindingsOn flushes it.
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
        // Pending work in the included title also counts as pending here, because this binding's
        // executeBindings is what flushes it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids. A wrong type given with BR.vm throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sybero.deposit.viewmodel.DepositFirmChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.deposit.viewmodel.DepositFirmChangeViewModel Vm) {
        // A null model is stored and later forwarded to the title in the same way as a real one.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass the model to the title. It is ORed so
            // that a pending 0x1 or 0x4 bit survives.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the model changed. The following call then
        // schedules the binding pass.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner, so the included layout observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the included title, is the only observed field; any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.sybero.deposit.databinding.DepositCommTitleTypeWithbackBinding IncludeTitle, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and returns true, which makes the
        // runtime schedule a rebind. Any other field id returns false and schedules nothing from
        // here.
        if (fieldId == com.sybero.deposit.BR._all) {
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
        // Takes a snapshot and clears the flags under the lock, so a flag set while the pass runs
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sybero.deposit.viewmodel.DepositFirmChangeViewModel vm = mVm;
        // 0x6 covers the setVm bit and the invalidateAll bit. After invalidateAll the flags are
        // 0x4, and 0x4 & 0x6 = 0x4, so the title gets the model. After only a title change the
        // flags are 0x1, and 0x1 & 0x6 = 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setVm(vm);
        }
        // Runs whatever the flags are, so the title's pending bindings are applied at once, inside
        // this same pass.
        executeBindingsOn(includeTitle);
    }
    /**
     * Starts as all ones until the constructor's invalidateAll overwrites it with 0x4. Every
     * access is synchronized on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
