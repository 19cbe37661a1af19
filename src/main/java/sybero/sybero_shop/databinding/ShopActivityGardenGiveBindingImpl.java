/*
 * Concrete binding for the garden give layout. It locates twelve id-tagged views and one included
 * title bar, casts each into the parent's fields, and keeps a dirty-flag long guarded by the
 * instance lock. The only observed field is the title bar binding: a whole-binding change in it
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings clears both before running the
 * title bar's pending bindings. Pending checks and the lifecycle owner are passed on to the title
 * bar, so waiting work in either binding counts as pending here.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.BR;
import sybero.sybero_shop.R;

public class ShopActivityGardenGiveBindingImpl extends ShopActivityGardenGiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the title bar include at 1 and the twelve ids at 2 to 13.
        // This size must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"shop_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.shop_title_type_withback});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the constructor reads; for example, R.id.submit lands
        // in slot 13 and becomes the submit field.
        sViewsWithIds.put(R.id.wheel_view, 2);
        sViewsWithIds.put(R.id.remove, 3);
        sViewsWithIds.put(R.id.pro_number, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.maxnumbershow, 6);
        sViewsWithIds.put(R.id.mobile, 7);
        sViewsWithIds.put(R.id.contacts, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.give_name, 10);
        sViewsWithIds.put(R.id.give_text, 11);
        sViewsWithIds.put(R.id.text_number, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityGardenGiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-element array, and the private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopActivityGardenGiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, so slots are read out of sequence: add from 5,
        // contacts from 8, giveName from 10, and so on. A wrong index would wire the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) bindings[1]
            , (sybero.sybero_shop.weight.view.WheelViewImg) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all 64 flag bits, cutting them down to the
        // invalidate bit and requesting the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; a pending title bar bit is covered
                // by invalidating the title bar itself on the next line.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when this binding is clean but the title bar still has unbound changes.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; other ids are not observed and return false.
                return onChangeTitleBar((sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding TitleBar, int fieldId) {
        // Only BR._all marks bit 0x1. For example, flags of 0x0 become 0x1, and the true result
        // asks for a rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the title bar runs, so a change it reports during its pass sets
        // a new bit rather than being erased.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
