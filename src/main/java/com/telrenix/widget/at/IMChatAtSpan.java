/*
 * Binds an @-mention bean to a span in the chat input. The span renders the bean's show text,
 * keeps the bean as its data, and is erased as a unit.
 */
package com.telrenix.widget.at;

import android.text.Spannable;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;
import com.sybero.pbd_common.weight.binding_span.ErasableSpan;
import com.sybero.pbd_common.weight.binding_span.impl.SpannableStringHelper;

/**
 * 聊天框中的@ 需要删除 span，且显示文案和实际内容不一致
 *
 */

public class IMChatAtSpan extends DataBindingSpan<IMChatAtBean> implements ErasableSpan {

    private IMChatAtBean mChatAtBean;

    public IMChatAtSpan(IMChatAtBean chatAtBean) {
        this.mChatAtBean = chatAtBean;
    }

    @Override
    public SpannableStringHelper createHelper() {
        // The visible text is getShowText, not the bean's underlying content.
        return new SpannableStringHelper(this, mChatAtBean.getShowText());
    }

    @Override
    public IMChatAtBean getBindingData() {
        return mChatAtBean;
    }

    @Override
    public void setBindingData(IMChatAtBean bindingData) {
        mChatAtBean = bindingData;
    }

    @Override
    public boolean isDirty(Spannable spanned) {
        // Despite the names, end holds the span start and start holds the span end; both are -1
        // when the span is not attached.
        int end = spanned.getSpanStart(this);
        int start = spanned.getSpanEnd(this);
        if (end >= 0 && start >= 0) {
            // Dirty when the text under the span no longer equals the text it was created with,
            // e.g. after a character inside the mention is deleted.
            return !getHelper().getString().equals(spanned.toString().substring(end, start));
        }
        return false;
    }
}
