/*
 * Shows one LicenseQueryInfo record in a list item: rank is formatted with int_str into
 * textView21, and code, name, orgSimple, orgCat1, orgCat2, address, location and establishTime go
 * into textView24 to textView31, each replaced by value_placeholder when null. setInfo stores the
 * record, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings then takes and clears the flags under the lock and, if either bit was set, reads
 * every field once and writes all nine text views. The constructor unpacks a 21-slot array whose
 * indices must line up with sViewsWithIds.
 */
package com.sybero.sybero_toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.BR;
import com.sybero.sybero_toolbox.R;

/**
 * Holds only the root view and the dirty-flag word itself; the displayed record is the inherited
 * mInfo.
 */
public class ListitemOrganizationQueryLicenseBindingImpl extends ListitemOrganizationQueryLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 10 to 20 to the views that have an id but no bound text; the casts in the
        // constructor show slot 0 is the root FrameLayout and slots 1 to 9 are the nine views that
        // receive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.textView9, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.textView11, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into 21 slots, indices 0 to 20, the highest being
     * constraintLayout's 20.
     */
    public ListitemOrganizationQueryLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListitemOrganizationQueryLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and matches slots to superclass parameters by position; for
        // example bindings[18] is textView10 and bindings[1] is textView21, so moving a cast
        // silently wires a view to the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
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
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root and on the nine text views once they sit in their slots.
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Guarantees a first full pass; with no record set, that pass writes the placeholder into
        // eight views and rank 0 formatted through int_str into textView21.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of ORing, so a pending 0x1 disappears; that is harmless,
     * since 0x2 alone recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending pass whenever any bit is set, reading under the lock shared with setInfo
     * and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the BR.info id and returns false for any other id without changing anything. A
     * non-null object of another type fails the cast with ClassCastException, while null is stored
     * as a valid record.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.sybero.sybero_toolbox.bean.LicenseQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mInfo before setting 0x1, so the pass it triggers sees this record; a null record
     * blanks every string view to the placeholder and shows 0 for rank.
     */
    @Override
    public void setInfo(@Nullable com.sybero.sybero_toolbox.bean.LicenseQueryInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the info property; the views themselves change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * No fields are observed, since the constructor passes 0, so no field change ever needs a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the flags and zeroes them inside the lock before doing any work, so a concurrent
     * setInfo leaves new bits for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = null;
        java.lang.String establishTime = null;
        java.lang.String orgSimple = null;
        java.lang.String location = null;
        java.lang.String address = null;
        java.lang.String name = null;
        java.lang.String informationAddress = null;
        java.lang.String orgCat1 = null;
        // Captured once so all nine views reflect the same record even if mInfo is replaced during
        // the pass.
        com.sybero.sybero_toolbox.bean.LicenseQueryInfo info = mInfo;
        java.lang.String orgCat2 = null;
        java.lang.String valueOfRankAndTextView21AndroidStringIntStr1 = null;
        // Stays 0 when info is null, and that 0 is what int_str formats for textView21.
        int rank = 0;
        boolean informationLocationJavaLangStringNull = false;
        boolean informationCodeJavaLangStringNull = false;
        boolean informationEstablishTimeJavaLangStringNull = false;
        boolean informationNameJavaLangStringNull = false;
        boolean informationAddressJavaLangStringNull = false;
        boolean informationOrgSimpleJavaLangStringNull = false;
        boolean informationOrgCat1JavaLangStringNull = false;
        boolean informationOrgCat2JavaLangStringNull = false;
        java.lang.String informationLocationJavaLangStringNullInfoLocationTextView30AndroidStringValuePlaceholder = null;
        java.lang.String informationCodeJavaLangStringNullInfoCodeTextView24AndroidStringValuePlaceholder = null;
        java.lang.String informationEstablishTimeJavaLangStringNullInfoEstablishTimeTextView31AndroidStringValuePlaceholder = null;
        java.lang.String informationNameJavaLangStringNullInfoNameTextView25AndroidStringValuePlaceholder = null;
        java.lang.String informationOrgSimpleJavaLangStringNullInfoOrgSimpleTextView26AndroidStringValuePlaceholder = null;
        java.lang.String informationOrgCat1JavaLangStringNullInfoOrgCat1TextView27AndroidStringValuePlaceholder = null;
        java.lang.String informationOrgCat2JavaLangStringNullInfoOrgCat2TextView28AndroidStringValuePlaceholder = null;

        // Entered when 0x1 or 0x2 was set; with neither, the method returns without touching a
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips every getter, leaving all eight strings null and rank 0.
                if (info != null) {
                    // read info.location
                    location = info.getLocation();
                    // read info.code
                    code = info.getCode();
                    // read info.establishTime
                    establishTime = info.getEstablishTime();
                    // read info.name
                    name = info.getName();
                    // read info.address
                    address = info.getAddress();
                    // read info.orgSimple
                    orgSimple = info.getOrgSimple();
                    // read info.orgCat1
                    orgCat1 = info.getOrgCat1();
                    // read info.orgCat2
                    orgCat2 = info.getOrgCat2();
                    // read info.rank
                    rank = info.getRank();
                }


                // read info.location != null
                informationLocationJavaLangStringNull = (location) != (null);
                // read info.code != null
                informationCodeJavaLangStringNull = (code) != (null);
                // read info.establishTime != null
                informationEstablishTimeJavaLangStringNull = (establishTime) != (null);
                // read info.name != null
                informationNameJavaLangStringNull = (name) != (null);
                // read info.address != null
                informationAddressJavaLangStringNull = (address) != (null);
                // read info.orgSimple != null
                informationOrgSimpleJavaLangStringNull = (orgSimple) != (null);
                // read info.orgCat1 != null
                informationOrgCat1JavaLangStringNull = (orgCat1) != (null);
                // read info.orgCat2 != null
                informationOrgCat2JavaLangStringNull = (orgCat2) != (null);
                // read String.format(textView21.getResources().getString(R.string.int_str), info.rank)
                valueOfRankAndTextView21AndroidStringIntStr1 = java.lang.String.format(textView21.getResources().getString(R.string.int_str), rank);
            // Each block adds to the local copy the null or non-null bit of one field from the
            // flag mapping; for example, a non-null location adds 0x80 and a null one 0x40, while
            // code uses 0x800 or 0x400.
            if((dirtyFlags & 0x3L) != 0) {
                if(informationLocationJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationCodeJavaLangStringNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationEstablishTimeJavaLangStringNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationNameJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationAddressJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationOrgSimpleJavaLangStringNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationOrgCat1JavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationOrgCat2JavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Picks the field or value_placeholder for each view, fetching the placeholder through
        // that view's own resources; only null triggers it, so an empty address still shows as
        // empty in textView29.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.location != null ? info.location : @string/value_placeholder
                informationLocationJavaLangStringNullInfoLocationTextView30AndroidStringValuePlaceholder = ((informationLocationJavaLangStringNull) ? (location) : (textView30.getResources().getString(R.string.value_placeholder)));
                // read info.code != null ? info.code : @string/value_placeholder
                informationCodeJavaLangStringNullInfoCodeTextView24AndroidStringValuePlaceholder = ((informationCodeJavaLangStringNull) ? (code) : (textView24.getResources().getString(R.string.value_placeholder)));
                // read info.establishTime != null ? info.establishTime : @string/value_placeholder
                informationEstablishTimeJavaLangStringNullInfoEstablishTimeTextView31AndroidStringValuePlaceholder = ((informationEstablishTimeJavaLangStringNull) ? (establishTime) : (textView31.getResources().getString(R.string.value_placeholder)));
                // read info.name != null ? info.name : @string/value_placeholder
                informationNameJavaLangStringNullInfoNameTextView25AndroidStringValuePlaceholder = ((informationNameJavaLangStringNull) ? (name) : (textView25.getResources().getString(R.string.value_placeholder)));
                // read info.orgSimple != null ? info.orgSimple : @string/value_placeholder
                informationOrgSimpleJavaLangStringNullInfoOrgSimpleTextView26AndroidStringValuePlaceholder = ((informationOrgSimpleJavaLangStringNull) ? (orgSimple) : (textView26.getResources().getString(R.string.value_placeholder)));
                // read info.orgCat1 != null ? info.orgCat1 : @string/value_placeholder
                informationOrgCat1JavaLangStringNullInfoOrgCat1TextView27AndroidStringValuePlaceholder = ((informationOrgCat1JavaLangStringNull) ? (orgCat1) : (textView27.getResources().getString(R.string.value_placeholder)));
                // read info.orgCat2 != null ? info.orgCat2 : @string/value_placeholder
                informationOrgCat2JavaLangStringNullInfoOrgCat2TextView28AndroidStringValuePlaceholder = ((informationOrgCat2JavaLangStringNull) ? (orgCat2) : (textView28.getResources().getString(R.string.value_placeholder)));
                // read info.address != null ? info.address : @string/value_placeholder
                informationAddress = ((informationAddressJavaLangStringNull) ? (address) : (textView29.getResources().getString(R.string.value_placeholder)));

        }
        // Pushes all nine texts in one step whenever either flag was set; the id-only views from
        // sViewsWithIds are never written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, valueOfRankAndTextView21AndroidStringIntStr1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, informationCodeJavaLangStringNullInfoCodeTextView24AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, informationNameJavaLangStringNullInfoNameTextView25AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, informationOrgSimpleJavaLangStringNullInfoOrgSimpleTextView26AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, informationOrgCat1JavaLangStringNullInfoOrgCat1TextView27AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, informationOrgCat2JavaLangStringNullInfoOrgCat2TextView28AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, informationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, informationLocationJavaLangStringNullInfoLocationTextView30AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, informationEstablishTimeJavaLangStringNullInfoEstablishTimeTextView31AndroidStringValuePlaceholder);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info
        0x2L: invalidate all
        0x4L / 0x8L: info.orgCat2 == null / != null
        0x10L / 0x20L: info.name == null / != null
        0x40L / 0x80L: info.location == null / != null
        0x100L / 0x200L: info.orgCat1 == null / != null
        0x400L / 0x800L: info.code == null / != null
        0x1000L / 0x2000L: info.address == null / != null
        0x4000L / 0x8000L: info.establishTime == null / != null
        0x10000L / 0x20000L: info.orgSimple == null / != null
    flag mapping end*/
}
