/*
 * Binds the bond home fragment layout to a HomeBondViewModel and wires nine click targets to it.
 * The constructor collects 19 views, including one included-layout binding and one ViewStub, into
 * fields. It then builds one click listener per source id and requests a first bind.
 * executeBindings consumes mDirtyFlags under the instance lock: it pushes the view model into the
 * included binding, attaches the listeners on the first pass only, and runs the nested bindings.
 * At click time _internalCallbackOnClick picks the view-model method by source id and reads mVm
 * then, so a later setVm needs no listener rewiring.
 */
package com.dz.sybero_bond.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.viewmodel.HomeBondViewModel;

public class FragmentHomeBondBindingImpl extends FragmentHomeBondBinding implements com.dz.sybero_bond.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layout; 19 is the total slot count and must match the count given to
     * mapBindings in the public constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include sits inside the view at slot 2 and takes slot 11, which the constructor
        // casts to LayoutBondHomeSyberoSelectionBinding.
        sIncludes.setIncludes(2, 
            new String[] {"layout_bond_home_sybero_selection"},
            new int[] {11},
            new int[] {com.dz.sybero_bond.R.layout.layout_bond_home_sybero_selection});
        // Maps view ids to slots 12–18 for views that are reachable by id only; slots 0–11 hold
        // the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dz.sybero_bond.R.id.swipe_refresh_layout, 12);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.nested_scroll_view, 13);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.news_rel, 14);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.bond_news, 15);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.rv_bond_rate, 16);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.rv_bond_selection, 17);
        sViewsWithIds.put(com.dz.sybero_bond.R.id.vs_sybero_selection, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Holds the container at slot 2 that sIncludes names as the parent of the included layout;
     * mboundView0 above is the root at slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries a source id two below its field suffix, e.g. mCallback8 is built with
     * id 6, which _internalCallbackOnClick sends to onTvBondCalendarClicked.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag bits: 0x1 bondInclude, 0x2 vm, 0x4 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and returns a 19-slot array indexed by tag and by sViewsWithIds,
     * which the private constructor casts slot by slot.
     */
    public FragmentHomeBondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included binding, which onFieldChange
        // handles as local field id 0.
        super(bindingComponent, root, 1
            , (com.dz.sybero_bond.databinding.LayoutBondHomeSyberoSelectionBinding) bindings[11]
            , (com.dz.base.view.MarqueeView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.dz.base.view.StyleTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.dz.base.view.StyleTextView) bindings[8]
            , (com.dz.base.view.StyleTextView) bindings[7]
            , (com.dz.base.view.StyleTextView) bindings[9]
            , (com.dz.base.view.StyleTextView) bindings[4]
            , (com.dz.base.view.StyleTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            );
        // The tags mapBindings used to locate these views are cleared now that the views are held
        // in fields.
        this.ivBondDeclare.setTag(null);
        this.llBondClassroom.setTag(null);
        this.llBondStrategies.setTag(null);
        this.llInvestmentPlace.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvBondCalculator.setTag(null);
        this.tvBondCalendar.setTag(null);
        this.tvBondRatingQuery.setTag(null);
        this.tvBondTypeCredit.setTag(null);
        this.tvBondTypeRate.setTag(null);
        // Links the stub proxy to this binding so the layout inflated from the stub gets a binding
        // that executeBindings can reach through getBinding().
        this.vsSyberoSelection.setContainingBinding(this);
        // Stores this binding on the root so it can be looked up again from the root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 6);
        mCallback6 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 7);
        mCallback7 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.dz.sybero_bond.generated.callback.OnClickListener(this, 1);
        // Called last so the first pass runs only after every field and listener above exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial-bind bit alone is enough, since
                // executeBindings tests vm work with the mask 0x6, which includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The included binding is reset too, so its own listeners are attached on its next pass.
        bondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A null passes the cast; any object that is not a HomeBondViewModel throws
            // ClassCastException.
            setVm((HomeBondViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; clicks are then ignored and the include receives null on the
     * next pass.
     */
    public void setVm(@Nullable HomeBondViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this owner so both follow the same lifecycle.
        bondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBondInclude((com.dz.sybero_bond.databinding.LayoutBondHomeSyberoSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBondInclude(com.dz.sybero_bond.databinding.LayoutBondHomeSyberoSelectionBinding BondInclude, int fieldId) {
        // Only a change to the whole included binding (BR._all) sets a dirty bit; any other field
        // id is ignored.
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
        // Snapshot and clear under the lock so a setVm made during this pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step of this pass uses the same view model.
        HomeBondViewModel vm = mVm;

        // 0x6 is the vm bit 0x2 or the initial bit 0x4; e.g. setVm after the first pass leaves
        // flags 0x2, so the include gets the view model but listeners are not touched again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.bondInclude.setVm(vm);
        }
        // Listeners go on only during the initial pass because they read mVm when clicked and
        // never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBondDeclare.setOnClickListener(mCallback3);
            this.llBondClassroom.setOnClickListener(mCallback11);
            this.llBondStrategies.setOnClickListener(mCallback7);
            this.llInvestmentPlace.setOnClickListener(mCallback6);
            this.tvBondCalculator.setOnClickListener(mCallback9);
            this.tvBondCalendar.setOnClickListener(mCallback8);
            this.tvBondRatingQuery.setOnClickListener(mCallback10);
            this.tvBondTypeCredit.setOnClickListener(mCallback5);
            this.tvBondTypeRate.setOnClickListener(mCallback4);
        }
        // Runs the included binding's pending work now, within this pass, rather than on its own
        // later schedule.
        executeBindingsOn(bondInclude);
        // The stub has a binding only once it has been inflated; before that there is nothing to
        // run.
        if (vsSyberoSelection.getBinding() != null) {
            executeBindingsOn(vsSyberoSelection.getBinding());
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1–9 match the listener fields: 1 ivBondDeclare, 2 tvBondTypeRate, 3
        // tvBondTypeCredit, 4 llInvestmentPlace, 5 llBondStrategies, 6 tvBondCalendar, 7
        // tvBondCalculator, 8 tvBondRatingQuery, 9 llBondClassroom; each case drops the click when
        // no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onIvBondDeclareClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTvBondTypeRateClicked(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // The credit-type view calls onTypeCreditClicked, which breaks the pattern of
                    // the method names used by the other cases.
                    vm.onTypeCreditClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLlInvestmentPlaceClicked(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLlBondStrategiesClicked(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTvBondCalendarClicked(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTvBondCalculatorClicked(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onTvBondRatingQueryClicked(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                HomeBondViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLlBondClassroomClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
