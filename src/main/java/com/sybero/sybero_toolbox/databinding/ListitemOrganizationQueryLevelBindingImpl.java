/*
 * Shows one OrganizationLevelInfo record in a list item: serialNo goes through the int_str format
 * string into textView21, and orgName, majorLevel, evalLook, evalOrg and evalTime go into
 * textView24, 25, 26, 27 and 29, each replaced by the value_placeholder string when null. setInfo
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. The views are written later
 * in executeBindings, which takes and clears the flags under the object's lock. The constructor
 * gets its views as a slot array from mapBindings, so the slot numbers in sViewsWithIds and in the
 * super call must agree.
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
 * Keeps no state beyond the root view and the dirty-flag word; the record itself is the inherited
 * mInfo, which setInfo writes and executeBindings reads.
 */
public class ListitemOrganizationQueryLevelBindingImpl extends ListitemOrganizationQueryLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no bound text a fixed slot from 7 to 14; the
        // constructor's casts show slot 0 is the root FrameLayout and slots 1 to 6 are the six
        // views that receive text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.textView4, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.textView7, 11);
        sViewsWithIds.put(R.id.textView8, 12);
        sViewsWithIds.put(R.id.textView9, 13);
        sViewsWithIds.put(R.id.constraintLayout, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns an array of 15 slots, indices 0 to 14, which
     * the private constructor unpacks.
     */
    public ListitemOrganizationQueryLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListitemOrganizationQueryLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange never has work to do, then pairs
        // each slot with a superclass parameter by position; bindings[14] becomes constraintLayout
        // and bindings[7] constraintLayout2, so reordering these casts would attach views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root and on each view that receives text once their slots are
        // filled.
        this.mboundView0.setTag(null);
        this.textView21.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        this.textView26.setTag(null);
        this.textView27.setTag(null);
        this.textView29.setTag(null);
        setRootTag(root);
        // Forces a first full pass even if setInfo is never called; with mInfo null, that pass
        // shows the placeholder in five views and 0 formatted through int_str in textView21.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so a pending 0x1 is dropped; nothing is lost, because
     * 0x2 alone makes executeBindings recompute every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that setInfo, invalidateAll and executeBindings
        // use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by id; only BR.info is accepted, and any other id changes nothing and
     * returns false. A value of the wrong type for info fails the cast with ClassCastException,
     * while null passes and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.sybero.sybero_toolbox.bean.OrganizationLevelInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the record before setting 0x1, so the rebind it requests reads the new value; null is
     * allowed and gives placeholders in the five string views and 0 in textView21.
     */
    @Override
    public void setInfo(@Nullable com.sybero.sybero_toolbox.bean.OrganizationLevelInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the info property, then schedules executeBindings instead of writing
        // views here.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * The constructor registers no observed fields, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock first, so a setInfo that runs during this pass
     * sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueOfSerialNoAndTextView21AndroidStringIntStr = null;
        java.lang.String majorLevel = null;
        java.lang.String informationOrgName = null;
        java.lang.String evalOrg = null;
        java.lang.String evalLook = null;
        java.lang.String orgName = null;
        java.lang.String evalTime = null;
        // Reads mInfo once, so the whole pass works on one record even if setInfo replaces it in
        // the meantime.
        com.sybero.sybero_toolbox.bean.OrganizationLevelInfo info = mInfo;
        int serialNo = 0;
        java.lang.String informationEvalTime = null;
        boolean informationMajorLevelJavaLangStringNull = false;
        boolean informationEvalOrgJavaLangStringNull = false;
        boolean informationEvalLookJavaLangStringNull = false;
        boolean informationOrgNameJavaLangStringNull = false;
        boolean informationEvalTimeJavaLangStringNull = false;
        java.lang.String informationMajorLevelJavaLangStringNullInfoMajorLevelTextView25AndroidStringValuePlaceholder = null;
        java.lang.String informationEvalOrgJavaLangStringNullInfoEvalOrgTextView27AndroidStringValuePlaceholder = null;
        java.lang.String informationEvalLookJavaLangStringNullInfoEvalLookTextView26AndroidStringValuePlaceholder = null;

        // Runs when either 0x1 (setInfo) or 0x2 (invalidateAll) was set; otherwise no value is
        // computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.majorLevel
                    majorLevel = info.getMajorLevel();
                    // read info.serialNo
                    serialNo = info.getSerialNo();
                    // read info.evalOrg
                    evalOrg = info.getEvalOrg();
                    // read info.evalLook
                    evalLook = info.getEvalLook();
                    // read info.orgName
                    orgName = info.getOrgName();
                    // read info.evalTime
                    evalTime = info.getEvalTime();
                }


                // read info.majorLevel != null
                informationMajorLevelJavaLangStringNull = (majorLevel) != (null);
                // read String.format(textView21.getResources().getString(R.string.int_str), info.serialNo)
                valueOfSerialNoAndTextView21AndroidStringIntStr = java.lang.String.format(textView21.getResources().getString(R.string.int_str), serialNo);
                // read info.evalOrg != null
                informationEvalOrgJavaLangStringNull = (evalOrg) != (null);
                // read info.evalLook != null
                informationEvalLookJavaLangStringNull = (evalLook) != (null);
                // read info.orgName != null
                informationOrgNameJavaLangStringNull = (orgName) != (null);
                // read info.evalTime != null
                informationEvalTimeJavaLangStringNull = (evalTime) != (null);
            // Each block records, in the local copy only, the null or non-null bit of one field
            // from the flag mapping; for example, a non-null majorLevel adds 0x20 and a null one
            // adds 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(informationMajorLevelJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationEvalOrgJavaLangStringNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationEvalLookJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationOrgNameJavaLangStringNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(informationEvalTimeJavaLangStringNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Only null counts as missing, so an empty string is shown as it is. A null evalOrg
        // instead shows value_placeholder, looked up through the resources of the view that will
        // display it, here textView27.
        if ((dirtyFlags & 0x3L) != 0) {

                // read info.majorLevel != null ? info.majorLevel : @string/value_placeholder
                informationMajorLevelJavaLangStringNullInfoMajorLevelTextView25AndroidStringValuePlaceholder = ((informationMajorLevelJavaLangStringNull) ? (majorLevel) : (textView25.getResources().getString(R.string.value_placeholder)));
                // read info.evalOrg != null ? info.evalOrg : @string/value_placeholder
                informationEvalOrgJavaLangStringNullInfoEvalOrgTextView27AndroidStringValuePlaceholder = ((informationEvalOrgJavaLangStringNull) ? (evalOrg) : (textView27.getResources().getString(R.string.value_placeholder)));
                // read info.orgName != null ? info.orgName : @string/value_placeholder
                informationOrgName = ((informationOrgNameJavaLangStringNull) ? (orgName) : (textView24.getResources().getString(R.string.value_placeholder)));
                // read info.evalTime != null ? info.evalTime : @string/value_placeholder
                informationEvalTime = ((informationEvalTimeJavaLangStringNull) ? (evalTime) : (textView29.getResources().getString(R.string.value_placeholder)));


                // read info.evalLook != null ? info.evalLook : @string/value_placeholder
                informationEvalLookJavaLangStringNullInfoEvalLookTextView26AndroidStringValuePlaceholder = ((informationEvalLookJavaLangStringNull) ? (evalLook) : (textView26.getResources().getString(R.string.value_placeholder)));



        }
        // Writes all six text views in one go whenever either flag was set; the id-only views
        // listed in sViewsWithIds are never written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, valueOfSerialNoAndTextView21AndroidStringIntStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, informationOrgName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, informationMajorLevelJavaLangStringNullInfoMajorLevelTextView25AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, informationEvalLookJavaLangStringNullInfoEvalLookTextView26AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, informationEvalOrgJavaLangStringNullInfoEvalOrgTextView27AndroidStringValuePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, informationEvalTime);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: info
        0x2L: invalidate all
        0x4L / 0x8L: info.evalLook == null / != null
        0x10L / 0x20L: info.majorLevel == null / != null
        0x40L / 0x80L: info.orgName == null / != null
        0x100L / 0x200L: info.evalOrg == null / != null
        0x400L / 0x800L: info.evalTime == null / != null
    flag mapping end*/
}
