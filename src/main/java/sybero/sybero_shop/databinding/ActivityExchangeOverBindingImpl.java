/*
 * Concrete binding for activity_exchange_over. It locates the layout's views by index and keeps
 * five included-layout bindings in step with itself. The static tables map indexes to include
 * slots and view ids, and the constructor casts the filled array into the parent's fields.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to all
 * five children. A 64-bit dirty mask records which child signalled a whole-binding change. Because
 * no variables are declared, executeBindings only clears the mask and then rebinds the children.
 */
package sybero.sybero_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sybero.sybero_shop.BR;
import sybero.sybero_shop.R;

public class ActivityExchangeOverBindingImpl extends ActivityExchangeOverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total number of indexed slots: the root at 0, the inner LinearLayout at 1,
        // includes at 2 to 6, and id-mapped views at 7 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Slot 0, the root, directly contains the title include, which is placed at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"shop_title_type_top_with_back"},
            new int[] {2},
            new int[] {R.layout.shop_title_type_top_with_back});
        // Slot 1 holds four includes of the same layout at indexes 3 to 6. The constructor maps 3
        // to layoutYueji, 4 to layoutMeigui, 5 to layoutMudan and 6 to layoutGesang.
        sIncludes.setIncludes(1, 
            new String[] {"shop_activity_garden_exchange","shop_activity_garden_exchange","shop_activity_garden_exchange","shop_activity_garden_exchange"},
            new int[] {3,4,5,6},
            new int[] {R.layout.shop_activity_garden_exchange,
                R.layout.shop_activity_garden_exchange,
                R.layout.shop_activity_garden_exchange,
                R.layout.shop_activity_garden_exchange});
        // Views found by id get indexes 7 to 11, which match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_unit, 7);
        sViewsWithIds.put(R.id.tv_total_price, 8);
        sViewsWithIds.put(R.id.guide, 9);
        sViewsWithIds.put(R.id.ensure, 10);
        sViewsWithIds.put(R.id.reset, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The two LinearLayouts are absent from the id table, so they are kept privately and have no
     * public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityExchangeOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 12-entry array from the two tables before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, one per included binding. This matches cases 0
        // to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) bindings[6]
            , (sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) bindings[4]
            , (sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) bindings[5]
            , (sybero.sybero_shop.databinding.ShopTitleTypeTopWithBackBinding) bindings[2]
            , (sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each container once it has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same root can return it.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 (0x20), the whole-binding flag. Bits 0 to 4 are left clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        layoutTitle.invalidateAll();
        layoutYueji.invalidateAll();
        layoutMeigui.invalidateAll();
        layoutMudan.invalidateAll();
        layoutGesang.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the lock because the change callbacks and executeBindings
            // write it. The children are then checked in a fixed order, and the first one with
            // pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutYueji.hasPendingBindings()) {
            return true;
        }
        if (layoutMeigui.hasPendingBindings()) {
            return true;
        }
        if (layoutMudan.hasPendingBindings()) {
            return true;
        }
        if (layoutGesang.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is answered with true, and the variable argument is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutYueji.setLifecycleOwner(lifecycleOwner);
        layoutMeigui.setLifecycleOwner(lifecycleOwner);
        layoutMudan.setLifecycleOwner(lifecycleOwner);
        layoutGesang.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order: 0 Meigui, 1 Title, 2 Mudan, 3 Gesang, 4 Yueji.
        // Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMeigui((sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitle((sybero.sybero_shop.databinding.ShopTitleTypeTopWithBackBinding) object, fieldId);
            case 2 :
                return onChangeLayoutMudan((sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) object, fieldId);
            case 3 :
                return onChangeLayoutGesang((sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) object, fieldId);
            case 4 :
                return onChangeLayoutYueji((sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMeigui(sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding LayoutMeigui, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit; a single-property change returns false
        // and leaves the mask alone. For example, BR._all from layoutMeigui turns mask 0x0 into
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitle(sybero.sybero_shop.databinding.ShopTitleTypeTopWithBackBinding LayoutTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutMudan(sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding LayoutMudan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutGesang(sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding LayoutGesang, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Yueji owns bit 4. If Meigui and Yueji both signal, the mask becomes 0x1 | 0x10 = 0x11.
     */
    private boolean onChangeLayoutYueji(sybero.sybero_shop.databinding.ShopActivityGardenExchangeBinding LayoutYueji, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A change signalled during their rebind
            // therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order used by invalidateAll: title first, then the four
        // exchange includes.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutYueji);
        executeBindingsOn(layoutMeigui);
        executeBindingsOn(layoutMudan);
        executeBindingsOn(layoutGesang);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_meigui
        flag 1 (0x2L): layout_title
        flag 2 (0x4L): layout_mudan
        flag 3 (0x8L): layout_gesang
        flag 4 (0x10L): layout_yueji
        flag 5 (0x20L): null
    flag mapping end*/
}
