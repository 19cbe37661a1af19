/*
 * Connects a KeepFormMyBusinessActivity.Presenter to the two filter buttons of this layout and
 * keeps the included swipe-refresh list binding in step with it. Three things mark it dirty:
 * setting the presenter, a whole change reported by the included binding, or invalidateAll. Each
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and reapplies the click listeners only when the presenter bit or the
 * full-rebind bit is set. Each of the two listener objects is created once and then pointed at the
 * current presenter, and the included binding is executed at the end of every pass.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.base.view.BillSelectButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sybero.form.BR;
import com.sybero.form.R;
import com.sybero.form.ui.activity.KeepFormMyBusinessActivity;

/**
 * Binds the my-business layout to a KeepFormMyBusinessActivity.Presenter. The dirty bits mean: 0x1
 * the included rootRecycleView changed, 0x2 the presenter changed, 0x4 a full rebind was requested.
 */
public class ActivityKeepFormMyBusinessBindingImpl extends ActivityKeepFormMyBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0, the root LinearLayout, holds one include, the swipe-refresh
        // recycler layout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"recyclerview_with_swiperefresh_databinding"},
            new int[] {3},
            new int[] {R.layout.recyclerview_with_swiperefresh_databinding});
        // The back and declare images get slots 4 and 5 through their IDs, while slots 1 and 2,
        // the two buttons, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_declare, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mPresenterOnSelcet1ClickAndroidViewViewOnClickListener;
    /**
     * Stays null until the first pass with a non-null presenter. If the presenter later becomes
     * null, this field keeps the old object, still holding the old presenter, but executeBindings
     * hands the view null instead.
     */
    @Nullable
    private OnClickListenerImpl1 mPresenterOnSelcet2ClickAndroidViewViewOnClickListener;

    public ActivityKeepFormMyBusinessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a six-entry array by slot number, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityKeepFormMyBusinessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included binding, id 0, is
        // watched, which matches onFieldChange.
        super(bindingComponent, root, 1
            , (BillSelectButton) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RecyclerviewWithSwiperefreshDatabindingBinding) bindings[3]
            , (BillSelectButton) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // free for other tags.
        this.issue.setTag(null);
        this.state.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the view can lead back to it.
        setRootTag(root);
        // The first pass runs with the full-rebind bit set, so the buttons get their listeners, or
        // null while no presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here. The full-rebind bit 0x4 on its own
                // passes the 0x6 test in executeBindings, so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately to be
        // redrawn in full as well.
        rootRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rootRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known. Any other id returns false, so the caller can tell
        // that nothing was applied.
        if (BR.presenter == variableId) {
            setPresenter((KeepFormMyBusinessActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable KeepFormMyBusinessActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings rebuild both click listeners for the new
            // value, including null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        rootRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included rootRecycleView. No other field is registered, so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRootRecycleView((RecyclerviewWithSwiperefreshDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootRecycleView(RecyclerviewWithSwiperefreshDatabindingBinding RootRecycleView, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and finer property ids return false.
        // Bit 0x1 is outside the 0x6 mask, so it changes no listener and only leads to the
        // included pass.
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
            // Flags are copied and reset under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeepFormMyBusinessActivity.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnSelcet1ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterOnSelcet2ClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so both
        // listeners are bound. After only an included change the flags are 0x1, the test fails and
        // the buttons keep their listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter both locals stay null, so the block below clears the buttons'
            // click listeners.
            if (presenter != null) {
                // listeners are reused and rebound to the current presenter
                presenterOnSelcet1ClickAndroidViewViewOnClickListener = (((mPresenterOnSelcet1ClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSelcet1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnSelcet1ClickAndroidViewViewOnClickListener).setValue(presenter));
                presenterOnSelcet2ClickAndroidViewViewOnClickListener = (((mPresenterOnSelcet2ClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSelcet2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnSelcet2ClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The issue filter opens the direction choice and the state filter the status choice.
            this.issue.setOnClickListener(presenterOnSelcet1ClickAndroidViewViewOnClickListener);
            this.state.setOnClickListener(presenterOnSelcet2ClickAndroidViewViewOnClickListener);
        }
        // Runs after this binding's own views on every pass, whatever the flags.
        executeBindingsOn(rootRecycleView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that each click is forwarded to.
         */
        private KeepFormMyBusinessActivity.Presenter value;
        public OnClickListenerImpl setValue(KeepFormMyBusinessActivity.Presenter value) {
            this.value = value;
            // Returning null for a null presenter lets the caller set no listener at all, rather
            // than one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter is called first and the click tracking after it.
            this.value.onSelcet1Click(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards the click to onSelcet2Click.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private KeepFormMyBusinessActivity.Presenter value;
        public OnClickListenerImpl1 setValue(KeepFormMyBusinessActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelcet2Click(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootRecycleView
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
