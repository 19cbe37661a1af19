/*
 * Builds the share-friends agent binding from a five-slot array: the root at 0, the retry include
 * at 1 and the three id views at 2 to 4. The constructor casts these slots into the base
 * constructor's typed parameters. Because it holds no variables, its rebind clears its own dirty
 * flag and then runs the retry binding, and invalidateAll and hasPendingBindings forward to that
 * binding too.
 */
package com.sybero.pbd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.pbd.R;

public class ActivityShareFriendsAgentBindingImpl extends ActivityShareFriendsAgentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_retry"}, new int[] {1}, new int[] {R.layout.layout_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_show, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        // These slot numbers must match the indices cast in the constructor: code_show 2,
        // layout_content 3, gridview 4.
        sViewsWithIds.put(R.id.gridview, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityShareFriendsAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityShareFriendsAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (android.widget.GridView) bindings[4], (android.widget.LinearLayout) bindings[3], (com.sybero.pbd.databinding.LayoutRetryBinding) bindings[1], (android.widget.LinearLayout) bindings[0]);
        // this.root is the base field holding slot 0, while the bare root is the constructor's
        // View parameter that is handed to setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, just past the single local field slot; any nonzero value means a
            // rebind is pending.
            mDirtyFlags = 0x2L;
        }
        layoutRetry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs after the flag is cleared, so the child's pending work is executed within this same
        // pass.
        executeBindingsOn(layoutRetry);
    }
}
