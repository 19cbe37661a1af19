/*
 * Binds a layout whose views are all static, with four included audit_base_info layouts inside it.
 * mapBindings fills one array of 34 slots, guided by sIncludes and sViewsWithIds, and the private
 * constructor hands the typed slots to the superclass fields. Bits 0 to 3 of mDirtyFlags mark a
 * change in one include and bit 4 marks a full rebind. executeBindings clears the flags and runs
 * each include's pending bindings, since the layout has no expressions of its own. Lifecycle
 * owner, invalidation and pending-binding checks are all passed on to the four includes.
 */
package com.sybero.broker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sybero.broker.BR;
import com.sybero.broker.R;

/**
 * Slot 0 is the root and slot 1 the form column holding the four audit_base_info includes
 * (slots 2 to 5, in screen order); the views found by id follow from slot 6.
 */
public class ActivityBrokerRealApplyForBindingImpl extends ActivityBrokerRealApplyForBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 34 slots: 0 to 5 for the root, the column and the includes, then 28 id views in slots 6 to
    // 33.
    sIncludes = new ViewDataBinding.IncludedLayouts(34);
    // The three arrays are matched by index: layout name, target slot and layout resource of each
    // include.
    sIncludes.setIncludes(1, 
        new String[] {"audit_base_info", "audit_base_info", "audit_base_info", "audit_base_info"},
        new int[] {2, 3, 4, 5},
        new int[] {R.layout.audit_base_info, R.layout.audit_base_info, R.layout.audit_base_info, R.layout.audit_base_info});
    // Maps a view id to its slot; a view whose id is not listed here gets no slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.title_rg, 8);
    sViewsWithIds.put(R.id.tv6, 9);
    sViewsWithIds.put(R.id.tv, 10);
    sViewsWithIds.put(R.id.tv_company_name, 11);
    sViewsWithIds.put(R.id.dash, 12);
    sViewsWithIds.put(R.id.tv1, 13);
    sViewsWithIds.put(R.id.et_legal_person_name, 14);
    sViewsWithIds.put(R.id.dash1, 15);
    sViewsWithIds.put(R.id.tv2, 16);
    sViewsWithIds.put(R.id.et_legal_person_phone, 17);
    sViewsWithIds.put(R.id.dash2, 18);
    sViewsWithIds.put(R.id.tv3, 19);
    sViewsWithIds.put(R.id.et_contact_name, 20);
    sViewsWithIds.put(R.id.dash3, 21);
    sViewsWithIds.put(R.id.tv4, 22);
    sViewsWithIds.put(R.id.et_contact_phone, 23);
    sViewsWithIds.put(R.id.dash4, 24);
    sViewsWithIds.put(R.id.tv5, 25);
    sViewsWithIds.put(R.id.et_main_business, 26);
    sViewsWithIds.put(R.id.dash5, 27);
    sViewsWithIds.put(R.id.tv8, 28);
    sViewsWithIds.put(R.id.dash10, 29);
    sViewsWithIds.put(R.id.cb_check, 30);
    sViewsWithIds.put(R.id.tv_protocol, 31);
    sViewsWithIds.put(R.id.tv9, 32);
    sViewsWithIds.put(R.id.submit, 33);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityBrokerRealApplyForBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count and tables passed here must agree with the static block, or views land in the
    // wrong slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private ActivityBrokerRealApplyForBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the local field count, one per include, matching cases 0 to 3 of onFieldChange. The
    // arguments follow the superclass constructor's parameter order, not slot order, which is why
    // the includes come as 3, 2, 5, 4.
    super(bindingComponent, root, 4
      , (android.widget.ImageView) bindings[6]
      , (android.widget.CheckBox) bindings[30]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[29]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[21]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[27]
      , (com.dz.base.view.NoEmojiEditText) bindings[20]
      , (com.dz.base.view.NoEmojiEditText) bindings[23]
      , (com.dz.base.view.NoEmojiEditText) bindings[14]
      , (com.dz.base.view.NoEmojiEditText) bindings[17]
      , (com.dz.base.view.NoEmojiEditText) bindings[26]
      , (com.sybero.broker.databinding.AuditBaseInfoBinding) bindings[3]
      , (com.sybero.broker.databinding.AuditBaseInfoBinding) bindings[2]
      , (com.sybero.broker.databinding.AuditBaseInfoBinding) bindings[5]
      , (com.sybero.broker.databinding.AuditBaseInfoBinding) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[33]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[31]
      );
    // Clears the tag by which mapBindings found this view, now that the binding holds it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so binding lookups on that view return it.
    setRootTag(root);
    // Marks everything dirty, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is flag 4, which is tied to no include and stands for a full rebind; each include
        // is then invalidated in turn.
        mDirtyFlags = 0x10L;
    }
    layoutEmployees.invalidateAll();
    layoutAssetSize.invalidateAll();
    layoutExpectedServiceEnterpriseNum.invalidateAll();
    layoutExpectedBrokerNum.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first, then each include; pending work in any one of them counts.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutEmployees.hasPendingBindings()) {
        return true;
    }
    if (layoutAssetSize.hasPendingBindings()) {
        return true;
    }
    if (layoutExpectedServiceEnterpriseNum.hasPendingBindings()) {
        return true;
    }
    if (layoutExpectedBrokerNum.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id returns true and nothing is stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each include gets the same owner, so their observers follow one lifecycle.
    layoutEmployees.setLifecycleOwner(lifecycleOwner);
    layoutAssetSize.setLifecycleOwner(lifecycleOwner);
    layoutExpectedServiceEnterpriseNum.setLifecycleOwner(lifecycleOwner);
    layoutExpectedBrokerNum.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index an include was registered under, as in the flag mapping below; any
    // other index returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutEmployees((com.sybero.broker.databinding.AuditBaseInfoBinding) object, fieldId);
      case 1 :
        return onChangeLayoutAssetSize((com.sybero.broker.databinding.AuditBaseInfoBinding) object, fieldId);
      case 2 :
        return onChangeLayoutExpectedServiceEnterpriseNum((com.sybero.broker.databinding.AuditBaseInfoBinding) object, fieldId);
      case 3 :
        return onChangeLayoutExpectedBrokerNum((com.sybero.broker.databinding.AuditBaseInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutEmployees(com.sybero.broker.databinding.AuditBaseInfoBinding LayoutEmployees, int fieldId) {
    // Only BR._all, a change of the whole include, sets this include's bit and asks for a rebind;
    // other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutAssetSize(com.sybero.broker.databinding.AuditBaseInfoBinding LayoutAssetSize, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutExpectedServiceEnterpriseNum(com.sybero.broker.databinding.AuditBaseInfoBinding LayoutExpectedServiceEnterpriseNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutExpectedBrokerNum(com.sybero.broker.databinding.AuditBaseInfoBinding LayoutExpectedBrokerNum, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the includes run, so a change that arrives meanwhile sets a fresh
      // bit and a later pass.
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the include's pending bindings now, in the same pass.
    executeBindingsOn(layoutEmployees);
    executeBindingsOn(layoutAssetSize);
    executeBindingsOn(layoutExpectedServiceEnterpriseNum);
    executeBindingsOn(layoutExpectedBrokerNum);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutEmployees
      flag 1 (0x2L): layoutAssetSize
      flag 2 (0x4L): layoutExpectedServiceEnterpriseNum
      flag 3 (0x8L): layoutExpectedBrokerNum
      flag 4 (0x10L): null
    flag mapping end*/
}
