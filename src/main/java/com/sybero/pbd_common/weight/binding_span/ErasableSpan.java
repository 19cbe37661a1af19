/*
 * Lets a span tell the watcher whether it is dirty within a given Spannable.
 */
package com.sybero.pbd_common.weight.binding_span;

import android.text.Spannable;

public interface ErasableSpan {
    boolean isDirty(Spannable spannable);
}
