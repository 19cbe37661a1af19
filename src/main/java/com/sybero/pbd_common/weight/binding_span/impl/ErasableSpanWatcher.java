/*
 * Watches span moves in the editor, ignoring additions and removals. When a span that is both
 * erasable and data-binding reports dirty, it drops the overlapping spans its helper flagged, then
 * clears the span's bound data.
 */
package com.sybero.pbd_common.weight.binding_span.impl;

import android.text.SpanWatcher;
import android.text.Spannable;

import com.sybero.pbd_common.weight.binding_span.DataBindingSpan;
import com.sybero.pbd_common.weight.binding_span.ErasableSpan;

public class ErasableSpanWatcher implements SpanWatcher {
    public ErasableSpanWatcher() {
    }

    public void onSpanAdded(Spannable text, Object what, int start, int end) {
    }

    public void onSpanRemoved(Spannable text, Object what, int start, int end) {
    }

    public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
        if(what instanceof ErasableSpan && what instanceof DataBindingSpan) {
            ErasableSpan erasableSpan = (ErasableSpan)what;
            if(erasableSpan.isDirty(text)) {
                int spanStart = text.getSpanStart(what);
                int spanEnd = text.getSpanEnd(what);
                // Gathers spans of every type touching the data span's range, including the data
                // span itself and the full-length watcher; the helper's flags decide which go.
                Object[] spans = text.getSpans(spanStart, spanEnd, Object.class);
                if(spans != null && spans.length >= 1) {
                    DataBindingSpan dataSpan = (DataBindingSpan) what;
                    SpannableStringHelper helper = dataSpan.getHelper();
                    Object[] spanArray = spans;
                    int spanCount = spans.length;

                    for(int index = 0; index < spanCount; ++index) {
                        Object s = spanArray[index];
                        // Spans never registered with this helper yield false and stay; the data
                        // span stays too unless its helper was given
                        // setDataSpanRemoveWhenDirty(true).
                        if(helper.needRemoveSpanWhenDirty(s)) {
                            text.removeSpan(s);
                        }
                    }

                    dataSpan.setBindingData(null);
                }
            }
        }
    }


}
