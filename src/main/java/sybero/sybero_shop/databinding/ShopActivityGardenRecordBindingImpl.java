/*
 * Concrete binding for shop_activity_garden_record, whose root includes the title layout
 * shop_title_type_withback. The static tables tell mapBindings to place the root in slot 0, the
 * included title binding in slot 1, and the two id-bearing views in slots 2 and 3. The nested
 * binding is local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the title refreshes together with this binding.
 * mDirtyFlags is the shared state: bit 0 marks a change reported by the title, and bit 1 marks a
 * full rebind.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.BR;
import sybero.sybero_shop.R;

public class ShopActivityGardenRecordBindingImpl extends ShopActivityGardenRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to 4, matching the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside the view in slot 0, the include tagged shop_title_type_withback becomes a binding
        // of R.layout.shop_title_type_withback stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"shop_title_type_withback"},
            new int[] {1},
            new int[] {R.layout.shop_title_type_withback});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 continue after the include's slot 1.
        sViewsWithIds.put(R.id.swipe_container, 2);
        sViewsWithIds.put(R.id.recyle_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopActivityGardenRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an Object[4]. The slot for the include holds a binding object, not a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShopActivityGardenRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, because the included title binding is observed as local field 0. Note the
        // order: the slot 3 RecyclerView is passed before the slot 2 SwipeRefreshLayout.
        super(bindingComponent, root, 1
            , (sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        // The root LinearLayout comes from slot 0. Its tag is cleared before setRootTag ties this
        // binding to root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-rebind flag. The nested title binding is invalidated as well,
                // so both rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        record.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind pending only in the nested title still counts as pending here.
        if (record.hasPendingBindings()) {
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
        // Forwards the owner so the nested binding observes with the same lifecycle.
        record.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and it is the record binding. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(sybero.sybero_shop.databinding.ShopTitleTypeWithbackBinding Record, int fieldId) {
        // Only BR._all marks this binding dirty, by setting bit 0. Any more specific field id
        // returns false and is ignored.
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
        // Runs the nested binding's pending work inside this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(record);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
