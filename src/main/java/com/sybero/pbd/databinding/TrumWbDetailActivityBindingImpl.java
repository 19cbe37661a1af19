/*
 * Concrete binding for activity_trum_wb_detail. It receives the root LinearLayout, the action bar
 * and the content frame as slots 0 to 2 of a bindings array and gives the last two to the parent.
 * No data is bound: the dirty flag is only set by invalidateAll and cleared by executeBindings,
 * and both steps and hasPendingBindings lock on the instance.
 */
package com.sybero.pbd.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.actionBar.GeneralActionBar;

@SuppressLint("RestrictedApi")
public class TrumWbDetailActivityBindingImpl extends TrumWbDetailActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1L keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public TrumWbDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root, and 1 and 2 are the views whose ids appear in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // action_bar maps to slot 1 and id_content to slot 2. The private constructor reads the
        // slots back in this order.
        sViewsWithIds.put(R.id.action_bar, 1);
        sViewsWithIds.put(R.id.id_content, 2);
    }

    private TrumWbDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the action bar first and the frame second, which matches slots 1 and 2.
        // Zero local fields means nothing is observed.
        super(bindingComponent, root, 0, (GeneralActionBar) bindings[1],  (FrameLayout) bindings[2]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags root with this binding so bind on the same view returns it again.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        // The rebind is queued for a later frame rather than run inline.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
   
        // Any variableId is reported as handled, and the value is discarded.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The only work is resetting the flags; there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change ever triggers a rebind.
        return false;
    }
}
