/*
 * Fills one list row from an InterBankNoInfo record. Six TextViews found by layout tag show its
 * serialNo, bankName, interNo, address, district and orgCode, and the eight views found by ID are
 * only handed to the superclass. The constructor maps the views into a 15-slot array, clears their
 * tags and calls invalidateAll. setInfo sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, when either is set, rewrites all
 * six texts, using value_placeholder for null strings and 0 for the serial number when the record
 * is null.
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

public class ListitemOrganizationQueryInterBankBindingImpl extends ListitemOrganizationQueryInterBankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 to 14 hold views found by ID; slot 0 is the root and slots 1 to 6 are the bound text
     * views found by layout tag. Every slot must stay below the array size of 15 given to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemOrganizationQueryInterBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 here must exceed the highest slot, 14, used in sViewsWithIds and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListitemOrganizationQueryInterBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes constraintLayout, constraintLayout2, textView1, textView2,
        // textView21, textView24 to textView28, then textView4, textView6, textView7 and textView8
        // in that order. So slots 1 to 6 land on textView21 and textView24 to textView28, and
        // slots 10 to 13 on textView4 to textView8, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapping used to find the root and the six bound text views.
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        setRootTag(root);
        // Queues a first pass, so without any setInfo call the row shows placeholders and the
        // serial number formatted from 0.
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
            setInfo((com.sybero.sybero_toolbox.bean.InterBankNoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.sybero.sybero_toolbox.bean.InterBankNoInfo Info) {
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
        // Copies and clears the bits under the lock, so a setInfo made during this pass sets a new
        // bit and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults kept when mInfo is null: serialNo 0 and all strings null.
        int infoSerialNo = 0;
        com.sybero.sybero_toolbox.bean.InterBankNoInfo info = mInfo;
        java.lang.String infoDistrict = null;
        java.lang.String infoOrgCode = null;
        java.lang.String infoInterNo = null;
        java.lang.String infoAddress = null;
        java.lang.String infoBankName = null;
        boolean infoDistrictNotNull = false;
        boolean infoOrgCodeNotNull = false;
        boolean infoInterNoNotNull = false;
        boolean infoAddressNotNull = false;
        boolean infoBankNameNotNull = false;
        java.lang.String javaLangStringFormatTextView21ResourcesGetStringIntStrInfoSerialNo = null;
        java.lang.String infoDistrictValuePlaceholder = null;
        java.lang.String infoOrgCodeValuePlaceholder = null;
        java.lang.String infoInterNoValuePlaceholder = null;
        java.lang.String infoAddressValuePlaceholder = null;
        java.lang.String infoBankNameValuePlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record skips every getter; otherwise each value is read once into a local
                // used by all later steps.
                if (info != null) {
                    // read info.district
                    infoDistrict = info.getDistrict();
                    // read info.serialNo
                    infoSerialNo = info.getSerialNo();
                    // read info.orgCode
                    infoOrgCode = info.getOrgCode();
                    // read info.interNo
                    infoInterNo = info.getInterNo();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.bankName
                    infoBankName = info.getBankName();
                }


                // read info.district != null
                infoDistrictNotNull = infoDistrict != null;
                // read String.format(@string/int_str, info.serialNo)
                javaLangStringFormatTextView21ResourcesGetStringIntStrInfoSerialNo = java.lang.String.format(this.textView21.getResources().getString(R.string.int_str), Integer.valueOf(infoSerialNo));
                // read info.orgCode != null
                infoOrgCodeNotNull = infoOrgCode != null;
                // read info.interNo != null
                infoInterNoNotNull = infoInterNo != null;
                // read info.address != null
                infoAddressNotNull = infoAddress != null;
                // read info.bankName != null
                infoBankNameNotNull = infoBankName != null;
            // Each field sets one of a pair of bits above the 0x3 mask for its null check, such as
            // district present 0x200 and absent 0x100. These bits stay in the local copy and never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(infoDistrictNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoOrgCodeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoInterNoNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoAddressNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoBankNameNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }


        // A null string becomes the value_placeholder resource, read through the resources of the
        // TextView that shows it. For example, orgCode null gives the placeholder on textView28,
        // while a non-null orgCode is shown unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.interNo != null ? info.interNo : @string/value_placeholder
                infoInterNoValuePlaceholder = ((infoInterNoNotNull) ? (infoInterNo) : (this.textView25.getResources().getString(R.string.value_placeholder)));
                // read info.orgCode != null ? info.orgCode : @string/value_placeholder
                infoOrgCodeValuePlaceholder = ((infoOrgCodeNotNull) ? (infoOrgCode) : (this.textView28.getResources().getString(R.string.value_placeholder)));
                // read info.bankName != null ? info.bankName : @string/value_placeholder
                infoBankNameValuePlaceholder = ((infoBankNameNotNull) ? (infoBankName) : (this.textView24.getResources().getString(R.string.value_placeholder)));
                // read info.district != null ? info.district : @string/value_placeholder
                infoDistrictValuePlaceholder = ((infoDistrictNotNull) ? (infoDistrict) : (this.textView27.getResources().getString(R.string.value_placeholder)));
                // read info.address != null ? info.address : @string/value_placeholder
                infoAddressValuePlaceholder = ((infoAddressNotNull) ? (infoAddress) : (this.textView26.getResources().getString(R.string.value_placeholder)));
        }

        // All six texts are written together whenever either input bit was set, so a new record
        // replaces every field at once.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.textView21, javaLangStringFormatTextView21ResourcesGetStringIntStrInfoSerialNo);
                TextViewBindingAdapter.setText(this.textView24, infoBankNameValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView25, infoInterNoValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView26, infoAddressValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView27, infoDistrictValuePlaceholder);
                TextViewBindingAdapter.setText(this.textView28, infoOrgCodeValuePlaceholder);
        }
    }
}
