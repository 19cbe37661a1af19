/*
 * Wires the im_fragment_main_friend layout so that tapping the TextView in binding slot 1 calls
 * the friend presenter's skip2Search. Slots 2 to 5 hold the id-bearing views that the parent class
 * exposes. setPresenter ORs in dirty bit 0x1 and invalidateAll assigns bit 0x2, and each one
 * requests a rebind. executeBindings takes and clears the flags and, when either bit is set, sets
 * the TextView's click listener to a reused OnClickListenerImpl, or to null when no presenter is
 * set. Each click reaches the presenter first and then an auto-track helper.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Binds the presenter's click handlers.
 */
public class ImFragmentMainFriendBindingImpl extends ImFragmentMainFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_record, 2);
        sViewsWithIds.put(R.id.tv_add_recod, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        // Slots 2 to 5 hold the views with ids. Slots 0 and 1 are the root and a TextView without
        // an id, which gives the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mPresenterSkip2SearchAndroidViewViewOnClickListener;

    public ImFragmentMainFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImFragmentMainFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order: tabLayout is slot
        // 4 but is passed second, and tvAddRecod is slot 3 but is passed third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1 bit, but bit 0x2 alone passes the same 0x3
                // test, so every view is still rebound.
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
        // Only BR.presenter is handled; any other id returns false and nothing is stored.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.fragment.IMMainFriendFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.fragment.IMMainFriendFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so the two requests merge into a
            // single rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers; the view update itself waits for the rebind requested next.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.fragment.IMMainFriendFragment.Presenter presenter = mPresenter;
        // Stays null when the presenter is null, so setOnClickListener below removes the earlier
        // handler.
        android.view.View.OnClickListener presenterSkip2SearchAndroidViewViewOnClickListener = null;

        // Example: the flags after setPresenter(p) are 0x1 and after invalidateAll they are 0x2;
        // each gives a nonzero result with 0x3, while 0 skips the whole bind.
        if ((dirtyFlags & 0x3L) != 0) {
                // setValue retargets the shared listener and returns it, so the view keeps
                // receiving the same object across rebinds.
                if (presenter != null) {
                    // read presenter::skip2Search
                    presenterSkip2SearchAndroidViewViewOnClickListener = (((mPresenterSkip2SearchAndroidViewViewOnClickListener == null) ? (mPresenterSkip2SearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterSkip2SearchAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same condition as the block above, so the listener computed there, or
            // null, is always applied.
            this.mboundView1.setOnClickListener(presenterSkip2SearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Replaced by each setValue call, so clicks always go to the latest presenter.
         */
        private com.telrenix.ui.fragment.IMMainFriendFragment.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.fragment.IMMainFriendFragment.Presenter value) {
            this.value = value;
            // Returning null for a null presenter keeps a listener that would forward to null off
            // the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // If skip2Search throws, the tracking call after it does not run.
            this.value.skip2Search(arg0); 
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
