/*
 * Keeps one DataBindingSpan's display text as a SpannableString, plus a map from each registered
 * span object to whether ErasableSpanWatcher removes it once the data span turns dirty.
 * SpanFactory appends this text, with its spans, into the editor.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.SpannableString;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;

import java.util.HashMap;

public class SpannableStringHelper {
    private final Boolean DATA_SPAN_REMOVE_WHEN_DIRTY = Boolean.valueOf(false);
    private DataBindingSpan mDataSpan;
    private SpannableString mHost;
    private HashMap<Object, Boolean> mRemoveSpanWhenDirtyMap = new HashMap();
    private static volatile HashMap<DataBindingSpan, SpannableStringHelper> mHelperMap = new HashMap();

    public SpannableStringHelper(DataBindingSpan span, CharSequence source) {
        this.mDataSpan = span;
        this.mHost = SpannableString.valueOf(source);
        // Registers the data span with false, so by default a dirty data span keeps its own span
        // while its data is cleared.
        this.setDataSpanRemoveWhenDirty(this.DATA_SPAN_REMOVE_WHEN_DIRTY.booleanValue());
    }

    public void setDataSpanRemoveWhenDirty(boolean is) {
        this.mRemoveSpanWhenDirtyMap.put(this.mDataSpan, Boolean.valueOf(is));
    }

    public void setSpan(Object what, int start, int end, int flags, boolean removeSpanWhenDirty) {
        this.mHost.setSpan(what, start, end, flags);
        // Registering the same object again overwrites its earlier flag.
        this.mRemoveSpanWhenDirtyMap.put(what, Boolean.valueOf(removeSpanWhenDirty));
    }

    public boolean needRemoveSpanWhenDirty(Object span) {
        // The containsKey check makes unregistered spans return false instead of unboxing null.
        return this.mRemoveSpanWhenDirtyMap.containsKey(span) && ((Boolean)this.mRemoveSpanWhenDirtyMap.get(span)).booleanValue();
    }

    public SpannableString getSpannableString() {
        return this.mHost;
    }

    public String getString() {
        return this.mHost.toString();
    }
}
