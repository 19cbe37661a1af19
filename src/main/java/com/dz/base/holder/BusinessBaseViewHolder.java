/*
 * Adapts a list-adapter view holder so blank text shows as "--", and its added setters return the
 * holder so calls can be chained.
 */
package com.dz.base.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public class BusinessBaseViewHolder extends BaseViewHolder {
    public BusinessBaseViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        // Covers empty or null values and the literal four-character text "null"; each of them
        // displays "--".
        if (TextUtils.isEmpty(value) || "null".contentEquals(value)) {
            return super.setText(viewId, "--");
        }
        return super.setText(viewId, value);
    }

    public BusinessBaseViewHolder setEnabled(int viewId, boolean visable){
        View view = getView(viewId);
        view.setEnabled(visable);
        return this;
    }

    public BusinessBaseViewHolder setTextViewDrawables(int viewId, int left, int top, int right, int bottom) {
        View view = getView(viewId);
        // Views that are not TextView are skipped without error; the four ints are drawable
        // resource ids.
        if (view != null && view instanceof TextView) {
            ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
        return this;
    }
}
