/*
 * Concrete binding for activity_form_declare, with no includes, no variables and no observed
 * fields. mapBindings fills nine slots, the root LinearLayout at 0 and the eight views with ids at
 * 1 to 8. The private constructor casts these slots into the base. invalidateAll and
 * executeBindings only set and clear a single dirty bit.
 */
package com.sybero.form.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.form.R;

/**
 * Binding with no variables; the views with ids take slots 1 to 8.
 */
public class ActivityFormDeclareBindingImpl extends ActivityFormDeclareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_my_business, 3);
        sViewsWithIds.put(R.id.tv_declare, 4);
        // Registration order interleaves the tabs: tv_declare gets 4 and indicator_issue gets 5,
        // then tv_purchase gets 6 and indicator_declare gets 7.
        sViewsWithIds.put(R.id.indicator_issue, 5);
        sViewsWithIds.put(R.id.tv_purchase, 6);
        sViewsWithIds.put(R.id.indicator_declare, 7);
        sViewsWithIds.put(R.id.fl_fragment, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFormDeclareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFormDeclareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. The casts must match the slots above; for example,
        // indicatorDeclare reads bindings[7] and indicatorIssue reads bindings[5].
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (View) bindings[7]
            , (View) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pass as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
