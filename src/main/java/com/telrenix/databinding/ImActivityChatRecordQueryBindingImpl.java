/*
 * Connects the chat-record query layout to its presenter and to its four buttons: cancel, date,
 * file and media. The constructor maps the view tree into an eight-slot array, stores the views,
 * clears their tags and schedules a first pass. setPresenter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits and sets a click listener on
 * each button, null when no presenter is set. Four small listener classes each hold the presenter,
 * call one of its methods and then report the click to SensorsDataAutoTrackHelper.
 */
package com.telrenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrenix.BR;
import com.telrenix.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ImActivityChatRecordQueryBindingImpl extends ImActivityChatRecordQueryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views without binding expressions: search 5, container 6, list 7. Slots 1 to
     * 4 hold the four buttons and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.im_chat_record_query_llayout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each of the four cached listeners is created on the first pass with a non-null presenter and
     * then reused, with only its presenter replaced.
     */
    @Nullable
    private OnClickListenerImpl mPresenterQueryByFileAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPresenterCancleAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPresenterQueryByDateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPresenterQueryByMediaAndroidViewViewOnClickListener;

    public ImActivityChatRecordQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root, 1 cancel, 2 date, 3 media, 4 file, then 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImActivityChatRecordQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons as cancel, date, file, media, so the slots are read out
        // of order here: btnFile is bindings[4] and btnMedia is bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.telrenix.widget.view.SearchEditText) bindings[5]
            );
        this.btnCancle.setTag(null);
        this.btnDate.setTag(null);
        this.btnFile.setTag(null);
        this.btnMedia.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first pass sets all four listeners, to null if no
        // presenter has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them; 0x2 alone passes the 0x3 test in
                // executeBindings, so a pending presenter bit 0x1 no longer matters.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set; sIncludes is null, so there are no included
            // child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.presenter is recognised; for any other id it returns false and changes nothing.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1; from a clean state the flags become 0x1, and 0x1 & 0x3 = 1 passes the
            // test in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // notifyPropertyChanged tells observers of the presenter property before the rebind is
        // requested.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding observes no fields; it was built with a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPresenter arriving during this pass
            // sets a new bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter presenter = mPresenter;
        android.view.View.OnClickListener presenterQueryByFileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterCancleAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterQueryByDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener presenterQueryByMediaAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The four null checks all test the same presenter; when it is null, every
                // listener local stays null.
                if (presenter != null) {
                    // read presenter::queryByFile
                    if (mPresenterQueryByFileAndroidViewViewOnClickListener == null) {
                        mPresenterQueryByFileAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener only for a non-null presenter, which is always
                    // the case on this path.
                    presenterQueryByFileAndroidViewViewOnClickListener = mPresenterQueryByFileAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::cancle
                    if (mPresenterCancleAndroidViewViewOnClickListener == null) {
                        mPresenterCancleAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    presenterCancleAndroidViewViewOnClickListener = mPresenterCancleAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::queryByDate
                    if (mPresenterQueryByDateAndroidViewViewOnClickListener == null) {
                        mPresenterQueryByDateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    presenterQueryByDateAndroidViewViewOnClickListener = mPresenterQueryByDateAndroidViewViewOnClickListener.setValue(presenter);
                }
                if (presenter != null) {
                    // read presenter::queryByMedia
                    if (mPresenterQueryByMediaAndroidViewViewOnClickListener == null) {
                        mPresenterQueryByMediaAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    presenterQueryByMediaAndroidViewViewOnClickListener = mPresenterQueryByMediaAndroidViewViewOnClickListener.setValue(presenter);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Setting null clears any earlier listener, so after setPresenter(null) and a pass,
            // the buttons do nothing on click.
            this.btnCancle.setOnClickListener(presenterCancleAndroidViewViewOnClickListener);
            this.btnDate.setOnClickListener(presenterQueryByDateAndroidViewViewOnClickListener);
            this.btnFile.setOnClickListener(presenterQueryByFileAndroidViewViewOnClickListener);
            this.btnMedia.setOnClickListener(presenterQueryByMediaAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value;
        public OnClickListenerImpl3 setValue(com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value) {
            this.value = value;
            // Returns null instead of this when value is null, so a caller can hand the result
            // straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The presenter runs first; the tracking call is reached only if queryByMedia returns
            // normally.
            this.value.queryByMedia(arg0); 
            
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value;
        public OnClickListenerImpl2 setValue(com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.queryByDate(arg0); 
            
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value;
        public OnClickListenerImpl1 setValue(com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.cancle(arg0); 
            
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value;
        public OnClickListenerImpl setValue(com.telrenix.ui.activity.IMChatRecordQueryActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.queryByFile(arg0); 
            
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
