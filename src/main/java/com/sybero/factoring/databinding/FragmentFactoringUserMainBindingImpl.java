/*
 * Implements the user main binding: it finds seventeen views once at construction and hands
 * sixteen of them to the parent constructor by position. No view in this layout reads the view
 * model, so setVm only stores it, onFieldChange never reports a change, and executeBindings just
 * clears the mask. The only pending state is the invalidate bit 0x2.
 */
package com.sybero.factoring.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.factoring.BR;
import com.sybero.factoring.R;

public class FragmentFactoringUserMainBindingImpl extends FragmentFactoringUserMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the views
        // fill slots 1 to 16 and the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_page_type, 1);
        sViewsWithIds.put(R.id.rb_dynamic, 2);
        sViewsWithIds.put(R.id.rb_statistics, 3);
        sViewsWithIds.put(R.id.iv_declare, 4);
        sViewsWithIds.put(R.id.ll_dynamic, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.tv_direction_dynamic, 7);
        sViewsWithIds.put(R.id.tv_order_state, 8);
        sViewsWithIds.put(R.id.tv_reason, 9);
        sViewsWithIds.put(R.id.srl_dynamic, 10);
        sViewsWithIds.put(R.id.rv_dynamic, 11);
        sViewsWithIds.put(R.id.ll_statistics, 12);
        sViewsWithIds.put(R.id.tv_direction_statistics, 13);
        sViewsWithIds.put(R.id.tv_time_type, 14);
        sViewsWithIds.put(R.id.srl_statistics, 15);
        sViewsWithIds.put(R.id.rv_statistics, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentFactoringUserMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must stay one more than the highest slot number in the static block, or the last
        // view's index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFactoringUserMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed. Arguments follow the parent's
        // parameter order, not slot order: for example ivDeclare comes from slot 4 and
        // tvDirectionDynamic from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind
        // on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction or invalidateAll until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled and any other id returns false; a value of another class fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.sybero.factoring.viewmodel.FactoringUserMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sybero.factoring.viewmodel.FactoringUserMainViewModel Vm) {
        // Only stores the value and sets no bit, so no rebind follows, and nothing in this binding
        // reads the value back.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so every callback returns false and none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; the views keep whatever state the caller has
            // given them.
            mDirtyFlags = 0;
        }
    }
}
