/*
 * Concrete binding for im_adapter_friends_history_group that locates the root and six id'd views,
 * passes them to the abstract parent, and tracks pending work in the long mDirtyFlags. Setting
 * usermsgitem sets bit 0x1 and invalidateAll sets bit 0x2. Either path ends in requestRebind,
 * which leads to executeBindings snapshotting and clearing the flags. Each read and write of
 * mDirtyFlags in these methods sits inside synchronized(this), so a setter on one thread and a
 * rebind pass on another never see a half-updated value.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;

/**
 * Binds its variables.
 */
public class ImAdapterFriendsHistoryGroupBindingImpl extends ImAdapterFriendsHistoryGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llayout_add_history_date, 1);
        sViewsWithIds.put(R.id.tv_notice_date, 2);
        sViewsWithIds.put(R.id.add_history_item_group, 3);
        sViewsWithIds.put(R.id.tv_group_verify_msg, 4);
        sViewsWithIds.put(R.id.tv_argee_or_not_group, 5);
        sViewsWithIds.put(R.id.divide, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImAdapterFriendsHistoryGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus six ids in slots 1 to 6. mapBindings fills
        // the array by walking the views under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImAdapterFriendsHistoryGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields because nothing here is observed; each cast slot must
        // match its put above, e.g. slot 3 is add_history_item_group and slot 6 is divide.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so on construction it replaces the all-ones initial
                // value with the single invalidate bit.
                mDirtyFlags = 0x2L;
        }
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
        // Returns true only for BR.usermsgitem and false for any other id. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.usermsgitem == variableId) {
            setUsermsgitem((com.telrenix.repository.entity.OperateRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsermsgitem(@Nullable com.telrenix.repository.entity.OperateRecord Usermsgitem) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mUsermsgitem = Usermsgitem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.usermsgitem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during this pass marks
            // work for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.repository.entity.OperateRecord usermsgitem = mUsermsgitem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usermsgitem
        flag 1 (0x2L): null
    flag mapping end*/
}
