/*
 * View holder that shows "--" in place of empty or "null" text and adds a chainable setEnabled.
 */
package com.sybero.pbd_common.weight.view;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class CommonBusinessBaseViewHolder extends BaseViewHolder {
    public CommonBusinessBaseViewHolder(View view) {
        super(view);
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        // Null text, empty text and the literal string "null" all count as missing.
        if (TextUtils.isEmpty(value) || "null".contentEquals(value)) {
            return super.setText(viewId, "--");
        } else {
            return super.setText(viewId, value);
        }
    }

    public BaseViewHolder setEnabled(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);

        return this;
    }
}
