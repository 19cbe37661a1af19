/*
 * Concrete binding for activity_broker_main. It collects the root LinearLayout and seven id-tagged
 * views through mapBindings into an eight-slot array, then passes them to the parent. Nothing is
 * observed or bound by expression, so the rebind cycle only sets mDirtyFlags in invalidateAll and
 * clears it in executeBindings under the instance lock.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.broker.R;

public class ActivityBrokerMainBindingImpl extends ActivityBrokerMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids take slots 1 to 7 in layout order, with slot 0 reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.menu_bottom, 3);
        sViewsWithIds.put(R.id.rb_home, 4);
        sViewsWithIds.put(R.id.rb_business, 5);
        sViewsWithIds.put(R.id.rb_statistics, 6);
        sViewsWithIds.put(R.id.rb_declare, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBrokerMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven mapped ids; sIncludes is null, so no included layouts are
        // resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrokerMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are permuted into the parent's alphabetical parameters, for example rbBusiness is
        // slot 5, rbDeclare 7, rbHome 4 and rbStatistics 6.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (View) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        // The actual pass runs later through executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending, so a binding stays pending until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this method ignores its arguments and returns true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
