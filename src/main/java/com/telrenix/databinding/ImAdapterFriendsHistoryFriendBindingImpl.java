/*
 * Concrete binding for the friends history item that resolves the eight views that have ids and
 * keeps the usermsgitem variable. setUsermsgitem stores the record, raises flag 0x1, notifies
 * callbacks and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and reads the record, but pushes nothing into any view. Filling the views is left to whoever
 * holds the binding.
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
public class ImAdapterFriendsHistoryFriendBindingImpl extends ImAdapterFriendsHistoryFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the ids listed here; slot 0 is the root, which is found without an
        // id.
        sViewsWithIds.put(R.id.llayout_add_history_date, 1);
        sViewsWithIds.put(R.id.tv_notice_date, 2);
        sViewsWithIds.put(R.id.add_history_item_friend, 3);
        sViewsWithIds.put(R.id.iv_avatar_friend, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_verify_msg, 6);
        sViewsWithIds.put(R.id.tv_argee_or_not_friend, 7);
        sViewsWithIds.put(R.id.divide, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ImAdapterFriendsHistoryFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ImAdapterFriendsHistoryFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick slots by id, so the item row is slot 3 and the divider is slot 8, matching
        // the base constructor's parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it drops any pending 0x1, which changes
                // nothing here because neither bit leads to view updates.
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
        // Only usermsgitem is accepted; any other id returns false and changes nothing.
        if (BR.usermsgitem == variableId) {
            setUsermsgitem((com.telrenix.repository.entity.OperateRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsermsgitem(@Nullable com.telrenix.repository.entity.OperateRecord Usermsgitem) {
        this.mUsermsgitem = Usermsgitem;
        synchronized(this) {
            // Flag 0x1 marks usermsgitem as changed, and ORing keeps an earlier 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks learn of the new record before the rebind runs.
        notifyPropertyChanged(BR.usermsgitem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The record is not observed, so changes inside it never mark the binding dirty; only a
        // new setUsermsgitem call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next setUsermsgitem or
            // invalidateAll call.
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
