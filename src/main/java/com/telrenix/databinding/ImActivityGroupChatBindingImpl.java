/*
 * Concrete binding for the group chat layout. At construction it maps the eight bound slots from
 * the inflated tree, with the included reply layout at index 7, then marks everything dirty and
 * requests a first rebind. Dirty state lives in one bit mask guarded by the instance lock: 0x1 for
 * a change in the reply layout, 0x2 for a new presenter and 0x4 for a full invalidation. Setting
 * the presenter or a whole-object change in the reply layout sets a bit and schedules
 * executeBindings. That pass clears the mask and rebinds the included layout; no view of this
 * layout receives a presenter value in it.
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
public class ImActivityGroupChatBindingImpl extends ImActivityGroupChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are used: 0 for the root, 1 to 6 for views with ids and 7 for the
        // included reply layout. The include is declared on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"im_reply_layout"},
            new int[] {7},
            new int[] {R.layout.im_reply_layout});
        // Maps each view id to its slot in the bindings array. For example, txt_main_title lands
        // in bindings[2] and becomes txtMainTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_left_title, 1);
        sViewsWithIds.put(R.id.txt_main_title, 2);
        sViewsWithIds.put(R.id.txt_num, 3);
        sViewsWithIds.put(R.id.txt_right_title, 4);
        sViewsWithIds.put(R.id.recyle_view, 5);
        sViewsWithIds.put(R.id.llayout, 6);
    }
    // views
    // variables

    public ImActivityGroupChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills an array of eight entries, which the
        // private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImActivityGroupChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the reply layout, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.telrenix.databinding.ImReplyLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the view tag from the root LinearLayout once it is held in groupChatRoot.
        // setRootTag then stores this binding on root so that bind can find it later.
        this.groupChatRoot.setTag(null);
        setRootTag(root);
        // Starts with every binding stale so that the first pass binds everything, including the
        // reply layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone stands for a full invalidation and
                // replaces any partial flags.
                mDirtyFlags = 0x4L;
        }
        // Forwards the invalidation to the nested binding, which keeps its own dirty flags.
        replyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit set, or else if the included reply
            // layout still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (replyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is recognised. Any other id returns false, so the caller
        // knows it was not applied, and a value of the wrong type fails at the cast.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.group.IMGroupChatActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.group.IMGroupChatActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORs bit 0x2 under the lock. executeBindings swaps the mask to zero under the same
            // lock, so a concurrent pass cannot lose this change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the presenter property before the rebind is scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that the included layout observes LiveData with the same
        // lifecycle as this one.
        replyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the reply layout. Any other id is ignored and reports no change.
                return onChangeReplyLayout((com.telrenix.databinding.ImReplyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyLayout(com.telrenix.databinding.ImReplyLayoutBinding replyLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the reply layout sets bit 0x1. A change to a
        // single property returns false and sets nothing.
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
            // Takes and clears the mask in one locked step, so any flag set after this point
            // triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.group.IMGroupChatActivity.Presenter presenter = mPresenter;
        // Rebinds the included reply layout within this same pass.
        executeBindingsOn(replyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyLayout
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
