/*
 * Builds the concrete binding for R.layout.activity_discount_bond_change. The layout has
 * thirty-five slots: the root, one included title binding and thirty-three id views, among them
 * radio buttons, a spinner, edit texts and two buttons. The private constructor casts each slot to
 * its widget type and hands it to the superclass. The included title is kept as inTitle and the
 * root as outLine. Dirty bits follow a three-bit scheme: 0x1 when the title binding reports a
 * change, 0x2 when vm is set, and 0x4 for a full refresh. Only the vm hand-off to inTitle and the
 * child's own bindings run in executeBindings.
 */
package com.dz.sybero_bond.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.sybero_bond.BR;
import com.dz.sybero_bond.R;

public class ActivityDiscountBondChangeBindingImpl extends ActivityDiscountBondChangeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirty-five slots; the include in the root's subtree is given slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(35);
    // Group 0 is the root; the include named bond_comm_title_type_withback is placed in slot 1 and
    // inflated from R.layout.bond_comm_title_type_withback.
    sIncludes.setIncludes(0,
        new String[] {"bond_comm_title_type_withback"},
        new int[] {1},
        new int[] {R.layout.bond_comm_title_type_withback});
    // Slot 0 is the root, the includes follow it.
    sViewsWithIds = new SparseIntArray();
    // Ids start at slot 2, after the root and the include; for example R.id.submit takes slot 34,
    // the highest slot.
    sViewsWithIds.put(R.id.apply_left_ll, 2);
    sViewsWithIds.put(R.id.textView9, 3);
    sViewsWithIds.put(R.id.direction_group, 4);
    sViewsWithIds.put(R.id.direction_group_two, 5);
    sViewsWithIds.put(R.id.direction_group_one, 6);
    sViewsWithIds.put(R.id.coupon_line, 7);
    sViewsWithIds.put(R.id.coupon_code, 8);
    sViewsWithIds.put(R.id.money, 9);
    sViewsWithIds.put(R.id.price_unit, 10);
    sViewsWithIds.put(R.id.price, 11);
    sViewsWithIds.put(R.id.price_type, 12);
    sViewsWithIds.put(R.id.delivery_time_line, 13);
    sViewsWithIds.put(R.id.delivery_time, 14);
    sViewsWithIds.put(R.id.clear, 15);
    sViewsWithIds.put(R.id.calculation_speed_line, 16);
    sViewsWithIds.put(R.id.calculation_speed, 17);
    sViewsWithIds.put(R.id.special_mark_line, 18);
    sViewsWithIds.put(R.id.special_mark, 19);
    sViewsWithIds.put(R.id.opp_line, 20);
    sViewsWithIds.put(R.id.opp_text, 21);
    sViewsWithIds.put(R.id.agent_ll, 22);
    sViewsWithIds.put(R.id.apply_jg, 23);
    sViewsWithIds.put(R.id.dealer_name, 24);
    sViewsWithIds.put(R.id.choose_dealer, 25);
    sViewsWithIds.put(R.id.choose_dealer_right, 26);
    sViewsWithIds.put(R.id.phone, 27);
    sViewsWithIds.put(R.id.set_phone, 28);
    sViewsWithIds.put(R.id.agent_name, 29);
    sViewsWithIds.put(R.id.remarks, 30);
    sViewsWithIds.put(R.id.apply_right_ll, 31);
    sViewsWithIds.put(R.id.detial_info_right, 32);
    sViewsWithIds.put(R.id.reset, 33);
    sViewsWithIds.put(R.id.submit, 34);
  }

  public ActivityDiscountBondChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirty-five matches the include table's size; mapBindings returns an array of that length
    // with each slot filled by the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityDiscountBondChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example the first
    // comes from bindings[22] (R.id.agent_ll), bindings[0] (the root) appears midway, and
    // bindings[3] (R.id.textView9) comes last. Reordering these casts would assign wrong views or
    // fail with a ClassCastException. Local field count 1 is for the included title binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[31]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.EditText) bindings[24]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.EditText) bindings[32]
        , (android.widget.RadioGroup) bindings[4]
        , (android.widget.RadioButton) bindings[6]
        , (android.widget.RadioButton) bindings[5]
        , (com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) bindings[1]
        , (android.widget.EditText) bindings[9]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.EditText) bindings[27]
        , (android.widget.EditText) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.Spinner) bindings[10]
        , (android.widget.EditText) bindings[30]
        , (android.widget.Button) bindings[33]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.Button) bindings[34]
        , (android.widget.TextView) bindings[3]
        );
    // outLine holds the root view from slot 0; its plain tag is cleared once mapping is done, then
    // setRootTag links this binding to root.
    this.outLine.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the initial full refresh can reach inTitle.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 requests a full refresh and replaces any earlier bits.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the included title too; without it the child could keep stale views after a full
    // refresh.
    inTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child's pending work makes this binding pending as well.
    if (inTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      // Casts to DiscountChangeBondViewModel; any other object type passed with BR.vm throws
      // ClassCastException.
      setVm((com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings pass vm to inTitle.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    // Observers of this binding hear of the vm change before the rebind is scheduled.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layout gets the same lifecycle owner as this binding.
    inTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the included title binding; other ids fall through to false.
      case 0 :
        return onChangeInTitle((com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInTitle(com.dz.sybero_bond.databinding.BondCommTitleTypeWithbackBinding InTitle, int fieldId) {
    // A BR._all change marks bit 0x1 and returns true; narrower field ids are not tracked here.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and zeroed under the lock so changes made during binding set fresh bits
      // for the next pass.
      mDirtyFlags = 0;
    }
    com.dz.sybero_bond.viewmodel.DiscountChangeBondViewModel vm = mVm;
    // With a full refresh (0x4) or a new vm (0x2) the model is handed to inTitle.setVm1; a
    // child-only change (0x1) skips this because 0x1 & 0x6 = 0.
    if ((dirtyFlags & 0x6L) != 0) {
      inTitle.setVm1(vm);
    }
    // Always runs the child's pending bindings, including those caused only by bit 0x1.
    executeBindingsOn(inTitle);
  }

  /**
   * All bits set before construction completes; invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
