/*
 * Concrete binding for the garden get layout, whose only dynamic part is the included title bar
 * binding. The title bar is observed as local field 0: its change reports set dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings clears both and then runs the child's pending
 * bindings. Pending checks and the lifecycle owner are forwarded to the child, keeping parent and
 * child in step.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.BR;
import sybero.sybero_shop.R;

public class ShopActivityGardenGetBindingImpl extends ShopActivityGardenGetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title bar at 1 and the list at 2. setIncludes
        // says that slot 0's child from shop_title_type_withback becomes its own binding, stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"shop_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.shop_title_type_withback});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityGardenGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and fills a three-element array by slot, creating
        // the included binding along the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShopActivityGardenGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 instead of OR-ing, so any pending title bar bit
                // is dropped; the title bar is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        gardenGet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has unbound changes.
        if (gardenGet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so lifecycle-aware observation in the title bar uses the same owner
        // as this binding.
        gardenGet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 of the observed fields is the title bar; any other id falls through and
                // returns false.
                return onChangeGardenGet((sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGardenGet(sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding GardenGet, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. Example: flags of 0x2 after
        // invalidateAll become 0x3, and returning true asks ViewDataBinding for a rebind.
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
        // Flags are cleared first, then the title bar runs its pending bindings in the same pass.
        executeBindingsOn(gardenGet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garden_get
        flag 1 (0x2L): null
    flag mapping end*/
}
