/*
 * Lets one delete press erase a whole DataBindingSpan: if the cursor start sits at a span's end,
 * the span's full range is selected before the default delete runs.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.Selection;
import android.text.Spannable;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;

public class KeyCodeDeleteHelper {

    public static boolean onDelDown(Spannable spannable) {
        int selectionStart = Selection.getSelectionStart(spannable);
        int selectionEnd = Selection.getSelectionEnd(spannable);
        // With a bare cursor, spans ending exactly at it are included, e.g. a span over 2..5 with
        // the cursor at 5.
        Object[] dataBindingSpans = spannable.getSpans(selectionStart, selectionEnd, DataBindingSpan.class);
        int start;
        Object[] spanArray = dataBindingSpans;
        int spanCount = dataBindingSpans.length;

        // Select the whole span when the cursor sits at its end, so the delete removes it at once
        for (int index = 0; index < spanCount; ++index) {
            Object dataBindingSpan = spanArray[index];
            start = spannable.getSpanEnd(dataBindingSpan);
            if (start == selectionStart) {
                Selection.setSelection(spannable, spannable.getSpanStart(dataBindingSpan), spannable.getSpanEnd(dataBindingSpan));
            }
        }

        // Always false, so the key is not consumed and the default handler deletes the range now
        // selected.
        return false;
    }

    public KeyCodeDeleteHelper() {
    }
}
