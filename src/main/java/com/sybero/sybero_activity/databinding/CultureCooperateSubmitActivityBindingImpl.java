/*
 * Keeps the four edit fields of the cooperate-submit layout in step with the view model's submit
 * bean in both directions. executeBindings copies context, userPhone, userEmail and userName from
 * the bean into content, mboundView2, mboundView3 and name. On a pass started by invalidateAll it
 * also attaches a text watcher to each field, and that watcher's InverseBindingListener writes
 * edits back into the same bean property. mDirtyFlags decides which parts run: setMViewModel sets
 * 0x1 and invalidateAll sets 0x2, and both are read and cleared under this object's lock.
 */
package com.sybero.sybero_activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sybero.sybero_activity.BR;
import com.sybero.sybero_activity.R;
import com.sybero.sybero_activity.bean.Request.CultureCooperateSubmitBean;
import com.sybero.sybero_activity.vm.CultureCooperateViewModel;

public class CultureCooperateSubmitActivityBindingImpl extends CultureCooperateSubmitActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array filled by mapBindings, so action_bar lands in
        // slot 5 and is cast from bindings[5] in the constructor; slots 0 to 4 hold the root and
        // the four views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar, 5);
        sViewsWithIds.put(R.id.bottom_line, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The phone and email fields have no public field in the base class, so only this class can
     * reach them.
     */
    @NonNull
    private final com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText mboundView2;
    @NonNull
    private final com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of content through the watcher set in executeBindings; if the model
        // or its bean is null the typed text is dropped, so edits made before setMViewModel never
        // reach a bean.
        @Override
        public void onChange() {
            // writes content back to mViewModel.submitBean.context
            String textString = TextViewBindingAdapter.getTextString(content);
            CultureCooperateViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                CultureCooperateSubmitBean submitBean = viewModel.getSubmitBean();
                if (submitBean != null) {
                    submitBean.setContext(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes mboundView2 back to mViewModel.submitBean.userPhone
            String textString = TextViewBindingAdapter.getTextString(mboundView2);
            // The model is read once into a local, so both null checks and the setter act on the
            // same instance even if setMViewModel runs concurrently.
            CultureCooperateViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                CultureCooperateSubmitBean submitBean = viewModel.getSubmitBean();
                if (submitBean != null) {
                    submitBean.setUserPhone(textString);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes mboundView3 back to mViewModel.submitBean.userEmail
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            CultureCooperateViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                CultureCooperateSubmitBean submitBean = viewModel.getSubmitBean();
                if (submitBean != null) {
                    submitBean.setUserEmail(textString);
                }
            }
        }
    };
    private InverseBindingListener nameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes name back to mViewModel.submitBean.userName
            String textString = TextViewBindingAdapter.getTextString(name);
            CultureCooperateViewModel viewModel = mMViewModel;
            if (viewModel != null) {
                CultureCooperateSubmitBean submitBean = viewModel.getSubmitBean();
                if (submitBean != null) {
                    submitBean.setUserName(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a nine-slot array: the root, four expression views and four
     * views known only by id.
     */
    public CultureCooperateSubmitActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CultureCooperateSubmitActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sybero.pbd_common.weight.actionBar.GeneralActionBar) bindings[5]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText) bindings[4]
            , (com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The expression views were located by their layout tags, which are cleared now that they
        // have been used.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can later find
        // it.
        setRootTag(root);
        // Schedules the first executeBindings, which both fills the fields and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but a pending 0x1 is still covered because the text
                // block tests the mask 0x3. Only this bit installs the watchers, so watchers are
                // attached when invalidateAll runs, including the call from the constructor.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from an invalidateAll or setMViewModel until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the mViewModel id is handled; any other id returns false and changes nothing, and a
        // value that is not a CultureCooperateViewModel fails the cast.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.sybero.sybero_activity.vm.CultureCooperateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.sybero.sybero_activity.vm.CultureCooperateViewModel MViewModel) {
        // The model is stored before bit 0x1 is raised, so the next executeBindings reads the new
        // instance; a null model leaves all four strings null and empties the fields.
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.mViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so bean values changed from code
        // appear in the views only after another setMViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them inside the lock, so a setMViewModel that
        // arrives during this pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mViewModelSubmitBeanContext = null;
        java.lang.String mViewModelSubmitBeanUserPhone = null;
        java.lang.String mViewModelSubmitBeanUserName = null;
        java.lang.String mViewModelSubmitBeanUserEmail = null;
        com.sybero.sybero_activity.bean.Request.CultureCooperateSubmitBean mViewModelSubmitBean = null;
        com.sybero.sybero_activity.vm.CultureCooperateViewModel mViewModel = mMViewModel;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so the bean
        // is read and the text set. After a later setMViewModel the flags are 0x1, which also
        // passes this test but not the 0x2 test below, so only the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mViewModel != null) {
                    // read mViewModel.submitBean
                    mViewModelSubmitBean = mViewModel.getSubmitBean();
                }


                if (mViewModelSubmitBean != null) {
                    // read mViewModel.submitBean.context
                    mViewModelSubmitBeanContext = mViewModelSubmitBean.getContext();
                    // read mViewModel.submitBean.userPhone
                    mViewModelSubmitBeanUserPhone = mViewModelSubmitBean.getUserPhone();
                    // read mViewModel.submitBean.userName
                    mViewModelSubmitBeanUserName = mViewModelSubmitBean.getUserName();
                    // read mViewModel.submitBean.userEmail
                    mViewModelSubmitBeanUserEmail = mViewModelSubmitBean.getUserEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // pushing back a value the user just typed does not replace it or set off the inverse
            // listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, mViewModelSubmitBeanContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mViewModelSubmitBeanUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mViewModelSubmitBeanUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, mViewModelSubmitBeanUserName);
        }
        // The before, on and after callbacks are null, so each watcher only reports to its inverse
        // listener; this block needs bit 0x2, so a model change alone never reattaches watchers.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
