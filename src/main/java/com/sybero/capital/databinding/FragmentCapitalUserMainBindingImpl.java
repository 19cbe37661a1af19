/*
 * Concrete binding for fragment_capital_user_main. It finds the views once through mapBindings,
 * hands them to the parent constructor and keeps a dirty-flag word for the single VM variable. No
 * view reads a variable, so executeBindings only clears the flags, setVM only stores the value and
 * onFieldChange ignores every change. The constructor ends with invalidateAll, so a binding pass
 * is requested as soon as the object exists.
 */
package com.sybero.capital.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.capital.BR;
import com.sybero.capital.R;

public class FragmentCapitalUserMainBindingImpl extends FragmentCapitalUserMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 stays reserved for the root
        // LinearLayout. For example, R.id.fl_fragment maps to slot 6, which the private
        // constructor casts to FrameLayout and passes as flFragment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_rl, 1);
        sViewsWithIds.put(R.id.rg_page_type, 2);
        sViewsWithIds.put(R.id.rb_dynamic, 3);
        sViewsWithIds.put(R.id.rb_statistics, 4);
        sViewsWithIds.put(R.id.iv_declare, 5);
        sViewsWithIds.put(R.id.fl_fragment, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCapitalUserMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCapitalUserMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so the binding
        // can be found from that view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the general rebind flag; bit 0 belongs to VM, as the mapping
                // below shows.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running one now, so hasPendingBindings stays true
        // until executeBindings clears the flags.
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
        // Returns true only for BR.VM; any other id changes nothing and returns false. A non-null
        // value of another type throws ClassCastException at the cast.
        if (BR.VM == variableId) {
            setVM((com.sybero.capital.viewmodel.CapitalUserMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.sybero.capital.viewmodel.CapitalUserMainViewModel VM) {
        // Sets no dirty bit and requests no rebind, because executeBindings reads no variable.
        this.mVM = VM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM
        flag 1 (0x2L): null
    flag mapping end*/
}
