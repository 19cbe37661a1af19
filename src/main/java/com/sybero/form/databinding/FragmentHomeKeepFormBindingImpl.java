/*
 * Binds the fragment's home keep form layout. It resolves the root, the included swipe-refresh
 * list layout and thirteen other views, then wires five click targets to a
 * HomeKeepFormFragment.Presenter. Setting a presenter marks a dirty bit and requests a rebind.
 * executeBindings later consumes the bits, attaches cached listener objects bound to that
 * presenter, and then flushes the included list binding. Each listener forwards its click to one
 * presenter method and then to the click-tracking helper, and dirty bits are read and cleared
 * under the object's lock while view work happens outside it.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dz.base.view.BillSelectButton;
import com.sybero.form.BR;
import com.sybero.form.R;
import com.sybero.form.ui.fragment.HomeKeepFormFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FragmentHomeKeepFormBindingImpl extends FragmentHomeKeepFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The one include: the view in slot 1 (mboundView1) hosts
        // recyclerview_with_swiperefresh_databinding, whose binding is stored in slot 7 of the
        // 15-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"recyclerview_with_swiperefresh_databinding"},
            new int[] {7},
            new int[] { R.layout.recyclerview_with_swiperefresh_databinding});
        // Views located by resource id, each mapped to a fixed slot from 8 to 14; slots 0 to 6
        // have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 8);
        sViewsWithIds.put(R.id.tab_title_rg, 9);
        sViewsWithIds.put(R.id.shenbao_click, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.iv_deadline, 13);
        sViewsWithIds.put(R.id.iv_rate, 14);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The LinearLayout hosting the included list; it is held so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPresenterOnDeadLineAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPresenterOnRateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPresenterOnSelcet1ClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPresenterOnSelcet2ClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPresenterOnDeclareAndroidViewViewOnClickListener;

    public FragmentHomeKeepFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 15-slot array (0 to 14) using the include and id
        // tables, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeKeepFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included list binding, handled as
        // local field 0 in onFieldChange. Each cast relies on its slot holding that view type, so
        // a mismatched slot throws ClassCastException here.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (BillSelectButton) bindings[4]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (BillSelectButton) bindings[3]
            , (View) bindings[12]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerviewWithSwiperefreshDatabindingBinding) bindings[7]
            , (TextView) bindings[10]
            , (RadioGroup) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, before setRootTag marks the
        // root as belonging to this binding.
        this.deadLine.setTag(null);
        this.level.setTag(null);
        this.llDeadline.setTag(null);
        this.llRate.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDeclare.setTag(null);
        setRootTag(root);
        // Seeds the dirty flags so the first executeBindings runs the listener step even before
        // any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full invalidation. Assigning rather than OR-ing drops pending 0x1
                // or 0x2 bits, which is harmless because 0x4 alone passes the 0x6 listener check
                // and the included binding is flushed on every pass.
                mDirtyFlags = 0x4L;
        }
        // The included list binding is invalidated too, so its views rebind on the same pass.
        rootRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if either this binding holds dirty bits or the included list binding
        // does.
        if (rootRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id leaves everything unchanged and
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((HomeKeepFormFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomeKeepFormFragment.Presenter Presenter) {
        // The field is written before the lock, and only the 0x2 bit is guarded.
        // notifyPropertyChanged tells observers of this binding, and requestRebind schedules
        // executeBindings instead of running it now.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included list binding observes the same lifecycle owner as this one.
        rootRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included list binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRootRecycleView((RecyclerviewWithSwiperefreshDatabindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRootRecycleView(RecyclerviewWithSwiperefreshDatabindingBinding RootRecycleView, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets bit 0x1. Specific field ids
        // return false and are not treated as a change.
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
        // Copies and clears the bits under the lock, so changes that arrive mid-pass set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five listeners in this pass are bound to the same
        // presenter.
        HomeKeepFormFragment.Presenter presenter = mPresenter;
        OnClickListenerImpl presenterOnDeadLineAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 presenterOnRateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 presenterOnSelcet1ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 presenterOnSelcet2ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 presenterOnDeclareAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the presenter bit 0x2 and full invalidation 0x4. After setPresenter the
        // bits are 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt. If only the list
        // binding changed, 0x1 & 0x6 = 0 and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter all five locals stay null, so the block below clears every
            // click listener.
            if (presenter != null) {
                // listeners are reused and rebound to the current presenter
                presenterOnDeadLineAndroidViewViewOnClickListener = (((mPresenterOnDeadLineAndroidViewViewOnClickListener == null) ? (mPresenterOnDeadLineAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnDeadLineAndroidViewViewOnClickListener).setValue(presenter));
                presenterOnRateAndroidViewViewOnClickListener = (((mPresenterOnRateAndroidViewViewOnClickListener == null) ? (mPresenterOnRateAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterOnRateAndroidViewViewOnClickListener).setValue(presenter));
                presenterOnSelcet1ClickAndroidViewViewOnClickListener = (((mPresenterOnSelcet1ClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSelcet1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterOnSelcet1ClickAndroidViewViewOnClickListener).setValue(presenter));
                presenterOnSelcet2ClickAndroidViewViewOnClickListener = (((mPresenterOnSelcet2ClickAndroidViewViewOnClickListener == null) ? (mPresenterOnSelcet2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterOnSelcet2ClickAndroidViewViewOnClickListener).setValue(presenter));
                presenterOnDeclareAndroidViewViewOnClickListener = (((mPresenterOnDeclareAndroidViewViewOnClickListener == null) ? (mPresenterOnDeclareAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPresenterOnDeclareAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        // Pairs each view with a presenter method: deadLine calls onSelcet2Click, level calls
        // onSelcet1Click, llDeadline calls onDeadLine, llRate calls onRate and tvDeclare calls
        // onDeclare.
        if ((dirtyFlags & 0x6L) != 0) {
            this.deadLine.setOnClickListener(presenterOnSelcet2ClickAndroidViewViewOnClickListener);
            this.level.setOnClickListener(presenterOnSelcet1ClickAndroidViewViewOnClickListener);
            this.llDeadline.setOnClickListener(presenterOnDeadLineAndroidViewViewOnClickListener);
            this.llRate.setOnClickListener(presenterOnRateAndroidViewViewOnClickListener);
            this.tvDeclare.setOnClickListener(presenterOnDeclareAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when no bit matched, so pending changes inside the included
        // list are applied in the same pass.
        executeBindingsOn(rootRecycleView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomeKeepFormFragment.Presenter value;
        /**
         * Stores the presenter and returns this, or null when the presenter is null, so the result
         * can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(HomeKeepFormFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // The presenter method runs first; the same view is then passed to the click-tracking
            // helper.
            this.value.onDeadLine(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern as the first listener, but forwards clicks to onRate.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomeKeepFormFragment.Presenter value;
        public OnClickListenerImpl1 setValue(HomeKeepFormFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onRate(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onSelcet1Click.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private HomeKeepFormFragment.Presenter value;
        public OnClickListenerImpl2 setValue(HomeKeepFormFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSelcet1Click(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onSelcet2Click.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private HomeKeepFormFragment.Presenter value;
        public OnClickListenerImpl3 setValue(HomeKeepFormFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSelcet2Click(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    /**
     * Same pattern, forwarding clicks to onDeclare.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private HomeKeepFormFragment.Presenter value;
        public OnClickListenerImpl4 setValue(HomeKeepFormFragment.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDeclare(view); 
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
