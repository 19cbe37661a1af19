/*
 * Fills one list row from an EnterpriseQueryInfo record. Nine TextViews found by layout tag show
 * its rank, top100Cat, year, name, industry, orgSimple, officeAddress, registerCapital and
 * orgSite, and the ten views found by ID are only handed to the superclass. The constructor maps
 * the views, clears their tags and calls invalidateAll, so a first pass is pending before any
 * record arrives. setInfo sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears these bits under the lock and, if either is set, rewrites all nine texts, showing the
 * value_placeholder string for null values.
 */
package com.sybero.sybero_toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybero.sybero_toolbox.BR;
import com.sybero.sybero_toolbox.R;

public class ListitemEnterpriseQueryTop100BindingImpl extends ListitemEnterpriseQueryTop100Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array: slots 10 to 20 hold views found by ID,
     * while slot 0 (the root) and slots 1 to 9 (the bound text views) are found by layout tag. Any
     * slot added here must stay below the array size of 21 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView3, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.textView5, 15);
        sViewsWithIds.put(R.id.textView6, 16);
        sViewsWithIds.put(R.id.textView7, 17);
        sViewsWithIds.put(R.id.textView8, 18);
        sViewsWithIds.put(R.id.textView9, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree once and returns a 21-slot array. The slot numbers used
     * below must match sViewsWithIds and the tag numbers in the layout, or a view lands in the
     * wrong field or a field gets null.
     */
    public ListitemEnterpriseQueryTop100BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the superclass slot by slot with 0 local observable fields, which is why
     * onFieldChange has nothing to handle. Each cast throws ClassCastException if the layout
     * changes a view's type.
     */
    private ListitemEnterpriseQueryTop100BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root FrameLayout is kept only so its tag can be cleared; executeBindings never
        // writes to it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the nine bound text views,
        // so those views keep no leftover tag.
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView22.setTag(null);
        this.textView23.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setInfo is never called; with
        // mInfo null every text falls back to the placeholder and the rank line is formatted from
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.info == variableId) {
            setInfo((com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the bits and clears them inside the lock, so a setInfo that runs during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when mInfo is null: the rank stays 0 and every string stays null, which
        // later selects the placeholder.
        int infoRank = 0;
        com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo info = mInfo;
        java.lang.String infoName = null;
        java.lang.String infoOfficeAddress = null;
        java.lang.String infoOrgSimple = null;
        java.lang.String infoTop100Cat = null;
        java.lang.String infoIndustry = null;
        java.lang.String infoRegisterCapital = null;
        java.lang.String infoYear = null;
        java.lang.String infoOrgSite = null;
        boolean infoNameNotNull = false;
        boolean infoOfficeAddressNotNull = false;
        boolean infoOrgSimpleNotNull = false;
        boolean infoTop100CatNotNull = false;
        boolean infoIndustryNotNull = false;
        boolean infoRegisterCapitalNotNull = false;
        boolean infoYearNotNull = false;
        boolean infoOrgSiteNotNull = false;
        java.lang.String javaLangStringFormatTextView21ResourcesGetStringIntStrInfoRank = null;
        java.lang.String javaLangStringFormatTextView28ResourcesGetStringMoneyExpInfoRegisterCapital = null;
        java.lang.String infoNameValuePlaceholder = null;
        java.lang.String infoOfficeAddressValuePlaceholder = null;
        java.lang.String infoOrgSimpleValuePlaceholder = null;
        java.lang.String infoTop100CatValuePlaceholder = null;
        java.lang.String infoIndustryValuePlaceholder = null;
        java.lang.String infoRegisterCapitalValuePlaceholder = null;
        java.lang.String infoYearValuePlaceholder = null;
        java.lang.String infoOrgSiteValuePlaceholder = null;

        // Both input bits, 0x1 from setInfo and 0x2 from invalidateAll, lead to the same full
        // recompute; no field is tracked on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves the defaults in place. Otherwise each getter is read once
                // into a local that all later steps use.
                if (info != null) {
                    // read info.name
                    infoName = info.getName();
                    // read info.officeAddress
                    infoOfficeAddress = info.getOfficeAddress();
                    // read info.orgSimple
                    infoOrgSimple = info.getOrgSimple();
                    // read info.top100Cat
                    infoTop100Cat = info.getTop100Cat();
                    // read info.industry
                    infoIndustry = info.getIndustry();
                    // read info.registerCapital
                    infoRegisterCapital = info.getRegisterCapital();
                    // read info.year
                    infoYear = info.getYear();
                    // read info.rank
                    infoRank = info.getRank();
                    // read info.orgSite
                    infoOrgSite = info.getOrgSite();
                }


                // read info.name != null
                infoNameNotNull = infoName != null;
                // read info.officeAddress != null
                infoOfficeAddressNotNull = infoOfficeAddress != null;
                // read info.orgSimple != null
                infoOrgSimpleNotNull = infoOrgSimple != null;
                // read info.top100Cat != null
                infoTop100CatNotNull = infoTop100Cat != null;
                // read info.industry != null
                infoIndustryNotNull = infoIndustry != null;
                // read info.registerCapital != null
                infoRegisterCapitalNotNull = infoRegisterCapital != null;
                // read info.year != null
                infoYearNotNull = infoYear != null;
                // read String.format(@string/int_str, info.rank)
                javaLangStringFormatTextView21ResourcesGetStringIntStrInfoRank = java.lang.String.format(this.textView21.getResources().getString(R.string.int_str), Integer.valueOf(infoRank));
                // read info.orgSite != null
                infoOrgSiteNotNull = infoOrgSite != null;
            // Each field then sets one of a pair of bits above the 0x3 mask to record which side
            // of its null check applies: for example, name present sets 0x2000 and name absent
            // sets 0x1000. These bits live only in the local copy and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoNameNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOfficeAddressNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOrgSimpleNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoTop100CatNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoIndustryNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // registerCapital present sets 0x8000, which a later step tests to decide whether
            // money_exp is formatted.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoRegisterCapitalNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoYearNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOrgSiteNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Each null string is replaced by the value_placeholder resource, read through the
        // resources of the TextView that will show it; a non-null string is shown as it is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.officeAddress != null ? info.officeAddress : @string/value_placeholder
                infoOfficeAddressValuePlaceholder = ((infoOfficeAddressNotNull) ? (infoOfficeAddress) : (this.textView27.getResources().getString(R.string.value_placeholder)));
                // read info.year != null ? info.year : @string/value_placeholder
                infoYearValuePlaceholder = ((infoYearNotNull) ? (infoYear) : (this.textView23.getResources().getString(R.string.value_placeholder)));
                // read info.orgSite != null ? info.orgSite : @string/value_placeholder
                infoOrgSiteValuePlaceholder = ((infoOrgSiteNotNull) ? (infoOrgSite) : (this.textView29.getResources().getString(R.string.value_placeholder)));
                // read info.industry != null ? info.industry : @string/value_placeholder
                infoIndustryValuePlaceholder = ((infoIndustryNotNull) ? (infoIndustry) : (this.textView25.getResources().getString(R.string.value_placeholder)));
                // read info.top100Cat != null ? info.top100Cat : @string/value_placeholder
                infoTop100CatValuePlaceholder = ((infoTop100CatNotNull) ? (infoTop100Cat) : (this.textView22.getResources().getString(R.string.value_placeholder)));
                // read info.name != null ? info.name : @string/value_placeholder
                infoNameValuePlaceholder = ((infoNameNotNull) ? (infoName) : (this.textView24.getResources().getString(R.string.value_placeholder)));
                // read info.orgSimple != null ? info.orgSimple : @string/value_placeholder
                infoOrgSimpleValuePlaceholder = ((infoOrgSimpleNotNull) ? (infoOrgSimple) : (this.textView26.getResources().getString(R.string.value_placeholder)));
        }

        // Formats registerCapital with the money_exp resource only when bit 0x8000 says it is
        // non-null. For example, a value of "500" sets 0x8000 and is passed to String.format,
        // while null sets 0x4000 and leaves this string null.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read String.format(@string/money_exp, info.registerCapital)
                javaLangStringFormatTextView28ResourcesGetStringMoneyExpInfoRegisterCapital = java.lang.String.format(this.textView28.getResources().getString(R.string.money_exp), infoRegisterCapital);
        }

        // Picks the formatted capital or the placeholder; the null case never uses the formatted
        // string, which stayed null above.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.registerCapital != null ? String.format(@string/money_exp, info.registerCapital) : @string/value_placeholder
                infoRegisterCapitalValuePlaceholder = ((infoRegisterCapitalNotNull) ? (javaLangStringFormatTextView28ResourcesGetStringMoneyExpInfoRegisterCapital) : (this.textView28.getResources().getString(R.string.value_placeholder)));
        }

        // Writes all nine texts together whenever either input bit was set, so a new record
        // replaces every field, including fields that now fall back to the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textView21, javaLangStringFormatTextView21ResourcesGetStringIntStrInfoRank);
                TextViewBindingAdapter.setText(this.textView22, infoTop100CatValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView23, infoYearValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView24, infoNameValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView25, infoIndustryValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView26, infoOrgSimpleValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView27, infoOfficeAddressValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView28, infoRegisterCapitalValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView29, infoOrgSiteValuePlaceholder);
        }
    }
}
