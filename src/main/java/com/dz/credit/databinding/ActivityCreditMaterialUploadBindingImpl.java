/*
 * Binds the material upload screen. Five slots hold the root LinearLayout, the included title
 * binding, the photo list and two text views, and the upload view model is passed down to the
 * title binding. Changes are only recorded as bits in mDirtyFlags (0x1 title changed, 0x2 vm set,
 * 0x4 full invalidate) until executeBindings consumes them.
 */
package com.dz.credit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.credit.BR;
import com.dz.credit.R;

public class ActivityCreditMaterialUploadBindingImpl extends ActivityCreditMaterialUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: 0 is the root, 1 is the include placed inside slot 0, and 2 to 4 come
        // from sViewsWithIds. The count must match the 5 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_credit_business_title"}, new int[] {1}, new int[] {com.dz.credit.R.layout.layout_credit_business_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_photos, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreditMaterialUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and the include binding indexed by
        // slot; the private constructor then casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreditMaterialUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dz.credit.databinding.LayoutCreditBusinessTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones start value to 0x4, also invalidates the include, and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use. Pending work inside the include also
        // counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dz.credit.viewmodel.CreditMaterialUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dz.credit.viewmodel.CreditMaterialUploadViewModel Vm) {
        this.mVm = Vm;
        // Bit 0x2 is ORed in, so earlier unconsumed bits such as 0x4 survive.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dz.credit.databinding.LayoutCreditBusinessTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dz.credit.databinding.LayoutCreditBusinessTitleBinding IncludeTitle, int fieldId) {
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
            // Snapshot, then zero: bits set by another thread after this block wait for the next
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dz.credit.viewmodel.CreditMaterialUploadViewModel vm = mVm;
        // 0x6 covers setVm (0x2) and invalidateAll (0x4). For example, mask 0x3 gives 0x2 and
        // forwards the vm; mask 0x1 gives 0 and does not.
        if ((dirtyFlags & 0x6L) != 0) {
            includeTitle.setVm5(vm);
        }
        // Runs on every pass, whatever the mask, so title changes flagged with 0x1 still reach the
        // include's views.
        executeBindingsOn(includeTitle);
    }
}
