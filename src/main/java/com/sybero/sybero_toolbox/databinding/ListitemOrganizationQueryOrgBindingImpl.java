/*
 * Fills eight data-bound text views of a row from an EnterpriseQueryInfo item. The public
 * constructor has mapBindings collect nineteen views into an array and passes them to the parent
 * constructor. It then forces a first full bind through invalidateAll. setInfo, or setVariable
 * with BR.info, sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the flags under the object's lock and rewrites all eight texts, using a placeholder
 * string wherever the item or one of its values is missing. The flags are the only state shared
 * between the setters and the binding pass.
 */
package com.sybero.sybero_toolbox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sybero.sybero_toolbox.BR;
import com.sybero.sybero_toolbox.R;

public class ListitemOrganizationQueryOrgBindingImpl extends ListitemOrganizationQueryOrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 9);
    sViewsWithIds.put(R.id.constraintLayout2, 10);
    sViewsWithIds.put(R.id.textView1, 11);
    sViewsWithIds.put(R.id.textView4, 12);
    sViewsWithIds.put(R.id.textView6, 13);
    sViewsWithIds.put(R.id.textView7, 14);
    sViewsWithIds.put(R.id.textView8, 15);
    sViewsWithIds.put(R.id.textView9, 16);
    sViewsWithIds.put(R.id.textView10, 17);
    sViewsWithIds.put(R.id.textView11, 18);
  }
  /**
   * Root FrameLayout, taken from slot 0.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ListitemOrganizationQueryOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 19 is one root, eight tagged bound views and the ten id-mapped views
    // above. sIncludes is null because no included layouts are merged in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ListitemOrganizationQueryOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tags that mapBindings used to find the root and the bound views are cleared. setRootTag
    // then tags the root with this binding, so the binding can be looked up from the view.
    this.mboundView0.setTag(null);
    this.textView21.setTag(null);
    this.textView24.setTag(null);
    this.textView26.setTag(null);
    this.textView27.setTag(null);
    this.textView28.setTag(null);
    this.textView29.setTag(null);
    this.textView30.setTag(null);
    this.textView31.setTag(null);
    setRootTag(root);
    // Sets only the 0x2 bit, so the first executeBindings writes every text even though no item
    // has been given yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing them. 0x2 is the force-all bit, and the 0x3 mask in
      // executeBindings matches it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from setInfo or invalidateAll, means executeBindings has not run
      // since the last change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the info variable is handled; any other id returns false and leaves the binding
    // untouched. The cast throws ClassCastException if BR.info arrives with an object that is not
    // an EnterpriseQueryInfo.
    if (BR.info == variableId) {
      setInfo((com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInfo(@Nullable com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo info) {
    // The steps run in order: store the item, set bit 0x1, notify BR.info observers, then request
    // a rebind. A null item is accepted and makes every text fall back to a placeholder, or to
    // rank 0.
    this.mInfo = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are tracked and no field change can
    // cause a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setInfo that arrives during this pass
      // therefore sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sybero.sybero_toolbox.bean.EnterpriseQueryInfo info = mInfo;
    // The 0x3 mask covers both the info bit and the force-all bit. For example, flags of 0x1 after
    // setInfo give 0x1 & 0x3 = 0x1, so all eight views are rewritten together rather than one
    // field at a time.
    if ((dirtyFlags & 0x3L) != 0) {
      // Rank is a primitive, so a null item shows 0 formatted through int_str instead of the
      // placeholder the other views use.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, java.lang.String.format(this.textView21.getResources().getString(R.string.int_str), Integer.valueOf(info != null ? info.getRank() : 0)));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, info != null && info.getName() != null ? info.getName() : this.textView24.getResources().getString(R.string.value_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, info != null && info.getOrgSimple() != null ? info.getOrgSimple() : this.textView26.getResources().getString(R.string.value_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, info != null && info.getOrgCat() != null ? info.getOrgCat() : this.textView27.getResources().getString(R.string.value_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, info != null && info.getOfficeAddress() != null ? info.getOfficeAddress() : this.textView28.getResources().getString(R.string.value_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, info != null && info.getProvince() != null ? info.getProvince() : this.textView29.getResources().getString(R.string.value_placeholder));
      // Registered capital goes through the money_exp format only when present; otherwise the
      // placeholder is shown unformatted.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, info != null && info.getRegisterCapital() != null ? java.lang.String.format(this.textView30.getResources().getString(R.string.money_exp), info.getRegisterCapital()) : this.textView30.getResources().getString(R.string.value_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, info != null && info.getOrgSite() != null ? info.getOrgSite() : this.textView31.getResources().getString(R.string.value_placeholder));
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before the first
   * binding pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
  flag mapping end*/
}
