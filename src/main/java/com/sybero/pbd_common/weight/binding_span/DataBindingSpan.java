/*
 * Base for a span that carries typed bound data and owns a SpannableStringHelper with its display
 * text.
 */
package com.sybero.pbd_common.weight.binding_span;

import com.sybero.pbd_common.weight.binding_span.impl.SpannableStringHelper;

public abstract class DataBindingSpan<T> {
    private volatile SpannableStringHelper mHelper;

    public abstract T getBindingData();

    public abstract void setBindingData(T data);

    /**
     * Synchronized, so concurrent first calls build a single helper; createHelper runs again only
     * if it returned null.
     */
    public synchronized SpannableStringHelper getHelper() {
        if (this.mHelper == null) {
            this.mHelper = this.createHelper();
        }

        return this.mHelper;
    }

    public abstract SpannableStringHelper createHelper();
}
