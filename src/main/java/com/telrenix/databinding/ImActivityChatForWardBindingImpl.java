/*
 * Connects the chat-forward layout to its presenter. The constructor maps the view tree into an
 * array, stores the views, clears their tags and schedules a first binding pass. setPresenter and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later consumes those
 * bits and reinstalls the click listeners of the two title views. Each listener is a small class
 * that holds the presenter, forwards the click to it and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrenix.BR;
import com.telrenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImActivityChatForWardBindingImpl extends ImActivityChatForWardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views without binding expressions: search 3, swipe container 4, list 5. Slots
     * 1 and 2 hold the title views and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.im_forward_search, 3);
        sViewsWithIds.put(R.id.news_swipe_container, 4);
        sViewsWithIds.put(R.id.recycle_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mPresenterClickLeftTitleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPresenterClickRightTitleAndroidViewViewOnClickListener;

    public ImActivityChatForWardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 views, indexed as in sViewsWithIds, with
        // 0 for the root and 1 and 2 for the titles.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImActivityChatForWardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleLeft.setTag(null);
        this.titleRight.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, so the first executeBindings pass installs listeners even if no
        // presenter is ever set; with a null presenter it installs them as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only BR.presenter and returns false for any other id, leaving state unchanged; a
     * value of the wrong type throws ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMChatForWardActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMChatForWardActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed and stays set until executeBindings copies
            // and resets the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // The flags are copied and zeroed under the lock, so a setPresenter that races with
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMChatForWardActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterClickLeftTitleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterClickRightTitleAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block
        // runs; after a pass with no new change the flags are 0 and nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (presenter != null) {
                    // read presenter::clickLeftTitle
                    if (mPresenterClickLeftTitleAndroidViewViewOnClickListener == null) {
                        mPresenterClickLeftTitleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null presenter. A null
                    // presenter never reaches this line, so the local stays null and the title
                    // gets no listener.
                    presenterClickLeftTitleAndroidViewViewOnClickListener = mPresenterClickLeftTitleAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::clickRightTitle
                    if (mPresenterClickRightTitleAndroidViewViewOnClickListener == null) {
                        mPresenterClickRightTitleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    presenterClickRightTitleAndroidViewViewOnClickListener = mPresenterClickRightTitleAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes a listener set earlier, which is what happens when the
            // presenter is set back to null.
            this.titleLeft.setOnClickListener(presenterClickLeftTitleAndroidViewViewOnClickListener);
            this.titleRight.setOnClickListener(presenterClickRightTitleAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatForWardActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.telrenix.ui.activity.IMChatForWardActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the right-title click to the presenter first and only then records it for
            // analytics; an exception from the presenter skips the tracking call.
            this.value.clickRightTitle(arg0); 
            
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatForWardActivity.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.IMChatForWardActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickLeftTitle(arg0); 
            
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
