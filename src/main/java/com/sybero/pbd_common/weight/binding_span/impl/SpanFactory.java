/*
 * Joins each span's helper text into one builder and marks each span over the range its text
 * occupies; no spans give empty text.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;

public class SpanFactory {
    public static Spannable newSpannable(DataBindingSpan... dataSpans) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        DataBindingSpan[] spanArray = dataSpans;
        int spanCount = dataSpans.length;

        for(int index = 0; index < spanCount; ++index) {
            DataBindingSpan span = spanArray[index];
            int start = builder.length();
            builder.append(span.getHelper().getSpannableString());
            int end = builder.length();
            // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so typing at either edge stays outside; pieces "ab"
            // then "cde" get ranges 0..2 and 2..5.
            builder.setSpan(span, start, end, 33);
        }

        return builder;
    }
}
