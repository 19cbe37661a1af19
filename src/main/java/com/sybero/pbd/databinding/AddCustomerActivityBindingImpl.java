/*
 * Concrete binding for the new-customer form. mapBindings collects the root and the eight views
 * with ids into a nine-slot array, and the private constructor casts them and passes them up. The
 * rest of the class only keeps a dirty flag, because the layout binds no variables or expressions.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

@SuppressLint("RestrictedApi")
public class AddCustomerActivityBindingImpl extends AddCustomerActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public AddCustomerActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // Size 9 is the root in slot 0 plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.job, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.cancel_tv, 7);
        sViewsWithIds.put(R.id.submit_tv, 8);
    }

    private AddCustomerActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: backTv=1, cancelTv=7, companyName=3,
        // job=5, name=4, phone=6, submitTv=8, title=2. Slots 4 and 6 must be EditText views, or
        // the cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[5], (EditText) bindings[4], (EditText) bindings[6], (TextView) bindings[8], (TextView) bindings[2]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag set, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since this binding declares no variables.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
