/*
 * Connects the reply layout's eighteen views to the fields of ImReplyLayoutBinding. The static
 * table assigns slots 1 to 17 by id, mapBindings fills an 18-slot array with the root in slot 0,
 * and the private constructor casts each slot into the parent's alphabetical parameter list. After
 * construction the binding is marked dirty and a rebind is requested; executeBindings later only
 * clears the lock-guarded flag, as no expressions are bound.
 */
package com.telrenix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.widget.view.ChatEditText;
import com.telrenix.widget.view.EmotionsViewPager;

public class ImReplyLayoutBindingImpl extends ImReplyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the array size passed to mapBindings; ll_container, at 17,
        // is the highest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_input_bar_layout, 1);
        sViewsWithIds.put(R.id.ll_audio, 2);
        sViewsWithIds.put(R.id.iv_audio_record, 3);
        sViewsWithIds.put(R.id.et_input_content, 4);
        sViewsWithIds.put(R.id.iv_emotion, 5);
        sViewsWithIds.put(R.id.add_attach, 6);
        sViewsWithIds.put(R.id.send_text, 7);
        sViewsWithIds.put(R.id.audio_record, 8);
        sViewsWithIds.put(R.id.tv_audio_remind, 9);
        sViewsWithIds.put(R.id.iv_start_record, 10);
        sViewsWithIds.put(R.id.iv_record_del, 11);
        sViewsWithIds.put(R.id.attach_layout, 12);
        sViewsWithIds.put(R.id.tv_add_attach_photo, 13);
        sViewsWithIds.put(R.id.tv_add_attach_file, 14);
        sViewsWithIds.put(R.id.emotion_layout, 15);
        sViewsWithIds.put(R.id.vp_emotions, 16);
        sViewsWithIds.put(R.id.ll_container, 17);
    }
    private long mDirtyFlags = -1L;

    public ImReplyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus seventeen ids; for example, vp_emotions lands in slot 16 and is cast
        // to EmotionsViewPager below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ImReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: addAttach takes slot 6, attachLayout slot 12,
        // emotionRoot slot 0, and so on. A slot cast to the wrong type fails with
        // ClassCastException at construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (ChatEditText) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (Chronometer) bindings[9]
            , (EmotionsViewPager) bindings[16]
            );
        // emotionRoot is slot 0, the root, and its tag is cleared before setRootTag attaches this
        // binding.
        this.emotionRoot.setTag(null);
        setRootTag(root);
        // invalidate all to evaluate expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a concurrent invalidateAll is not
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to zero lets hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
