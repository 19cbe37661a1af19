/*
 * Binds one friend-recommendation row, looking up the root, add button, avatar, name and divider
 * and attaching two click callbacks that route back into this binding by source id. The callbacks
 * are installed only on the full-rebind pass and read mPresenter and mUserItem at click time, so
 * later setter calls change click behaviour without touching any view. The setters still mark
 * dirty bits and request a rebind, but executeBindings tests only the full-rebind bit.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.BR;
import com.telrenix.R;
import com.telrenix.generated.callback.OnClickListener;
import com.telrenix.repository.entity.Friend;
import com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter;

public class ImAdapterAddFirendRecommendBindingImpl extends ImAdapterAddFirendRecommendBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        // The add button sits at index 1 without an id entry here; it is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.bottom_line, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Both callbacks are final and built once: id 1 for the row root, id 2 for the add button.
     */
    @NonNull
    private final View.OnClickListener mCallback2;

    // default flag initialization rule
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ImAdapterAddFirendRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, add button 1, avatar 2, name 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
        sIncludes, sViewsWithIds));
    }
    private ImAdapterAddFirendRecommendBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.btnAddFriend.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        super.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only presenter and userItem are handled; any other id returns false with nothing
        // changed.
        if (BR.presenter == variableId) {
            setPresenter((com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter.Presenter) variable);
        }
        else if (BR.userItem == variableId) {
            setUserItem((com.telrenix.repository.entity.Friend) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable IMAddFriendAdapter.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: flags 0x1 give 0x1 & 0x4 = 0, so the pass this triggers sets no view;
            // clicks already read the new presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setUserItem(@Nullable Friend UserItem) {
        this.mUserItem = UserItem;
        synchronized(this) {
            // Likewise 0x2 & 0x4 = 0, so no view changes, yet the next click passes the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock lets bits set by a concurrent setter trigger
            // their own pass.
            mDirtyFlags = 0;
        }
        com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter.Presenter presenter = mPresenter;
        com.telrenix.repository.entity.Friend userItem = mUserItem;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.btnAddFriend.setOnClickListener(mCallback2);
            // Since these callbacks read the fields at click time, they only need setting once per
            // full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter.Presenter presenter = mPresenter;
        // userItem
        com.telrenix.repository.entity.Friend userItem = mUserItem;



        // sourceId is the id given to the callback in the constructor; any other value does
        // nothing.
        switch(sourceId) {
            case 1: {
                // presenter.onItemRootClick(userItem)
                boolean callbackJavaLangObjectNull = false;
                // presenter
                callbackJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes the click a no-op; a null userItem is still passed
                // through.
                if (callbackJavaLangObjectNull) {

                    presenter.onItemRootClick(userItem);
                }
                break;
            }
            case 2: {
                // presenter.addFriend(userItem)
                boolean callbackJavaLangObjectNull = false;
                // presenter
                callbackJavaLangObjectNull = (presenter) != (null);
                if (callbackJavaLangObjectNull) {

                    // Same rule as the row click: skipped without a presenter, item passed even
                    // when null.
                    presenter.addFriend(userItem);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): userItem
        flag 2 (0x4L): null
    flag mapping end*/
}
