/*
 * Copies incoming text into a SpannableStringBuilder and attaches the given NoCopySpan objects
 * over its full length, so each Editable the EditText gets from it carries them.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.SpannableStringBuilder;

public class NoCopySpanEditableFactory extends Editable.Factory {
    private NoCopySpan[] mSpans;

    public NoCopySpanEditableFactory(NoCopySpan... spans) {
        this.mSpans = spans;
    }

    public Editable newEditable(CharSequence source) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(source);
        NoCopySpan[] spanArray = this.mSpans;
        int spanCount = spanArray.length;

        for(int index = 0; index < spanCount; ++index) {
            NoCopySpan span = spanArray[index];
            // 18 is SPAN_INCLUSIVE_INCLUSIVE, so the spans keep covering text inserted at either
            // end, even when the source starts empty.
            spannableStringBuilder.setSpan(span, 0, source.length(), 18);
        }

        return spannableStringBuilder;
    }
}
