/*
 * Holds the seven views of im_layout_other_file in public final fields and provides static
 * factories that inflate that layout or bind to an existing view of it. Each public overload adds
 * DataBindingUtil.getDefaultComponent(), and each deprecated overload passes
 * R.layout.im_layout_other_file to ViewDataBinding. The returned object is the concrete subclass
 * whose constructor fills these fields.
 */
package com.telrenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrenix.R;
import com.telrenix.widget.view.BubbleLinearLayout;
import com.telrenix.widget.view.MyEllipsisTextView;

public abstract class ImLayoutOtherFileBinding extends ViewDataBinding {
    /**
     * Receives the root view, slot 0, from the subclass.
     */
    @NonNull
    public final BubbleLinearLayout bubbleLayout;
    @NonNull
    public final ImageView ivOtherFileIcon;
    @NonNull
    public final RelativeLayout llayout;
    @NonNull
    public final ProgressBar otherFileProgressbar;
    @NonNull
    public final MyEllipsisTextView tvOtherFileName;
    @NonNull
    public final TextView tvOtherFileSize;
    @NonNull
    public final TextView tvOtherFileState;
    /**
     * Parameters are in field order, and the subclass reorders its slot array to match, for
     * example passing slot 5 as ivOtherFileIcon.
     */
    protected ImLayoutOtherFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BubbleLinearLayout bubbleLayout, ImageView ivOtherFileIcon, RelativeLayout llayout,
        ProgressBar otherFileProgressbar, MyEllipsisTextView tvOtherFileName, TextView tvOtherFileSize,
        TextView tvOtherFileState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bubbleLayout = bubbleLayout;
        this.ivOtherFileIcon = ivOtherFileIcon;
        this.llayout = llayout;
        this.otherFileProgressbar = otherFileProgressbar;
        this.tvOtherFileName = tvOtherFileName;
        this.tvOtherFileSize = tvOtherFileSize;
        this.tvOtherFileState = tvOtherFileState;
    }

    @NonNull
    public static ImLayoutOtherFileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root still supplies
        // the layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherFileBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImLayoutOtherFileBinding>inflateInternal(inflater, R.layout.im_layout_other_file, root, attachToRoot, component);
    }

    @NonNull
    public static ImLayoutOtherFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned root has no parent layout parameters until
        // the caller adds it.
        return ViewDataBinding.<ImLayoutOtherFileBinding>inflateInternal(inflater, R.layout.im_layout_other_file, null, false, component);
    }

    @NonNull
    public static ImLayoutOtherFileBinding bind(@NonNull View view) {
        // Binds a view already inflated from im_layout_other_file instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImLayoutOtherFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an im_layout_other_file hierarchy.
        return (ImLayoutOtherFileBinding)bind(component, view, R.layout.im_layout_other_file);
    }
}
